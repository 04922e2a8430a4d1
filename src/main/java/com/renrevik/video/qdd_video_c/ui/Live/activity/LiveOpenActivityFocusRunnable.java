/*
 * Moves keyboard focus to the etLiveInput field of the LiveOpenActivity it was given, reading the
 * activity's binding each time run is called rather than once at construction.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenBinding;

class LiveOpenActivityFocusRunnable implements Runnable {
    private final LiveOpenActivity activity;

    /**
     * Constructs a new Activity focus runnable.
     *
     * @param activity the activity
     */
    LiveOpenActivityFocusRunnable(final LiveOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().etLiveInput.requestFocus();
    }
}
