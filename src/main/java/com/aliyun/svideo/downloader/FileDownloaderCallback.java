package com.aliyun.svideo.downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Progress of one download, on the main thread. Every step does nothing unless overridden. The
 * task handed to onError is null when the failure did not come from a FileDownloader task.
 */
public class FileDownloaderCallback {
    public void onStart(int downloadId, long soFarBytes, long totalBytes, int preProgress) {
    }

    public void onProgress(int downloadId, long soFarBytes, long totalBytes, long speed, int progress) {
    }

    public void onFinish(int downloadId, String path) {
    }

    public void onError(BaseDownloadTask downloadTask, Throwable e) {
    }
}
