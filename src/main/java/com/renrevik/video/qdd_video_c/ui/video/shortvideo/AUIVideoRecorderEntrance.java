package com.renrevik.video.qdd_video_c.ui.video.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;

/**
 * Entrance of short-video recording: opens the recorder with the longest clip, in seconds, that
 * the server allows.
 */
public class AUIVideoRecorderEntrance {

    /** Used when the allowed length is not a positive number. */
    public static final int DEFAULT_MAX_SECONDS = 180;

    public static void startRecord(Context context, int maxDurationSeconds) {
        Intent intent = new Intent(context, AUIVideoRecorderActivity.class);
        intent.putExtra(AUIVideoRecorderActivity.KEY_MAX_DURATION, maxDurationSeconds > 0 ? maxDurationSeconds : DEFAULT_MAX_SECONDS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
