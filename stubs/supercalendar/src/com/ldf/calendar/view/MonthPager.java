package com.ldf.calendar.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: the pager of
 * calendar pages. It is viewHeight tall in month mode and one row (viewHeight / 6) tall in week
 * mode, and keeps its CalendarViewAdapter told of the current page before any other page listener
 * runs.
 */
public class MonthPager extends ViewPager {

    public static int CURRENT_DAY_INDEX = 1000;

    private CalendarViewAdapter calendarAdapter;
    private int viewHeight;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (calendarAdapter != null) calendarAdapter.setCurrentPosition(position);
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        calendarAdapter = adapter instanceof CalendarViewAdapter ? (CalendarViewAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            boolean week = calendarAdapter != null && calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.WEEK;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(week ? getCellHeight() : viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        requestLayout();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getCellHeight() {
        return viewHeight / 6;
    }

    /** The row of the selected day on the current page (0 when it is not there). */
    public int getRowIndex() {
        return calendarAdapter == null ? 0 : calendarAdapter.getPagers().get(getCurrentItem() % 3).getSelectedRowIndex();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves one page back (-1) or on (1). */
    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }
}
