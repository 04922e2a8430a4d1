/*
 * Holds one line of live-room chat as plain fields; the role code lives in userIsOwner and the tip
 * flag in isTipMessage.
 */
package com.renrevik.video.qdd_video_c.im.bean;

/**
 * 直播间聊天一行：昵称、内容、身份（0 普通 1 主播 2 管理 3 副播）、是否提示消息。
 */
public class LiveTextMsgBody extends MsgBody {

    private String message;
    private String nickName;
    private String userKey;
    /**
     * The role code is text from "0" to "3", while isTipMessage is an int that defaults to 0, so a
     * line counts as ordinary chat unless it is set to 1.
     */
    private String userIsOwner;
    private int isTipMessage;//1 为系统提示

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

    public String getUserIsOwner() {
        return userIsOwner;
    }

    public void setUserIsOwner(String userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    public int getIsTipMessage() {
        return isTipMessage;
    }

    public void setIsTipMessage(int isTipMessage) {
        this.isTipMessage = isTipMessage;
    }
}
