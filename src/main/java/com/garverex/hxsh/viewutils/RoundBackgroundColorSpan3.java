package com.garverex.hxsh.viewutils;

/**
 * Platform badge on the share card, which is drawn into the shared picture: tighter corners and
 * padding than the detail page's badge.
 */
public class RoundBackgroundColorSpan3 extends RoundBackgroundColorSpan {

    public RoundBackgroundColorSpan3(int bgColor, int textColor) {
        super(bgColor, textColor, 0.15f, 0.2f, 1f);
    }
}
