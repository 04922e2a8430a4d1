/*
 * Handles the result of sending one IM message for LiveOpenActivity, keeping the sent JSON so it
 * can be shown locally on success. Success and failure share the activity's connectCount, which
 * success resets and each failure raises.
 */
package com.renrevik.video.qdd_video_c.ui.Live.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.renrevik.video.qdd_video_c.ui.Live.interfaces.TxImSendCallBack;
import com.tencent.imsdk.v2.V2TIMMessage;

class LiveOpenActivitySendCallBack implements TxImSendCallBack {
    private final LiveOpenActivity activity;
    private final String strSendJson;

    /**
     * Constructs a new Activity send callback.
     * 构造器
     *
     * @param activity    the activity
     * @param strSendJson the str send json
     */
    LiveOpenActivitySendCallBack(final LiveOpenActivity activity, final String strSendJson) {
        this.activity = activity;
        this.strSendJson = strSendJson;
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        // Rebuilt from the exact string that went out, so the local list shows what was sent.
        LiveMessageModel mLiveMessageModel = new Gson().fromJson(strSendJson, LiveMessageModel.class);
        activity.socketManager.initSendMsg(mLiveMessageModel);
        activity.liveMessageRecyclerHelper.scrollToBottom();
        activity.getBinding().etLiveInput.setText("");
        activity.connectCount = 0;//消息发送成功，就重置一下

    }

    @Override
    public void onError(int code, String desc) {
        // Trace: counts 1, 2 and 3 go through activity.toastMsg; the fourth failure in a row and
        // every later one use ToastUtils.showShort, until a success sets the count back to 0.
        activity.connectCount++;
        if(activity.connectCount > 3){//如果已经超过三次，弹出来
            ToastUtils.showShort(desc);
        } else {
            activity.toastMsg(desc);
        }
    }
}
