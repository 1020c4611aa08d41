package com.youth.banner;

/*
 * Stand-in for youth Banner 1.x, which is not served: the settings constants.
 */
public class BannerConfig {
    // Indicator position along the bottom edge.
    public static final int CENTER = 6;
    // Default auto-advance delay in ms.
    public static final int TIME = 2000;
}
