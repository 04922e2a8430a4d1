/*
 * Shows a player's video in a SurfaceView by passing the holder's surface to the player whenever
 * both exist: setPlayer pushes a surface that is already valid, and the holder callbacks
 * registered in the constructor push it on creation, report size changes and clear it on
 * destruction.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.player.IPlayer;

/**
 * A SurfaceView that hands its surface to a player while it exists.
 */
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {
    private IPlayer mPlayer;

    public SurfaceRenderView(Context context) {
        this(context, null);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** The player drawing here; it gets the surface now if there is one. */
    public void setPlayer(IPlayer player) {
        mPlayer = player;
        // The surface can already be valid when the player arrives, and then no surfaceCreated
        // call will follow to hand it over.
        if (player != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            player.setSurface(getHolder().getSurface());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mPlayer != null) mPlayer.surfaceChanged();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mPlayer != null) mPlayer.setSurface(null);
    }
}
