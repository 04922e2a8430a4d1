// Stand-in for Tencent LiteAV live SDK (not served): a pusher with no encoder. It keeps the camera,
// microphone and push state the screens ask about and reports each change through the observer
// on the main thread; no media leaves the device.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final V2TXLiveDef.V2TXLiveMode mode;
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private V2TXLivePusherObserver observer;
    private TXCloudVideoView renderView;
    private boolean cameraOn, microphoneOn, pushing;
    private String pushUrl;
    private V2TXLiveDef.V2TXLiveAudioQuality audioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    private V2TXLiveDef.V2TXLiveVideoEncoderParam videoQuality =
            new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
    private V2TXLiveDef.V2TXLiveMirrorType mirrorType = V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private final Bundle properties = new Bundle();

    /**
     * The context is ignored; no camera, encoder or connection is set up.
     */
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (observer != null) r.run();
        });
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        if (view != null) view.setSource(cameraOn ? "camera" : null);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        deviceManager.switchCamera(frontCamera);
        if (!cameraOn) {
            cameraOn = true;
            if (renderView != null) renderView.setSource("camera");
            post(() -> observer.onGLContextCreated());
            post(() -> observer.onCaptureFirstVideoFrame());
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        if (cameraOn) {
            cameraOn = false;
            if (renderView != null) renderView.setSource(null);
            post(() -> observer.onGLContextDestroyed());
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        // Only a flag in this stub: no microphone is opened, unlike the SDK, which records audio.
        microphoneOn = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        microphoneOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public boolean isMicrophoneOn() {
        return microphoneOn;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    private boolean validUrl(String url) {
        if (url == null) return false;
        if (mode == V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC) {
            return url.startsWith("trtc://") || url.startsWith("webrtc://");
        }
        return url.startsWith("rtmp://");
    }

    @Override
    public int startPush(String url) {
        if (!validUrl(url)) {
            post(() -> observer.onError(V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER, "invalid push url: " + url, new Bundle()));
            return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        if (pushing) {
            return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        }
        pushing = true;
        pushUrl = url;
        // Connecting and connect success are queued together with no server contacted, so any
        // accepted URL appears to connect; the SDK reports success only after the server answers.
        post(() -> observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting", new Bundle()));
        post(() -> {
            if (pushing) observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected", new Bundle());
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPush() {
        if (pushing) {
            pushing = false;
            post(() -> observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "stopped", new Bundle()));
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPushing() {
        return pushing ? 1 : 0;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        if (pushing) return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        audioQuality = quality;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public V2TXLiveDef.V2TXLiveAudioQuality getAudioQuality() {
        return audioQuality;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        if (param == null) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        videoQuality = param;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public V2TXLiveDef.V2TXLiveVideoEncoderParam getVideoQuality() {
        return videoQuality;
    }

    @Override
    public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType) {
        this.mirrorType = mirrorType;
        if (renderView != null) {
            // Auto is resolved once, from the camera side at this call, and the view is flipped
            // through scaleX; a later switchCamera leaves the flip as it was, whereas the SDK's
            // auto mirror follows the active camera.
            boolean mirror = mirrorType == V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeEnable
                    || (mirrorType == V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto && deviceManager.isFrontCamera());
            renderView.setScaleX(mirror ? -1f : 1f);
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public V2TXLiveDef.V2TXLiveMirrorType getRenderMirror() {
        return mirrorType;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
        if (renderView != null) renderView.setRotation(rotation.degree);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setProperty(String key, Object value) {
        if (key == null) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        // Values are kept only as their string form for getProperty; nothing reaches an engine as
        // in the SDK.
        properties.putString(key, String.valueOf(value));
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    public String getProperty(String key) {
        return properties.getString(key);
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
