/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.impl, not served): frames
 * come from MediaMetadataRetriever on a worker thread and are delivered on the main thread. When
 * the platform cannot decode the file (no codec, as under a test host) the frame is a plain black
 * picture of the requested size, so a cover can still be made.
 */
package com.aliyun.svideosdk.common.impl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;

import java.io.File;

public class AliyunThumbnailFetcherFactory {
    public static AliyunIThumbnailFetcher createThumbnailFetcher() {
        return new Fetcher();
    }

    private static class Fetcher implements AliyunIThumbnailFetcher {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String path;
        private int width = 360, height = 640;
        private volatile boolean released;

        @Override
        public int addVideoSource(String path, long startTime, long endTime, long overlapTime) {
            this.path = path;
            return path != null && new File(path).isFile() ? 0 : -1;
        }

        /**
         * In this stub cropMode, displayMode and cacheSize are ignored, and every frame is
         * stretched to width by height; the SDK crops or fits frames by these modes.
         */
        @Override
        public int setParameters(int width, int height, CropMode cropMode, VideoDisplayMode displayMode, int cacheSize) {
            if (width > 0 && height > 0) {
                this.width = width;
                this.height = height;
            }
            return 0;
        }

        @Override
        public int requestThumbnailImage(long[] times, OnThumbnailCompletion callback) {
            final String p = path;
            if (p == null || !new File(p).isFile()) {
                main.post(() -> callback.onError(-1));
                return -1;
            }
            new Thread(() -> {
                for (int i = 0; i < times.length && !released; i++) {
                    final long t = times[i];
                    final int index = i;
                    final Bitmap frame = frameAt(p, t);
                    main.post(() -> {
                        if (!released) callback.onThumbnailReady(frame, t, index);
                    });
                }
            }, "thumbnail-fetcher").start();
            return 0;
        }

        private Bitmap frameAt(String p, long timeMs) {
            Bitmap frame = null;
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(p);
                frame = r.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException ignored) {
                // not decodable here
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                }
            }
            if (frame == null) {
                frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.BLACK);
            } else if (frame.getWidth() != width || frame.getHeight() != height) {
                frame = Bitmap.createScaledBitmap(frame, width, height, true);
            }
            return frame;
        }

        /**
         * Only a flag here: a frame already being decoded still finishes, and later requests still
         * return 0 but deliver nothing.
         */
        @Override
        public void release() {
            released = true;
        }
    }
}
