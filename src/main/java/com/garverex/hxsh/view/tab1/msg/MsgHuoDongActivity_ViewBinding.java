/*
 * Wires MsgHuoDongActivity's back button, refresh layout and list from a root view into its
 * fields, and forwards back-button clicks to onViewClicked. unbind clears the same three fields
 * and the click listener.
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

public class MsgHuoDongActivity_ViewBinding implements Unbinder {
  private MsgHuoDongActivity target;

  private View ibBackView;

  @UiThread
  public MsgHuoDongActivity_ViewBinding(MsgHuoDongActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so the activity's
    // content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgHuoDongActivity_ViewBinding(final MsgHuoDongActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which also
    // applies its own ClickUtils check.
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
    MsgHuoDongActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.swipeLayout = null;
    target.rv_recycler = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
