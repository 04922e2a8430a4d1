/*
 * Carries one text chat message as a plain bean, each field with a getter and setter: the text,
 * the sender's details, two time labels, the quoted message, group and store flags, recall state
 * and the @-mention list. The yes/no flags (isGroup, userIsOwner, isRevocation, isAt) are strings
 * rather than booleans, so every check compares text such as "1". Nothing here validates or links
 * the fields.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.dallalor.mclibrary.bean.AtUserDataBean;
import java.util.List;

/**
 * 文本消息体，含引用（回复）和 @ 信息。
 */
public class TextMsgBody extends MsgBody {

    private String message;//文本内容
    private String avatar;//头像
    private String userKey;//用户key
    private String msgId;//消息id
    private String nickName;//昵称
    private String time;//发送时间文字
    private String currentTime;//超过三分钟才有值，列表据此显示时间
    private String refMsgId;//被引用消息id
    private Object refMsgData;//被引用消息原始数据，按 refMsgContentType 解析
    private String refMsgType;
    private String refMsgContentType;//被引用消息类型：text、image、video…
    private String isGroup;//是否群聊 1是 0否（群聊才有）
    private String userIsOwner;//是否店长 1是 0否（群聊才有）
    private String storeId;//所在的店铺id
    private String isRevocation;//消息撤回状态 0-正常 1-已撤回
    private String isRevocationDesc;//消息撤回状态描述
    private String isAt;//是否@了人 1是
    private List<AtUserDataBean> atUserData;//被@的用户及其在文本中的位置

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

    /**
     * Returned as an untyped Object; nothing here checks it against refMsgContentType, so the
     * caller casts or converts it.
     */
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

    /**
     * Raw string, null until set; comparing as "1".equals(getIsRevocation()) avoids a null
     * dereference.
     */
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

    /**
     * Null until set, like the other flags, so compare from the literal side:
     * "1".equals(getIsAt()).
     */
    public String getIsAt() {
        return isAt;
    }

    public void setIsAt(String isAt) {
        this.isAt = isAt;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this message;
     * null until set.
     */
    public List<AtUserDataBean> getAtUserData() {
        return atUserData;
    }

    /**
     * Keeps the caller's list by reference.
     */
    public void setAtUserData(List<AtUserDataBean> atUserData) {
        this.atUserData = atUserData;
    }
}
