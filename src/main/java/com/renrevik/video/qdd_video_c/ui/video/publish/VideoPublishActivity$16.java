/*
 * OSS upload callback that on success stores the uploaded image's URL in mImageIconUrl and calls
 * saveVideoPublish, where the sibling callback moves on to uploadVideo instead; failure shows a
 * toast and hides the loading indicator. Both paths run through ThreadUtils.runOnUiThread.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;

class VideoPublishActivity$16 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final VideoPublishActivity activity;
    final OSSBean ossBean;
    final String directory;

    VideoPublishActivity$16(final VideoPublishActivity activity, final OSSBean ossBean, final String directory) {
        this.activity = activity;
        this.ossBean = ossBean;
        this.directory = directory;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        ThreadUtils.runOnUiThread(() -> {
            // Same base plus "/" plus directory join as the other callback; the URL is assigned
            // before saveVideoPublish runs, and loading is dismissed only after that call returns.
            this.activity.mImageIconUrl = this.ossBean.getImg_url() + "/" + this.directory;
            this.activity.saveVideoPublish();
            this.activity.dismissLoading();
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        ThreadUtils.runOnUiThread(() -> {
            this.activity.toastMsg("上传失败.请重新选择封面图");
            this.activity.dismissLoading();
        });
    }
}
