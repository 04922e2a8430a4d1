/*
 * Builds live-chat messages locally and hands each one straight to a single registered listener.
 * Four builders turn a tip or share tip from a viewer's or an anchor's live info into a "live"
 * message. Each of those messages has content type "tip_message" and role "0". Two pass-through
 * methods forward messages built elsewhere. Delivery is a direct call on the caller's thread, so
 * the listener finishes before the method returns. setConnectListener must be called first: any
 * message produced while no listener is set is dropped, not queued.
 */
package com.renrevik.video.qdd_video_c.ui.Live.livemessage;

import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageIntrinsicModel;
import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.renrevik.video.qdd_video_c.utils.DateUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import okio.Buffer;

/**
 * Socket模拟类管理
 */
public class LiveMessageSocketManager {

    /******************************* 2.socket ********************************/
    private final JsonAdapter<LiveMessageModel> jsonAdapter = new Moshi.Builder().build()
            .adapter(LiveMessageModel.class);
    private final Buffer jsonBuffer = new Buffer();

    /**
     * Called once per message, synchronously, with the instance that was built or passed in.
     */
    public interface ConnectListener {
        // 消息收到，做对应处理
        void onLiveMessageReceived(LiveMessageModel message);
    }

    /**
     * Holds at most one listener. Setting a new one replaces the old, and setting null makes every
     * method a no-op.
     */
    private ConnectListener mConnectListener;

    //默认发送弹幕
    public void receivedDefaultLiveMessage(LiveInitInfoModel mInfoModel) {
        // The listener check comes before the model is read, so a null mInfoModel only fails when
        // a listener is set.
        if (mConnectListener != null){
            LiveMessageModel tempModel = new LiveMessageModel();
            // "live" is the only msg_type the message text strategy renders. The "tip_message"
            // content type makes the name strategy skip the nickname and colours the text #ACF2FF.
            tempModel.setMsg_type("live");
            tempModel.setSend_time(DateUtils.getCurrentTime(System.currentTimeMillis()));
            tempModel.setSender_key(mInfoModel.getUser_key());
            LiveMessageIntrinsicModel.ContentBean contentBean = new LiveMessageIntrinsicModel.ContentBean();
            contentBean.setMsg(mInfoModel.getTip());
            contentBean.setType("tip_message");
            contentBean.setUser_key(mInfoModel.getUser_key());
            // Role "0" is none of "1", "2" or "3", the roles the title strategy draws a badge
            // image for, so these tips get no badge.
            contentBean.setRole("0");
            tempModel.setContent(contentBean);
            mConnectListener.onLiveMessageReceived(tempModel);
        }
    }

    //默认发送弹幕
    public void receivedDefaultLiveMessage2(LiveInitInfoModel mInfoModel) {
        if (mConnectListener != null){
            LiveMessageModel tempModel = new LiveMessageModel();
            tempModel.setMsg_type("live");
            tempModel.setSend_time(DateUtils.getCurrentTime(System.currentTimeMillis()));
            tempModel.setSender_key(mInfoModel.getUser_key());
            LiveMessageIntrinsicModel.ContentBean contentBean = new LiveMessageIntrinsicModel.ContentBean();
            contentBean.setMsg(mInfoModel.getShare_tip());
            contentBean.setType("tip_message");
            contentBean.setUser_key(mInfoModel.getUser_key());
            contentBean.setRole("0");
            tempModel.setContent(contentBean);
            mConnectListener.onLiveMessageReceived(tempModel);
        }
    }

    //默认发送弹幕
    public void receivedAnchorDefaultLiveMessage(AnchorLiveInfoModel mAnchorInfoModel) {
        if (mConnectListener != null){
            LiveMessageModel tempModel = new LiveMessageModel();
            tempModel.setMsg_type("live");
            tempModel.setSend_time(DateUtils.getCurrentTime(System.currentTimeMillis()));
            tempModel.setSender_key(mAnchorInfoModel.getUser_key());
            LiveMessageIntrinsicModel.ContentBean contentBean = new LiveMessageIntrinsicModel.ContentBean();
            contentBean.setMsg(mAnchorInfoModel.getTip());
            contentBean.setType("tip_message");
            contentBean.setUser_key(mAnchorInfoModel.getUser_key());
            contentBean.setRole("0");
            tempModel.setContent(contentBean);
            mConnectListener.onLiveMessageReceived(tempModel);
        }
    }

    //默认发送弹幕
    public void receivedAnchorDefaultLiveMessage2(AnchorLiveInfoModel mAnchorInfoModel) {
        if (mConnectListener != null){
            LiveMessageModel tempModel = new LiveMessageModel();
            tempModel.setMsg_type("live");
            tempModel.setSend_time(DateUtils.getCurrentTime(System.currentTimeMillis()));
            tempModel.setSender_key(mAnchorInfoModel.getUser_key());
            LiveMessageIntrinsicModel.ContentBean contentBean = new LiveMessageIntrinsicModel.ContentBean();
            contentBean.setMsg(mAnchorInfoModel.getShare_tip());
            contentBean.setType("tip_message");
            contentBean.setUser_key(mAnchorInfoModel.getUser_key());
            contentBean.setRole("0");
            tempModel.setContent(contentBean);
            mConnectListener.onLiveMessageReceived(tempModel);
        }
    }

    /**
     * Forwards an already built message unchanged. It behaves exactly like initReceiveMsg: both
     * drop the message when no listener is set.
     */
    public void initSendMsg(LiveMessageModel message) {
        if (mConnectListener != null) {
            mConnectListener.onLiveMessageReceived(message);
        }
    }

    public void initReceiveMsg(LiveMessageModel message) {
        if (mConnectListener != null) {
            mConnectListener.onLiveMessageReceived(message);
        }
    }

    public void setConnectListener(ConnectListener connectListener) {
        mConnectListener = connectListener;
    }

}
