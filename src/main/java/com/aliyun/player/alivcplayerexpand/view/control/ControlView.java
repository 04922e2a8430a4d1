/*
 * Builds a horizontal bar of fixed child views in the constructor and wires their taps to two
 * listeners, while the player view pushes state in through setDuration, setPosition, setPlaying,
 * setSpeed and setScreenMode. The seek bar's progress and max use the same milliseconds as those
 * setters. mSeeking is raised while the user drags the thumb, so position updates from the player
 * don't pull the thumb away. The new position is reported once, through onSeek, when the drag
 * ends.
 */
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;

import java.util.Locale;

/**
 * The player's control bar: back, play/pause, the played time, a seek bar, the length, the speed
 * button and the full-screen switch. It only shows state and reports taps; the player view acts on
 * them.
 */
public class ControlView extends LinearLayout {

    /**
     * Kept apart from OnControlListener; the speed button only reports that it was tapped, and the
     * listener decides what to show.
     */
    public interface OnVideoSpeedClickListener {
        void onVideoSpeedClick();
    }

    /** What the control bar asks of the player view. */
    public interface OnControlListener {
        void onBack();

        void onPlayStateClick();

        /**
         * Called once per drag, on release, with the seek bar's progress in the milliseconds given
         * to setDuration.
         */
        void onSeek(long position);

        void onScreenModeClick();
    }

    private final ImageView mBackButton;
    private final ImageView mPlayStateButton;
    private final TextView mPositionText;
    private final SeekBar mSeekBar;
    private final TextView mDurationText;
    private final TextView mSpeedButton;
    private final ImageView mScreenModeButton;
    private OnVideoSpeedClickListener mOnVideoSpeedClickListener;
    private OnControlListener mControlListener;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setPosition drops every update in
     * that window.
     */
    private boolean mSeeking;
    /**
     * Mirrors the last setPlaying call; it is not read back from the player.
     */
    private boolean mPlaying;
    /**
     * Kept as a long; the seek bar itself holds only the int cast in setDuration.
     */
    private long mDuration;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#66000000"));
        int pad = dp(6);
        setPadding(pad, pad, pad, pad);

        mBackButton = icon(android.R.drawable.ic_media_previous);
        mBackButton.setOnClickListener(v -> {
            if (mControlListener != null) mControlListener.onBack();
        });
        mPlayStateButton = icon(android.R.drawable.ic_media_play);
        mPlayStateButton.setOnClickListener(v -> {
            if (mControlListener != null) mControlListener.onPlayStateClick();
        });
        mPositionText = text("00:00");
        mSeekBar = new SeekBar(context);
        // A max of 0 gives the thumb no range until setDuration supplies the length.
        mSeekBar.setMax(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the text here; setPosition writes the text itself when it
                // moves the bar.
                if (fromUser) mPositionText.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before reporting, so the player's next position update is shown again.
                mSeeking = false;
                // Dragging to 90000 on a bar whose max came from setDuration(300000) reports
                // onSeek(90000).
                if (mControlListener != null) mControlListener.onSeek(seekBar.getProgress());
            }
        });
        mDurationText = text("00:00");
        mSpeedButton = text("1.0X");
        mSpeedButton.setOnClickListener(v -> {
            if (mOnVideoSpeedClickListener != null) mOnVideoSpeedClickListener.onVideoSpeedClick();
        });
        mScreenModeButton = icon(android.R.drawable.ic_menu_crop);
        mScreenModeButton.setOnClickListener(v -> {
            if (mControlListener != null) mControlListener.onScreenModeClick();
        });

        addView(mBackButton);
        addView(mPlayStateButton);
        addView(mPositionText);
        // Width 0 with weight 1 gives the seek bar all the width the fixed-size items leave.
        addView(mSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mDurationText);
        addView(mSpeedButton);
        addView(mScreenModeButton);
    }

    public void setOnVideoSpeedClickListener(OnVideoSpeedClickListener listener) {
        mOnVideoSpeedClickListener = listener;
    }

    public void setOnControlListener(OnControlListener listener) {
        mControlListener = listener;
    }

    /**
     * The same colour tints both the played part and the thumb.
     */
    public void setTheme(Theme theme) {
        ColorStateList tint = ColorStateList.valueOf(theme.getColor());
        mSeekBar.setProgressTintList(tint);
        mSeekBar.setThumbTintList(tint);
    }

    public void setDuration(long duration) {
        mDuration = duration;
        // The length sets the seek range and its text; setDuration(125000) gives max 125000 and
        // "02:05".
        mSeekBar.setMax((int) duration);
        mDurationText.setText(formatTime(duration));
    }

    public long getDuration() {
        return mDuration;
    }

    /** The played time; ignored while the user drags the seek bar. */
    public void setPosition(long position) {
        if (mSeeking) return;
        mSeekBar.setProgress((int) position);
        mPositionText.setText(formatTime(position));
    }

    public long getPosition() {
        // Reads the seek bar, so during a drag this is the dragged point, not the played time.
        return mSeekBar.getProgress();
    }

    public void setPlaying(boolean playing) {
        mPlaying = playing;
        // Shows the pause icon while playing and the play icon otherwise.
        mPlayStateButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setSpeed(float speed) {
        // Uses the float's own text form: 1.0f shows "1.0X", 1.25f shows "1.25X".
        mSpeedButton.setText(speed + "X");
    }

    public void setScreenMode(AliyunScreenMode mode) {
        mScreenModeButton.setSelected(mode == AliyunScreenMode.Full);
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    public static String formatTime(long ms) {
        // Negative input counts as 0, and milliseconds are cut to whole seconds: 65999 gives 65 s,
        // shown as "01:05"; 3725000 gives 3725 s, shown as "1:02:05".
        long s = Math.max(0, ms) / 1000;
        if (s >= 3600) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private ImageView icon(int res) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(res);
        int pad = dp(6);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    private TextView text(String s) {
        TextView v = new TextView(getContext());
        v.setText(s);
        v.setTextColor(Color.WHITE);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int pad = dp(6);
        v.setPadding(pad, 0, pad, 0);
        return v;
    }

    /**
     * Converts dp to pixels and rounds: 6 dp at density 2.75 is 16.5, rounded to 17.
     */
    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
