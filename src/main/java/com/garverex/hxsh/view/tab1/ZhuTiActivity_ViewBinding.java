/*
 * Connects a ZhuTiActivity to its layout. It looks up the back button, title, swipe layout and
 * recycler under a root view, fills the activity's fields, and sends back-button taps to
 * onViewClicked. unbind clears those fields and the listener, and works only once.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class ZhuTiActivity_ViewBinding implements Unbinder {
    private ZhuTiActivity target;

    private View ibBackView;

    /**
     * The decor view is the root, so the ids are searched across the whole window.
     */
    @UiThread
    public ZhuTiActivity_ViewBinding(ZhuTiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuTiActivity_ViewBinding(final ZhuTiActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener. ibBackView keeps it so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuTiActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.swipeLayout = null;
        target.rv_recycler = null;

        // Removing the listener drops the view's reference back to the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
