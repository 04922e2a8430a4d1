/*
 * Routes LiveMoerDialog callbacks for LiveOpenExternalUnitActivity; the plain camera-reverse
 * callback calls the activity's switchCamera, and both callbacks that carry a resolution entry are
 * empty, so those choices change nothing here.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;

class LiveOpenExternalUnitActivityMoerListener implements LiveMoerDialog.onLiveMoerListener {
    /**
     * The Activity.
     */
    private final LiveOpenExternalUnitActivity activity;

    /**
     * Constructs a new Activity moer listener.
     *
     * @param activity the activity
     */
    LiveOpenExternalUnitActivityMoerListener(final LiveOpenExternalUnitActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the chosen entry; onOtherReverseCamera below does the same.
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
