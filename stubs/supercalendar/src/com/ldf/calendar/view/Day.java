package com.ldf.calendar.view;

import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: one day cell of a
 * page: its date, state and place in the grid.
 */
public class Day {

    private final State state;
    private final CalendarDate date;
    private final int posRow;
    private final int posCol;

    public Day(State state, CalendarDate date, int posRow, int posCol) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public State getState() {
        return state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}
