/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor, not served): composes a
 * project into one file and uploads a file.
 */
package com.aliyun.svideosdk.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    enum AliyunComposeState {
        STATE_IDLE, STATE_COMPOSING, STATE_COMPOSE_PAUSED, STATE_COMPOSE_COMPLETED, STATE_IMAGE_UPLOADING, STATE_VIDEO_UPLOADING, STATE_UPLOAD_COMPLETED
    }

    interface AliyunIVodUploadCallBack {
        void onUploadSucceed();

        void onUploadFailed(String code, String message);

        void onUploadProgress(long uploadedSize, long totalSize);

        void onUploadTokenExpired();

        void onUploadRetry(String code, String message);

        void onUploadRetryResume();
    }

    int init(Context context);

    /** Writes the project at configPath into outputPath; 0 when started, negative when refused. */
    int compose(String configPath, String outputPath, ComposeAndUploadCallBack callBack);

    int pauseCompose();

    int resumeCompose();

    int cancelCompose();

    int uploadVideoWithVod(String videoPath, String uploadAddress, String uploadAuth, AliyunIVodUploadCallBack callBack);

    int refreshWithUploadAuth(String uploadAuth);

    int pauseUpload();

    int resumeUpload();

    AliyunComposeState getState();

    void release();
}
