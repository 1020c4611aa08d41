package com.garverex.hxsh.util;

public class NullStr {
    /**
     * True for null, an empty or blank string, and the text "null".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
