/*
 * Holds the data of one card message in the chat list as plain string properties with getters and
 * setters and no logic of its own. The type value decides what the card stands for, and id, title,
 * thumb, url and custom are read against that type. The sender, time, group and recall fields
 * describe the row that shows the card. Every flag and time is kept as a string, so readers
 * compare text rather than numbers.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 卡片消息体：作品、名片、商品、卡券、联盟卡、路演、小程序、课程、直播等，type 区分。
 */
public class CardMsgBody extends MsgBody {

    /**
     * Any string is accepted here, and nothing ties it to the listed values, so a reader that
     * meets an unknown type has to choose its own fallback.
     */
    private String type;//card_video、card_calling、goods、card、card_union、roadshow、miniprogram、course、live…
    private String id;//卡片对应的业务id
    private String title;
    private String thumb;//封面
    private String url;
    private String custom;//自定义数据，如名片昵称、路演会场id
    /**
     * Kept apart from circleRoomNo, which holds only the circle room at share time, so one card
     * can carry both numbers.
     */
    private String roomNo;
    private String circleRoomNo;//分享时所在圈子房间号
    /**
     * scene_sn and boss_share_key keep their underscore names, and their accessors follow them as
     * getScene_sn, setScene_sn, getBoss_share_key and setBoss_share_key.
     */
    private String scene_sn;
    private String boss_share_key;
    private String avatar;//头像
    private String userKey;//用户key
    private String msgId;//消息id
    private String nickName;//昵称
    /**
     * time is the display text for every message, while currentTime is filled only past the
     * three-minute gap, so the list can test currentTime alone to decide whether to show a stamp.
     */
    private String time;//发送时间文字
    private String currentTime;//超过三分钟才有值，列表据此显示时间
    /**
     * isGroup and userIsOwner hold "1" or "0" as text and stay null outside group chats, so
     * compare with "1".equals(value) to avoid a null dereference.
     */
    private String isGroup;//是否群聊 1是 0否（群聊才有）
    private String userIsOwner;//是否店长 1是 0否（群聊才有）
    private String storeId;//所在的店铺id
    /**
     * isRevocation is the state code and isRevocationDesc the text for it; each is set on its own,
     * so changing one does not update the other.
     */
    private String isRevocation;//消息撤回状态 0-正常 1-已撤回
    private String isRevocationDesc;//消息撤回状态描述

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCircleRoomNo() {
        return circleRoomNo;
    }

    public void setCircleRoomNo(String circleRoomNo) {
        this.circleRoomNo = circleRoomNo;
    }

    public String getScene_sn() {
        return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
        this.scene_sn = scene_sn;
    }

    public String getBoss_share_key() {
        return boss_share_key;
    }

    public void setBoss_share_key(String boss_share_key) {
        this.boss_share_key = boss_share_key;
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
