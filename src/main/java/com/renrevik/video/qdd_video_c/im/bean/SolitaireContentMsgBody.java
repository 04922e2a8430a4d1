/*
 * Extends MsgBody with the payload of a group solitaire message, read by Gson from snake_case keys
 * where @SerializedName is present. It carries a reference to another message (the ref_msg_*
 * keys), the solitaire entry in content, and the participant list in user_data. It also holds
 * group and store flags, plus revocation state and sender display fields that have no annotation.
 * Absent keys leave null.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.SolitaireUserDataBean;

import java.util.List;

public class SolitaireContentMsgBody extends MsgBody {

    @SerializedName("ref_msg_type")
    private String refMsgType;//: "1",
    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;//": "text",
    @SerializedName("ref_msg_id")
    private String refMsgId;
    /**
     * Typed Object, so Gson builds it from whatever JSON arrives: an object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double (3 reads back as 3.0). Callers must
     * check the runtime type before casting.
     */
    @SerializedName("ref_msg_data")
    private Object refMsgData;
    @SerializedName("room_no")
    private String roomNo;
    private String isRevocation;//消息撤回状态 0-正常 1-已撤回
    private String isRevocationDesc;//消息撤回状态描述
    @SerializedName("content")
    private SolitaireMsgBody content;
    @SerializedName("solitaire_key")
    private String solitaireKey;
    @SerializedName("initiator_user_key")
    private String initiatorUserKey;/*发起接龙人订单id*/
    /**
     * Kept as raw text; nothing here parses it or compares it with currentTime or time, so any
     * expiry check happens in callers.
     */
    @SerializedName("exp")
    private String exp;/*到期时间*/
    /**
     * Null, not an empty list, when user_data is missing, so loops over getUserData() need a null
     * check first.
     */
    @SerializedName("user_data")
    private List<SolitaireUserDataBean> userData;
    @SerializedName("store_id")
    private String storeId;//  所在的店铺id
    /**
     * Compared as text, "1" or "0"; when the key is absent the field stays null and matches
     * neither, so null needs handling as its own case.
     */
    @SerializedName("is_group")
    private String isGroup;//   是  （1是，0否）（群聊调用才有）
    @SerializedName("user_is_owner")
    private String userIsOwner;//  是店长 （1是，0否）（群聊调用才有）

    /**
     * Like the revocation fields, currentTime through extra carry no annotation and match only
     * their exact Java names under default Gson naming.
     */
    private String currentTime;

    private String time;

    private String nickName;//- 昵称
    private String userKey;//- 用户key
    private String msgId;//消息id
    private String avatar;//头像
    private String extra;

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public SolitaireMsgBody getContent() {
        return content;
    }

    public void setContent(SolitaireMsgBody content) {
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

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public List<SolitaireUserDataBean> getUserData() {
        return userData;
    }

    public void setUserData(List<SolitaireUserDataBean> userData) {
        this.userData = userData;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public Object getRefMsgData() {
        return refMsgData;
    }

    public void setRefMsgData(Object refMsgData) {
        this.refMsgData = refMsgData;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    private String message;

    /**
     * Gson calls a no-argument constructor when one exists; declaring the message constructor
     * removes the implicit default, so this one must stay for deserialization to construct objects
     * normally.
     */
    public SolitaireContentMsgBody() {
    }

    /**
     * Sets only message and leaves every other field of this class null.
     */
    public SolitaireContentMsgBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
