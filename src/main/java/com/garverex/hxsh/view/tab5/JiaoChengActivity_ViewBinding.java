/*
 * Connects JiaoChengActivity's views to its fields and wires the back button to onViewClicked. The
 * constructor looks up both required views under a source view, the window's decor view by
 * default, and attaches a debouncing click listener. unbind reverses this and may run only once
 * per binding.
 */
package com.garverex.hxsh.view.tab5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class JiaoChengActivity_ViewBinding implements Unbinder {
  private JiaoChengActivity target;

  private View ibBackView;

  @UiThread
  public JiaoChengActivity_ViewBinding(JiaoChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaoChengActivity_ViewBinding(final JiaoChengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks ib_back, so a layout
    // change surfaces when the binding is built.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before the activity's own ClickUtils
    // check runs.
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
    JiaoChengActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.rv_recycler = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
