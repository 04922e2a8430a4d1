/*
 * Login result callback whose static helpers forward success, or an error code and description,
 * only when the given callback is non-null.
 */
package com.renrevik.video.qdd_video_c.ui.Live.interfaces;

public interface LoginCallback {
    static void onSuccess(LoginCallback callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    static void onError(LoginCallback callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(code, desc);
        }
    }

    void onSuccess();

    void onError(int code, String desc);
}
