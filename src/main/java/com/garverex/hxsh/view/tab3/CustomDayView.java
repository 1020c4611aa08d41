/*
 * Draws one calendar day cell. refreshContent reads the inherited day field and sets the number,
 * the colour and the selection background from its state. copy gives the calendar a fresh cell
 * built from the same layout.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.garverex.hxsh.R;

/**
 * Day cell of the read-track calendar: the day number, greyed outside the page's month, red for
 * today, and white on the round background when selected.
 */
public class CustomDayView extends DayView {

    private final TextView dateTv;
    private final View selectedBackground;
    /**
     * Captured once when the cell is built and compared with each date by equals.
     */
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = findViewById(R.id.date);
        selectedBackground = findViewById(R.id.selected_background);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        State state = day.getState();
        dateTv.setText(String.valueOf(date.getDay()));
        // Selection is checked first, so a selected day is white on the background whatever month
        // it is in or whether it is today.
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            dateTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            selectedBackground.setVisibility(View.GONE);
            // Out-of-month greying is checked before today, so today shown in a neighbouring
            // month's row stays grey rather than red.
            if (state == State.PAST_MONTH || state == State.NEXT_MONTH) {
                dateTv.setTextColor(getResources().getColor(R.color.tv_hint));
            } else if (date.equals(today)) {
                dateTv.setTextColor(getResources().getColor(R.color.light_red));
            } else {
                dateTv.setTextColor(getResources().getColor(R.color.tv_nomal));
            }
        }
        // The superclass refresh runs after the text and colours are set.
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }
}
