/*
 * Binds Tab1Fragment's views from an inflated layout. The constructor finds each id under source,
 * casts the view to the field's type and stores it. The three clickable views get listeners that
 * forward to onViewClicked. unbind undoes this exactly once, clearing the fields and the
 * listeners.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garverex.hxsh.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  private View tvSearchView;
  private View ibMsgView;
  private View ibAllView;

  @UiThread
  public Tab1Fragment_ViewBinding(final Tab1Fragment target, View source) {
    this.target = target;

    View view;
    // The text argument names the field, and the method where there is one, in the error raised
    // when the id is missing or the view has another type.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // All three listeners call the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_msg, "field 'ib_msg' and method 'onViewClicked'");
    target.ib_msg = Utils.castView(view, R.id.ib_msg, "field 'ib_msg'", ImageButton.class);
    ibMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_all, "field 'ib_all' and method 'onViewClicked'");
    target.ib_all = Utils.castView(view, R.id.ib_all, "field 'ib_all'", ImageButton.class);
    ibAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager_tab1 = Utils.findRequiredViewAsType(source, R.id.viewpager_tab1, "field 'viewpager_tab1'", ViewPager.class);
    target.tl_tab1 = Utils.findRequiredViewAsType(source, R.id.tl_tab1, "field 'tl_tab1'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_search = null;
    target.ib_msg = null;
    target.ib_all = null;
    target.viewpager_tab1 = null;
    target.tl_tab1 = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ibMsgView.setOnClickListener(null);
    ibMsgView = null;
    ibAllView.setOnClickListener(null);
    ibAllView = null;
  }
}
