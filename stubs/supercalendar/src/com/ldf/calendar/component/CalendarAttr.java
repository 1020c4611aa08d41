package com.ldf.calendar.component;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: the calendar's
 * modes.
 */
public class CalendarAttr {

    /** MONTH shows six week rows per page, WEEK one row. */
    public enum CalendarType {
        WEEK, MONTH
    }

    /** The first day of each row. */
    public enum WeekArrayType {
        Sunday, Monday
    }
}
