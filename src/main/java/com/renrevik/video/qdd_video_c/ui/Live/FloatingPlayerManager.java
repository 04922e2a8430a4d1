/*
 * Manages a small floating live-video window: it wires the window's close button and video view,
 * then plays a live stream URL into that view with a V2TXLivePlayer. initFloatingFrameView must
 * run first, because startFloatPlay binds the player to the view it found. startFloatPlay adds an
 * observer that only logs, then hands off to setFloatPlay, which starts playback and records
 * success. stopFloatPlay stops the stored player only if a start reported success, then drops the
 * reference.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.dallalor.mclibrary.views.floatingframe.FloatWindow;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 小窗播放相关管理类
 */
public class FloatingPlayerManager {

    /**
     * Render view inside the floating window; it stays null until initFloatingFrameView finds the
     * window.
     */
    private TXCloudVideoView floatTxVideo;

    private V2TXLivePlayer mFloatLivePlayer;
    /**
     * Set to true only once startLivePlay has returned 0.
     */
    private boolean mFloatPlayFlag;

    public FloatingPlayerManager() {

    }

    /**
     * stopFloatPlay acts on the player given here, or on one created here in place of a null
     * player. Players passed to startFloatPlay are not stored.
     */
    public FloatingPlayerManager(V2TXLivePlayer livePlayer) {
        mFloatLivePlayer = livePlayer;
    }


    public void initFloatingFrameView() {
        // Does nothing if no floating window exists. The close button hides the window, and
        // tapping the video posts a close_page event through EventBus.
        if (FloatWindow.get() != null) {
            ImageView close = (ImageView) FloatWindow.get().getView().findViewById(R.id.bt_floating_close);
            close.setOnClickListener(view -> {
                FloatWindow.get().hide();
            });
            floatTxVideo = (TXCloudVideoView) FloatWindow.get().getView().findViewById(R.id.floating_tx_live);
            floatTxVideo.setOnClickListener(view -> {
                EventInfEntity mEventInfEntity = new EventInfEntity();
                mEventInfEntity.id = R.id.close_page;
                EventBusManager.getInstance().postEvent(mEventInfEntity);
            });
        }
    }


    public void startFloatPlay(String floatPlayUrl, V2TXLivePlayer livePlayer) {
        // A null player is replaced by a new one built with the application context and stored, so
        // stopFloatPlay can stop it later.
        if (livePlayer == null) {
            livePlayer = new V2TXLivePlayerImpl(App.getInstance());
            mFloatLivePlayer = livePlayer;
        }
        LiteavLog.e("------------FloatingPlayerManager", " new V2TXLivePlayerImpl ");
        livePlayer.setRenderView(floatTxVideo);
        livePlayer.setObserver(new V2TXLivePlayerObserver() {

            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle bundle) {
                Log.i("devxuanfu===>", "[Player] onError: player-" + player + " code-" + code + " msg-" + msg + " info-" + bundle);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle bundle) {
                Log.i("devxuanfu===>", "[Player] onVideoLoading: player-" + player + ", extraInfo-" + bundle);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean b, Bundle bundle) {
                Log.i("devxuanfu===>", "[Player] onVideoPlaying: player-" + player + " firstPlay-" + b + " info-" + bundle);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i("devxuanfu===>", "[Player] onVideoResolutionChanged: player-" + player + " width-" + width + " height-" + height);
            }

            @Override
            public void onWarning(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                Log.i("devxuanfu===>", "[Player] Override: player-" + v2TXLivePlayer + ", i-" + i + ", s-" + s);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                super.onRenderVideoFrame(player, frame);
                Log.i("devxuanfu===>", "[Player] onRenderVideoFrame: player-" + player + ", v2TXLiveVideoFrame-" + frame);
            }
        });
        Log.i("devxuanfu===>", "playURL-" + floatPlayUrl);
        setFloatPlay(floatPlayUrl, livePlayer);
    }

    public void setFloatPlay(String floatPlayUrl, V2TXLivePlayer livePlayer) {
        if (livePlayer == null) mFloatLivePlayer = livePlayer = new V2TXLivePlayerImpl(App.getInstance());
        // A result code of 0 counts as started; any other code leaves the flag unchanged.
        int startPlayResult = livePlayer.startLivePlay(floatPlayUrl);
        if (startPlayResult == 0) {
            mFloatPlayFlag = true;
        }
    }

    public void stopFloatPlay() {
        if (mFloatLivePlayer != null) {
            // stopPlay is called only if a start succeeded, but the reference is cleared either
            // way.
            if (mFloatPlayFlag){
                mFloatLivePlayer.stopPlay();
            }
            mFloatLivePlayer = null;
        }
    }
    
}
