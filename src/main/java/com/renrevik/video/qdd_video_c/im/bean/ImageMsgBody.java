/*
 * Holds an image message's row data: the full-size url, the smaller thumbUrl, and sender, time,
 * group and recall fields of the same form as those in the card and merge bodies. All values are
 * strings with plain getters and setters, so nothing is checked or derived here.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 图片消息体：原图地址和缩略图地址。
 */
public class ImageMsgBody extends MsgBody {

    /**
     * url and thumbUrl are set separately and neither falls back to the other, so a reader has to
     * handle a null thumbUrl itself.
     */
    private String url;//原图
    private String thumbUrl;//缩略图
    private String avatar;//头像
    private String userKey;//用户key
    private String msgId;//消息id
    private String nickName;//昵称
    private String time;//发送时间文字
    private String currentTime;//超过三分钟才有值，列表据此显示时间
    /**
     * Stored as "1" or "0" text and left null in one-to-one chats, so "1".equals(isGroup) is the
     * null-proof test.
     */
    private String isGroup;//是否群聊 1是 0否（群聊才有）
    private String userIsOwner;//是否店长 1是 0否（群聊才有）
    private String storeId;//所在的店铺id
    /**
     * The state code and its description are independent fields; setting isRevocation to "1"
     * leaves isRevocationDesc as it was.
     */
    private String isRevocation;//消息撤回状态 0-正常 1-已撤回
    private String isRevocationDesc;//消息撤回状态描述

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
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
}
