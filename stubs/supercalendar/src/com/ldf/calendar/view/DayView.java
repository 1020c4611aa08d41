package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: the base of a day
 * renderer. It inflates layoutResource into itself; a subclass sets its views from {@link #day} in
 * refreshContent() and makes new renderers of its own kind in copy(). The page lays this view out
 * to the cell's size before each drawDay.
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {

    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Subclasses set their views from day here; drawDay lays them out afterwards. */
    @Override
    public void refreshContent() {
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        // Lays the changed content out again at the cell's size before drawing it.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(0, 0, getWidth(), getHeight());
        draw(canvas);
    }

    @Override
    public abstract IDayRenderer copy();
}
