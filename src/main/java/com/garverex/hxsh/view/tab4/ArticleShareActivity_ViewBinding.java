/*
 * Binds ArticleShareActivity's tv_cancel and rv_recycler fields to views found by id under a
 * source view, and sends clicks on tv_cancel to tv_cancelClick. unbind reverses this by clearing
 * both fields and the click listener.
 */
package com.garverex.hxsh.view.tab4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class ArticleShareActivity_ViewBinding implements Unbinder {
  private ArticleShareActivity target;

  private View tvCancelView;

  @UiThread
  public ArticleShareActivity_ViewBinding(ArticleShareActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleShareActivity_ViewBinding(final ArticleShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not found, so a layout change
    // that drops tv_cancel surfaces here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancelClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    tvCancelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tv_cancelClick(clickedView);
      }
    });
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleShareActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.rv_recycler = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
