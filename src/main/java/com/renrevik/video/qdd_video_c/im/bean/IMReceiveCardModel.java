/*
 * Holds one received IM message whose content carries an id, title, thumb, url, custom value,
 * type, circle room number and scene_sn, mapped from JSON by Gson through @SerializedName keys.
 * The top-level fields and keys match IMReceiveAudioModel's, and the two classes differ in
 * ContentBean and in how ExtendBean is typed. ExtendBean stores the audio model's nested group and
 * sender types, so extend data has one shape across both models.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization needs every non-null nested object to be Serializable. ContentBean is, and
 * ExtendBean's fields hold the audio model's serializable types. With no serialVersionUID
 * declared, any change to the field set breaks reading older serialized copies.
 */
public class IMReceiveCardModel implements Serializable {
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
  /**
   * Only this payload and ExtendBean's typing set this class apart from the audio model; the other
   * keys decode the same way.
   */
  @SerializedName("content")
  private ContentBean content;
  @SerializedName("msg_type")
  private String msgType;
  @SerializedName("extend")
  private ExtendBean extend;
  @SerializedName("send_time")
  private String sendTime;
  /**
   * Send times stay as raw strings, and no date parsing or time zone handling happens here.
   */
  @SerializedName("system_send_time")
  private String systemSendTime;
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
   * Declared after its accessors; field order does not change Gson's key mapping.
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
   * All eight payload values are strings, and any key missing from the JSON leaves its field null.
   */
  public static class ContentBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("url")
    private String url;
    /**
     * If the server sends custom as a JSON object rather than a string or number, Gson cannot read
     * it into this String field and the whole decode throws.
     */
    @SerializedName("custom")
    private String custom;
    @SerializedName("type")
    private String type;
    @SerializedName("circle_room_no")
    private String circleRoomNo;
    /**
     * The Java name keeps the underscore of the key, so its accessors are getScene_sn and
     * setScene_sn. Renaming the field alone would not change the JSON key, which comes from the
     * annotation.
     */
    @SerializedName("scene_sn")
    private String scene_sn;

    public String getScene_sn() {
      return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
      this.scene_sn = scene_sn;
    }

    public String getCircleRoomNo() {
      return circleRoomNo;
    }

    public void setCircleRoomNo(String circleRoomNo) {
      this.circleRoomNo = circleRoomNo;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getThumb() {
      return thumb;
    }

    public void setThumb(String thumb) {
      this.thumb = thumb;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public String getCustom() {
      return custom;
    }

    public void setCustom(String custom) {
      this.custom = custom;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }
  }

  public static class ExtendBean implements Serializable {
    /**
     * Typed with IMReceiveAudioModel's nested classes, which implement Serializable. The
     * GroupExtendBean and SenderUserExtendBean declared below are separate types and cannot be
     * stored in these fields.
     */
    @SerializedName("group_extend")
    private IMReceiveAudioModel.ExtendBean.GroupExtendBean groupExtend;
    @SerializedName("sender_user_extend")
    private IMReceiveAudioModel.ExtendBean.SenderUserExtendBean senderUserExtend;

    public IMReceiveAudioModel.ExtendBean.GroupExtendBean getGroupExtend() {
      return groupExtend;
    }

    public void setGroupExtend(IMReceiveAudioModel.ExtendBean.GroupExtendBean groupExtend) {
      this.groupExtend = groupExtend;
    }

    public IMReceiveAudioModel.ExtendBean.SenderUserExtendBean getSenderUserExtend() {
      return senderUserExtend;
    }

    public void setSenderUserExtend(IMReceiveAudioModel.ExtendBean.SenderUserExtendBean senderUserExtend) {
      this.senderUserExtend = senderUserExtend;
    }

    /**
     * Same keys as IMReceiveAudioModel.ExtendBean.GroupExtendBean, but a distinct type. It does
     * not implement Serializable, so serializing an object whose field held one would throw
     * NotSerializableException.
     */
    public static class GroupExtendBean {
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
     * Same keys as the audio model's SenderUserExtendBean, but a distinct type that does not
     * implement Serializable. The fields above take the audio model's type instead.
     */
    public static class SenderUserExtendBean {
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
