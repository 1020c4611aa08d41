package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the legend, which is not drawn, so its
 * form is not kept.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public void setForm(LegendForm shape) {
    }
}
