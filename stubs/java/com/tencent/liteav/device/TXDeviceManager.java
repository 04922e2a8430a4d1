// Stand-in for Tencent LiteAV SDK (not served): camera controls of a pusher. It keeps the state
// the screens set (side, focus, zoom within the camera's range); there is no real camera.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private static final float MAX_ZOOM = 5f;
    private boolean frontCamera = true;
    private boolean autoFocus;
    private float zoomRatio = 1f;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int enableCameraAutoFocus(boolean enable) {
        autoFocus = enable;
        return 0;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocus;
    }

    public float getCameraZoomMaxRatio() {
        return MAX_ZOOM;
    }

    /** Ratios outside 1..max are held at the nearer end. */
    public int setCameraZoomRatio(float ratio) {
        zoomRatio = Math.max(1f, Math.min(MAX_ZOOM, ratio));
        return 0;
    }

    public float getCameraZoomRatio() {
        return zoomRatio;
    }
}
