/*
 * Connects an XinYongCardActivity to its layout. It finds the back button, title text and web view
 * under a root view and stores them in the activity's fields. Back-button clicks go to the
 * activity's onViewClicked. unbind reverses this and may run once; ibBackView is kept so it can
 * detach the listener.
 */
package com.garverex.hxsh.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.garverex.hxsh.R;

public class XinYongCardActivity_ViewBinding implements Unbinder {
    private XinYongCardActivity target;

    private View ibBackView;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole window.
     */
    @UiThread
    public XinYongCardActivity_ViewBinding(XinYongCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinYongCardActivity_ViewBinding(final XinYongCardActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener. A missing id throws with this
        // description instead of leaving the field null.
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
        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bridgeWebView, "field 'bridgeWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XinYongCardActivity target = this.target;
        // A second call throws, so the owner must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.bridgeWebView = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
