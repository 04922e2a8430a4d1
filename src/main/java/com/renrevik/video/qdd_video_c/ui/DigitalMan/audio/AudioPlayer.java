/*
 * Wraps one MediaPlayer that plays a single audio path at a time and reports state changes to an
 * optional listener. playAudio stops and resets the player, loads the path asynchronously and
 * starts once it is prepared. Completion and errors reset the player back to idle. pauseAudio and
 * stopAudio act only while audio is playing. After release the field is null, so any later call
 * would dereference a null player.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import java.io.IOException;

public class AudioPlayer {

    private Context mContext;
    private android.media.MediaPlayer mediaPlayer;


    public AudioPlayer(Context context) {

        this.mContext = context;
        mediaPlayer = new android.media.MediaPlayer();

    }

    public void playAudio(String path) {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // 确保处于空闲状态（例如暂停后）再设置数据源
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // Listeners are set right after prepareAsync. The prepared callback arrives later
            // through the player's event handler, so start runs only once loading has finished.
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (mOnPlaybackListener != null) {
                    mOnPlaybackListener.onPlaybackStarted();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (mOnPlaybackListener != null) {
                    mOnPlaybackListener.onPlaybackCompleted();
                }
                mp.reset();
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
                mp.reset();
                // Returning true marks the error as handled, so the completion listener is not
                // also invoked.
                return true;
            });
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }



    public void pauseAudio() {
        // A pause does not reset the player. The next playAudio call resets it and loads the path
        // again rather than resuming.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (mOnPlaybackListener != null) {
                mOnPlaybackListener.onPlaybackPaused();
            }
        }
    }

    public void stopAudio() {
        // A paused player counts as not playing, so this neither stops it nor sends
        // onPlaybackStop.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (mOnPlaybackListener != null) {
                mOnPlaybackListener.onPlaybackStop();
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes a second release call skip the block.
            mediaPlayer = null;
        }
    }

    public interface OnPlaybackListener {
        void onPlaybackStarted();
        void onPlaybackPaused();
        void onPlaybackCompleted();
        void onPlaybackStop();
    }

    /**
     * Only one listener is kept. Setting a new one replaces the old, and null silences every
     * callback.
     */
    private OnPlaybackListener mOnPlaybackListener;

    public void setOnPlaybackListener(OnPlaybackListener listener) {
        mOnPlaybackListener = listener;
    }
}
