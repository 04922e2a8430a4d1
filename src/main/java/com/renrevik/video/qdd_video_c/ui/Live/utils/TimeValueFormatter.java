/*
 * Supplies chart axis labels by truncating each value to an index into the given string array.
 */
package com.renrevik.video.qdd_video_c.ui.Live.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class TimeValueFormatter extends ValueFormatter {

    private final String[] times;

    public TimeValueFormatter(String[] times){
        this.times = times;
    }

    @Override
    public String getFormattedValue(float value) {
        int idx = (int) value;
        // Out-of-range indices, such as -1 or times.length, yield an empty label.
        if (idx>=0 && idx<times.length) {
            return times[idx];
        }
        return "";
    }

}
