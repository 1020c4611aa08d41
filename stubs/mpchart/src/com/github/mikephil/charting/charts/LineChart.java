/*
 * Draws a line chart straight onto a Canvas in onDraw: it scans every entry for the data range,
 * sets the x axis and left y axis limits from it unless they were fixed, sizes the content area
 * around the widest y label and the x label row, then draws the y axis, the x axis and each data
 * set in turn. Sizes given in dp are scaled by the screen density when drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x, which is not served: a line chart drawn on a Canvas: the left
 * y axis with dashed grid lines and labels, x labels at the bottom, and per data set the line, its
 * fill, circles and value labels. Touch, legend and description are not handled.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int Y_LABELS = 6;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private Description mDescription = new Description();
    private LineData mData;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(0xFFCCCCCC);
        mAxisPaint.setStrokeWidth(mDensity);
        mLabelPaint.setColor(0xFF666666);
        mLabelPaint.setTextSize(10 * mDensity);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    /**
     * Touch is never handled here, so this setter and the drag, scale and zoom ones below keep
     * nothing, unlike the library, where touch is on by default.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Limits are worked out on every draw, so there is nothing to recompute here. */
    public void notifyDataSetChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0;
        mXAxis.calculate(xMin, xMax);
        // The limits here are the bare data range, while the library's y axis adds 10% space above
        // and below by default and rounds its labels to even steps.
        mAxisLeft.calculate(yMin, yMax);

        // Content area: room for the y labels on the left and the x labels below.
        float pad = 8 * mDensity;
        float textH = mLabelPaint.getFontSpacing();
        float left = pad, bottom = getHeight() - pad;
        if (mXAxis.isEnabled()) bottom -= textH;
        if (mAxisLeft.isEnabled()) {
            for (int i = 0; i < Y_LABELS; i++) left = Math.max(left, pad + mLabelPaint.measureText(yLabel(i)) + pad / 2);
        }
        float right = getWidth() - pad, top = pad + textH;
        if (right <= left || bottom <= top) return;

        drawYAxis(canvas, left, top, right, bottom);
        // The x labels go at the bottom whatever XAxis.getPosition says, and the right axis is
        // never drawn, unlike the library, which puts x labels at the top by default and draws the
        // right axis while it is enabled.
        drawXAxis(canvas, left, top, right, bottom, textH);
        for (int i = 0; i < mData.getDataSetCount(); i++) drawDataSet(canvas, mData.getDataSetByIndex(i), i, left, top, right, bottom);
    }

    private String yLabel(int i) {
        float v = mAxisLeft.getAxisMinimum() + (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * i / (Y_LABELS - 1);
        return v == (int) v ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }

    private void drawYAxis(Canvas canvas, float left, float top, float right, float bottom) {
        if (!mAxisLeft.isEnabled()) return;
        mAxisPaint.setPathEffect(mAxisLeft.getGridDashPathEffect());
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < Y_LABELS; i++) {
            float y = bottom - (bottom - top) * i / (Y_LABELS - 1);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPath.reset();
                mPath.moveTo(left, y);
                mPath.lineTo(right, y);
                canvas.drawPath(mPath, mAxisPaint);
            }
            canvas.drawText(yLabel(i), left - 4 * mDensity, y + mLabelPaint.getTextSize() / 3, mLabelPaint);
        }
        mAxisPaint.setPathEffect(null);
        if (mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, mAxisPaint);
    }

    private void drawXAxis(Canvas canvas, float left, float top, float right, float bottom, float textH) {
        if (!mXAxis.isEnabled()) return;
        if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
        int first = (int) Math.ceil(mXAxis.getAxisMinimum()), last = (int) Math.floor(mXAxis.getAxisMaximum());
        if (last < first) return;
        IAxisValueFormatter f = mXAxis.getValueFormatter();
        String[] labels = new String[last - first + 1];
        float widest = 0;
        for (int x = first; x <= last; x++) {
            labels[x - first] = f != null ? f.getFormattedValue(x, mXAxis) : String.valueOf(x);
            widest = Math.max(widest, mLabelPaint.measureText(labels[x - first]));
        }
        // Every step-th label is drawn so that neighbours do not overlap.
        int step = Math.max(1, (int) Math.ceil((widest + 6 * mDensity) * labels.length / (right - left)));
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int x = first; x <= last; x += step) {
            float px = toX(x, left, right);
            if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, mAxisPaint);
            float half = mLabelPaint.measureText(labels[x - first]) / 2;
            float cx = Math.max(half, Math.min(getWidth() - half, px));
            canvas.drawText(labels[x - first], cx, bottom + textH, mLabelPaint);
        }
        mAxisPaint.setPathEffect(null);
    }

    private float toX(float x, float left, float right) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return range <= 0 ? left : left + (x - mXAxis.getAxisMinimum()) / range * (right - left);
    }

    private float toY(float y, float top, float bottom) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return range <= 0 ? bottom : bottom - (y - mAxisLeft.getAxisMinimum()) / range * (bottom - top);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, float left, float top, float right, float bottom) {
        int n = set.getEntryCount();
        if (n == 0) return;
        mPath.reset();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toX(e.getX(), left, right), py = toY(e.getY(), top, bottom);
            if (i == 0) mPath.moveTo(px, py);
            else mPath.lineTo(px, py);
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum();
            Path fill = new Path(mPath);
            fill.lineTo(toX(set.getEntryForIndex(n - 1).getX(), left, right), toY(fillY, top, bottom));
            fill.lineTo(toX(set.getEntryForIndex(0).getX(), left, right), toY(fillY, top, bottom));
            fill.close();
            Drawable d = set.getFillDrawable();
            if (d != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                d.setBounds((int) left, (int) top, (int) right, (int) bottom);
                d.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setPathEffect(null);
                mLinePaint.setColor(set.getFillColor());
                mLinePaint.setAlpha(85);
                canvas.drawPath(fill, mLinePaint);
            }
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth() * mDensity);
        mLinePaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(mPath, mLinePaint);
        mLinePaint.setPathEffect(null);

        float radius = set.getCircleRadius() * mDensity;
        IValueFormatter f = set.getValueFormatter();
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float oldSize = mLabelPaint.getTextSize();
        mLabelPaint.setTextSize(set.getValueTextSize() * mDensity);
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toX(e.getX(), left, right), py = toY(e.getY(), top, bottom);
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, radius, mLinePaint);
            if (set.isDrawCircleHoleEnabled()) {
                mLinePaint.setColor(0xFFFFFFFF);
                canvas.drawCircle(px, py, radius / 2, mLinePaint);
            }
            if (set.isDrawValuesEnabled()) {
                String text = f != null ? f.getFormattedValue(e.getY(), e, index, mViewPortHandler) : String.valueOf(e.getY());
                canvas.drawText(text, px, py - radius - 3 * mDensity, mLabelPaint);
            }
        }
        mLabelPaint.setTextSize(oldSize);
    }
}
