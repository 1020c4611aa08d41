/*
 * Fills a Tab5Fragment's rv_recycler from a root view, and clears it again on unbind.
 */
package com.garverex.hxsh.view.tab5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class Tab5Fragment_ViewBinding implements Unbinder {
  private Tab5Fragment target;

  @UiThread
  public Tab5Fragment_ViewBinding(Tab5Fragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view is not a RecyclerView.
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab5Fragment target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recycler = null;
  }
}
