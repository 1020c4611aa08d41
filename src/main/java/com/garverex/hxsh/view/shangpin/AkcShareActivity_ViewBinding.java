/*
 * Binds the activity's view fields and click handlers from a root view, and clears them again. The
 * constructor looks up each id and fails on any view that is missing or of the wrong type. It
 * assigns each view to its matching field and routes ib_back, tv_1 and tv_2 clicks to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this once, nulling every field
 * and removing the three listeners.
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

public class AkcShareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private AkcShareActivity target;

  /**
   * The three clickable views are kept so unbind can still remove their listeners after the fields
   * on target are nulled.
   */
  private View ibBackView;

  private View tv1View;

  private View tv2View;

  @UiThread
  public AkcShareActivity_ViewBinding(AkcShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkcShareActivity_ViewBinding(final AkcShareActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener adds its own repeat-tap filter ahead of the ClickUtils check
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are looked up and cast in one typed call.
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
    AkcShareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // handlers.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
