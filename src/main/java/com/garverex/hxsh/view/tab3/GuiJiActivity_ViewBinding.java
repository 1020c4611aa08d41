/*
 * Binds GuiJiActivity's seven view fields from a root view and sends taps on ib_back, ib_1 and
 * ib_2 to its onViewClicked; unbind reverses all of this. Each clickable view is found, cast to
 * its field's type and also kept in a field of this binding for later listener removal. tv_curyue,
 * content, monthPager and rv_recycler take no clicks, so each is found and cast in a single
 * findRequiredViewAsType call. A second unbind call throws, because target has already been
 * cleared.
 */
package com.garverex.hxsh.view.tab3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.garverex.hxsh.R;

public class GuiJiActivity_ViewBinding implements Unbinder {
  private GuiJiActivity target;

  private View view7f0900b7;

  private View view7f0900b3;

  private View view7f0900b4;

  @UiThread
  public GuiJiActivity_ViewBinding(GuiJiActivity target) {
    // With no root given, lookups search the activity's window decor view, so all seven ids must
    // be in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiJiActivity_ViewBinding(final GuiJiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    view7f0900b7 = view;
    // All three click listeners forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_1, "field 'ib_1' and method 'onViewClicked'");
    target.ib_1 = Utils.castView(view, R.id.ib_1, "field 'ib_1'", ImageButton.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_curyue = Utils.findRequiredViewAsType(source, R.id.tv_curyue, "field 'tv_curyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_2, "field 'ib_2' and method 'onViewClicked'");
    target.ib_2 = Utils.castView(view, R.id.ib_2, "field 'ib_2'", ImageButton.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
    // The field monthPager is bound to the id calendar_view, so the field name and the layout id
    // differ here.
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiJiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ib_back = null;
    target.ib_1 = null;
    target.tv_curyue = null;
    target.ib_2 = null;
    target.content = null;
    target.monthPager = null;
    target.rv_recycler = null;

    // Listeners are removed through the views kept in this binding, because the activity's fields
    // are already null by this point.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
