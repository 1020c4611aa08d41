package com.flyco.tablayout.listener;

/*
 * Stand-in for FlycoTabLayout, which is not served: the tab tap callback.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
