/*
 * Holds the entries and drawing settings of one line, which LineChart reads through ILineDataSet
 * on each draw.
 */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the points and the look of one line.
 * Sizes are in dp. Icons, legend forms and the touch highlight are not drawn, so their settings are
 * accepted and ignored.
 */
public class LineDataSet implements ILineDataSet {

    private List<Entry> mValues;
    private int mColor = 0xFF8CEAFF;
    private float mLineWidth = 2.5f;
    private DashPathEffect mDashPathEffect;
    private int mCircleColor = 0xFF8CEAFF;
    private float mCircleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private IFillFormatter mFillFormatter;
    private Drawable mFillDrawable;
    private int mFillColor = 0xFF8CEAFF;
    private boolean mDrawValues = true;
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;

    /** The label names the line in the legend, which is not drawn. */
    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals != null ? yVals : new ArrayList<>();
    }

    public void setValues(List<Entry> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    /** Limits are worked out on every draw, so there is nothing to recompute here. */
    public void notifyDataSetChanged() {
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    /**
     * Any width is stored as given, whereas the library keeps the line width between 0 and 10.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    /**
     * Any radius is stored as given, whereas the library ignores radii below 1.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueFormatter(IValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setFormLineWidth(float formLineWidth) {
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    public void setFormSize(float formSize) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }
}
