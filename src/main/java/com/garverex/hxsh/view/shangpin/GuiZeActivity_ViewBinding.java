/*
 * Binds GuiZeActivity's back button, title and recycler fields to views looked up by id in a
 * source view, which is the window's decor view by default, and routes back-button clicks to
 * onViewClicked. The back button is also kept in ibBackView so that unbind can remove its
 * listener. unbind clears every bound field and may be called only once.
 */
package com.garverex.hxsh.view.shangpin;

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

public class GuiZeActivity_ViewBinding implements Unbinder {
  private GuiZeActivity target;

  private View ibBackView;

  @UiThread
  public GuiZeActivity_ViewBinding(GuiZeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiZeActivity_ViewBinding(final GuiZeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, on top of
    // the activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiZeActivity target = this.target;
    // A second unbind finds target null and throws, so the listener reset below never runs on an
    // already cleared ibBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.rv_recycler = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
