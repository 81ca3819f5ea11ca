// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.LineChart, written from
// this project's callers: a view that plots its LineData as lines (with optional circles and
// values) over a grid, with labelled axes, a legend, X/Y grow-in animations and, when
// setVisibleXRange narrows the view, horizontal dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private LineData data;
    private String noDataText = "No chart data available.";
    /**
     * True here by default, whereas MPAndroidChart draws no grid background until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    /** The widest x range shown at once; 0 shows all. */
    private float visibleXRangeMaximum;
    private float phaseX = 1f;
    private float phaseY = 1f;
    /** How far (in x units) the shown range is dragged right of the axis minimum. */
    private float scrollOffset;
    private float lastTouchX;
    private float fromX;
    private float toX;
    private float minY;
    private float maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        scrollOffset = 0;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Stored only: this chart has no pinch zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Shows at most maxXRange x units at once; the rest is reached by dragging.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored. MPAndroidChart uses it as the narrowest x range that zooming in
        // may show.
        visibleXRangeMaximum = maxXRange;
    }

    /** The lines are drawn from left to right over the duration. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing, true);
    }

    /** The points rise from zero to their values over the duration. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(durationMillis, easing, false);
    }

    private void animatePhase(int durationMillis, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only horizontal dragging of a narrowed view is handled. MPAndroidChart also highlights
        // the tapped value and lets a drag coast on after release, and this stub does neither.
        if (data == null || visibleXRangeMaximum <= 0 || content.width() <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollOffset -= (event.getX() - lastTouchX) / content.width() * (toX - fromX);
            lastTouchX = event.getX();
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        float gap = 4 * dp;
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Ranges: fixed axis bounds, else the data's, with 10 % room above and below on y.
        float xMin = xAxis.getMinimum(data.getXMin());
        float xMax = Math.max(xAxis.getMaximum(data.getXMax()), xMin + 1e-3f);
        float space = data.getYMax() > data.getYMin() ? (data.getYMax() - data.getYMin()) * 0.1f : 1f;
        minY = axisLeft.getMinimum(data.getYMin() - space);
        maxY = Math.max(axisLeft.getMaximum(data.getYMax() + space), minY + 1e-3f);
        float window = visibleXRangeMaximum > 0 ? Math.min(visibleXRangeMaximum, xMax - xMin) : xMax - xMin;
        scrollOffset = Math.max(0, Math.min(scrollOffset, xMax - xMin - window));
        fromX = xMin + scrollOffset;
        toX = fromX + window;

        float[] yValues = axisLeft.getLabelValues(minY, maxY);
        float left = getPaddingLeft() + labelsWidth(axisLeft, yValues, dp) + gap;
        float right = getWidth() - getPaddingRight() - labelsWidth(axisRight, yValues, dp) - gap;
        float top = getPaddingTop() + (legend.isEnabled() ? legend.getTextSize() * dp + 3 * gap : gap);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? xAxis.getTextSize() * dp + 2 * gap : gap);
        content.set(left, top, right, bottom);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        for (float v : yValues) {
            float py = mapY(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, axisLeft, left, py, right, py, dp);
            }
            drawLabel(canvas, axisLeft, v, left - gap, py, Paint.Align.RIGHT, dp);
            // The right axis repeats the left axis's label values and never reads its own bounds.
            // MPAndroidChart scales each y axis from its own settings and from the sets that
            // depend on it.
            drawLabel(canvas, axisRight, v, right + gap, py, Paint.Align.LEFT, dp);
        }
        for (float v : xAxis.getLabelValues(fromX, toX)) {
            float px = mapX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                drawGridLine(canvas, xAxis, px, top, px, bottom, dp);
            }
            // X labels are drawn under the content area. MPAndroidChart's default x-axis position
            // is at the top.
            drawLabel(canvas, xAxis, v, px, bottom + gap + xAxis.getTextSize() * dp / 2, Paint.Align.CENTER, dp);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(Color.GRAY);
        if (drawBorders) {
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
        if (xAxis.isEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        canvas.save();
        canvas.clipRect(left - 5 * dp, top - 5 * dp, right + 5 * dp, bottom + 5 * dp);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, dp);
        }
        // The Description returned by getDescription() is never drawn. MPAndroidChart draws its
        // text in the lower right corner while it is enabled, which it is by default.
        canvas.restore();
        if (legend.isEnabled()) {
            drawLegend(canvas, dp, gap);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float dp) {
        List<Entry> entries = set.getEntries();
        int shown = (int) Math.ceil(entries.size() * phaseX);
        path.reset();
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(mapX(e.getX()), mapY(e.getY() * phaseY));
            } else {
                path.lineTo(mapX(e.getX()), mapY(e.getY() * phaseY));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * dp);
        for (int i = 0; i < shown; i++) {
            float px = mapX(entries.get(i).getX());
            float y = entries.get(i).getY() * phaseY;
            float py = mapY(y);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 4 * dp, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, 2 * dp, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(valueFormatter.getFormattedValue(y), px, py - 6 * dp, paint);
            }
        }
    }

    /** One entry per set: a short line in the set's colour, then its label, centred in a row. */
    private void drawLegend(Canvas canvas, float dp, float gap) {
        float formLength = 12 * dp;
        paint.setTextSize(legend.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        List<LineDataSet> sets = data.getDataSets();
        float total = 0;
        for (LineDataSet set : sets) {
            total += formLength + gap + paint.measureText(String.valueOf(set.getLabel()));
        }
        total += legend.getXEntrySpace() * dp * (sets.size() - 1);
        // The legend is centred along the top. MPAndroidChart by default places it at the bottom
        // left, below the chart.
        float x = (getWidth() - total) / 2;
        float y = getPaddingTop() + gap + legend.getTextSize() * dp / 2;
        for (LineDataSet set : sets) {
            String label = String.valueOf(set.getLabel());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(set.getColor());
            canvas.drawLine(x, y, x + formLength, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + formLength + gap, y + paint.getTextSize() / 3, paint);
            x += formLength + gap + paint.measureText(label) + legend.getXEntrySpace() * dp;
        }
    }

    private float labelsWidth(AxisBase axis, float[] values, float dp) {
        if (!axis.isEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * dp);
        float width = 0;
        for (float v : values) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width + 4 * dp;
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float centerY, Paint.Align align, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, centerY + paint.getTextSize() / 3, paint);
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2, float dp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp / 2);
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private float mapX(float x) {
        return content.left + (x - fromX) / (toX - fromX) * content.width();
    }

    private float mapY(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }
}
