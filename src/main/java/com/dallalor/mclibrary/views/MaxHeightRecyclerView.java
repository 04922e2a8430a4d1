/*
 * onMeasure rewrites the parent's height spec into an AT_MOST spec capped at maxHeight before
 * RecyclerView measures. A wrap_content list therefore grows up to the cap and scrolls beyond it.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to a maximum height (60% of the screen unless
 * setMaxHeight gives another), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * In pixels; 0 or below turns the cap off.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Example: a 2000 px high screen gives 1200.
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
    }

    public void setMaxHeight(int maxHeightPx) {
        maxHeight = maxHeightPx;
        // The new cap takes effect at the next measure, which this requests.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMode = MeasureSpec.getMode(heightSpec);
        // An exact height from the parent is kept as given.
        if (maxHeight > 0 && heightMode != MeasureSpec.EXACTLY) {
            // Under AT_MOST the smaller of the two limits wins; an UNSPECIFIED spec becomes the
            // cap alone.
            int limit = heightMode == MeasureSpec.AT_MOST
                    ? Math.min(maxHeight, MeasureSpec.getSize(heightSpec))
                    : maxHeight;
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
