/*
 * Models one page of stored chat messages for Gson. The outer object carries a page-level title
 * and time_desc. Each ListBean row carries one message's metadata, its payload in ContentBean, and
 * small group and sender extension objects. On output Gson writes only each field's primary
 * snake_case name, so re-serializing with Gson turns camelCase input keys into snake_case. Members
 * expose getters only, so parsed instances are read as they came, except that callers can change
 * the lists the getters return.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a chat's stored messages. Keys are the snake_case ones the im/bean message models read
 * (msg_id, sender_key, ref_msg_data...); the camelCase spellings are read too. ref_msg_data is the
 * quoted message as an object, kept as Gson gives it for the caller to re-parse by its type.
 */
public class ImUserMessageList implements Serializable {
    /**
     * Unlike the row fields, these two page fields carry no annotation, so only the exact keys
     * time_desc and title are read; a timeDesc key would be ignored and leave null.
     */
    private String time_desc;
    private String title;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs and a page without a list key yields an empty list. An explicit JSON null, though,
     * overwrites it with null. getList() hands out this same list, not a copy.
     */
    private List<ListBean> list = new ArrayList<>();

    public String getTime_desc() {
        return time_desc;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message row. When both spellings of a key appear in the same JSON object, Gson sets the
     * field once for each occurrence, so the later key in the text wins.
     */
    public static class ListBean implements Serializable {
        /**
         * Flags such as is_mi and is_revocation are kept as Strings, so callers compare text
         * values rather than booleans, and a missing key gives null.
         */
        @SerializedName(value = "is_mi", alternate = {"isMi"})
        private String isMi;
        @SerializedName(value = "send_time", alternate = {"sendTime"})
        private String sendTime;
        /**
         * No annotation is needed because the Java and JSON names match. The value must be a JSON
         * object, since Gson throws JsonSyntaxException if a plain string arrives for this bean
         * type.
         */
        private ListBean.ContentBean content;
        @SerializedName(value = "sender_user_avatar", alternate = {"senderUserAvatar"})
        private String senderUserAvatar;
        @SerializedName(value = "sender_key", alternate = {"senderKey"})
        private String senderKey;
        @SerializedName(value = "msg_id", alternate = {"msgId"})
        private String msgId;
        @SerializedName(value = "sender_user_nickname", alternate = {"senderUserNickname"})
        private String senderUserNickname;
        @SerializedName(value = "send_time_text", alternate = {"sendTimeText"})
        private String sendTimeText;
        @SerializedName(value = "ref_msg_id", alternate = {"refMsgId"})
        private String refMsgId;
        /**
         * Because the field is declared as Object, Gson picks the Java type from the JSON: an
         * object becomes a map with string keys, an array a list, a number a Double (so 5 reads
         * back as 5.0), a string a String. Java serialization of the row then needs that value to
         * be Serializable as well.
         */
        @SerializedName(value = "ref_msg_data", alternate = {"refMsgData"})
        private Object refMsgData;
        @SerializedName(value = "ref_msg_type", alternate = {"refMsgType"})
        private String refMsgType;
        @SerializedName(value = "ref_msg_content_type", alternate = {"refMsgContentType"})
        private String refMsgContentType;
        @SerializedName(value = "is_revocation", alternate = {"isRevocation"})
        private String isRevocation;
        @SerializedName(value = "is_revocation_desc", alternate = {"isRevocationDesc"})
        private String isRevocationDesc;
        /**
         * groupExtend and senderUserExtend stay null when the row lacks them, so callers
         * null-check before reading isGroup or storeId.
         */
        @SerializedName(value = "group_extend", alternate = {"groupExtend"})
        private ListBean.GroupExtendBean groupExtend;
        @SerializedName(value = "sender_user_extend", alternate = {"senderUserExtend"})
        private ListBean.SenderUserExtendBean senderUserExtend;
        @SerializedName(value = "group_type", alternate = {"groupType"})
        private String groupType;
        /**
         * These counters and flags are primitive ints, so a missing key leaves 0, which cannot be
         * told apart from an explicit 0. Gson skips a JSON null here rather than assigning it, and
         * still reads a quoted number such as "3" as 3.
         */
        @SerializedName(value = "is_all_read", alternate = {"isAllRead"})
        private int isAllRead;
        @SerializedName(value = "un_read_user_num", alternate = {"unReadUserNum"})
        private int unReadUserNum;
        @SerializedName(value = "is_read", alternate = {"isRead"})
        private int isRead;
        @SerializedName(value = "read_time", alternate = {"readTime"})
        private String readTime;
        @SerializedName(value = "is_listen", alternate = {"isListen"})
        private int isListen;
        @SerializedName(value = "msg_type", alternate = {"msgType"})
        private String msgType;
        @SerializedName(value = "receiver_key", alternate = {"receiverKey"})
        private String receiverKey;

        public String getIsMi() {
            return isMi;
        }

        public String getSendTime() {
            return sendTime;
        }

        public ListBean.ContentBean getContent() {
            return content;
        }

        public String getSenderUserAvatar() {
            return senderUserAvatar;
        }

        public String getSenderKey() {
            return senderKey;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getSenderUserNickname() {
            return senderUserNickname;
        }

        public String getSendTimeText() {
            return sendTimeText;
        }

        public String getRefMsgId() {
            return refMsgId;
        }

        public Object getRefMsgData() {
            return refMsgData;
        }

        public String getRefMsgType() {
            return refMsgType;
        }

        public String getRefMsgContentType() {
            return refMsgContentType;
        }

        public String getIsRevocation() {
            return isRevocation;
        }

        public String getIsRevocationDesc() {
            return isRevocationDesc;
        }

        public ListBean.GroupExtendBean getGroupExtend() {
            return groupExtend;
        }

        public ListBean.SenderUserExtendBean getSenderUserExtend() {
            return senderUserExtend;
        }

        public String getGroupType() {
            return groupType;
        }

        public int getIsAllRead() {
            return isAllRead;
        }

        public int getUnReadUserNum() {
            return unReadUserNum;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getReadTime() {
            return readTime;
        }

        public int getIsListen() {
            return isListen;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getReceiverKey() {
            return receiverKey;
        }

        /**
         * Every payload shape maps into this single flat class. Keys absent from a given payload
         * leave their String fields null and the two list fields at their empty defaults, so
         * callers null-check each field they use.
         */
        public static class ContentBean implements Serializable {
            /**
             * msg, type, text, url, thumb, duration, title, id, custom, content and exp carry no
             * annotation and are read only under those exact keys.
             */
            private String msg;
            private String type;
            private String text;
            @SerializedName(value = "is_at", alternate = {"isAt"})
            private String isAt;
            @SerializedName(value = "at_user_data", alternate = {"atUserData"})
            private List<AtUserDataBean> atUserData = new ArrayList<>();
            private String url;
            private String thumb;
            @SerializedName(value = "cover_url", alternate = {"coverUrl"})
            private String coverUrl;
            /**
             * duration is a String; a JSON number such as 12 still lands here as the text "12", so
             * any arithmetic needs a parse by the caller.
             */
            private String duration;
            private String title;
            private String id;
            @SerializedName(value = "scene_sn", alternate = {"sceneSn"})
            private String sceneSn;
            private String custom;
            @SerializedName(value = "circle_room_no", alternate = {"circleRoomNo"})
            private String circleRoomNo;
            @SerializedName(value = "boss_share_key", alternate = {"bossShareKey"})
            private String bossShareKey;
            /**
             * This inner content is a String, distinct from the row-level content object; a JSON
             * object under this nested key makes Gson throw instead of reading it.
             */
            private String content;
            @SerializedName(value = "solitaire_key", alternate = {"solitaireKey"})
            private String solitaireKey;
            @SerializedName(value = "initiator_user_key", alternate = {"initiatorUserKey"})
            private String initiatorUserKey;
            private String exp;
            @SerializedName(value = "room_no", alternate = {"roomNo"})
            private String roomNo;
            @SerializedName(value = "user_data", alternate = {"userData"})
            private List<SolitaireUserDataBean> userData = new ArrayList<>();
            @SerializedName(value = "merge_msg_id", alternate = {"mergeMsgId"})
            private String mergeMsgId;

            public String getMsg() {
                return msg;
            }

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getIsAt() {
                return isAt;
            }

            public List<AtUserDataBean> getAtUserData() {
                return atUserData;
            }

            public String getUrl() {
                return url;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getDuration() {
                return duration;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }

            public String getSceneSn() {
                return sceneSn;
            }

            public String getCustom() {
                return custom;
            }

            public String getCircleRoomNo() {
                return circleRoomNo;
            }

            public String getBossShareKey() {
                return bossShareKey;
            }

            public String getContent() {
                return content;
            }

            public String getSolitaireKey() {
                return solitaireKey;
            }

            public String getInitiatorUserKey() {
                return initiatorUserKey;
            }

            public String getExp() {
                return exp;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public List<SolitaireUserDataBean> getUserData() {
                return userData;
            }

            public String getMergeMsgId() {
                return mergeMsgId;
            }
        }

        public static class GroupExtendBean implements Serializable {
            @SerializedName(value = "is_group", alternate = {"isGroup"})
            private String isGroup;
            @SerializedName(value = "user_is_owner", alternate = {"userIsOwner"})
            private String userIsOwner;

            public String getIsGroup() {
                return isGroup;
            }

            public String getUserIsOwner() {
                return userIsOwner;
            }
        }

        public static class SenderUserExtendBean implements Serializable {
            @SerializedName(value = "store_id", alternate = {"storeId"})
            private String storeId;

            public String getStoreId() {
                return storeId;
            }
        }
    }
}
