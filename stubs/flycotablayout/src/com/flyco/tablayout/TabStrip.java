package com.flyco.tablayout;

/*
 * Stand-in for FlycoTabLayout, which is not served: the row of equal-width text tabs shared by
 * CommonTabLayout and SegmentTabLayout.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {
    /**
     * Fixed colours: these stubs ignore the tl_ XML attributes that FlycoTabLayout reads for its
     * selected and unselected text colours.
     */
    static final int COLOR_SELECT = 0xffff9c00;
    static final int COLOR_NORMAL = 0xff666666;

    private int mCurrentTab;
    private OnTabSelectListener mListener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Styles one tab for its position and state. */
    abstract void styleTab(TextView tab, int position, boolean selected);

    /** Replaces the tabs with count equal-width TextViews. */
    void buildTabs(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (position != mCurrentTab) {
                    setCurrentTab(position);
                    if (mListener != null) mListener.onTabSelect(position);
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= count) mCurrentTab = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            styleTab((TextView) getChildAt(i), i, i == mCurrentTab);
        }
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
