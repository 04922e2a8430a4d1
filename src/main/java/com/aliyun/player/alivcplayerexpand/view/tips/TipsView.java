/*
 * Shows one tip at a time, tracked in mTip: each show method sets the message and the action
 * label, makes the layer visible and lifts it above its siblings. The single action button means
 * retry or replay depending on mTip, so the listener is told which. The layer starts hidden and,
 * being clickable, takes the taps that would otherwise reach the views under it.
 */
package com.aliyun.player.alivcplayerexpand.view.tips;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The layer over the picture that tells the viewer what is going on: loading, an error with a
 * retry button, or the end of the video with a replay button. It has its own back button.
 */
public class TipsView extends FrameLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onRefreshSts();

        void onWait();

        void onReplay();

        void onExit();
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * NONE whenever the layer is hidden.
     */
    public enum Tip { NONE, LOADING, ERROR, REPLAY }

    private final TextView mMessage;
    private final TextView mAction;
    private OnTipClickListener mOnTipClickListener;
    private OnBackClickListener mOnBackClickListener;
    private Tip mTip = Tip.NONE;
    /**
     * The last error's code; hide does not clear it.
     */
    private int mErrorCode;

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#CC000000"));
        // A clickable layer consumes taps, so the controls beneath can't be pressed while a tip
        // shows.
        setClickable(true);

        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        int pad = dp(10);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            if (mOnBackClickListener != null) mOnBackClickListener.onBackClick();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessage.setGravity(Gravity.CENTER);
        box.addView(mMessage);
        mAction = new TextView(context);
        mAction.setTextColor(Color.WHITE);
        mAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mAction.setPadding(pad * 2, pad, pad * 2, pad);
        mAction.setOnClickListener(v -> onAction());
        box.addView(mAction);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden until one of the show methods runs.
        setVisibility(GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void showLoading() {
        // A null action label hides the button, so loading offers no action.
        show(Tip.LOADING, "加载中...", null);
    }

    /** An error: its message, and a retry button that reports the error code. */
    public void showError(int errorCode, String message) {
        mErrorCode = errorCode;
        // A null or empty message falls back to the default text; the code is stored first so the
        // retry tap can report it.
        show(Tip.ERROR, message == null || message.isEmpty() ? "播放出错" : message, "重试");
    }

    public void showReplay() {
        show(Tip.REPLAY, "播放完毕", "重播");
    }

    public void hide() {
        // Resetting to NONE keeps hideErrorTip and the action button from acting on a hidden tip.
        mTip = Tip.NONE;
        setVisibility(GONE);
    }

    /** Hides the layer only if it shows an error. */
    public void hideErrorTip() {
        // A loading or replay tip stays up; only an error tip is cleared.
        if (mTip == Tip.ERROR) hide();
    }

    public Tip getTip() {
        return mTip;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public CharSequence getMessage() {
        return mMessage.getText();
    }

    private void show(Tip tip, String message, String action) {
        mTip = tip;
        mMessage.setText(message);
        mAction.setText(action);
        mAction.setVisibility(action == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
        // Moves the layer to the top of its parent's drawing order, above views added after it.
        bringToFront();
    }

    private void onAction() {
        // Without a listener the action button does nothing.
        if (mOnTipClickListener == null) return;
        if (mTip == Tip.ERROR) {
            // The error tip stays up on retry; clearing it is left to the listener.
            mOnTipClickListener.onRetryPlay(mErrorCode);
        } else if (mTip == Tip.REPLAY) {
            // Hidden before the callback, so whatever onReplay shows is not covered. A loading tip
            // has no button, so nothing happens there.
            hide();
            mOnTipClickListener.onReplay();
        }
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
