/*
 * Binds XinRenActivity's back button, refresh layout and list by view id and routes back-button
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as the search
 * root. The required lookups throw when an id is absent from the layout. unbind clears the fields
 * and the click listener so the activity is not held through its views.
 */
package com.garverex.hxsh.view.tab1;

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

public class XinRenActivity_ViewBinding implements Unbinder {
  private XinRenActivity target;

  private View ibBackView;

  @UiThread
  public XinRenActivity_ViewBinding(XinRenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinRenActivity_ViewBinding(XinRenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, which adds to the ClickUtils check in onViewClicked.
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
    XinRenActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.swipeLayout = null;
    target.rv_recycler = null;

    // Removing the listener breaks the view's reference to the anonymous class that holds target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
