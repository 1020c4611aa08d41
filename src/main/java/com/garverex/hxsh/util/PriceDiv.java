package com.garverex.hxsh.util;

import java.math.BigDecimal;

public class PriceDiv {
    /**
     * v1 / v2 as exact decimals, rounded half up to scale places.
     */
    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
