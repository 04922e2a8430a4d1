/*
 * Gson fills this model from a socket message's json. It has no setters, so fields change only
 * through parsing. The outer fields describe the system or event message itself, while ContentBean
 * carries the payload, whose type string decides which of its fields carry values. Each alternate
 * name is accepted when reading, but Gson writes only the value name.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Socket "system" and "event" messages: recall (systemRecallMessage), read receipts (systemRead,
 * systemReadAll), a user entering a roadshow (systemEnterRoom) and roadshow events (play_video,
 * luyan_activity_end). content.type tells which; the other content fields belong to that type.
 */
public class IMReceiveDeleteBackModel {

    /**
     * The id of this system message itself; the recalled message's id is content.msgId, so the two
     * must be kept apart when removing a row.
     */
    @SerializedName(value = "msg_id", alternate = {"msgId"})
    private String msgId;
    @SerializedName(value = "room_no", alternate = {"roomNo"})
    private String roomNo;
    @SerializedName(value = "sender_key", alternate = {"senderKey"})
    private String senderKey;
    @SerializedName(value = "sender_user_avatar", alternate = {"senderUserAvatar"})
    private String senderUserAvatar;
    /**
     * Epoch milliseconds as a string.
     */
    @SerializedName(value = "send_time", alternate = {"sendTime"})
    private String sendTime;
    /**
     * Null when the json has no content object, and then getContent().getType() throws, so check
     * it first.
     */
    @SerializedName("content")
    private ContentBean content;

    public String getMsgId() {
        return msgId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSenderKey() {
        return senderKey;
    }

    public String getSenderUserAvatar() {
        return senderUserAvatar;
    }

    public String getSendTime() {
        return sendTime;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Static, so Gson can create it without an enclosing model instance.
     */
    public static class ContentBean {
        @SerializedName("type")
        private String type;
        @SerializedName("msg")
        private String msg;
        /**
         * The recalled message's id.
         */
        @SerializedName(value = "msg_id", alternate = {"msgId"})
        private String msgId;
        /**
         * Stays null, not empty, when the key is absent, so loops over it need a null check.
         */
        @SerializedName(value = "read_msg_list", alternate = {"readMsgList"})
        private List<ReadMsgListBean> readMsgList;
        /**
         * Counts and sizes arrive as strings; Integer.parseInt on them throws
         * NumberFormatException for empty or non-numeric text.
         */
        @SerializedName(value = "people_num", alternate = {"peopleNum"})
        private String peopleNum;
        @SerializedName(value = "user_nickname", alternate = {"userNickname"})
        private String userNickname;
        @SerializedName(value = "play_url", alternate = {"playUrl"})
        private String playUrl;
        @SerializedName("thumb")
        private String thumb;
        @SerializedName("width")
        private String width;
        @SerializedName("height")
        private String height;

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }

        public String getMsgId() {
            return msgId;
        }

        public List<ReadMsgListBean> getReadMsgList() {
            return readMsgList;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }

    public static class ReadMsgListBean {
        @SerializedName(value = "msg_id", alternate = {"msgId"})
        private String msgId;

        public String getMsgId() {
            return msgId;
        }
    }
}
