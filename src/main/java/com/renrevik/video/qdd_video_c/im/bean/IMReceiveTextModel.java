/*
 * Maps one JSON message record onto plain fields through Gson's @SerializedName keys, covering
 * routing keys, sender and receiver names and avatars, and revocation, reference and timing
 * values. ContentBean carries the payload (type, content, title, text, an is_at flag and two user
 * lists). ExtendBean carries grouping flags and sender extras in nested classes of its own.
 * Setters overwrite and getters return stored references, with no validation, conversion or
 * copying, and each class declared here implements Serializable so Java serialization can reach
 * it.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.AtUserDataBean;
import com.dallalor.mclibrary.bean.SolitaireUserDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Its nested ContentBean and ExtendBean are distinct from the same-named classes in
 * IMReceiveSolitaireModel, so a bean parsed for one model cannot be assigned to the other's fields
 * even where keys match; it too declares no serialVersionUID, so changing fields breaks reading
 * earlier serialized copies.
 */
public class IMReceiveTextModel implements Serializable {

    /**
     * String fields take whatever scalar JSON supplies: a number is kept as its literal, e.g. 7
     * becomes "7", true becomes "true", and missing keys leave null.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("receiver_key")
    private String receiverKey;
    @SerializedName("sender_key")
    private String senderKey;
    @SerializedName("sender_merchant_key")
    private String senderMerchantKey;
    @SerializedName("msg_type")
    private String msgType;
    /**
     * Must arrive as a JSON object; a string or array under content makes Gson throw
     * JsonSyntaxException for the whole record.
     */
    @SerializedName("content")
    private ContentBean content;
    @SerializedName("send_time")
    private String sendTime;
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
    /**
     * This class has no top-level group_extend or sender_user_extend field, so Gson skips such
     * keys and keeps only the copies inside extend.
     */
    @SerializedName("extend")
    private ExtendBean extend;
    @SerializedName("is_revocation")
    private String isRevocation;
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc;

    /**
     * Declared as Object, so Gson's generic adapter picks the type at run time: a JSON object
     * becomes a LinkedTreeMap, an array an ArrayList, a string a String and every number a Double,
     * e.g. {"n":5} gives a map with n mapped to 5.0.
     */
    @SerializedName("ref_msg_data")
    private Object refMsgData;
    /**
     * Primitive, so an absent key or JSON null leaves 0, indistinguishable from a real zero; a
     * quoted integer string is still parsed.
     */
    @SerializedName("system_send_time")
    private long systemSendTime;
    @SerializedName("receiver_type")
    private String receiverType;
    @SerializedName("sender_type")
    private String senderType;
    /**
     * isOffline and isShare are String flags; comparisons must match the exact text received and
     * allow for null.
     */
    @SerializedName("is_offline")
    private String isOffline;
    @SerializedName("is_share")
    private String isShare;

    /**
     * refMsgContentType, refMsgId and refMsgType are plain strings kept beside refMsgData; nothing
     * here checks that they describe the same referenced message.
     */
    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;
    @SerializedName("ref_msg_id")
    private String refMsgId;

    @SerializedName("ref_msg_type")
    private String refMsgType;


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

    /**
     * Callers need an instanceof check before casting, since the runtime type depends on the JSON
     * shape, as traced at the field.
     */
    public Object getRefMsgData() {
        return refMsgData;
    }

    public void setRefMsgData(Object refMsgData) {
        this.refMsgData = refMsgData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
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

    /**
     * Returns the stored ContentBean, not a copy.
     */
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
     * Fields are declared between the accessors; Gson finds them by reflection regardless of
     * position, and methods may refer to fields declared after them, such as title below getTitle.
     */
    public static class ContentBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @SerializedName("title")
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * String flag for the is_at key; nothing here ties it to atUserData being present or
         * non-empty.
         */
        @SerializedName("is_at")
        private String isAt;
        @SerializedName("text")
        private String text;

        public List<SolitaireUserDataBean> getUserData() {
            return userData;
        }

        public void setUserData(List<SolitaireUserDataBean> userData) {
            this.userData = userData;
        }

        /**
         * Same element type as the solitaire model's user_data list; Gson creates an ArrayList
         * when the key holds an array and leaves null when it is absent.
         */
        @SerializedName("user_data")
        private List<SolitaireUserDataBean> userData;
        /**
         * Null when at_user_data is missing or JSON null, otherwise an ArrayList of
         * AtUserDataBean.
         */
        @SerializedName("at_user_data")
        private List<AtUserDataBean> atUserData;

        public String getIsAt() {
            return isAt;
        }

        public void setIsAt(String isAt) {
            this.isAt = isAt;
        }

        /**
         * Returns the stored list itself; changes through it alter this content bean.
         */
        public List<AtUserDataBean> getAtUserData() {
            return atUserData;
        }

        public void setAtUserData(List<AtUserDataBean> atUserData) {
            this.atUserData = atUserData;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds the group_extend and sender_user_extend objects found under extend, typed with the
     * nested classes declared inside it.
     */
    public static class ExtendBean implements Serializable {
        @SerializedName("group_extend")
        private GroupExtendBean groupExtend;
        @SerializedName("sender_user_extend")
        private SenderUserExtendBean senderUserExtend;

        public GroupExtendBean getGroupExtend() {
            return groupExtend;
        }

        public void setGroupExtend(GroupExtendBean groupExtend) {
            this.groupExtend = groupExtend;
        }

        public SenderUserExtendBean getSenderUserExtend() {
            return senderUserExtend;
        }

        public void setSenderUserExtend(SenderUserExtendBean senderUserExtend) {
            this.senderUserExtend = senderUserExtend;
        }

        /**
         * Reads is_group, user_is_owner and user_is_manager as strings, so JSON 1 is stored as
         * "1".
         */
        public static class GroupExtendBean implements Serializable {
            @SerializedName("is_group")
            private String isGroup;
            @SerializedName("user_is_owner")
            private String userIsOwner;
            @SerializedName("user_is_manager")
            private String userIsManager;

            public String getUserIsManager() {
                return userIsManager;
            }

            public void setUserIsManager(String userIsManager) {
                this.userIsManager = userIsManager;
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
        }

        /**
         * Reads boss_id and store_id as strings; a numeric id such as 42 is kept as "42", so long
         * numeric ids keep every digit.
         */
        public static class SenderUserExtendBean implements Serializable {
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
