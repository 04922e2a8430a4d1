/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common, not served): pulls frames
 * from a video file at given times.
 */
package com.aliyun.svideosdk.common;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

public interface AliyunIThumbnailFetcher {
    enum CropMode { Mediate, TopLeft }

    interface OnThumbnailCompletion {
        void onThumbnailReady(Bitmap bitmap, long time, int index);

        void onError(int code);
    }

    int addVideoSource(String path, long startTime, long endTime, long overlapTime);

    int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize);

    int requestThumbnailImage(long[] times, OnThumbnailCompletion callback);

    void release();
}
