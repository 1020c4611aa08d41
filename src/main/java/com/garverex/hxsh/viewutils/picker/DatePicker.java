/*
 * Builds a date dialog from NumberPicker wheels each time show() runs. The range, preselected date
 * and listener set beforehand are read only then and clamped into the wheels' ranges. While the
 * dialog is open, the wheels themselves hold the choice. In day mode the year and month wheels
 * share one listener that resizes the day wheel. On 确定 the wheel values are formatted and passed
 * to the listener interface that matches the mode.
 */
package com.garverex.hxsh.viewutils.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog with year / month (/ day) wheels. Mode 0 picks a day, mode 1 a month. The chosen values
 * reach the listener as strings, month and day with two digits ("2024", "03", "07").
 */
public class DatePicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    /**
     * Marker type only, so one setter accepts either callback; show() picks the call by mode and
     * instanceof.
     */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    private final int mode;
    private int startYear;
    private int endYear;
    private int selectedYear;
    /**
     * Month and day are 1-based here, as on the wheels, unlike Calendar's 0-based month.
     */
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        // Defaults to today, with years from fifty before the current year up to it; e.g. in 2024
        // the range is 1974 to 2024.
        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH) + 1;
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
        startYear = selectedYear - 50;
        endYear = selectedYear;
    }

    /**
     * Reversed bounds are swapped: setRange(2030, 2000) gives 2000 to 2030. The selection is not
     * checked against the range here; show() clamps it.
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
    }

    /**
     * Values are not checked here; show() clamps them when it builds the wheels, e.g. day 31 in a
     * 30-day month becomes 30.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        NumberPicker year = wheel(startYear, endYear, clamp(selectedYear, startYear, endYear), "%d年");
        NumberPicker month = wheel(1, 12, clamp(selectedMonth, 1, 12), "%02d月");
        // The day wheel is sized from the clamped year and month already on the wheels, and its
        // value is set afterwards, so a preselected 31 in February 2023 shows 28. In month mode it
        // is built too, but never added or read.
        NumberPicker day = wheel(1, daysOf(year.getValue(), month.getValue()), 1, "%02d日");
        day.setValue(clamp(selectedDay, 1, day.getMaxValue()));
        layout.addView(year);
        layout.addView(month);
        if (mode == YEAR_MONTH_DAY) {
            layout.addView(day);
            // The last day follows the chosen year and month (28-31).
            NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) ->
                    day.setMaxValue(daysOf(year.getValue(), month.getValue()));
            // Both wheels share this listener, which reads both wheels' current values rather than
            // its own newVal, so a change on either gives the right month length.
            year.setOnValueChangedListener(fixDays);
            month.setOnValueChangedListener(fixDays);
        }

        new AlertDialog.Builder(activity)
                .setTitle(mode == YEAR_MONTH_DAY ? "选择日期" : "选择月份")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The year goes out as a plain number, while month and day are zero-padded,
                    // e.g. month 3 gives "03".
                    String y = String.valueOf(year.getValue());
                    String m = String.format(Locale.CHINA, "%02d", month.getValue());
                    // A listener of the other interface, or none at all, gets no call: the
                    // instanceof checks fail and the dialog just closes.
                    if (mode == YEAR_MONTH_DAY && listener instanceof OnYearMonthDayPickListener) {
                        String d = String.format(Locale.CHINA, "%02d", day.getValue());
                        ((OnYearMonthDayPickListener) listener).onDatePicked(y, m, d);
                    } else if (mode == YEAR_MONTH && listener instanceof OnYearMonthPickListener) {
                        ((OnYearMonthPickListener) listener).onDatePicked(y, m);
                    }
                })
                .show();
    }

    private NumberPicker wheel(int min, int max, int value, String format) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Without wrapping, scrolling past December stops there instead of jumping to January.
        // Blocking descendant focus keeps the wheel's inner text field from taking focus.
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Only the label is formatted; getValue() still returns the plain number, e.g. 3 is shown
        // as "03月".
        picker.setFormatter(v -> String.format(Locale.CHINA, format, v));
        return picker;
    }

    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields so only the date set here counts, and month - 1
        // turns the 1-based month into Calendar's. E.g. (2024, 2) gives 29 and (2023, 2) gives 28.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Bounds the value to [min, max], e.g. month 13 becomes 12 and 0 becomes 1; it expects min ≤
     * max.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
