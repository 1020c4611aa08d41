/*
 * Butter Knife binding for ShouYiActivity: the constructor finds the back button, tab strip and
 * pager in the given root view and stores them in the activity's fields. It also sends back-button
 * clicks to onViewClicked, and unbind undoes all of it. Each lookup throws if its view is missing
 * from the layout.
 */
package com.garverex.hxsh.view.tab5.shouyi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.garverex.hxsh.R;

public class ShouYiActivity_ViewBinding implements Unbinder {
  private ShouYiActivity target;

  /**
   * Kept so that unbind can remove the click listener after target.ib_back has been nulled.
   */
  private View ibBackView;

  @UiThread
  public ShouYiActivity_ViewBinding(ShouYiActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYiActivity_ViewBinding(final ShouYiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tl_tab4 = Utils.findRequiredViewAsType(source, R.id.tl_tab4, "field 'tl_tab4'", SegmentTabLayout.class);
    target.vp_tab4 = Utils.findRequiredViewAsType(source, R.id.vp_tab4, "field 'vp_tab4'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tl_tab4 = null;
    target.vp_tab4 = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
