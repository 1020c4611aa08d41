/*
 * Gives every screen one fixed start-up order: layout, view binding, registration with
 * ActivityCollector, injection from the application's component, then initDatas and configViews.
 * By the time either of the last two runs, views and injected fields are ready.
 */
package com.garverex.hxsh.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen: sets the layout, binds the views, injects through the screen's component,
 * then runs initDatas and configViews.
 */
public abstract class BaseActivity extends SupportActivity {
    protected Activity mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContext = this;
        // Must follow setContentView, or the bound views are not found.
        unbinder = ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Needs MyApplication.onCreate to have built the component already; injection runs before
        // initDatas so the data step can use injected fields.
        setupActivityComponent(MyApplication.getsInstance().getAppComponent());
        initDatas();
        configViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        if (unbinder != null) {
            // Unbinding clears the bound view fields so the destroyed screen no longer refers to
            // its views.
            unbinder.unbind();
        }
    }

    protected void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    protected void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    protected void invisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    /**
     * Each view must be non-null; a null entry throws, and views after it keep their old state.
     */
    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
