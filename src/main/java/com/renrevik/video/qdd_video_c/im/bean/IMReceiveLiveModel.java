/*
 * Holds one live-room push message as Gson reads it from JSON. The outer class carries the same
 * envelope as the image model, plus ref_msg_ fields and a system_send_time typed as long.
 * ContentBean carries the live event: counts, role, close type, status, a GoodsBean item and a
 * list of LiveInviterUserChangeBean entries. ExtendBean carries sender and group extras with its
 * own nested types. Gson fills each field by reflection from its @SerializedName key, so an absent
 * key leaves an object field null and the long field 0.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;
import com.dallalor.mclibrary.bean.LiveInviterUserChangeBean;

import java.io.Serializable;
import java.util.List;

///直播推送消息
public class IMReceiveLiveModel implements Serializable {

    /**
     * Uses this file's own ExtendBean, whose GroupExtendBean also reads user_is_manager. Stays
     * null when the JSON has no extend object.
     */
    @SerializedName("extend")
    private ExtendBean extend;
    /**
     * The revocation flag is kept as raw text. Because it is null when absent, put the constant on
     * the left of equals or check for null first.
     */
    @SerializedName("is_revocation")
    private String isRevocation;
    @SerializedName("is_revocation_desc")
    private String isRevocationDesc; //	已撤回
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON has. An object becomes a
     * LinkedTreeMap, an array an ArrayList, a number a Double and text a String, while JSON null
     * or a missing key gives null. Callers must test the runtime type before casting.
     */
    @SerializedName("ref_msg_data")
    private Object refMsgData;
    @SerializedName("id")
    private String id;
    /**
     * ref_msg_type, ref_msg_content_type and ref_msg_id describe the referenced message as plain
     * strings. Nothing in this class checks them against refMsgData.
     */
    @SerializedName("ref_msg_type")
    private String refMsgType;
    @SerializedName("ref_msg_content_type")
    private String refMsgContentType;
    @SerializedName("ref_msg_id")
    private String refMsgId;
    @SerializedName("sender_type")
    private String senderType;
    @SerializedName("receiver_type")
    private String receiverType;
    /**
     * Read as a long, unlike the String send_time below and the String system_send_time in the
     * image model. An absent key leaves 0, which cannot be told apart from a real zero. A value
     * that is not numeric makes Gson throw while parsing.
     */
    @SerializedName("system_send_time")
    private long systemSendTime;
    @SerializedName("is_offline")
    private String isOffline; //0在线
    @SerializedName("is_share")
    private String isShare; //0否 1是
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("sender_key")
    private String senderKey;
    /**
     * The envelope's room number. GoodsBean reads its own room_no separately, and nothing here
     * checks that the two agree.
     */
    @SerializedName("room_no")
    private String roomNo;
    @SerializedName("receiver_key")
    private String receiverKey;
    @SerializedName("sender_merchant_key")
    private String senderMerchantKey;
    /**
     * The live event payload. Gson drops any key in the content object that ContentBean does not
     * declare, so a new server field needs a new field there before it can be read.
     */
    @SerializedName("content")
    private ContentBean content;
    @SerializedName("msg_type")
    private String msgType;
    /**
     * The plain user_ nickname and avatar sit beside the separate sender_ and receiver_ variants
     * below. This class does not choose among them.
     */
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
    /**
     * Kept as a String even though system_send_time above is a long, so the two cannot be compared
     * without parsing this one.
     */
    @SerializedName("send_time")
    private String sendTime;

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

    public Object getRefMsgData() {
        return refMsgData;
    }

    public void setRefMsgData(Object refMsgData) {
        this.refMsgData = refMsgData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public long getSystemSendTime() {
        return systemSendTime;
    }

    public void setSystemSendTime(long systemSendTime) {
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
     * One flat class serves every live push kind. Gson fills only the keys a given message
     * carries, so for one event most fields stay null, and the caller decides from type which
     * fields to read. Counts such as visitor_num, like_num and all_num stay strings, so they must
     * be parsed before any arithmetic, with a missing or non-numeric value handled at that point.
     */
    public static class ContentBean implements Serializable {
        /**
         * The Java name differs from its JSON key list. Gson builds a List of
         * LiveInviterUserChangeBean from the JSON array and leaves null when list is absent, so
         * iterate only after a null check.
         */
        @SerializedName("list")
        private List<LiveInviterUserChangeBean> userChangeBeans; // 直播间邀请进出提示
        @SerializedName("scene_sn")
        private String scene_sn; //  专场编号
        /**
         * A single goods item, typed with the GoodsBean declared beside ContentBean in the outer
         * class rather than nested inside it.
         */
        @SerializedName("goods")
        private GoodsBean goods;
        @SerializedName("type")
        private String type;
        @SerializedName("msg")
        private String msg; //自定义文案或文本
        @SerializedName("status")
        private String status;      //状态值
        @SerializedName("role")
        private String role; //房间身份 bigbrother 大主播，guest普通主播
        @SerializedName("visitor_num")
        private String visitorNum; //访问量
        @SerializedName("like_num")
        private String likeNum;
        @SerializedName("close_type")
        private String closeType;// 关播类型，0:默认，1：投影，2：下播
        @SerializedName("all_num")
        private String allNum;
        @SerializedName("text_type")
        private String textType; //触发类型 0 非敏感词 1敏感词
        /**
         * Read from user_key. It is kept apart from the envelope's sender_key and receiver_key and
         * is null when absent.
         */
        @SerializedName("user_key")
        private String userKey;

        public String getCloseType() {
            return closeType;
        }

        public void setCloseType(String closeType) {
            this.closeType = closeType;
        }

        public String getScene_sn() {
            return scene_sn;
        }

        public void setScene_sn(String scene_sn) {
            this.scene_sn = scene_sn;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getVisitorNum() {
            return visitorNum;
        }

        public void setVisitorNum(String visitorNum) {
            this.visitorNum = visitorNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getAllNum() {
            return allNum;
        }

        public void setAllNum(String allNum) {
            this.allNum = allNum;
        }

        public String getTextType() {
            return textType;
        }

        public void setTextType(String textType) {
            this.textType = textType;
        }

        /**
         * Returns the list Gson built, not a copy, so a change made by one caller is seen by every
         * holder of this object.
         */
        public List<LiveInviterUserChangeBean> getUserChangeBeans() {
            return userChangeBeans;
        }

        public void setUserChangeBeans(List<LiveInviterUserChangeBean> userChangeBeans) {
            this.userChangeBeans = userChangeBeans;
        }
    }

    /**
     * A goods item pushed into the live room. Fields keep their JSON snake_case names except
     * seNum, and every value, prices included, is a string, so prices must be parsed before
     * comparison or arithmetic. Like the other nested types here, it declares no serialVersionUID,
     * so adding or removing a field breaks reading earlier serialized copies.
     */
    public static class GoodsBean implements Serializable {
        @SerializedName("name")
        private String name; //商品名称
        @SerializedName("market_price")
        private String market_price;    //市场价格
        @SerializedName("goods_type")
        private String goods_type; //2虚拟商品、1实物商品
        @SerializedName("goods_price")
        private String goods_price; //价格
        @SerializedName("thumb")
        private String thumb;   //商品封面(实物商品)/视频封面
        @SerializedName("room_no")
        private String room_no; //房间号
        @SerializedName("goods_id")
        private String goods_id; //虚拟商品数据源(实物商品)/视频id
        /**
         * The only camelCase field in this class, mapped from se_num. Its accessors are therefore
         * getSeNum and setSeNum rather than snake_case names.
         */
        @SerializedName("se_num")
        private String seNum;
        @SerializedName("link_type")
        private String link_type; //跳转方式 1内部跳转2微信小程序跳转
        @SerializedName("mp_link_path")
        private String mp_link_path; //小程序跳转路径
        @SerializedName("mp_app_id")
        private String mp_app_id;    //小程序APP_ID
        @SerializedName("mp_origin_id")
        private String mp_origin_id; //小程序原始ID
        @SerializedName("status")
        private String status; //是否上架

        public String getSeNum() {
            return seNum;
        }

        public void setSeNum(String seNum) {
            this.seNum = seNum;
        }

        /**
         * Returns goods_id exactly as sent, with no parsing, so an id sent as a JSON number
         * arrives as its text.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoom_no() {
            return room_no;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getMp_link_path() {
            return mp_link_path;
        }

        public void setMp_link_path(String mp_link_path) {
            this.mp_link_path = mp_link_path;
        }

        public String getMp_app_id() {
            return mp_app_id;
        }

        public void setMp_app_id(String mp_app_id) {
            this.mp_app_id = mp_app_id;
        }

        public String getMp_origin_id() {
            return mp_origin_id;
        }

        public void setMp_origin_id(String mp_origin_id) {
            this.mp_origin_id = mp_origin_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Sender and group extras for this model, declared here with its own nested types. The image
     * model's ExtendBean borrows IMReceiveAudioModel's types instead, so the two ExtendBean
     * classes cannot be assigned to each other.
     */
    public static class ExtendBean implements Serializable {
        @SerializedName("sender_user_extend")
        private SenderUserExtendBean senderUserExtend;
        @SerializedName("group_extend")
        private GroupExtendBean groupExtend;

        public SenderUserExtendBean getSenderUserExtend() {
            return senderUserExtend;
        }

        public void setSenderUserExtend(SenderUserExtendBean senderUserExtend) {
            this.senderUserExtend = senderUserExtend;
        }

        public GroupExtendBean getGroupExtend() {
            return groupExtend;
        }

        public void setGroupExtend(GroupExtendBean groupExtend) {
            this.groupExtend = groupExtend;
        }

        /**
         * Holds boss_id and store_id as strings, each null when the sender_user_extend object
         * lacks it.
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
         * Adds user_is_manager to the is_group and user_is_owner flags. All three are raw strings,
         * so a caller testing for a role must compare text and handle null.
         */
        public static class GroupExtendBean implements Serializable {
            @SerializedName("user_is_manager")
            private String userIsManager;
            @SerializedName("is_group")
            private String isGroup;
            @SerializedName("user_is_owner")
            private String userIsOwner;

            public String getUserIsManager() {
                return userIsManager;
            }

            public void setUserIsManager(String userIsManager) {
                this.userIsManager = userIsManager;
            }

            public String getIsGroup() {
                return isGroup;
            }

            public void setIsGroup(String isGroup) {
                this.isGroup = isGroup;
            }

            /**
             * Returns the raw owner flag as sent, or null when group_extend had no user_is_owner
             * key.
             */
            public String getUserIsOwner() {
                return userIsOwner;
            }

            public void setUserIsOwner(String userIsOwner) {
                this.userIsOwner = userIsOwner;
            }
        }
    }
}
