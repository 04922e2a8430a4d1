/*
 * Holds one received message whose content carries a type, a msg string and an extend string, read
 * by Gson from JSON with each field bound to a snake_case key by @SerializedName. Gson sets fields
 * by reflection without calling the setters; a key missing from the JSON leaves its field null, or
 * 0 for systemSendTime. Flags and types stay raw strings for callers to compare. Implementing
 * Serializable lets the whole object, content included, go through Java serialization.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike the merge model, this carries sender and receiver types, a sender merchant key,
 * is_offline and receiver nickname and avatar, and has no read or revocation fields.
 */
public class IMReceiveSingleTextModel implements Serializable {

    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("sender_key")
    private String senderKey;
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("receiver_key")
    private String receiverKey;
    /**
     * sender_type and receiver_type are kept as raw strings; nothing here maps them to fixed
     * values.
     */
    @SerializedName("sender_type")
    private String senderType;
    @SerializedName("receiver_type")
    private String receiverType;
    @SerializedName("sender_merchant_key")
    private String senderMerchantKey;

    @SerializedName("content")
    private ContentBean content;
    @SerializedName("msg_type")
    private String msgType;
    @SerializedName("send_time")
    private String sendTime;
    /**
     * Primitive long, so 0 when the key is missing; Gson accepts a quoted numeric string, but
     * other text fails the whole parse.
     */
    @SerializedName("system_send_time")
    private long systemSendTime;
    /**
     * is_offline stays a string, so null means the key was absent, which differs from any value
     * the server sends.
     */
    @SerializedName("is_offline")
    private String isOffline;
    @SerializedName("is_share")
    private String isShare;
    /**
     * Only the id of a referenced message; unlike the merge model there is no field for its
     * content or type.
     */
    @SerializedName("ref_msg_id")
    private String refMsgId;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("sender_user_nickname")
    private String senderUserNickname;
    @SerializedName("sender_user_avatar")
    private String senderUserAvatar;
    /**
     * Receiver nickname and avatar sit beside the sender pair and the plain user pair; each of the
     * three pairs is filled only from its own keys.
     */
    @SerializedName("receiver_user_nickname")
    private String receiverUserNickname;
    @SerializedName("receiver_user_avatar")
    private String receiverUserAvatar;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSenderKey() {
        return senderKey;
    }

    public void setSenderKey(String senderKey) {
        this.senderKey = senderKey;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getReceiverKey() {
        return receiverKey;
    }

    public void setReceiverKey(String receiverKey) {
        this.receiverKey = receiverKey;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getReceiverType() {
        return receiverType;
    }

    public void setReceiverType(String receiverType) {
        this.receiverType = receiverType;
    }

    public String getSenderMerchantKey() {
        return senderMerchantKey;
    }

    public void setSenderMerchantKey(String senderMerchantKey) {
        this.senderMerchantKey = senderMerchantKey;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public long getSystemSendTime() {
        return systemSendTime;
    }

    public void setSystemSendTime(long systemSendTime) {
        this.systemSendTime = systemSendTime;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSenderUserNickname() {
        return senderUserNickname;
    }

    public void setSenderUserNickname(String senderUserNickname) {
        this.senderUserNickname = senderUserNickname;
    }

    public String getSenderUserAvatar() {
        return senderUserAvatar;
    }

    public void setSenderUserAvatar(String senderUserAvatar) {
        this.senderUserAvatar = senderUserAvatar;
    }

    public String getReceiverUserNickname() {
        return receiverUserNickname;
    }

    public void setReceiverUserNickname(String receiverUserNickname) {
        this.receiverUserNickname = receiverUserNickname;
    }

    public String getReceiverUserAvatar() {
        return receiverUserAvatar;
    }

    public void setReceiverUserAvatar(String receiverUserAvatar) {
        this.receiverUserAvatar = receiverUserAvatar;
    }

    /**
     * Message payload where type, msg and extend all bind as strings; if the server sends extend
     * as a JSON object rather than a string, Gson's string reading fails and the parse aborts.
     */
    public static class ContentBean implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("msg")
        private String msg;
        @SerializedName("extend")
        private String extend;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Null when the content object had no msg key, so display code should guard for that.
         */
        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns extend as raw text; if it holds JSON, the caller must parse it separately.
         */
        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }
    }
}
