package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: a y axis; the left one is drawn with its
 * labels and grid.
 */
public class YAxis extends AxisBase {
}
