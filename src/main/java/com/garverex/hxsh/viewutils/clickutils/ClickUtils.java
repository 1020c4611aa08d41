package com.garverex.hxsh.viewutils.clickutils;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * True when the click may go on: false for a click within MIN_DELAY_TIME ms of the last one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClickTime && now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
