/*
 * Binds TuiJianFragment's ib_kefu button and rv_recycler list from the layout, and forwards
 * ib_kefu clicks to onViewClicked. unbind clears both fields and the listener, and fails if called
 * twice.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class TuiJianFragment_ViewBinding implements Unbinder {
  private TuiJianFragment target;

  /**
   * Only the clickable view is kept, since only it has a listener to remove in unbind.
   */
  private View ibKefuView;

  @UiThread
  public TuiJianFragment_ViewBinding(final TuiJianFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_kefu, "field 'ib_kefu' and method 'onViewClicked'");
    target.ib_kefu = Utils.castView(view, R.id.ib_kefu, "field 'ib_kefu'", ImageButton.class);
    ibKefuView = view;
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
    TuiJianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_kefu = null;
    target.rv_recycler = null;

    ibKefuView.setOnClickListener(null);
    ibKefuView = null;
  }
}
