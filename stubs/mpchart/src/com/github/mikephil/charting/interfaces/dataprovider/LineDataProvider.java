package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: what a fill formatter may ask of the
 * chart.
 */
public interface LineDataProvider {

    LineData getLineData();

    YAxis getAxisLeft();
}
