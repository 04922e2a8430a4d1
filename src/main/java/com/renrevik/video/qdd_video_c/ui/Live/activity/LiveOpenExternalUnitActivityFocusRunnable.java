package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.renrevik.video.qdd_video_c.databinding.ActivityLiveOpenUnitBinding;

/**
 * Runnable that gives focus to the message input on the external-unit screen. It reads the binding
 * only when run, so the binding must exist by then and must be an ActivityLiveOpenUnitBinding, or
 * the cast fails.
 */
class LiveOpenExternalUnitActivityFocusRunnable implements Runnable {
    /**
     * The Activity.
     */
    private final LiveOpenExternalUnitActivity activity;

    /**
     * Constructs a new Activity focus runnable.
     *
     * @param activity the activity
     */
    LiveOpenExternalUnitActivityFocusRunnable(final LiveOpenExternalUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().etLiveInput.requestFocus();
    }
}
