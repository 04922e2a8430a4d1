package com.aliyun.player.alivcplayerexpand.listplay;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.alivcplayerexpand.widget.SurfaceRenderView;

/**
 * Owns the one player (and the surface it draws on) that a screen's player view uses. The manager
 * is tied to the screen's lifecycle: when the screen is destroyed, the player is stopped and
 * released.
 */
public class ListPlayManager implements LifecycleEventObserver {

    /** Hands each screen its player manager, bound to that screen's lifecycle. */
    public static class GlobalPlayer {
        public static ListPlayManager getListPlayManager(Lifecycle lifecycle) {
            ListPlayManager manager = new ListPlayManager();
            lifecycle.addObserver(manager);
            return manager;
        }
    }

    private AliPlayer mPlayer;
    private SurfaceRenderView mRenderView;
    private boolean mContrastPlay;

    /** Creates the player and its surface view for this context, once. */
    public void init(Context context) {
        if (mPlayer != null) return;
        mPlayer = AliPlayerFactory.createAliPlayer(context);
        mRenderView = new SurfaceRenderView(context);
        mRenderView.setPlayer(mPlayer);
    }

    /** Whether list play compares the count of played items; the single player view never does. */
    public void setContrastPlay(boolean contrastPlay) {
        mContrastPlay = contrastPlay;
    }

    public SurfaceRenderView getIRenderView() {
        return mRenderView;
    }

    public AliPlayer getPlayer() {
        return mPlayer;
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (mRenderView != null) {
            mRenderView.setPlayer(null);
            mRenderView = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            release();
        }
    }
}
