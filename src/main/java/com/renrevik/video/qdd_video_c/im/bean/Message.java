package com.renrevik.video.qdd_video_c.im.bean;

import java.io.Serializable;

/**
 * One row of a chat list. senderId is "right" for the user's own messages and "left" for the
 * other side's (see ImMessageDataUtil); msgType with strContentType picks the row layout and body
 * the content. The read fields are only used in groups (groupType "1").
 */
public class Message implements Serializable {

    private String uuid;
    private String msgId;
    private MsgType msgType;
    private MsgBody body;
    private MsgSendStatus sentStatus;
    private String senderId;
    private String targetId;
    private long sentTime;
    /**
     * The server's content type: text, image, video, audio, card_video, goods, solitaire, merge…
     */
    private String strContentType;
    private String senderUserName;
    private String groupType;
    private int isAllRead;//1 全部已读
    private int unReadUserNum;//未读人数
    private int isRead;//1 对方已读
    private String readTime;
    /**
     * readTime copied here when the user taps the read mark; shown before "已读".
     */
    private String readTimeUpdate;
    /**
     * 1 when checked in multi-select mode.
     */
    public int isCheck = 0;
    /**
     * 1 to highlight the row (jumped to from search).
     */
    public int isHighlight = 0;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MsgBody getBody() {
        return body;
    }

    public void setBody(MsgBody body) {
        this.body = body;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getStrContentType() {
        return strContentType;
    }

    public void setStrContentType(String strContentType) {
        this.strContentType = strContentType;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getIsAllRead() {
        return isAllRead;
    }

    public void setIsAllRead(int isAllRead) {
        this.isAllRead = isAllRead;
    }

    public int getUnReadUserNum() {
        return unReadUserNum;
    }

    public void setUnReadUserNum(int unReadUserNum) {
        this.unReadUserNum = unReadUserNum;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReadTimeUpdate() {
        return readTimeUpdate;
    }

    public void setReadTimeUpdate(String readTimeUpdate) {
        this.readTimeUpdate = readTimeUpdate;
    }
}
