/*
 * Reads a video's display width and height on a background thread with MediaMetadataRetriever,
 * then hands the result or the exception to the listener on the main thread. The work goes through
 * ThreadUtils.runOnSubThread, and the retriever is released whether reading succeeded or failed.
 */
package com.dallalor.mclibrary.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Reads a video's width and height (taking its rotation into account) off the main thread and
 * reports on the main thread.
 */
public class VideoInfoExtractor {

    public interface VideoInfoListener {
        void onVideoInfoReceived(int width, int height);

        void onError(Exception e);
    }

    public static void getVideoWidthAndHeightAsync(String url, VideoInfoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        ThreadUtils.runOnSubThread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // Addresses starting with "http" use the overload that takes an empty header map;
                // any other text is passed on as a plain path.
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, new HashMap<>());
                } else {
                    retriever.setDataSource(url);
                }
                int w = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int h = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                // At rotation 90 or 270 the stored frame lies sideways, so width and height swap:
                // a 1920x1080 file rotated 90 reports 1080x1920.
                final int width = (rotation == 90 || rotation == 270) ? h : w;
                final int height = (rotation == 90 || rotation == 270) ? w : h;
                main.post(() -> listener.onVideoInfoReceived(width, height));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Missing or non-numeric metadata becomes 0, so an unreadable rotation counts as no rotation.
     */
    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
