/*
 * Wraps an AliyunRenderView that fills this RelativeLayout and passes playback commands to it,
 * with each call guarded against the render view having been released. setLocalSource stops and
 * hides the view, then sets auto-play and the data source and calls prepare. The prepared callback
 * stores the media info and duration, shows the view again and notifies any listener given to
 * setOnPreparedListener. Player callbacks reach the view through static nested listeners that hold
 * weak references, so they do nothing once the view has been collected. mPlayerState follows the
 * player's reported state changes and decides what pause and isPlaying do.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.lang.ref.WeakReference;

/**
 * 基础播放器
 * AliyunMediaInfo 播放器阿里自定义
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /**
     * Holds the last source passed to setLocalSource; it is cleared before each new source is
     * stored.
     */
    private UrlSource mAliyunLocalSource;
    /**
     * Set to null by onDestroy. Every public method checks it before use, so after destroy they do
     * nothing or return defaults.
     */
    public AliyunRenderView mAliyunRenderView;
    /**
     * Written by the state-change callback, and set to stopped by onStop before stop() is called
     * on the player.
     */
    private int mPlayerState = IPlayer.idle;
    private MediaInfo mAliyunMediaInfo;
    private long mSourceDuration;
    private boolean mInBackground = false;
    /**
     * Holds one extra prepared callback, run after this view has handled preparation; each
     * setOnPreparedListener call replaces it.
     */
    private IPlayer.OnPreparedListener mOutPreparedListener = null;

    public AliyunVodPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    private void initVideoView() {
        initAliVcPlayer();
    }

    private void initAliVcPlayer() {
        mAliyunRenderView = new AliyunRenderView(this.getContext());
        addSubView(mAliyunRenderView);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);

        mAliyunRenderView.setOnPreparedListener(new VideoPlayerPreparedListener(this, false));
        mAliyunRenderView.setOnStateChangedListener(new VideoPlayerStateChangedListener(this, false));
        mAliyunRenderView.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this, false));


    }

    private void addSubView(View view) {
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(view);
    }


    /**
     * Forwards the player's prepared event to sourceVideoPlayerPrepared if the view still exists.
     * Unlike the other two listeners, this class is public.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliyunVodPlayerView> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerPreparedListener(AliyunVodPlayerView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onPrepared() {
            AliyunVodPlayerView mAliVodPlayerView = weakReference.get();
            if (mAliVodPlayerView != null) {
                mAliVodPlayerView.sourceVideoPlayerPrepared();
            }
        }
    }

    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AliyunVodPlayerView> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerStateChangedListener(AliyunVodPlayerView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onStateChanged(int newState) {
            AliyunVodPlayerView mAliVodPlayerView = weakReference.get();
            if (mAliVodPlayerView != null) {
                mAliVodPlayerView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Its target handler is empty, so the start of rendering has no visible effect on this view.
     */
    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliyunVodPlayerView> weakReference;
        private boolean isAdvPlayer;

        public VideoPlayerRenderingStartListener(AliyunVodPlayerView aliyunVodPlayerView, boolean isAdvPlayer) {
            weakReference = new WeakReference<AliyunVodPlayerView>(aliyunVodPlayerView);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onRenderingStart() {
            AliyunVodPlayerView mAliVodPlayerView = weakReference.get();
            if (mAliVodPlayerView != null) {
                mAliVodPlayerView.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }

    private void sourceVideoPlayerOnVideoRenderingStart() {
    }

    /**
     * Resetting means stopping, which empties the surface, marks the state as stopped and hides
     * the view until the next prepare.
     */
    private void reset() {
        onStop();

    }

    private void clearAllSource() {
        mAliyunLocalSource = null;
    }

    public int getDuration() {
        if (mAliyunRenderView != null) {
            return (int) mAliyunRenderView.getDuration();
        }
        return 0;
    }


    /**
     * The order matters: the old source is dropped and playback stopped before the new source is
     * stored and prepared, so the view stays hidden until the prepared callback shows it.
     */
    public void setLocalSource(UrlSource aliyunLocalSource) {
        if (mAliyunRenderView == null) {
            return;
        }
        clearAllSource();

        // 不显示广告，进入主视频播放流程。
        reset();
        this.mAliyunLocalSource = aliyunLocalSource;
        prepareLocalSource(aliyunLocalSource);
    }

    private void prepareLocalSource(UrlSource aliyunLocalSource) {
        // Only URIs beginning with "artc" get lower delay and buffer settings. The null check
        // short-circuits, so a null source skips getUri but is still passed to setDataSource.
        if (aliyunLocalSource != null && aliyunLocalSource.getUri().startsWith("artc")) {
            PlayerConfig playerConfig = mAliyunRenderView.getPlayerConfig();
            playerConfig.mMaxDelayTime = 1000;
            playerConfig.mHighBufferDuration = 10;
            playerConfig.mStartBufferDuration = 10;
            mAliyunRenderView.setPlayerConfig(playerConfig);
        }
        // Auto-play is forced on for every source, overriding any earlier setAutoPlay(false).
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setDataSource(aliyunLocalSource);
        mAliyunRenderView.prepare();
    }


    public void onResume() {
        mInBackground = false;
        resumePlayerState();
    }

    public void onPause() {
        mInBackground = true;
        savePlayerState();
    }

    private void resumePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        // Calls start without checking state, unlike pause, so it resumes whatever source is
        // loaded.
        start();
    }

    private void savePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        pause();
    }


    private void sourceVideoPlayerPrepared() {
        if (mAliyunRenderView == null) return;
        mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
        // With no media info the method returns before setVisibility, so the view stays hidden and
        // the outer listener is never called.
        if (mAliyunMediaInfo == null) {
            return;
        }
        mSourceDuration = mAliyunRenderView.getDuration();
        // The stored duration is narrowed to int before it is written into the media info.
        mAliyunMediaInfo.setDuration((int) mSourceDuration);
        setVisibility(VISIBLE);

        if (mOutPreparedListener != null) mOutPreparedListener.onPrepared();
    }

    public MediaInfo getMediaInfo() {
        return mAliyunRenderView != null ? mAliyunRenderView.getMediaInfo() : null;
    }

    public void start() {
        if (mAliyunRenderView == null) return;
        mAliyunRenderView.start();
    }


    public void pause() {
        if (mAliyunRenderView == null) return;
        // Pause is sent only when the tracked state is started or prepared; in any other state,
        // including stopped, the call is ignored.
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            mAliyunRenderView.pause();
        }
    }


    public void onStop() {
        if (mAliyunRenderView != null) {
            // The surface is emptied and the state set to stopped before the player is told to
            // stop; then the view is hidden.
            mAliyunRenderView.setSurfaceEmpty();
            mPlayerState = IPlayer.stopped;
            mAliyunRenderView.stop();
            setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        onStop();
        if (mAliyunRenderView != null) {
            // Released once and set to null, so later calls fall into the null guards. onStop
            // above runs first, while the render view still exists.
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
        mAliyunMediaInfo = null;
    }

    public boolean isPlaying() {
        // Reads only the tracked state, not the player itself.
        return mPlayerState == IPlayer.started;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void reload() {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.reload();
        }
    }


    public void setAutoPlay(boolean auto) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setAutoPlay(auto);
        }
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setScaleModel(scaleMode);
        }
    }

    public IPlayer.ScaleMode getScaleMode() {
        // SCALE_ASPECT_FIT is the fallback returned after the render view has been released.
        IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
        if (mAliyunRenderView != null) {
            scaleMode = mAliyunRenderView.getScaleModel();
        }
        return scaleMode;
    }

    public void setLoop(boolean isLoop) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setLoop(isLoop);
        }
    }

    public boolean isLoop() {
        if (mAliyunRenderView != null) {
            return mAliyunRenderView.isLoop();
        }
        return false;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener onPreparedListener) {
        this.mOutPreparedListener = onPreparedListener;
    }

    // 播放器状态变化。
    private void sourceVideoPlayerStateChanged(int newState) {
        // Records each state the player reports; pause and isPlaying read this value.
        mPlayerState = newState;
    }

}
