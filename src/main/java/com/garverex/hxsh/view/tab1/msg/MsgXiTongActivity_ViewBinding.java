/*
 * Binds the system-message screen's back button, swipe-refresh layout and recycler view into the
 * activity's fields, and later clears them. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each view by id and throws if a required view
 * is absent. Back-button clicks go through a debouncing listener to onViewClicked. unbind nulls
 * the fields and removes the click listener, and it throws if called a second time.
 */
package com.garverex.hxsh.view.tab1.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class MsgXiTongActivity_ViewBinding implements Unbinder {
  private MsgXiTongActivity target;

  private View ibBackView;

  @UiThread
  public MsgXiTongActivity_ViewBinding(MsgXiTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgXiTongActivity_ViewBinding(final MsgXiTongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    // Kept here so unbind can still reach the button and remove its listener after the target's
    // field has been set to null.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgXiTongActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.swipeLayout = null;
    target.rv_recycler = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
