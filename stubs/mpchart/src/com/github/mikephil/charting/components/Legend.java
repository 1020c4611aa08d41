package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: the legend's settings (the legend is not
 * drawn).
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }
}
