// Stand-in for MPAndroidChart (not served): a chart view that draws its axes, grid, labels and
// the lines of its data, animates the reveal along x, and selects the nearest point on a tap.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws only the left axis, the x axis, the lines, circles and values, and the marker. Unlike
 * MPAndroidChart, the description, legend and right axis are kept for their setters but never
 * drawn, and a tap only selects or clears a point.
 */
public class Chart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private IMarker marker;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlighted;
    private Entry highlightedEntry;
    /**
     * The drag, scale and pinch-zoom flags are stored, but no gesture pans or zooms here, unlike
     * MPAndroidChart; touch acts only on ACTION_UP.
     */
    private boolean touchEnabled = true, drawGridBackground, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private float phaseX = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(3f);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1f);
        textPaint.setColor(Color.DKGRAY);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectedListener = l;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    private float xMin() {
        float m = Float.MAX_VALUE;
        for (LineDataSet s : data.getDataSets()) m = Math.min(m, s.getXMin());
        return m;
    }

    private float xMax() {
        float m = -Float.MAX_VALUE;
        for (LineDataSet s : data.getDataSets()) m = Math.max(m, s.getXMax());
        return m;
    }

    /**
     * With no minimum set, the y range starts at 0, not at the data minimum with spacing as
     * MPAndroidChart computes it.
     */
    private float yMin() {
        return axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
    }

    private float yMax() {
        if (axisLeft.getAxisMaximum() != null) return axisLeft.getAxisMaximum();
        float m = 0f;
        for (LineDataSet s : data.getDataSets()) m = Math.max(m, s.getYMax());
        return m == yMin() ? m + 1f : m;
    }

    private float left() {
        return axisLeft.isEnabled() ? 60f + axisLeft.getXOffset() : 10f;
    }

    private float right() {
        return getWidth() - 10f;
    }

    private float top() {
        return 10f;
    }

    private float bottom() {
        return getHeight() - 40f;
    }

    private float px(float x) {
        float min = xMin(), max = xMax();
        float span = max - min == 0 ? 1f : max - min;
        return left() + (x - min) / span * (right() - left());
    }

    private float py(float y) {
        float min = yMin(), max = yMax();
        float span = max - min == 0 ? 1f : max - min;
        return bottom() - (y - min) / span * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextSize(30f);
            canvas.drawText("No chart data available.", 20f, getHeight() / 2f, textPaint);
            return;
        }
        if (drawGridBackground) canvas.drawColor(Color.rgb(240, 240, 240));
        float density = getResources().getDisplayMetrics().scaledDensity;
        if (axisLeft.isEnabled()) {
            textPaint.setTextSize(axisLeft.getTextSize() * density);
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float v = yMin() + (yMax() - yMin()) * i / (count - 1);
                float y = py(v);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left(), y, right(), y, gridPaint);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), 4f, y, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(xAxis.getTextSize() * density);
            float step = Math.max(1f, xAxis.getGranularity());
            // Only TOP puts the labels at the top; every other position, including the both-sided
            // and inside ones, draws them at the bottom, unlike MPAndroidChart.
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top() + textPaint.getTextSize() : getHeight() - 8f;
            for (float v = xMin(); v <= xMax(); v += step) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top(), x, bottom(), gridPaint);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), x, labelY, textPaint);
            }
        }
        float revealTo = xMin() + (xMax() - xMin()) * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            boolean first = true;
            for (Entry e : entries) {
                if (e.getX() > revealTo) break;
                if (first) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
                first = false;
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getCircleColor());
            for (Entry e : entries) {
                if (e.getX() > revealTo) break;
                canvas.drawCircle(px(e.getX()), py(e.getY()), 5f, linePaint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    // Values use a fresh default formatter, so a data set cannot have a value
                    // formatter of its own here, unlike MPAndroidChart.
                    canvas.drawText(new com.github.mikephil.charting.formatter.ValueFormatter().getFormattedValue(e.getY()),
                            px(e.getX()), py(e.getY()) - 8f, textPaint);
                    textPaint.setColor(Color.DKGRAY);
                }
            }
        }
        if (highlightedEntry != null && marker != null) {
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, px(highlightedEntry.getX()), py(highlightedEntry.getY()));
        }
    }

    /** Selects the entry nearest to the tapped x; a second tap on it clears the selection. */
    public void highlightAt(float touchX) {
        if (data == null || data.getEntryCount() == 0) return;
        Entry best = null;
        int bestSet = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : data.getDataSets().get(i).getEntries()) {
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDist) {
                    bestDist = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || best == highlightedEntry) {
            highlighted = null;
            highlightedEntry = null;
            if (selectedListener != null) selectedListener.onNothingSelected();
        } else {
            highlightedEntry = best;
            highlighted = new Highlight(best.getX(), best.getY(), bestSet);
            if (selectedListener != null) selectedListener.onValueSelected(best, highlighted);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
