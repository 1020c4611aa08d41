/*
 * Ties a fragment's setup to its view lifecycle. The subclass supplies the layout id and four
 * hooks, and those hooks run only after the inflated view exists, again each time the view is
 * recreated. onDestroyView drops the view bindings. The host Activity is kept from onAttach for
 * subclasses to use, and three helpers apply one visibility to many views.
 */
package com.garverex.hxsh.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment: inflates getLayoutResId(), binds the views, injects, then runs
 * attachView, initDatas and configViews.
 */
public abstract class BaseFragment extends SupportFragment {
    /**
     * Set in onAttach and null before it, so subclasses should read it only from onAttach onward.
     */
    protected Activity mContext;
    private Unbinder unbinder;

    public abstract int getLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs an Activity host; any other Context throws ClassCastException here.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so every bound view is set before any hook below reads it.
        unbinder = ButterKnife.bind(this, view);
        // Injection runs before attachView, so whatever setupActivityComponent fills in is ready
        // there.
        setupActivityComponent(MyApplication.getsInstance().getAppComponent());
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null when onViewCreated never ran for this instance.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public Context getApplicationContext() {
        // Throws NullPointerException if called before onAttach has set mContext.
        return mContext.getApplicationContext();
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

    private static void setVisibility(int visibility, View... views) {
        // An empty call does nothing, and a null entry throws NullPointerException.
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
