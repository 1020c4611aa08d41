/*
 * Binds ShareActivity's views and click handler for Butter Knife. The constructor finds each
 * required id under the root view, casts it to the field's type and assigns it into the activity;
 * a missing or wrongly typed view raises an error that names the field. The three clickable views
 * get debouncing listeners that forward to onViewClicked, and they are kept so unbind can detach
 * them. unbind clears the target and every bound field, then removes those listeners.
 */
package com.garverex.hxsh.view.shangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View ibBackView;

  private View tv1View;

  private View tv2View;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so bound ids can sit anywhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // was handled. onViewClicked then applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast helper and need no extra
    // reference here.
    target.tv_jiang = Utils.findRequiredViewAsType(source, R.id.tv_jiang, "field 'tv_jiang'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_bigimg = Utils.findRequiredViewAsType(source, R.id.ll_bigimg, "field 'll_bigimg'", LinearLayout.class);
    target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    target.tv_sp_price = Utils.findRequiredViewAsType(source, R.id.tv_sp_price, "field 'tv_sp_price'", TextView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.tv_sp_oldprice = Utils.findRequiredViewAsType(source, R.id.tv_sp_oldprice, "field 'tv_sp_oldprice'", TextView.class);
    target.iv_sp_img = Utils.findRequiredViewAsType(source, R.id.iv_sp_img, "field 'iv_sp_img'", ImageView.class);
    target.tv_sp_houprice = Utils.findRequiredViewAsType(source, R.id.tv_sp_houprice, "field 'tv_sp_houprice'", TextView.class);
    target.ll_logo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'll_logo'", LinearLayout.class);
    target.iv_erwei = Utils.findRequiredViewAsType(source, R.id.iv_erwei, "field 'iv_erwei'", ImageView.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_jiang = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.ll_bigimg = null;
    target.tv_sp_name = null;
    target.tv_sp_price = null;
    target.tv_quan = null;
    target.tv_sp_oldprice = null;
    target.iv_sp_img = null;
    target.tv_sp_houprice = null;
    target.ll_logo = null;
    target.iv_erwei = null;
    target.rv_recycler = null;
    target.tv_1 = null;
    target.tv_2 = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
