package com.garverex.hxsh.viewutils.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

/**
 * Dialog with one wheel over a list of options; 确定 hands the chosen index and text to the
 * listener.
 */
public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int position, String option);
    }

    private final Activity activity;
    private final String[] options;
    private int offset = 1;
    private int selectedIndex;
    private int textSize;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /**
     * Rows shown above and below the selection. The platform wheel always shows one on each
     * side, so a larger offset only adds room around the wheel.
     */
    public void setOffset(int offset) {
        this.offset = Math.max(1, offset);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < options.length) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(String option) {
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(option)) {
                selectedIndex = i;
                return;
            }
        }
    }

    /** Text size of the wheel in sp (applied where the platform wheel allows it, Android 10+). */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(options.length - 1);
        wheel.setDisplayedValues(options);
        wheel.setValue(selectedIndex);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16 * (offset - 1), activity.getResources().getDisplayMetrics());
        wheel.setPadding(0, pad, 0, pad);
        if (textSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        }
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        int position = wheel.getValue();
                        listener.onOptionPicked(position, options[position]);
                    }
                })
                .show();
    }
}
