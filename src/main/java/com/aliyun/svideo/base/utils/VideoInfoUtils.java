/*
 * Writes one debug log line describing a video file, or one line saying why it could not.
 */
package com.aliyun.svideo.base.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;

/**
 * Logs what the platform can tell about a video file: size, length, frame size and rotation.
 */
public class VideoInfoUtils {
    private static final String TAG = "VideoInfoUtils";

    public static void printVideoInfo(String path) {
        // A null path, a missing file or a directory is logged and returned from early, before any
        // retriever is created.
        if (path == null || !new File(path).isFile()) {
            Log.d(TAG, "no video at " + path);
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // extractMetadata yields null for a key the file lacks, so such values appear in the
            // log as the word null.
            Log.d(TAG, "path " + path + " bytes " + new File(path).length()
                    + " duration " + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    + " width " + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    + " height " + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    + " rotation " + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (RuntimeException e) {
            Log.d(TAG, "cannot read " + path + ": " + e.getMessage());
        } finally {
            // release is wrapped because it can throw, and a failure there must not escape a
            // logging helper.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
