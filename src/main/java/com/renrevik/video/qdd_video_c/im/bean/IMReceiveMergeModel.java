/*
 * Holds one received message as Gson reads it from JSON, with each field bound to a snake_case key
 * by @SerializedName and nested static classes for the content, sender and group extension
 * objects. Gson fills fields directly by reflection and does not call the setters, so a key absent
 * from the JSON leaves its field null, or 0 for the one long field. Nearly every value, counts and
 * yes/no flags included, stays a String exactly as sent, so callers compare or parse it
 * themselves. The class and its nested types implement Serializable, so a whole message, nested
 * beans included, can go through Java serialization.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.SolitaireUserDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 接收
 */
public class IMReceiveMergeModel implements Serializable {

    /**
     * 用户昵称
     */
    @SerializedName("user_nickname")
    private String userNickname;
    /**
     * 用户头像
     */
    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * id
     */
    @SerializedName("id")
    private String id;
    /**
     * 消息ID
     */
    @SerializedName("msg_id")
    private String msgId;

    /**
     * 发送方
     */
    @SerializedName("sender_key")
    private String senderKey;
    /**
     * 接收方
     */
    @SerializedName("receiver_key")
    private String receiverKey;
    /**
     * 房间号
     */
    @SerializedName("room_no")
    private String roomNo;


    /**
     * 消息类型
     */
    @SerializedName("msg_type")
    private String msgType;
    /**
     * 消息内容
     */
    @SerializedName("content")
    private ContentBean content;
    /**
     * 发送时间
     */
    @SerializedName("send_time")
    private String sendTime;
    /**
     * Formatted counterpart of send_time as delivered in the JSON; nothing here derives it from
     * sendTime, so the two can disagree if one is set by hand.
     */
    @SerializedName("send_time_text")
    private String sendTimeText;
    /**
     * 系统发送时间
     */
    @SerializedName("system_send_time")
    private long systemSendTime;
    /**
     * Text form of system_send_time, stored apart from the numeric value; setSystemSendTime does
     * not update it, so changing one by hand leaves the other stale.
     */
    @SerializedName("system_send_time_text")
    private String systemSendTimeText;

    /**
     * Kept as the raw string from is_share with no boolean conversion, so a check must compare
     * against the exact value the server sends and treat null as an absent key.
     */
    @SerializedName("is_share")
    private String isShare;

    /**
     * 消息已读用户个数
     */
    @SerializedName("read_user_num")
    private String readUserNum;

    /**
     * 发送方用户昵称
     */
    @SerializedName("sender_user_nickname")
    private String senderUserNickname;
    /**
     * 发送方用户头像
     */
    @SerializedName("sender_user_avatar")
    private String senderUserAvatar;

    /**
     * Sender extension under the top-level sender_user_extend key, typed as the outer
     * SenderUserExtendBean; the extend field below carries its own same-named nested class, which
     * is a different type.
     */
    @SerializedName("sender_user_extend")
    private SenderUserExtendBean senderUserExtend;


    /**
     * 用户群扩展属性
     */
    @SerializedName("group_extend")
    private GroupExtendBean groupExtend;

    /**
     * 用户扩展属性
     */
    @SerializedName("extend")
    private ExtendBean extend;

    /**
     * Raw value of the is_mi key, stored without interpretation.
     */
    @SerializedName("is_mi")
    private String isMi;

    /**
     * 是否撤回
     */
    @SerializedName("is_revocation")
    private String isRevocation;
    /**
     * 原消息ID
     */
    @SerializedName("ref_msg_id")
    private String refMsgId;
    /**
     * 原消息的内容
     */
    @SerializedName("ref_msg_data")
    private RefMsgDataBean refMsgData;
    /**
     * 房间类型
     */
    @SerializedName("room_type")
    private String roomType;

    /**
     * 群/会话类型
     */
    @SerializedName("group_type")
    private String groupType;

    /**
     * is_all_read, is_read and is_listen below are all strings, so a missing key gives null rather
     * than false and a null check is needed before comparing.
     */
    @SerializedName("is_all_read")
    private String isAllRead;

    /**
     * Unread count kept as a String like readUserNum; Integer.parseInt throws on null or
     * non-numeric text, so guard before converting.
     */
    @SerializedName("un_read_user_num")
    private String unReadUserNum;

    @SerializedName("is_read")
    private String isRead;

    @SerializedName("is_listen")
    private String isListen;

    /**
     * Read time stays in its JSON string form; no date parsing happens in this model.
     */
    @SerializedName("read_time")
    private String readTime;

    /**
     * Together with ref_msg_content_type below, this describes the original message named by
     * refMsgId; refMsgData supplies nothing for them because its class has no fields.
     */
    @SerializedName("ref_msg_type")
    private String refMsgType;

    /**
     * Stored apart from isRevocation; nothing in this class keeps the two consistent.
     */
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc;

    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;


    /**
     * userNickname and userAvatar are separate from senderUserNickname and senderUserAvatar; each
     * pair is filled only from its own JSON keys.
     */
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

    /**
     * Returns 0 when system_send_time was missing, since a primitive long cannot be null; Gson
     * also accepts a quoted numeric string here, but non-numeric text makes the whole parse fail.
     */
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

    /**
     * Read count is a String as sent; convert it before arithmetic, for example "3" must go
     * through Integer.parseInt to become 3.
     */
    public String getReadUserNum() {
        return readUserNum;
    }

    public void setReadUserNum(String readUserNum) {
        this.readUserNum = readUserNum;
    }

    /**
     * Returns the top-level group_extend object; the group data nested in extend is a separate
     * object of a separate class, and the two are not kept in sync.
     */
    public GroupExtendBean getGroupExtend() {
        return groupExtend;
    }

    public void setGroupExtend(GroupExtendBean groupExtend) {
        this.groupExtend = groupExtend;
    }

    /**
     * The returned object's group and sender data use ExtendBean's own nested classes, so they
     * cannot be assigned to the top-level groupExtend or senderUserExtend fields without copying
     * field by field.
     */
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

    /**
     * Non-null only when ref_msg_data was present and not null in the JSON; the returned object
     * holds no data either way.
     */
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
     * Content payload of the merged message. Gson builds userData from a JSON array as a list of
     * SolitaireUserDataBean; a missing key leaves it null, not an empty list.
     */
    public static class ContentBean implements Serializable {

        @SerializedName("merge_msg_id")
        private String mergeMsgId;

        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        @SerializedName("user_data")
        private List<SolitaireUserDataBean> userData;


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this model; check for null before iterating.
         */
        public List<SolitaireUserDataBean> getUserData() {
            return userData;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here; Java
         * serialization of the model also writes this list, which succeeds only if every element
         * is serializable.
         */
        public void setUserData(List<SolitaireUserDataBean> userData) {
            this.userData = userData;
        }
    }
    /**
     * Sender extension from the top-level sender_user_extend key, with boss_id and store_id as raw
     * strings; distinct from ExtendBean.SenderUserExtendBean even though both bind the same keys.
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
     * Group flags from the top-level group_extend key, each a raw string, so null means the key
     * was absent rather than false.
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
     * Wraps the extend key, which repeats group_extend and sender_user_extend one level down.
     * Inside this class the names GroupExtendBean and SenderUserExtendBean resolve to its own
     * nested classes, which shadow the outer ones of the same name.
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
         * Binds the same keys as the outer SenderUserExtendBean but is a separate class, so an
         * instance of one cannot stand in for the other.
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
         * Shadows the outer GroupExtendBean inside ExtendBean; to reach the outer one from here,
         * qualify it as IMReceiveMergeModel.GroupExtendBean.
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
    }

    /**
     * Has no fields, so Gson skips every member of a ref_msg_data object and keeps only the fact
     * that one was present; a non-object value under that key makes parsing fail.
     */
    public static class RefMsgDataBean implements Serializable {
    }
}
