/*
 * Butter Knife binding for XuanChuanFragment: the constructor looks up tl_tab4 and vp_tab4 in the
 * inflated view and stores them in the fragment, and unbind clears them again.
 */
package com.garverex.hxsh.view.tab4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.garverex.hxsh.R;

public class XuanChuanFragment_ViewBinding implements Unbinder {
  private XuanChuanFragment target;

  @UiThread
  public XuanChuanFragment_ViewBinding(XuanChuanFragment target, View source) {
    this.target = target;

    target.tl_tab4 = Utils.findRequiredViewAsType(source, R.id.tl_tab4, "field 'tl_tab4'", SegmentTabLayout.class);
    target.vp_tab4 = Utils.findRequiredViewAsType(source, R.id.vp_tab4, "field 'vp_tab4'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind call throw the IllegalStateException
    // instead of running twice.
    XuanChuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_tab4 = null;
    target.vp_tab4 = null;
  }
}
