package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: one line of a line chart as the chart
 * draws it.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    IFillFormatter getFillFormatter();

    Drawable getFillDrawable();

    int getFillColor();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    IValueFormatter getValueFormatter();

    float getValueTextSize();
}
