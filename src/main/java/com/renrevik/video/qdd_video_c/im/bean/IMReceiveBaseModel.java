package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The two fields every socket message's content carries: its type (connect, text, image, card,
 * system…) and the room it belongs to. Parsed first, to decide how to parse the rest. The
 * camel-case spellings are read too.
 */
public class IMReceiveBaseModel {

    @SerializedName(value = "msg_type", alternate = {"msgType"})
    private String msgType;
    @SerializedName(value = "room_no", alternate = {"roomNo"})
    private String roomNo;

    public String getMsgType() {
        return msgType;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
