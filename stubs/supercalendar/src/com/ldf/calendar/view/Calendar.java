package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: one page of the
 * pager: a grid of day cells, seven to a row, each drawn by the page's day renderer. A tap on a
 * cell reports its date to the adapter.
 */
public class Calendar extends View {

    private final OnSelectDateListener onTap;
    private final IDayRenderer renderer;
    private CalendarDate seedDate = new CalendarDate();
    private List<Day> days = new ArrayList<>();
    private float downX, downY;

    /** onTap gets the tapped date through onSelectDate. */
    public Calendar(Context context, OnSelectDateListener onTap, IDayRenderer renderer) {
        super(context);
        this.onTap = onTap;
        this.renderer = renderer;
    }

    /** Shows the page for seed (a day of its month, or of its week) with these cells. */
    public void showDays(CalendarDate seed, List<Day> days) {
        this.seedDate = seed;
        this.days = days;
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** The row holding the selected day, or 0 when the page does not show it. */
    public int getSelectedRowIndex() {
        for (Day d : days) {
            if (d.getState() == com.ldf.calendar.component.State.SELECT) return d.getPosRow();
        }
        return 0;
    }

    private int rows() {
        return Math.max(1, days.size() / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cw = getWidth() / 7, ch = getHeight() / rows();
        if (cw <= 0 || ch <= 0) return;
        if (renderer instanceof View) {
            View v = (View) renderer;
            v.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
            v.layout(0, 0, cw, ch);
        }
        for (Day day : days) {
            int save = canvas.save();
            canvas.translate(day.getPosCol() * cw, day.getPosRow() * ch);
            canvas.clipRect(0, 0, cw, ch);
            renderer.drawDay(canvas, day);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    int col = (int) (event.getX() * 7 / Math.max(1, getWidth()));
                    int row = (int) (event.getY() * rows() / Math.max(1, getHeight()));
                    int index = row * 7 + Math.min(6, col);
                    if (index >= 0 && index < days.size()) {
                        performClick();
                        onTap.onSelectDate(days.get(index).getDate());
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
