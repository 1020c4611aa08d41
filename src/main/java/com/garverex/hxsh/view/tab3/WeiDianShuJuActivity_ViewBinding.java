/*
 * Butter Knife binding for WeiDianShuJuActivity. The constructor looks up the back button, tab
 * strip and pager in the source view, writes them into the activity, and wires the back button to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and
 * removing the listener.
 */
package com.garverex.hxsh.view.tab3;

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

public class WeiDianShuJuActivity_ViewBinding implements Unbinder {
  private WeiDianShuJuActivity target;

  private View ibBackView;

  @UiThread
  public WeiDianShuJuActivity_ViewBinding(WeiDianShuJuActivity target) {
    // The single-argument form binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiDianShuJuActivity_ViewBinding(final WeiDianShuJuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked applies its own
    // ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tl_tab4 = Utils.findRequiredViewAsType(source, R.id.tl_tab4, "field 'tl_tab4'", SegmentTabLayout.class);
    target.vp_tab4 = Utils.findRequiredViewAsType(source, R.id.vp_tab4, "field 'vp_tab4'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiDianShuJuActivity target = this.target;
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
