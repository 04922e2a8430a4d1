/*
 * Result of sending a Tencent IM message: success hands back the sent V2TIMMessage, failure gives
 * an error code and description, and the static helpers skip a null callback.
 */
package com.renrevik.video.qdd_video_c.ui.Live.interfaces;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface TxImSendCallBack {
    static void onSuccess(TxImSendCallBack callBack, V2TIMMessage message) {
        if (callBack != null) {
            callBack.onSuccess(message);
        }
    }

    static void onError(TxImSendCallBack callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(code, desc);
        }
    }

    void onSuccess(V2TIMMessage message);

    void onError(int code, String desc);
}
