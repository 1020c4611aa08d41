/*
 * Binds the iv_tiyan image and the rv_recycler list of a Tab2Fragment from an inflated view,
 * routes iv_tiyan clicks to the fragment's onViewClicked, and undoes all of it in unbind.
 */
package com.garverex.hxsh.view.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private Tab2Fragment target;

  private View iv_tiyanView;

  @UiThread
  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_tiyan; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_tiyan, "field 'iv_tiyan' and method 'onViewClicked'");
    target.iv_tiyan = Utils.castView(view, R.id.iv_tiyan, "field 'iv_tiyan'", ImageView.class);
    // Kept so unbind can remove the click listener after the fragment's own field has been
    // cleared.
    iv_tiyanView = view;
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
    Tab2Fragment target = this.target;
    // A second unbind fails fast, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tiyan = null;
    target.rv_recycler = null;

    iv_tiyanView.setOnClickListener(null);
    iv_tiyanView = null;
  }
}
