package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the chart's description label (not
 * drawn).
 */
public class Description extends ComponentBase {
}
