package com.ldf.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the SuperCalendar library (com.ldf.calendar), which is not served: helpers.
 */
public class Utils {

    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Slides the list to where it goes once the calendar has changed size. The pager sizes itself
     * (y tall) on the mode switch that follows this call, so the list's new top comes from the
     * next layout; it starts drawn at its old place and moves there over duration ms.
     */
    public static void scrollTo(final CoordinatorLayout parent, final RecyclerView child, int y, final int duration) {
        final int before = topIn(parent, child);
        child.stopScroll();
        child.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                child.getViewTreeObserver().removeOnPreDrawListener(this);
                child.setTranslationY(before - topIn(parent, child));
                child.animate().translationY(0).setDuration(duration).start();
                return true;
            }
        });
    }

    private static int topIn(CoordinatorLayout parent, RecyclerView child) {
        Rect r = new Rect();
        parent.offsetDescendantRectToMyCoords(child, r);
        return r.top;
    }
}
