/*
 * Holds one received IM message as Gson maps it from JSON, where each field's @SerializedName
 * gives its snake_case key. That key, not the Java name, is what ties a field to the server data.
 * Message metadata sits at the top level, the payload's type, url and duration sit in ContentBean,
 * and group and sender extras sit in ExtendBean. The class and its nested types implement
 * Serializable, so a whole decoded message can be written with Java serialization.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes copies serialized earlier unreadable.
 */
public class IMReceiveAudioModel implements Serializable {
  /**
   * Gson fills these fields by reflection without calling the setters, and a key absent from the
   * JSON leaves its field null.
   */
  @SerializedName("id")
  private String id;
  @SerializedName("msg_id")
  private String msgId;
  @SerializedName("sender_key")
  private String senderKey;
  @SerializedName("room_no")
  private String roomNo;
  @SerializedName("receiver_key")
  private String receiverKey;
  @SerializedName("sender_type")
  private String senderType;
  @SerializedName("receiver_type")
  private String receiverType;
  @SerializedName("sender_merchant_key")
  private String senderMerchantKey;
  @SerializedName("content")
  private ContentBean content;
  @SerializedName("msg_type")
  private String msgType;
  @SerializedName("extend")
  private ExtendBean extend;
  @SerializedName("send_time")
  private String sendTime;
  @SerializedName("system_send_time")
  private String systemSendTime;
  /**
   * Flags and times are kept as Strings, so callers compare text. Gson also reads a JSON number or
   * boolean into its string form here, so such values do not fail to decode.
   */
  @SerializedName("is_offline")
  private String isOffline;
  @SerializedName("is_share")
  private String isShare;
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
  @SerializedName("is_revocation")
  private String isRevocation;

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
   * Declared after its accessors; field order has no effect on Gson's key mapping.
   */
  @SerializedName("is_revocation_desc")
  private String isRevocationDesc;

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

  public String getSenderMerchantKey() {
    return senderMerchantKey;
  }

  public void setSenderMerchantKey(String senderMerchantKey) {
    this.senderMerchantKey = senderMerchantKey;
  }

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

  public String getSystemSendTime() {
    return systemSendTime;
  }

  public void setSystemSendTime(String systemSendTime) {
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
   * The payload of the message. Its three values stay strings, and nothing here turns duration
   * into a number, so callers parse it themselves.
   */
  public static class ContentBean implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("duration")
    private String duration;

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public String getDuration() {
      return duration;
    }

    public void setDuration(String duration) {
      this.duration = duration;
    }
  }

  /**
   * If extend is missing or null in the JSON, the field stays null, so callers must check it
   * before reaching groupExtend or senderUserExtend.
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
     * IMReceiveCardModel.ExtendBean also stores this type, so changing its keys or fields changes
     * how both message models decode.
     */
    public static class GroupExtendBean implements Serializable {
      @SerializedName("is_group")
      private String isGroup;
      @SerializedName("user_is_owner")
      private String userIsOwner;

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
     * Also referenced by the card model's ExtendBean; store_id and boss_id are read as strings,
     * and either one is null when its key is absent.
     */
    public static class SenderUserExtendBean implements Serializable {
      @SerializedName("store_id")
      private String storeId;
      @SerializedName("boss_id")
      private String bossId;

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
