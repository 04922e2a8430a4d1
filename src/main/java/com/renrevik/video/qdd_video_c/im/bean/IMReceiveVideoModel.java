/*
 * Holds one received video chat message as parsed by Gson. Each @SerializedName key maps a
 * snake_case JSON field onto a camelCase property, which callers read and write through plain
 * getters and setters. The video itself sits in the nested content object, whose url, cover_url
 * and duration land in ContentBean. The extend object carries group and sender details. Every flag
 * and time is kept as a String, and any key missing from the JSON leaves its field null.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收到的视频
 */
public class IMReceiveVideoModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("sender_key")
    private String senderKey;
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("receiver_key")
    private String receiverKey;
    @SerializedName("sender_type")
    private String senderType;
    @SerializedName("receiver_type")
    private String receiverType;
    @SerializedName("sender_merchant_key")
    private String senderMerchantKey;
    /**
     * content is a nested JSON object parsed into ContentBean below, not kept as text; if the key
     * is absent or null, getContent() returns null, so callers must check it before reading the
     * video URL.
     */
    @SerializedName("content")
    private ContentBean content;
    @SerializedName("msg_type")
    private String msgType;
    @SerializedName("send_time")
    private String sendTime;
    /**
     * send_time and system_send_time are two separate raw strings; nothing here parses or compares
     * them, so their format is whatever the JSON carries.
     */
    @SerializedName("system_send_time")
    private String systemSendTime;
    /**
     * Held as a String, so a test for the offline case compares text, e.g.
     * "2".equals(getIsOffline()), and a missing key gives null, which matches neither value.
     */
    @SerializedName("is_offline")
    private String  isOffline;//用户1：在线 2：不在线
    /**
     * Same text handling as isOffline: a liked video arrives as "1" and must be matched with
     * string equality, not as an int.
     */
    @SerializedName("is_share")
    private String  isShare;//0 普通分享 1 点赞视频 2 评论分享 3 评论点赞 4 游客 5 已关注 6 发动态

    /**
     * is_revocation and is_revocation_desc are mapped independently; the class never derives one
     * from the other, so each must be set and read on its own.
     */
    @SerializedName("is_revocation")
    private String isRevocation;
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc;

    /**
     * Three name/avatar pairs come from separate keys (user_, sender_user_, receiver_user_); they
     * are never merged, so a null in one pair is not filled from another.
     */
    @SerializedName("user_nickname")
    private String userNickname;//用户昵称
    @SerializedName("user_avatar")
    private String userAvatar;//用户头像

    @SerializedName("sender_user_nickname")
    private String senderUserNickname;//用户昵称
    @SerializedName("sender_user_avatar")
    private String senderUserAvatar;//用户头像

    @SerializedName("receiver_user_nickname")
    private String  receiverUserNickname;//用户昵称
    @SerializedName("receiver_user_avatar")
    private String  receiverUserAvatar;//用户头像

    /**
     * extend is parsed into the ExtendBean declared below, whose two fields are typed with
     * IMReceiveAudioModel's nested beans, so group_extend and sender_user_extend follow that
     * class's field mapping.
     */
    @SerializedName("extend")
    private ExtendBean extend;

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
     * Video payload of the message; duration is kept as the raw string from the JSON, so any
     * arithmetic on it needs an explicit parse by the caller, and a missing key leaves null.
     */
    public static class ContentBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("duration")
        private String duration;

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

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }

    /**
     * Its fields reuse IMReceiveAudioModel.ExtendBean's nested classes, so a change to how group
     * or sender extras are mapped is made there and reaches every model that uses those classes.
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

        public static class SenderUserExtendBean {

            /**
             * A missing boss_id or store_id leaves the field null rather than empty, so a null
             * check has to come before any comparison on it.
             */
            @SerializedName("boss_id")
            private String bossId;//  是否老板(社群)

            @SerializedName("store_id")
            private String storeId;//  是否老板(店铺)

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


        public static class GroupExtendBean {
            /**
             * Flags are strings, so "1" versus "0" is a text comparison; a missing key leaves
             * null, which matches neither value.
             */
            @SerializedName("is_group")
            private String isGroup;//   是  （1是，0否）
            @SerializedName("user_is_owner")
            private String userIsOwner;//  是店长 （1是，0否）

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
    }
}
