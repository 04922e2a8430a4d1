/*
 * Holds one received chat image message as Gson reads it from JSON. The message envelope sits on
 * the outer class: ids, sender and receiver keys, room, times, string flags, nicknames and
 * avatars. The picture data sits in ContentBean, and group and sender extras sit in ExtendBean.
 * Gson fills the fields by reflection through their @SerializedName keys, so a key absent from the
 * JSON leaves its field null. The getters and setters only read and write those fields, and the
 * outer class and ContentBean are marked Serializable.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

///接收图片消息
public class IMReceiveImageModel implements Serializable {

    /**
     * Stays null when the JSON has no extend object, so a caller must check it before calling
     * getGroupExtend or getSenderUserExtend on it.
     */
    @SerializedName("extend")
    private ExtendBean extend;
    /**
     * The revocation flag stays the raw JSON text rather than a boolean, so callers compare
     * strings. A missing key gives null, not a false value.
     */
    @SerializedName("is_revocation")
    private String isRevocation;
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc; // "已撤回"
    /**
     * id and msg_id are read into separate fields, and nothing in this class ties one to the
     * other, so code that matches messages must pick one on purpose.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("sender_type")
    private String senderType;
    @SerializedName("receiver_type")
    private String receiverType;
    /**
     * system_send_time and send_time are both Strings here, while the live model types
     * system_send_time as long. Gson's String adapter also accepts a JSON number here, keeping its
     * text.
     */
    @SerializedName("system_send_time")
    private String systemSendTime;
    @SerializedName("is_offline")
    private String isOffline; // 0在线
    @SerializedName("is_share")
    private String isShare; // 0否 1是
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("sender_key")
    private String senderKey;
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("receiver_key")
    private String receiverKey;
    @SerializedName("sender_merchant_key")
    private String senderMerchantKey;
    /**
     * Gson builds this from a JSON object under content. If content arrives as a plain string
     * instead of an object, parsing throws rather than leaving it null.
     */
    @SerializedName("content")
    private ContentBean content;
    @SerializedName("msg_type")
    private String msgType;
    @SerializedName("send_time")
    private String sendTime;
    /**
     * The plain user_ nickname and avatar are read beside the separate sender_ and receiver_
     * variants below. This class does not choose which one to show.
     */
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("sender_user_nickname")
    private String senderUserNickname;
    @SerializedName("sender_user_avatar")
    private String senderUserAvatar;
    @SerializedName("receiver_user_nickname")
    private String receiverUserNickname;
    @SerializedName("receiver_user_avatar")
    private String receiverUserAvatar;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSystemSendTime() {
        return systemSendTime;
    }

    public void setSystemSendTime(String systemSendTime) {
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
     * Picture payload: type, a full image url and a thumb url, all passed through as strings. A
     * missing url or thumb is null, so an image loader needs a fallback. No serialVersionUID is
     * declared, so Java derives one from the class shape, and adding or removing a field makes
     * earlier serialized copies unreadable.
     */
    public static class ContentBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        @SerializedName("thumb")
        private String thumb;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Both fields are typed with IMReceiveAudioModel's nested ExtendBean classes. The keys
     * recognised under group_extend and sender_user_extend are therefore those that
     * IMReceiveAudioModel declares, and a change there changes what this model reads.
     */
    public static class ExtendBean implements Serializable {
        @SerializedName("group_extend")
        private IMReceiveAudioModel.ExtendBean.GroupExtendBean groupExtend;
        @SerializedName("sender_user_extend")
        private IMReceiveAudioModel.ExtendBean.SenderUserExtendBean senderUserExtend;

        public IMReceiveAudioModel.ExtendBean.GroupExtendBean getGroupExtend() {
            return groupExtend;
        }

        public void setGroupExtend(IMReceiveAudioModel.ExtendBean.GroupExtendBean groupExtend) {
            this.groupExtend = groupExtend;
        }

        public IMReceiveAudioModel.ExtendBean.SenderUserExtendBean getSenderUserExtend() {
            return senderUserExtend;
        }

        public void setSenderUserExtend(IMReceiveAudioModel.ExtendBean.SenderUserExtendBean senderUserExtend) {
            this.senderUserExtend = senderUserExtend;
        }

        /**
         * Holds group flags read from is_group and user_is_owner as raw strings, each null when
         * its key is absent.
         */
        public static class GroupExtendBean {
            @SerializedName("is_group")
            private String isGroup;
            @SerializedName("user_is_owner")
            private String userIsOwner;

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
        }

        /**
         * Holds the boss_id and store_id strings. Gson sets them by field reflection, so parsing
         * does not go through these setters.
         */
        public static class SenderUserExtendBean {
            @SerializedName("boss_id")
            private String bossId;
            @SerializedName("store_id")
            private String storeId;

            public String getBossId() {
                return bossId;
            }

            public void setBossId(String bossId) {
                this.bossId = bossId;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
