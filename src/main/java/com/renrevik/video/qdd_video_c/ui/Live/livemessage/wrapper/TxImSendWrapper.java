/*
 * Lazily created singleton that sends a string as a custom group message through V2TIMManager at
 * normal priority. It hands the SDK's sent V2TIMMessage, or its error code and description, to an
 * optional TxImSendCallBack.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper;

import android.util.Log;

import com.renrevik.video.qdd_video_c.ui.Live.interfaces.TxImSendCallBack;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class TxImSendWrapper {

    private static final String TAG = TxImSendWrapper.class.getSimpleName();
    public static TxImSendWrapper getInstance() {
        return ImSendWrapper.mTxImSendWrapper;
    }
    private TxImSendWrapper(){

    }

    /**
     * 发送自定义信息
     * @param groupID
     * @param mCustomMessage
     * @param callBack
     */
    public void sendGroupCustomMessage(String groupID, String mCustomMessage, TxImSendCallBack callBack){
        Log.i(TAG, "groupID"+":"+groupID);
        // getBytes uses the platform default charset, which is UTF-8 on Android, so receivers must
        // decode the payload the same way; a null mCustomMessage throws here before anything is
        // sent.
        V2TIMManager.getInstance().sendGroupCustomMessage(mCustomMessage.getBytes(), groupID,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.i(TAG, "send"+" success");
                        if (callBack!=null)
                            callBack.onSuccess(v2TIMMessage);
                    }
                    @Override
                    public void onError(int code, String desc) {
                        Log.i(TAG, "send"+" onErrorcode:"+code+"===desc:"+desc);
                        if (callBack!=null)
                            callBack.onError(code,desc);
                    }
                });
    }

    /**
     * 初始化单例
     */
    private static class ImSendWrapper {
        /**
         * Holder-class initialization creates the single instance on the first getInstance call.
         */
        private static final TxImSendWrapper mTxImSendWrapper = new TxImSendWrapper();
    }
}
