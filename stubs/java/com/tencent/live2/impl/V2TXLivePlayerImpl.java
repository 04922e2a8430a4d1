// Stand-in for Tencent LiteAV live SDK (not served): a player with no decoder. It checks the pull
// URL, keeps the play/pause state and reports loading and playing through the observer on the
// main thread; no picture or sound is produced.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private boolean playing, audioPaused, videoPaused, played;
    private String playUrl;

    public V2TXLivePlayerImpl(Context context) {
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (observer != null) r.run();
        });
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        if (renderView != null && renderView != view) renderView.setSource(null);
        renderView = view;
        if (view != null && playing) view.setSource(playUrl);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public V2TXLiveDef.V2TXLiveFillMode getRenderFillMode() {
        return fillMode;
    }

    private static boolean validUrl(String url) {
        return url != null && (url.startsWith("rtmp://") || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("webrtc://") || url.startsWith("trtc://"));
    }

    @Override
    public int startLivePlay(String url) {
        if (!validUrl(url)) {
            post(() -> observer.onError(this, V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER, "invalid play url: " + url, new Bundle()));
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        playing = true;
        playUrl = url;
        audioPaused = false;
        videoPaused = false;
        if (renderView != null) renderView.setSource(url);
        final boolean first = !played;
        played = true;
        // Loading and playing are queued together with no stream opened, whereas the SDK reports
        // playing only when the first frames arrive; a stopPlay before the second callback runs
        // suppresses it.
        post(() -> observer.onVideoLoading(this, new Bundle()));
        post(() -> {
            if (playing) observer.onVideoPlaying(this, first, new Bundle());
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        playing = false;
        if (renderView != null) renderView.setSource(null);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    @Override
    public int pauseAudio() {
        // Only a flag in this stub; there is no sound to mute.
        audioPaused = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    @Override
    public int pauseVideo() {
        videoPaused = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeVideo() {
        videoPaused = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }
}
