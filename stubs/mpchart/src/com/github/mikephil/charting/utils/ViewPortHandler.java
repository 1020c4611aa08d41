package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the chart's view port, handed to value
 * formatters; the app's formatters do not read it.
 */
public class ViewPortHandler {
}
