package com.flyco.tablayout.listener;

/*
 * Stand-in for FlycoTabLayout, which is not served: one CommonTabLayout tab (icon id 0 = none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
