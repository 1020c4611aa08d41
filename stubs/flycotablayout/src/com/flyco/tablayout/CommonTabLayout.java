package com.flyco.tablayout;

/*
 * Stand-in for FlycoTabLayout, which is not served: a row of tabs, each a title with its
 * selected or unselected icon above it.
 */

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty list just leaves the strip without tabs here, where FlycoTabLayout throws an
     * IllegalStateException; colours are fixed and no indicator is drawn under the tabs.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        buildTabs(mTabEntitys.size());
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        CustomTabEntity entity = mTabEntitys.get(position);
        tab.setText(entity.getTabTitle());
        tab.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
        int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
        Drawable icon = null;
        if (iconRes != 0) {
            icon = getResources().getDrawable(iconRes, getContext().getTheme()).mutate();
            icon.setBounds(0, 0, dp(22), dp(22));
        }
        tab.setCompoundDrawables(null, icon, null, null);
        tab.setCompoundDrawablePadding(dp(2));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, icon != null ? 11 : 14);
    }
}
