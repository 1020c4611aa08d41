package com.garverex.hxsh.viewutils;

/**
 * Pill-shaped role badge (用户/店主/盟主) after a nickname in the team lists, drawn a little
 * smaller than the name.
 */
public class RoundBackgroundColorSpan2 extends RoundBackgroundColorSpan {

    public RoundBackgroundColorSpan2(int bgColor, int textColor) {
        super(bgColor, textColor, -1f, 0.4f, 0.8f);
    }
}
