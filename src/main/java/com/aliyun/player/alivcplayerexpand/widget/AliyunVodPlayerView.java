/*
 * Stacks a surface container, a control bar on the bottom and a tips layer over everything.
 * initVideoView takes the manager's player, moves its render view into this view, applies the
 * stored speed and scale mode and registers the listeners that keep mPlayerState, the control bar
 * and the tips in step with the player. Sources may be set before or after binding; prepareSource
 * stops the player and prepares the new one. Whether a prepared video starts depends on mAutoPlay,
 * a pending start request and mInBackground, which the page's onResume and onStop calls keep
 * current.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listplay.ListPlayManager;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.tips.TipsView;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * The on-demand player view: the video surface of the screen's ListPlayManager, a control bar
 * (play/pause, seek, speed, full screen) and a tips layer (loading, error with retry, replay).
 * A source given before the player is bound is kept and prepared once initVideoView binds it.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnTipsViewBackClickListener {
        void onBackClick();
    }

    private final FrameLayout mSurfaceContainer;
    private final ControlView mControlView;
    private final TipsView mTipsView;
    private ListPlayManager mPlayManager;
    private IPlayer mPlayer;
    /**
     * Last state from the player's state listener; switchPlayState, rePlay, onResume and onStop
     * choose their action by it.
     */
    private int mPlayerState = IPlayer.idle;
    private boolean mAutoPlay;
    /**
     * A one-shot request to start after the next prepare, set by switchPlayState or rePlay and
     * cleared in the prepared callback.
     */
    private boolean mStartWhenPrepared;
    /**
     * Set when a lifecycle call paused playback, or when a start was due while in the background;
     * onResume(true) starts again only if it is set.
     */
    private boolean mPausedByLifecycle;
    private boolean mInBackground;
    /**
     * Speed and scale mode are kept here so a player bound later by initVideoView gets them too.
     */
    private float mSpeed = 1f;
    private IPlayer.ScaleMode mScaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    /**
     * After setLocalSource or setVidAuth only one of these two is non-null.
     */
    private UrlSource mUrlSource;
    private VidAuth mVidAuth;

    private IPlayer.OnInfoListener mOutInfoListener;
    private IPlayer.OnCompletionListener mOutCompletionListener;
    private OnFinishListener mOnFinishListener;
    private OnTipsViewBackClickListener mOnTipsViewBackClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mSurfaceContainer = new FrameLayout(context);
        addView(mSurfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mControlView = new ControlView(context);
        LayoutParams controlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controlParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mControlView, controlParams);
        mControlView.setTheme(Theme.Blue);
        mControlView.setOnControlListener(new ControlView.OnControlListener() {
            @Override
            public void onBack() {
                // In full screen, back only turns the page to portrait; the finish listener is
                // called only in small mode.
                if (mScreenMode == AliyunScreenMode.Full) {
                    requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (mOnFinishListener != null) {
                    mOnFinishListener.onFinishClick();
                }
            }

            @Override
            public void onPlayStateClick() {
                switchPlayState();
            }

            @Override
            public void onSeek(long position) {
                if (mPlayer != null) mPlayer.seekTo(position);
            }

            @Override
            public void onScreenModeClick() {
                // Only asks the activity to rotate; mScreenMode itself changes when
                // changeScreenMode is called.
                requestOrientation(mScreenMode == AliyunScreenMode.Full
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        mTipsView = new TipsView(context);
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipsView.setOnBackClickListener(() -> {
            if (mOnTipsViewBackClickListener != null) mOnTipsViewBackClickListener.onBackClick();
        });
    }

    /**
     * Binds the player of the play manager and shows its surface here. A source set before is
     * prepared now.
     */
    public void initVideoView(SurfaceRenderView renderView, ListPlayManager playManager, int position) {
        mPlayManager = playManager;
        mPlayer = playManager.getPlayer();
        if (renderView != null) {
            // The render view is detached from any earlier parent first, since adding a view that
            // already has a parent throws.
            if (renderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) renderView.getParent()).removeView(renderView);
            }
            mSurfaceContainer.addView(renderView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Without a player only the surface is moved in.
        if (mPlayer == null) return;
        // Auto play is turned off so the prepared callback below decides when to start.
        mPlayer.setAutoPlay(false);
        mPlayer.setScaleMode(mScaleMode);
        mPlayer.setSpeed(mSpeed);
        mPlayer.setOnStateChangedListener(newState -> {
            mPlayerState = newState;
            mControlView.setPlaying(newState == IPlayer.started);
        });
        mPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // Shown on every loading start, even over another tip.
                mTipsView.showLoading();
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
            }

            @Override
            public void onLoadingEnd() {
                // Only a loading tip is hidden, so an error or replay tip shown meanwhile stays.
                if (mTipsView.getTip() == TipsView.Tip.LOADING) mTipsView.hide();
            }
        });
        mPlayer.setOnPreparedListener(() -> {
            // Each prepare resets the bar to the new length and to position 0.
            mControlView.setDuration(mPlayer.getDuration());
            mControlView.setPosition(0);
            if (mAutoPlay || mStartWhenPrepared) {
                mStartWhenPrepared = false;
                // With auto play on and the page paused, a prepare that finishes sets
                // mPausedByLifecycle and leaves the player prepared; onResume(true) then sees
                // prepared with the flag set and starts it.
                if (mInBackground) {
                    mPausedByLifecycle = true;
                } else {
                    mPlayer.start();
                }
            }
        });
        mPlayer.setOnInfoListener(infoBean -> {
            // The CurrentPosition info carries the played time in milliseconds; every info is
            // still passed on to the outside listener.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                mControlView.setPosition(infoBean.getExtraValue());
            }
            if (mOutInfoListener != null) mOutInfoListener.onInfo(infoBean);
        });
        mPlayer.setOnCompletionListener(() -> {
            // Completion only resets the play button; the replay tip appears when showReplay is
            // called.
            mControlView.setPlaying(false);
            if (mOutCompletionListener != null) mOutCompletionListener.onCompletion();
        });
        mPlayer.setOnErrorListener(errorInfo -> {
            mControlView.setPlaying(false);
            // The error code's value is kept by the tips layer and handed back by its retry
            // button.
            mTipsView.showError(errorInfo.getCode().getValue(), errorInfo.getMsg());
        });
        // A source set before binding is prepared now that a player exists.
        if (mUrlSource != null || mVidAuth != null) prepareSource();
    }

    /** Plays a video by its address. */
    public void setLocalSource(UrlSource urlSource) {
        mUrlSource = urlSource;
        mVidAuth = null;
        // Clears the other kind of source so prepareSource uses this one.
        prepareSource();
    }

    /** Plays a video by its id and play auth. */
    public void setVidAuth(VidAuth vidAuth) {
        mVidAuth = vidAuth;
        mUrlSource = null;
        prepareSource();
    }

    private void prepareSource() {
        // Before initVideoView binds a player the source is only stored.
        if (mPlayer == null) return;
        mTipsView.hide();
        // Stops the current video before the new data source is set.
        mPlayer.stop();
        // A vid auth wins when both are set.
        if (mVidAuth != null) {
            mPlayer.setDataSource(mVidAuth);
        } else {
            mPlayer.setDataSource(mUrlSource);
        }
        mPlayer.prepare();
    }

    private void switchPlayState() {
        if (mPlayer == null) return;
        // Started pauses; prepared, paused or completion starts; any other state with a source
        // prepares again and starts once prepared.
        if (mPlayerState == IPlayer.started) {
            mPlayer.pause();
        } else if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused
                || mPlayerState == IPlayer.completion) {
            mTipsView.hide();
            mPlayer.start();
        } else if (mUrlSource != null || mVidAuth != null) {
            mStartWhenPrepared = true;
            prepareSource();
        }
    }

    /** Plays the current video again from its start. */
    public void rePlay() {
        mTipsView.hide();
        if (mPlayer == null) return;
        // In a playable state the video restarts from 0; otherwise it is prepared again and
        // started by the prepared callback.
        if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused
                || mPlayerState == IPlayer.started || mPlayerState == IPlayer.completion) {
            mPlayer.seekTo(0);
            mPlayer.start();
        } else {
            mStartWhenPrepared = true;
            prepareSource();
        }
    }

    public void showReplay() {
        mControlView.setPlaying(false);
        mTipsView.showReplay();
    }

    public void hideErrorTipView() {
        mTipsView.hideErrorTip();
    }

    public void changeSpeed(float speed) {
        // Stored even without a player, so initVideoView applies it later.
        mSpeed = speed;
        mControlView.setSpeed(speed);
        if (mPlayer != null) mPlayer.setSpeed(speed);
    }

    public float getCurrentSpeed() {
        return mSpeed;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        mScaleMode = scaleMode;
        if (mPlayer != null) mPlayer.setScaleMode(scaleMode);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setTheme(Theme theme) {
        mControlView.setTheme(theme);
    }

    /**
     * Takes on the given screen mode (the page has already turned): full screen hides the system
     * bars, small brings them back.
     */
    public void changeScreenMode(AliyunScreenMode screenMode, boolean isReverse) {
        mScreenMode = screenMode;
        mControlView.setScreenMode(screenMode);
        if (screenMode == AliyunScreenMode.Full) {
            // Full screen hides the status and navigation bars, and sticky immersive mode hides
            // them again after the user swipes them in.
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mOutInfoListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mTipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        mOnTipsViewBackClickListener = listener;
    }

    public void setOnVideoSpeedClickListener(ControlView.OnVideoSpeedClickListener listener) {
        mControlView.setOnVideoSpeedClickListener(listener);
    }

    /**
     * onResume(true) when the page comes back: plays on if the page's pause stopped it;
     * onResume(false) when the page pauses: pauses a playing video.
     */
    public void onResume(boolean resume) {
        // Recorded before the null check, so a prepare finishing later knows whether the page is
        // showing.
        mInBackground = !resume;
        if (mPlayer == null) return;
        if (resume) {
            // Only resumes playback the lifecycle paused, and only from paused or prepared; the
            // flag is cleared either way.
            if (mPausedByLifecycle && (mPlayerState == IPlayer.paused
                    || mPlayerState == IPlayer.prepared)) mPlayer.start();
            mPausedByLifecycle = false;
        } else if (mPlayerState == IPlayer.started) {
            mPlayer.pause();
            mPausedByLifecycle = true;
        }
    }

    /**
     * Pauses as onResume(false) does and marks the page as in the background.
     */
    public void onStop() {
        mInBackground = true;
        if (mPlayer != null && mPlayerState == IPlayer.started) {
            mPlayer.pause();
            mPausedByLifecycle = true;
        }
    }

    public void onDestroy() {
        // Releases the player through its manager; with mPlayer null and the state idle, later
        // calls here return early or prepare nothing.
        if (mPlayManager != null) mPlayManager.release();
        mPlayer = null;
        mPlayerState = IPlayer.idle;
    }

    private void requestOrientation(int orientation) {
        Activity activity = activity(getContext());
        if (activity != null) activity.setRequestedOrientation(orientation);
    }

    /**
     * Walks down the base contexts of wrappers until one is an Activity; returns null if none is,
     * so requestOrientation then does nothing.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
