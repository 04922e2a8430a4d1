/*
 * Scrolls the nsvContent view of LiveOpenExternalUnitActivity to its bottom through
 * fullScroll(FOCUS_DOWN), fetching the binding when run so it acts on whatever content the view
 * holds at that moment.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.widget.ScrollView;

import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenUnitBinding;

class LiveOpenExternalUnitActivityScrollRunnable implements Runnable {
    /**
     * The Activity.
     */
    private final LiveOpenExternalUnitActivity activity;

    /**
     * Constructs a new Activity scroll runnable.
     *
     * @param activity the activity
     */
    LiveOpenExternalUnitActivityScrollRunnable(final LiveOpenExternalUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().nsvContent.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
