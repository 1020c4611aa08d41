package com.ldf.calendar.model;

import java.io.Serializable;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: a date; month
 * runs from 1 to 12.
 */
public class CalendarDate implements Serializable {

    private int year;
    private int month;
    private int day;

    /** Today. */
    public CalendarDate() {
        this(java.util.Calendar.getInstance());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private CalendarDate(java.util.Calendar c) {
        this(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private java.util.Calendar toCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** The date this many days later (earlier when negative). */
    public CalendarDate modifyDay(int days) {
        java.util.Calendar c = toCalendar();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return new CalendarDate(c);
    }

    /** The date this many months later, the day kept within the month's length. */
    public CalendarDate modifyMonth(int months) {
        java.util.Calendar c = toCalendar();
        c.add(java.util.Calendar.MONTH, months);
        return new CalendarDate(c);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public int getDayOfWeek() {
        return toCalendar().get(java.util.Calendar.DAY_OF_WEEK);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) return false;
        CalendarDate d = (CalendarDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
