/*
 * Plays one voice message at a time through a single shared, lazily created MediaPlayer. playSound
 * reuses the player by resetting it, sets speech audio attributes, the completion callback and the
 * source, then prepares asynchronously and starts once prepared. stop, reset and release act only
 * when a player exists, and release drops it so the next playSound builds a fresh one.
 */
package com.renrevik.video.qdd_video_c.im.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

/**
 * 语音消息播放：全局只有一个 MediaPlayer，新的播放会先停掉上一条。
 * 调用方在页面销毁时 stop/release 后把 mPlayer 置空。
 */
public class MediaManager {

    /**
     * Shared by every caller; null until the first playSound and again after release.
     */
    public static MediaPlayer mPlayer;

    /**
     * 播放本地路径或网络地址的语音，播完回调 onCompletionListener。
     */
    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            // Returning false lets MediaPlayer go on to call the completion listener, so the
            // caller's callback still runs after an error.
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                LogUtils.e("MediaManager error what=" + what + " extra=" + extra);
                mp.reset();
                return false;
            });
        } else {
            // A reused player must return to the idle state before setDataSource is accepted
            // again; this also cuts off the previous message.
            mPlayer.reset();
        }
        try {
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mPlayer.setOnCompletionListener(onCompletionListener);
            mPlayer.setDataSource(filePath);
            // prepareAsync returns at once, so playback starts from this callback rather than
            // after the call.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("MediaManager playSound: " + e.getMessage());
        }
    }

    public static boolean isStart() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public static void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    public static void reset() {
        if (mPlayer != null) {
            mPlayer.reset();
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            // Cleared so that isStart and stop skip the released player and playSound creates a
            // new one.
            mPlayer = null;
        }
    }
}
