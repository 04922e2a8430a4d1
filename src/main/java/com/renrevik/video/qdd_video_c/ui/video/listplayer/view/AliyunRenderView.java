/*
 * Owns one AliPlayer, created in the constructor for the life of this view, plus a child view the
 * player draws on. Most player methods are one-line forwards. setSurfaceType must be called before
 * anything can be seen. It replaces any previous child with a TextureView or a SurfaceView. That
 * child's callbacks attach the player to the surface when it appears, report size changes, and
 * detach the player when the surface is destroyed. release stops and then releases the player, and
 * nothing here creates a new one.
 */
package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * One player with the surface it draws on. The surface is a TextureView or a SurfaceView child
 * that fills this layout; it is handed to the player when it is created and taken away when it
 * goes.
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * Chooses which child setSurfaceType creates.
     */
    public enum SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    /**
     * Created with the application context, so the player is not tied to an Activity.
     */
    private final AliPlayer mAliPlayer;
    /**
     * The current rendering child; it is null until setSurfaceType has been called.
     */
    private View mSurfaceView;
    /**
     * Used only on the TextureView path. The SurfaceView's surface belongs to its holder, so it is
     * never stored or released here.
     */
    private Surface mSurface;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        if (mSurfaceView != null) {
            // Removing the old child keeps only one rendering view in the layout.
            removeView(mSurfaceView);
        }
        if (surfaceType == SurfaceType.TEXTURE_VIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    // The SurfaceTexture is wrapped in a Surface, which is kept so it can be
                    // released when the texture is destroyed.
                    mSurface = new Surface(surfaceTexture);
                    mAliPlayer.setSurface(mSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    // Tells the player the drawing area changed size, so it can lay out the
                    // picture again.
                    mAliPlayer.surfaceChanged();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    // The player is detached before the Surface is released, so it never draws
                    // into a released Surface.
                    mAliPlayer.setSurface(null);
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    // Returning true lets the TextureView release the SurfaceTexture itself after
                    // this callback.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                }
            });
            mSurfaceView = textureView;
        } else {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // The holder's surface is owned by the SurfaceView, so surfaceDestroyed only
                    // detaches it and never releases it.
                    mAliPlayer.setSurface(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    mAliPlayer.surfaceChanged();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    mAliPlayer.setSurface(null);
                }
            });
            mSurfaceView = surfaceView;
        }
        // The child fills the whole layout; the scale mode decides how the video sits inside it.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Detaches the surface so the last frame is not kept on screen after a stop.
     */
    public void setSurfaceEmpty() {
        mAliPlayer.setSurface(null);
    }

    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void reload() {
        mAliPlayer.reload();
    }

    public void release() {
        // The player is stopped before it is released.
        mAliPlayer.stop();
        mAliPlayer.release();
    }

    public void seekTo(long position) {
        mAliPlayer.seekTo(position);
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliPlayer.setConfig(playerConfig);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        mAliPlayer.setLoop(loop);
    }

    public boolean isLoop() {
        return mAliPlayer.isLoop();
    }

    public void setMute(boolean mute) {
        mAliPlayer.setMute(mute);
    }

    public void setSpeed(float speed) {
        mAliPlayer.setSpeed(speed);
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        mAliPlayer.setScaleMode(scaleMode);
    }

    public IPlayer.ScaleMode getScaleModel() {
        return mAliPlayer.getScaleMode();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        mAliPlayer.setOnRenderingStartListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }
}
