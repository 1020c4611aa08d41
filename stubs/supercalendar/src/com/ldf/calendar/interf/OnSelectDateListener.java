package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: taps on day
 * cells.
 */
public interface OnSelectDateListener {

    /** A day of the page's own month (or any day in week mode) was tapped. */
    void onSelectDate(CalendarDate date);

    /** A day of the previous (-1) or next (1) month was tapped in month mode. */
    void onSelectOtherMonth(int offset);
}
