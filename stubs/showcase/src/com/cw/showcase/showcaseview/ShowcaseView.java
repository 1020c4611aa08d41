/*
 * Builder fills in one private ShowcaseView, and show() adds it over the activity's decor view
 * with a fade-in, unless its tag is already stored as true in the "ShowcaseView" preferences.
 * onDraw paints the mask colour into a saved layer and clears a circle or a padded rectangle over
 * each visible target, with positions taken relative to the mask. Its touch handler consumes every
 * touch. dismiss() stores the tag first, then fades out, removes the view and notifies the
 * listeners.
 */
package com.cw.showcase.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ShowcaseView guide library (com.cw.showcase), which is not served: a mask over
 * the whole window with holes cut around the target views and guide images placed on it. With a
 * tag it is shown only once: the tag is stored in SharedPreferences("ShowcaseView") on dismiss.
 */
public class ShowcaseView extends FrameLayout {

    public interface ShowcaseListener {
        void onDisplay(ShowcaseView showcaseView);

        void onDismiss(ShowcaseView showcaseView);
    }

    private static final String PREFS = "ShowcaseView";
    private static final int CIRCLE = 0;

    private final Activity activity;
    private final List<View> targets = new ArrayList<>();
    private final List<Integer> shapes = new ArrayList<>();
    private final List<ShowcaseListener> listeners = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private String tag;
    private int maskColor = 0xcc000000;
    private boolean dismissOnTouch;
    private long fadeIn = 300, fadeOut = 300;
    private int targetPadding;
    private boolean dismissing;

    private ShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Adds itself over the window unless its tag was dismissed before. */
    public void show() {
        if (tag != null && prefs(activity).getBoolean(tag, false)) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(-1, -1));
        setAlpha(0f);
        animate().alpha(1f).setDuration(fadeIn).start();
        for (ShowcaseListener l : listeners) l.onDisplay(this);
    }

    /** Fades out, removes itself, remembers the tag and tells the listeners. */
    public void dismiss() {
        if (dismissing) return;
        dismissing = true;
        if (tag != null) prefs(activity).edit().putBoolean(tag, true).apply();
        animate().alpha(0f).setDuration(fadeOut).withEndAction(() -> {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            for (ShowcaseListener l : listeners) l.onDismiss(this);
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(maskColor);
        int[] me = new int[2];
        int[] loc = new int[2];
        getLocationInWindow(me);
        float pad = targetPadding * getResources().getDisplayMetrics().density;
        for (int i = 0; i < targets.size(); i++) {
            View t = targets.get(i);
            if (t.getWidth() == 0 || !t.isShown()) continue;
            t.getLocationInWindow(loc);
            hole.set(loc[0] - me[0], loc[1] - me[1], loc[0] - me[0] + t.getWidth(), loc[1] - me[1] + t.getHeight());
            if (shapes.get(i) == CIRCLE) {
                float r = Math.max(hole.width(), hole.height()) / 2 + pad;
                if (r > 0) canvas.drawCircle(hole.centerX(), hole.centerY(), r, clearPaint);
            } else {
                hole.inset(-pad, -pad);
                canvas.drawRect(hole, clearPaint);
            }
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The mask takes every touch so the screen below stays still while it is shown.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouch) dismiss();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder {
        private final ShowcaseView view;

        public Builder(Activity activity) {
            view = new ShowcaseView(activity);
        }

        public Builder setOnlyOneTag(String tag) {
            view.tag = tag;
            return this;
        }

        public Builder setMaskColor(String color) {
            view.maskColor = Color.parseColor(color);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDuration(long fadeInMs, long fadeOutMs) {
            view.fadeIn = fadeInMs;
            view.fadeOut = fadeOutMs;
            return this;
        }

        /** Space in dp around each target's hole; negative shrinks it. */
        public Builder setTargetPadding(int dp) {
            view.targetPadding = dp;
            return this;
        }

        /**
         * Places an image centred at (x/10 of the screen width, y/10 of the screen height), half
         * the screen width wide times scale, keeping its proportions.
         */
        public Builder addImage(int resId, float x, float y, float scale, boolean dismissOnClick) {
            ImageView iv = new ImageView(view.getContext());
            iv.setImageResource(resId);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            int w = (int) (dm.widthPixels / 2f * scale);
            Drawable d = iv.getDrawable();
            int h = d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                    ? w * d.getIntrinsicHeight() / d.getIntrinsicWidth() : w;
            LayoutParams lp = new LayoutParams(w, h);
            lp.leftMargin = (int) (dm.widthPixels * x / 10f) - w / 2;
            lp.topMargin = (int) (dm.heightPixels * y / 10f) - h / 2;
            if (dismissOnClick) iv.setOnClickListener(v -> view.dismiss());
            view.addView(iv, lp);
            return this;
        }

        /** shape: 0 = circle, 1 = rectangle. */
        public Builder addTarget(View target, int shape) {
            view.targets.add(target);
            view.shapes.add(shape);
            return this;
        }

        public Builder addShowcaseListener(ShowcaseListener listener) {
            view.listeners.add(listener);
            return this;
        }

        public ShowcaseView build() {
            return view;
        }
    }
}
