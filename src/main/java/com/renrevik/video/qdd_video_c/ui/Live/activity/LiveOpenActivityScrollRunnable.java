package com.renrevik.video.qdd_video_c.ui.Live.activity;

import android.widget.ScrollView;

import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenBinding;

/**
 * Runnable that scrolls the content view to its bottom. It reads the binding only when run, so the
 * binding must exist by then and must be an ActivityLiveOpenBinding.
 */
class LiveOpenActivityScrollRunnable implements Runnable {
    /**
     * The Activity.
     */
    private final LiveOpenActivity activity;

    /**
     * Constructs a new Activity scroll runnable.
     *
     * @param activity the activity
     */
    LiveOpenActivityScrollRunnable(final LiveOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().nsvContent.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
