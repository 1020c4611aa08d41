package com.ldf.calendar.component;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: how a day cell
 * relates to its page: in the page's month, in the month before or after it, or the selected day.
 */
public enum State {
    CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
}
