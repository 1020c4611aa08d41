/*
 * Binds TypeFenActivity's views by id into its fields and sends clicks on the back button, search
 * box and menu button to onViewClicked. The constructor throws if any required view is missing or
 * has the wrong type. unbind clears every field and listener, so the activity's view fields are
 * null afterwards.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.garverex.hxsh.R;

public class TypeFenActivity_ViewBinding implements Unbinder {
  private TypeFenActivity target;

  private View ibBackView;

  private View tvSearchView;

  private View ibAllView;

  @UiThread
  public TypeFenActivity_ViewBinding(TypeFenActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeFenActivity_ViewBinding(final TypeFenActivity target, View source) {
    this.target = target;

    View view;
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable message runs on the
    // main thread. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ib_title = Utils.findRequiredViewAsType(source, R.id.ib_title, "field 'ib_title'", ImageButton.class);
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
    TypeFenActivity target = this.target;
    // A second unbind throws instead of clearing again. target is nulled first so the check holds
    // for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_all = null;
    target.ib_back = null;
    target.tv_search = null;
    target.ib_title = null;
    target.ib_all = null;
    target.viewpager_tab1 = null;
    target.tl_tab1 = null;

    // Removing the listeners drops the anonymous classes' reference to target, so these views no
    // longer keep the activity reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ibAllView.setOnClickListener(null);
    ibAllView = null;
  }
}
