package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: the pager's
 * adapter. Three Calendar pages are reused, page position % 3; a position's month (or week) is
 * counted from the anchor: today at CURRENT_DAY_INDEX, and after a mode switch the date shown at
 * the position where it happened. Today starts selected.
 */
public class CalendarViewAdapter extends PagerAdapter {

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private CalendarAttr.CalendarType calendarType;
    private OnCalendarTypeChanged onCalendarTypeChangedListener;
    private CalendarDate selectedDate = new CalendarDate();
    private CalendarDate anchorDate = selectedDate;
    private int anchorPosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendarType calendarType,
                               CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayView) {
        this.onSelectDateListener = onSelectDateListener;
        this.calendarType = calendarType;
        this.weekArrayType = weekArrayType;
        OnSelectDateListener onTap = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                onDayTapped(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
            }
        };
        for (int i = 0; i < 3; i++) calendars.add(new Calendar(context, onTap, dayView.copy()));
        setCurrentPosition(currentPosition);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % 3);
        show(calendar, position);
        if (calendar.getParent() == null) container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The three pages stay in the pager; a page is shown again for its next position.
    }

    /** The pager reports its current page here; the three pages show it and its neighbours. */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (int p = position - 1; p <= position + 1; p++) {
            if (p >= 0) show(calendars.get(p % 3), p);
        }
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChangedListener = listener;
    }

    /** Shows the month of the week now on screen. */
    public void switchToMonth() {
        if (calendarType == CalendarAttr.CalendarType.MONTH) return;
        anchorDate = current().getSeedDate();
        changeType(CalendarAttr.CalendarType.MONTH);
    }

    /** Shows the week in row (0-5) of the month now on screen. */
    public void switchToWeek(int row) {
        if (calendarType == CalendarAttr.CalendarType.WEEK) return;
        CalendarDate first = monthStart(current().getSeedDate());
        CalendarDate rowStart = gridStart(first).modifyDay(row * 7);
        // The selected day, else the row's first day of this month, stays the week's seed.
        if (key(selectedDate) >= key(rowStart) && key(selectedDate) <= key(rowStart.modifyDay(6))) {
            anchorDate = selectedDate;
        } else {
            anchorDate = key(rowStart) < key(first) ? first : rowStart;
        }
        changeType(CalendarAttr.CalendarType.WEEK);
    }

    private void changeType(CalendarAttr.CalendarType type) {
        anchorPosition = currentPosition;
        calendarType = type;
        setCurrentPosition(currentPosition);
        // The pager sizes itself by the type; the request reaches it through its pages.
        for (Calendar c : calendars) c.requestLayout();
        if (onCalendarTypeChangedListener != null) onCalendarTypeChangedListener.onCalendarTypeChanged(type);
    }

    private Calendar current() {
        return calendars.get(currentPosition % 3);
    }

    private void onDayTapped(CalendarDate date) {
        CalendarDate seed = current().getSeedDate();
        int offset = calendarType == CalendarAttr.CalendarType.MONTH ? monthIndex(date) - monthIndex(seed) : 0;
        selectedDate = date;
        if (calendarType == CalendarAttr.CalendarType.WEEK) {
            anchorDate = date;
            anchorPosition = currentPosition;
        }
        setCurrentPosition(currentPosition);
        if (offset != 0) {
            onSelectDateListener.onSelectOtherMonth(offset);
        } else {
            onSelectDateListener.onSelectDate(date);
        }
    }

    private void show(Calendar calendar, int position) {
        int k = position - anchorPosition;
        boolean month = calendarType == CalendarAttr.CalendarType.MONTH;
        CalendarDate seed = month ? monthStart(anchorDate).modifyMonth(k) : anchorDate.modifyDay(7 * k);
        CalendarDate start = gridStart(seed);
        List<Day> days = new ArrayList<>();
        for (int i = 0; i < (month ? 42 : 7); i++) {
            CalendarDate d = start.modifyDay(i);
            State state = d.equals(selectedDate) ? State.SELECT
                    : monthIndex(d) < monthIndex(seed) ? State.PAST_MONTH
                    : monthIndex(d) > monthIndex(seed) ? State.NEXT_MONTH : State.CURRENT_MONTH;
            days.add(new Day(state, d, i / 7, i % 7));
        }
        calendar.showDays(seed, days);
    }

    /** The first day of the row holding date. */
    private CalendarDate gridStart(CalendarDate date) {
        int dow = date.getDayOfWeek();
        int back = weekArrayType == CalendarAttr.WeekArrayType.Monday ? (dow + 5) % 7 : dow - 1;
        return date.modifyDay(-back);
    }

    private static CalendarDate monthStart(CalendarDate date) {
        return new CalendarDate(date.getYear(), date.getMonth(), 1);
    }

    private static int monthIndex(CalendarDate d) {
        return d.getYear() * 12 + d.getMonth();
    }

    private static int key(CalendarDate d) {
        return (d.getYear() * 100 + d.getMonth()) * 100 + d.getDay();
    }
}
