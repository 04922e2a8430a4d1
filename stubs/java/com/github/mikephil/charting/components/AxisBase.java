// Stand-in for MPAndroidChart (not served): settings common to both axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private int labelCount = 6;
    private boolean forceLabels;
    private Float axisMaximum;
    private Float axisMinimum;
    private float xOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /**
     * Both getters stay null until a value is set, whereas MPAndroidChart's getters return the
     * axis range it computed from the data.
     */
    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void removeAllLimitLines() {
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getXOffset() {
        return xOffset;
    }
}
