// Stand-in for MPAndroidChart (not served): turns axis and entry values into label text.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        if (value == (long) value) return String.valueOf((long) value);
        return String.valueOf(value);
    }
}
