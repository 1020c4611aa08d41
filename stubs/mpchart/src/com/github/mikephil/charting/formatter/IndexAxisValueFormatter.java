package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: labels the axis value i with the i-th
 * string (copied when made).
 */
public class IndexAxisValueFormatter implements IAxisValueFormatter {

    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index < 0 || index >= mValues.length ? "" : mValues[index];
    }
}
