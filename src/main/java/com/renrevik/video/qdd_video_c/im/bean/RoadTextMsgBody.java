/*
 * Holds one roadshow chat line as six string fields with plain getters and setters and no logic.
 * Unlike the image and card bodies it has no avatar, currentTime or recall fields.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 路演视频聊天一行：昵称、内容和身份。
 */
public class RoadTextMsgBody extends MsgBody {

    private String message;
    private String nickName;
    private String userKey;
    private String msgId;
    private String time;
    /**
     * Text like the other fields, so compare it with equals; it is null until its setter runs, as
     * are msgId and time.
     */
    private String userIsOwner;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserIsOwner() {
        return userIsOwner;
    }

    public void setUserIsOwner(String userIsOwner) {
        this.userIsOwner = userIsOwner;
    }
}
