/*
 * Wires a ZhangDetailActivity's back button, tv_goumai and rv_recycler into its fields, and sends
 * taps on the first two to the activity's onViewClicked. The constructor finds each required view
 * under the source root and casts it to the field's type. Each clickable view is also kept in this
 * binding's own field, so unbind can later detach its listener. A binding can be unbound only
 * once: a second unbind call throws, because target has already been cleared.
 */
package com.garverex.hxsh.view.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class ZhangDetailActivity_ViewBinding implements Unbinder {
  private ZhangDetailActivity target;

  private View view7f0900b7;

  private View view7f090226;

  @UiThread
  public ZhangDetailActivity_ViewBinding(ZhangDetailActivity target) {
    // With no root given, the search covers the activity's window decor view, so every bound id
    // must be present in the layout the activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangDetailActivity_ViewBinding(final ZhangDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    view7f0900b7 = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tv_goumai' and method 'onViewClicked'");
    target.tv_goumai = Utils.castView(view, R.id.tv_goumai, "field 'tv_goumai'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a later unbind call fail, at the check just above.
    this.target = null;

    target.ib_back = null;
    target.tv_goumai = null;
    target.rv_recycler = null;

    // Listeners are removed through the views kept here, because the target's own fields were
    // nulled a few lines earlier.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
  }
}
