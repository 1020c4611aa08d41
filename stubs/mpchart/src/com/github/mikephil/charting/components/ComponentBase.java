package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: a chart part that can be switched off.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
