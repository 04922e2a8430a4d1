/*
 * Routes LiveMoerDialog callbacks for LivePlayActivity: choosing a pull URL entry stores it on the
 * activity and restarts playback from that entry's URL, while the anchor-resolution and
 * camera-reverse callbacks are empty.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;

class LivePlayActivityMoerListener implements LiveMoerDialog.onLiveMoerListener {
    private final LivePlayActivity activity;

    /**
     * Constructs a new Activity moer listener.
     *
     * @param activity the activity
     */
    LivePlayActivityMoerListener(final LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtherReverseCamera(LiveInitInfoModel.PullUrlListBean mItemResolution) {
        // Stored before startPlay so the activity's field names the entry that is now playing.
        activity.mItemSpectatorResolution = mItemResolution;
        activity.startPlay(activity.mItemSpectatorResolution.getUrl());
    }

    @Override
    public void onAnchorReverseCamera(AnchorLiveInfoModel.ResolutionListBean mItemResolution) {

    }

    @Override
    public void onReverseCamera() {

    }
}
