/*
 * Routes LiveMoerDialog callbacks for LiveOpenActivity: only the plain camera-reverse callback
 * does anything, calling the activity's switchCamera, while both callbacks that carry a resolution
 * entry ignore it and return at once.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;

class LiveOpenActivityMoerListener implements LiveMoerDialog.onLiveMoerListener {
    private final LiveOpenActivity activity;

    /**
     * Constructs a new Activity moer listener.
     *
     * @param activity the activity
     */
    LiveOpenActivityMoerListener(final LiveOpenActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so picking an entry in the dialog changes nothing on this screen.
     */
    @Override
    public void onAnchorReverseCamera(AnchorLiveInfoModel.ResolutionListBean mItemResolution) {

    }

    @Override
    public void onOtherReverseCamera(LiveInitInfoModel.PullUrlListBean mItemResolution) {

    }

    @Override
    public void onReverseCamera() {
        activity.switchCamera();
    }
}
