/*
 * Maps one JSON message record onto plain fields through Gson, using the key in each
 * @SerializedName. Its content payload holds a solitaire key, an initiator user key and a list of
 * SolitaireUserDataBean entries. The top-level class keeps routing, timing, sender, read-state and
 * reference values. The nested beans hold the payload, grouping flags and sender extras, and
 * ExtendBean repeats the grouping and sender shapes under the extend key in classes of its own.
 * Nothing here validates, converts or copies: setters overwrite and getters hand back the stored
 * reference, so callers share any nested bean or list they read.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.SolitaireUserDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail
 * with InvalidClassException. Each nested class declared here also implements Serializable, since
 * Java serialization throws NotSerializableException on any reachable field whose class does not.
 */
public class IMReceiveSolitaireModel implements Serializable {

    /**
     * Gson matches JSON keys to these annotation strings, not to the Java names, so a field can be
     * renamed freely but editing an annotation changes which key fills it; keys absent from the
     * JSON leave object fields null, and unknown keys are skipped.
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
    @SerializedName("msg_type")
    private String msgType;
    /**
     * Read as a nested JSON object; if content arrives as a string or array instead, Gson throws
     * JsonSyntaxException for the whole message rather than leaving this null.
     */
    @SerializedName("content")
    private ContentBean content;
    /**
     * Text form of the send time: Gson stores a JSON number here as its literal, so 12 becomes
     * "12", and any arithmetic needs parsing first.
     */
    @SerializedName("send_time")
    private String sendTime;
    @SerializedName("send_time_text")
    private String sendTimeText;
    /**
     * The only primitive field in the class: an absent key or JSON null leaves it at 0, so 0
     * cannot be told apart from a missing value, and a quoted numeric string such as "12" is still
     * accepted as 12.
     */
    @SerializedName("system_send_time")
    private long systemSendTime;
    @SerializedName("system_send_time_text")
    private String systemSendTimeText;
    /**
     * Flag values here and below (isMi, isRevocation, isAllRead, isRead, isListen) are Strings:
     * Gson turns JSON true into "true" and JSON 1 into "1", so a check must compare the exact text
     * received and allow for null.
     */
    @SerializedName("is_share")
    private String isShare;
    @SerializedName("sender_user_nickname")
    private String senderUserNickname;
    @SerializedName("sender_user_avatar")
    private String senderUserAvatar;
    /**
     * Typed with the top-level SenderUserExtendBean, whereas extend.sender_user_extend uses
     * ExtendBean.SenderUserExtendBean; the two classes share keys but are distinct, so one cannot
     * be handed to the other's setter without copying fields.
     */
    @SerializedName("sender_user_extend")
    private SenderUserExtendBean senderUserExtend;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("is_mi")
    private String isMi;
    /**
     * Top-level GroupExtendBean, separate from the ExtendBean.GroupExtendBean reached through
     * getExtend(); both are filled from one message when the JSON carries group_extend at both
     * levels.
     */
    @SerializedName("group_extend")
    private GroupExtendBean groupExtend;
    @SerializedName("extend")
    private ExtendBean extend;
    @SerializedName("is_revocation")
    private String isRevocation;
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc;
    @SerializedName("ref_msg_type")
    private String refMsgType;
    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;
    @SerializedName("ref_msg_id")
    private String refMsgId;
    /**
     * RefMsgDataBean declares no fields, so Gson discards every key inside ref_msg_data; only
     * presence survives, as a non-null empty instance, and a non-object value there makes parsing
     * throw.
     */
    @SerializedName("ref_msg_data")
    private RefMsgDataBean refMsgData;
    @SerializedName("room_type")
    private String roomType;
    @SerializedName("group_type")
    private String groupType;
    @SerializedName("is_all_read")
    private String isAllRead;
    /**
     * Counts are stored as text, e.g. JSON 3 becomes "3"; Integer.parseInt is needed for
     * arithmetic and throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("un_read_user_num")
    private String unReadUserNum;
    @SerializedName("is_read")
    private String isRead;
    @SerializedName("is_listen")
    private String isListen;
    @SerializedName("read_time")
    private String readTime;
    @SerializedName("read_user_num")
    private String readUserNum;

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

    public SenderUserExtendBean getSenderUserExtend() {
        return senderUserExtend;
    }

    public void setSenderUserExtend(SenderUserExtendBean senderUserExtend) {
        this.senderUserExtend = senderUserExtend;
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

    public String getReceiverKey() {
        return receiverKey;
    }

    public void setReceiverKey(String receiverKey) {
        this.receiverKey = receiverKey;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Returns the stored ContentBean itself, so edits made through it change this model.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }


    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTimeText() {
        return sendTimeText;
    }

    public void setSendTimeText(String sendTimeText) {
        this.sendTimeText = sendTimeText;
    }

    public long getSystemSendTime() {
        return systemSendTime;
    }

    public void setSystemSendTime(long systemSendTime) {
        this.systemSendTime = systemSendTime;
    }

    public String getSystemSendTimeText() {
        return systemSendTimeText;
    }

    public void setSystemSendTimeText(String systemSendTimeText) {
        this.systemSendTimeText = systemSendTimeText;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getReadUserNum() {
        return readUserNum;
    }

    public void setReadUserNum(String readUserNum) {
        this.readUserNum = readUserNum;
    }

    public GroupExtendBean getGroupExtend() {
        return groupExtend;
    }

    public void setGroupExtend(GroupExtendBean groupExtend) {
        this.groupExtend = groupExtend;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public String getIsMi() {
        return isMi;
    }

    public void setIsMi(String isMi) {
        this.isMi = isMi;
    }

    public String getIsRevocation() {
        return isRevocation;
    }

    public void setIsRevocation(String isRevocation) {
        this.isRevocation = isRevocation;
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

    public String getIsRevocationDesc() {
        return isRevocationDesc;
    }

    public void setIsRevocationDesc(String isRevocationDesc) {
        this.isRevocationDesc = isRevocationDesc;
    }

    public String getRefMsgId() {
        return refMsgId;
    }

    public void setRefMsgId(String refMsgId) {
        this.refMsgId = refMsgId;
    }

    public RefMsgDataBean getRefMsgData() {
        return refMsgData;
    }

    public void setRefMsgData(RefMsgDataBean refMsgData) {
        this.refMsgData = refMsgData;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getIsAllRead() {
        return isAllRead;
    }

    public void setIsAllRead(String isAllRead) {
        this.isAllRead = isAllRead;
    }

    public String getUnReadUserNum() {
        return unReadUserNum;
    }

    public void setUnReadUserNum(String unReadUserNum) {
        this.unReadUserNum = unReadUserNum;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsListen() {
        return isListen;
    }

    public void setIsListen(String isListen) {
        this.isListen = isListen;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    /**
     * Filled from the top-level sender_user_extend object; holds the boss_id and store_id keys as
     * strings.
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

    /**
     * Filled from the top-level group_extend object; holds the is_group, user_is_owner and
     * user_is_manager keys as strings.
     */
    public static class GroupExtendBean implements Serializable {
        @SerializedName("is_group")
        private String isGroup;
        @SerializedName("user_is_owner")
        private String userIsOwner;
        @SerializedName("user_is_manager")
        private String userIsManager;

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

        public String getUserIsManager() {
            return userIsManager;
        }

        public void setUserIsManager(String userIsManager) {
            this.userIsManager = userIsManager;
        }
    }

    /**
     * Payload parsed from the outer content object; its own content key is a plain string one
     * level down, so the same JSON name fills a bean at the outer level and text at the inner one.
     */
    public static class ContentBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("exp")
        private String exp;
        @SerializedName("content")
        private String content;
        @SerializedName("solitaire_key")
        private String solitaireKey;
        @SerializedName("initiator_user_key")
        private String initiatorUserKey;
        /**
         * Gson builds an ArrayList for this List-typed field when the key holds an array; an
         * absent key or JSON null leaves it null rather than empty, so iteration needs a null
         * check.
         */
        @SerializedName("user_data")
        private List<SolitaireUserDataBean> userData;

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSolitaireKey() {
            return solitaireKey;
        }

        public void setSolitaireKey(String solitaireKey) {
            this.solitaireKey = solitaireKey;
        }

        public String getInitiatorUserKey() {
            return initiatorUserKey;
        }

        public void setInitiatorUserKey(String initiatorUserKey) {
            this.initiatorUserKey = initiatorUserKey;
        }

        /**
         * Returns the stored list, not a copy; adding or removing entries changes this model's
         * content.
         */
        public List<SolitaireUserDataBean> getUserData() {
            return userData;
        }

        public void setUserData(List<SolitaireUserDataBean> userData) {
            this.userData = userData;
        }
    }



    /**
     * Within this class the simple names GroupExtendBean and SenderUserExtendBean resolve to the
     * nested classes declared below, which shadow the outer ones of the same names.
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
         * Same three keys as the outer GroupExtendBean but a separate class, filled from
         * extend.group_extend.
         */
        public static class GroupExtendBean implements Serializable {
            @SerializedName("is_group")
            private String isGroup;
            @SerializedName("user_is_owner")
            private String userIsOwner;
            @SerializedName("user_is_manager")
            private String userIsManager;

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

            public String getUserIsManager() {
                return userIsManager;
            }

            public void setUserIsManager(String userIsManager) {
                this.userIsManager = userIsManager;
            }
        }

        /**
         * Same keys as the outer SenderUserExtendBean but a separate class, filled from
         * extend.sender_user_extend.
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

    /**
     * Has only the implicit no-argument constructor, which Gson uses to create it; with no fields
     * it carries no state through either Gson or Java serialization.
     */
    public static class RefMsgDataBean implements Serializable {
    }
}
