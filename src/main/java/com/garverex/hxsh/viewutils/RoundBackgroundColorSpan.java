package com.garverex.hxsh.viewutils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text as a badge: a rounded rectangle in the background colour with the text
 * in the text colour on it, followed by a small gap. Sizes are fractions of the text size, so the
 * badge follows any RelativeSizeSpan on the same range. This one is the platform badge in front of
 * a goods title.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    /** Corner radius as a fraction of the text size; below 0 means a pill (half the height). */
    private final float radius;
    private final float padding;
    private final float textScale;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this(bgColor, textColor, 0.25f, 0.3f, 1f);
    }

    protected RoundBackgroundColorSpan(int bgColor, int textColor, float radius, float padding, float textScale) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.padding = padding;
        this.textScale = textScale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        float size = paint.getTextSize();
        paint.setTextSize(size * textScale);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(size);
        // Padding on both sides plus the same again as the gap before the following text.
        return Math.round(width + size * padding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float size = paint.getTextSize();
        int oldColor = paint.getColor();
        float fullCenter = (paint.ascent() + paint.descent()) / 2;
        paint.setTextSize(size * textScale);
        // A smaller badge text is moved so that its middle stays on the line's middle.
        float shift = fullCenter - (paint.ascent() + paint.descent()) / 2;
        float pad = size * padding;
        float width = paint.measureText(text, start, end);
        RectF rect = new RectF(x, y + shift + paint.ascent(), x + width + pad * 2, y + shift + paint.descent());
        float r = radius < 0 ? rect.height() / 2 : size * radius;
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + pad, y + shift, paint);
        paint.setColor(oldColor);
        paint.setTextSize(size);
    }
}
