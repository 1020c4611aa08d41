/*
 * Butter Knife binding for AddBankActivity: it finds each view by id, casts it into the matching
 * field and sends clicks on the back button and the submit view to onViewClicked. unbind clears
 * those fields and listeners and can succeed only once per binding.
 */
package com.garverex.hxsh.view.tab5.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View ibBackView;

  private View tvOkView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Binds against the window decor view, so the layout must already be set on the activity or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The listener is Butter Knife's DebouncingOnClickListener, whose doClick passes the view on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ID-card fields are bound here even though no watcher or click check in the activity
    // reads them.
    target.et_kahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'et_kahao'", EditText.class);
    target.et_yinname = Utils.findRequiredViewAsType(source, R.id.et_yinname, "field 'et_yinname'", EditText.class);
    target.et_sfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'et_sfz'", EditText.class);
    target.et_sfz_name = Utils.findRequiredViewAsType(source, R.id.et_sfz_name, "field 'et_sfz_name'", EditText.class);
    target.et_yinphone = Utils.findRequiredViewAsType(source, R.id.et_yinphone, "field 'et_yinphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.et_kahao = null;
    target.et_yinname = null;
    target.et_sfz = null;
    target.et_sfz_name = null;
    target.et_yinphone = null;
    target.tv_ok = null;

    // Removing the listeners stops the views from holding the anonymous classes that point back to
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
