/*
 * Runnable that ends a publish attempt's busy state: it re-enables tvPublish, hides the loading
 * indicator and shows an error toast.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

class VideoPublishActivity$19 implements Runnable {
    final VideoPublishActivity activity;

    VideoPublishActivity$19(final VideoPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tvPublish.setEnabled(true);
        this.activity.dismissLoading();
        this.activity.toastMsg("上传参数错误");
    }
}
