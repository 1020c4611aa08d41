/*
 * Binds ShaiXuanActivity's views from its layout: the constructor looks up v_null and rv_recycler
 * under the given root and routes v_null clicks through a DebouncingOnClickListener to
 * onViewClicked. unbind clears both fields and the listener.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class ShaiXuanActivity_ViewBinding implements Unbinder {
  private ShaiXuanActivity target;

  private View vNullView;

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target) {
    // Uses the window's decor view as the root, so both ids must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaiXuanActivity_ViewBinding(ShaiXuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.v_null, "field 'v_null' and method 'onViewClicked'");
    target.v_null = view;
    vNullView = view;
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
    ShaiXuanActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_null = null;
    target.rv_recycler = null;

    vNullView.setOnClickListener(null);
    vNullView = null;
  }
}
