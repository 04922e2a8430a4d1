/*
 * Smooth scroller for RecyclerView whose speed comes from an adjustable duration. On reaching its
 * target, it moves only vertically to place the view by the vertical snap preference.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {

    public float duration = 300f;

    public AdjustLinearSmoothScroller(Context context) {
        super(context);
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Duration is milliseconds per inch of travel. At the default 300 and 480 dpi, each pixel
        // takes 0.625 ms, so 480 pixels take 300 ms.
        return duration / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
        int time = calculateTimeForDeceleration(dy);
        if (time > 0) {
            action.update(0, -dy, time, mDecelerateInterpolator);
        }
    }
}
