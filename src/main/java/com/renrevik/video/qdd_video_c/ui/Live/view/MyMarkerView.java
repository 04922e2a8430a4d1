package com.renrevik.video.qdd_video_c.ui.Live.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.renrevik.video.qdd_video_c.R;

/**
 * Bubble over the touched point of the live data line chart, showing that point's value.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The chart's values are counts, so whole numbers show without a decimal part.
        float y = e.getY();
        tvContent.setText(y == (long) y ? String.valueOf((long) y) : String.valueOf(y));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
