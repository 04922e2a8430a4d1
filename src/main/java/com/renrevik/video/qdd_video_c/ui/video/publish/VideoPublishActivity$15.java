/*
 * Completion callback for an OSS image upload: on success it builds the image's URL and moves on
 * to uploadVideo, and on failure it shows a toast, re-enables tvPublish and hides the loading
 * indicator. Both paths do their activity work through ThreadUtils.runOnUiThread.
 */
package com.renrevik.video.qdd_video_c.ui.video.publish;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.renrevik.video.qdd_video_c.bean.OSSBean;

class VideoPublishActivity$15 implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final VideoPublishActivity activity;
    final OSSBean ossBean;
    final String directory;

    VideoPublishActivity$15(final VideoPublishActivity activity, final OSSBean ossBean, final String directory) {
        this.activity = activity;
        this.ossBean = ossBean;
        this.directory = directory;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        ThreadUtils.runOnUiThread(() -> {
            // The URL joins the base and directory with a slash, e.g. getImg_url() "B" and
            // directory "d/x.jpg" give "B/d/x.jpg"; it is set before uploadVideo runs.
            this.activity.mImageUrl = this.ossBean.getImg_url() + "/" + this.directory;
            this.activity.uploadVideo();
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        ThreadUtils.runOnUiThread(() -> {
            this.activity.toastMsg("上传失败.请重新选择封面图");
            this.activity.tvPublish.setEnabled(true);
            this.activity.dismissLoading();
        });
    }
}
