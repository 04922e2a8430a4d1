/*
 * Carries one centred system line in the chat list as plain getters and setters. message is the
 * text shown, beside the same sender, id and time fields that the image and card bodies also
 * declare.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 系统提示消息体（撤回提示、进场欢迎语等），居中显示一行文字。
 */
public class ErrorMsgBody extends MsgBody {

    /**
     * The only field the centred line needs to show; the other fields stay null unless a setter
     * fills them, as for a tip with no sender.
     */
    private String message;
    private String avatar;//头像
    private String userKey;//用户key
    private String msgId;//消息id
    private String nickName;//昵称
    private String time;//发送时间文字
    private String currentTime;//超过三分钟才有值，列表据此显示时间

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
