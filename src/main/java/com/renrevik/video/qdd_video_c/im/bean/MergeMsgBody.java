/*
 * Models a merged-forward message and, when it quotes another, the quoted message's data. Gson
 * reads the annotated fields by their snake_case keys and the rest by their Java names, so
 * message, avatar, isGroup, isRevocation, title and the others must appear under those exact
 * camel-case keys in the json. title and userData give the preview of the record, mergeMsgId
 * identifies it, and content keeps the raw content object.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.dallalor.mclibrary.bean.SolitaireUserDataBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 合并转发（聊天记录）消息体。被引用时由 Gson 从原消息 json 解析，content 为原消息的 content。
 */
public class MergeMsgBody extends MsgBody {

    private String message;
    private String avatar;//头像
    private String userKey;//用户key
    private String msgId;//消息id
    private String nickName;//昵称
    private String time;//发送时间文字
    private String currentTime;//超过三分钟才有值，列表据此显示时间
    @SerializedName("ref_msg_id")
    private String refMsgId;//被引用消息id
    /**
     * Typed Object, so Gson fills it with maps, lists, strings, numbers as Double or booleans; it
     * has to be converted, for example by a Gson toJson and fromJson round trip, into the body
     * class that matches refMsgContentType.
     */
    @SerializedName("ref_msg_data")
    private Object refMsgData;//被引用消息原始数据，按 refMsgContentType 解析
    @SerializedName("ref_msg_type")
    private String refMsgType;
    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;//被引用消息类型：text、image、video…
    private String isGroup;//是否群聊 1是 0否（群聊才有）
    private String userIsOwner;//是否店长 1是 0否（群聊才有）
    private String storeId;//所在的店铺id
    private String isRevocation;//消息撤回状态 0-正常 1-已撤回
    private String isRevocationDesc;//消息撤回状态描述
    private String title;//谁和谁的聊天记录
    @SerializedName("merge_msg_id")
    private String mergeMsgId;//合并记录id
    /**
     * Null, not empty, when the json lacks user_data, so check it before iterating;
     * SolitaireMsgBody uses the same element type for its participant list.
     */
    @SerializedName("user_data")
    private List<SolitaireUserDataBean> userData;//记录里前几条的发送人和内容
    /**
     * Typed Object, so any json shape is kept as maps and lists. Reading merge_msg_id out of it
     * needs a cast to Map or a second Gson pass, apart from the top-level mergeMsgId field.
     */
    @SerializedName("content")
    private Object content;//原消息 content（含 merge_msg_id）

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
    }

    public Object getRefMsgData() {
        return refMsgData;
    }

    public void setRefMsgData(Object refMsgData) {
        this.refMsgData = refMsgData;
    }

    public String getRefMsgType() {
        return refMsgType;
    }

    public void setRefMsgType(String refMsgType) {
        this.refMsgType = refMsgType;
    }

    public String getRefMsgContentType() {
        return refMsgContentType;
    }

    public void setRefMsgContentType(String refMsgContentType) {
        this.refMsgContentType = refMsgContentType;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getUserIsOwner() {
        return userIsOwner;
    }

    public void setUserIsOwner(String userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getIsRevocation() {
        return isRevocation;
    }

    public void setIsRevocation(String isRevocation) {
        this.isRevocation = isRevocation;
    }

    public String getIsRevocationDesc() {
        return isRevocationDesc;
    }

    public void setIsRevocationDesc(String isRevocationDesc) {
        this.isRevocationDesc = isRevocationDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMergeMsgId() {
        return mergeMsgId;
    }

    public void setMergeMsgId(String mergeMsgId) {
        this.mergeMsgId = mergeMsgId;
    }

    public List<SolitaireUserDataBean> getUserData() {
        return userData;
    }

    public void setUserData(List<SolitaireUserDataBean> userData) {
        this.userData = userData;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
