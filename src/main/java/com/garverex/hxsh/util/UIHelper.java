/*
 * Converts dp to pixels with the screen density, rounding to nearest.
 */
package com.garverex.hxsh.util;

import android.content.Context;

public class UIHelper {
    public static int dipToPx(Context context, int dip) {
        // For 10 dp at density 2.75: 27.5 + 0.5 = 28.0, which truncates to 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
