package com.flyco.tablayout;

/*
 * Stand-in for FlycoTabLayout, which is not served: a segmented control of text tabs; the
 * selected segment is filled.
 */

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SegmentTabLayout extends TabStrip {
    private String[] mTitles = new String[0];

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(4));
        frame.setStroke(dp(1), COLOR_SELECT);
        setBackground(frame);
        setPadding(dp(1), dp(1), dp(1), dp(1));
    }

    /**
     * An empty array yields no tabs here instead of FlycoTabLayout's IllegalStateException, and a
     * null array fails at clone().
     */
    public void setTabData(String[] titles) {
        mTitles = titles.clone();
        buildTabs(mTitles.length);
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        tab.setText(mTitles[position]);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(selected ? 0xffffffff : COLOR_SELECT);
        if (selected) {
            GradientDrawable fill = new GradientDrawable();
            fill.setCornerRadius(dp(3));
            fill.setColor(COLOR_SELECT);
            tab.setBackground(fill);
        } else {
            tab.setBackground(null);
        }
    }
}
