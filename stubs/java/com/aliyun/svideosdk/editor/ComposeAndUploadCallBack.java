/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor, not served): progress and
 * results of composing a project (and of an upload started with it).
 */
package com.aliyun.svideosdk.editor;

public interface ComposeAndUploadCallBack {
    interface VideoUploadAuthCallBack {
        void onAuthSuccess(String uploadAddress, String uploadAuth);

        void onAuthFailure(String message);
    }

    void onUploadFailed(String code, String message);

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();

    void onUploadSucceed();

    void onUploadTokenExpired();

    void getVideoUploadAuth(VideoUploadAuthCallBack callBack);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onComposeError(int errorCode);

    void onComposeProgress(int progress);

    void onComposeCompleted();
}
