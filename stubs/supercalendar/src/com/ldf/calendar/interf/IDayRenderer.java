package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: draws one day
 * cell; each calendar page draws with its own copy.
 */
public interface IDayRenderer {

    /** Updates the cell's content from the current day. */
    void refreshContent();

    /** Draws the day into the canvas, translated and clipped to its cell. */
    void drawDay(Canvas canvas, Day day);

    IDayRenderer copy();
}
