/*
 * Carries what is forwarded or shared in chat (a video, goods, a card, a dynamic post or a
 * multi-message forward) in public mutable fields. Each constructor fills only the subset its case
 * needs. The rest keep their defaults: "" for most strings, 0 for type and msgType, and null for
 * msg_ids, transpondtype, strReceiveUserKey and room_no. toString prints a fixed subset of fields.
 */
package com.renrevik.video.qdd_video_c.im.bean;

import java.io.Serializable;
import java.util.List;

public class SendShareModel implements Serializable {
    public int  type=0;

    public String userName= "";
    public String videoTitle= "";//视频标题
    public String avatar= "";
    public String videoUrl= "";//视频视频来源

    /**
     * 互动视频：转发互动视频
     * 问大家：转发问大家
     * 商品：转发商品
     * 踩：转发踩
     *
     */
    public String thumb= "";//视频缩略图
    public String id= "";//视频id
    public String goodsName= "";//商品名称
    public String goodsPrice= "";//商品价格
    public String goodsScribePrice= "";//商品副标题
    public String goods_type= "";

    /**
     * 动态转发
     */
    public String circle_room_no="";
    public String  sceneNn="";
    /**
     * 转发作品or动态展示
     */
    public String  boss_share_key="";
    /**
     * 路演
     */
    public String  venueId="";
    public String titles="";
    public String  circle_type="";

    /**
     * 多选转发使用
     */
    public String  status="";
    public int  msgType=0;
    /**
     * msg_ids stays null except through the multi-select constructor; because the class is
     * Serializable, the List passed there is serialized along with it and must itself be
     * serializable.
     */
    public List<String> msg_ids;
    public String  transpondtype;


    public String userId= "";
    public String job = "";
    public String company = "";
    /**
     * Neither has a default, and the first constructor is the only one that sets them, so they are
     * null for objects built any other way.
     */
    public String strReceiveUserKey;
    public String room_no;


    public SendShareModel(int type, int msgType, String strReceiveUserKey, String room_no, String strUrl, String thumb) {
        this.type = type;
        this.msgType = msgType;
        this.strReceiveUserKey = strReceiveUserKey;
        this.room_no = room_no;
        this.videoUrl = strUrl;
        this.thumb = thumb;
    }

    //弹窗点赞弹幕
    public SendShareModel(int type, String titles, String id, String thumb) {

        this.titles = titles;
        this.type = type;
        this.id = id;
        this.thumb = thumb;
    }

    /**
     * The room_no argument here is stored in circle_room_no, not in the room_no field, which stays
     * null for objects built this way.
     */
    public SendShareModel(int type, String id, String room_no, String title, String thumb, String strUrl) {
        this.type = type;
        this.id =id;
        this.circle_room_no=room_no;
        this.titles=title;
        this.thumb=thumb;
        this.videoUrl=strUrl;
    }


    //发送名片
    public SendShareModel(int type, String userName, String avatar, String userId, String job, String company, String boss_share_key) {
        this.type = type;
        this.userName = userName;
        this.avatar = avatar;
        this.userId = userId;
        this.job = job;
        this.company = company;
        this.boss_share_key=boss_share_key;


    }

    /**
     * Takes no type, so type stays 0; this and the next constructor are told apart only by String
     * count (five vs six), so a swapped argument still compiles.
     */
    public SendShareModel(String thumb, String id, String goodsName, String goodsPrice, String goodsScribePrice) {
        this.thumb = thumb;
        this.id = id;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.goodsScribePrice = goodsScribePrice;
    }

    public SendShareModel(String userName,  String videoTitle,String avatar, String videoUrl, String thumb, String id) {
        this.userName = userName;
        this.videoTitle = videoTitle;
        this.avatar = avatar;
        this.videoUrl = videoUrl;
        this.thumb = thumb;
        this.id = id;
    }

    /**
     * All seven String arguments share one type, so swapping id and venue_id compiles and silently
     * stores each in the other's field.
     */
    public SendShareModel(int type, String circle_room_no, String circle_type, String id, String venue_id, String titles, String thumb, String videoUrl) {
        this.type = type;
        this.circle_room_no = circle_room_no;
        this.circle_type = circle_type;
        this.id = id;
        this.venueId = venue_id;
        this.titles = titles;
        this.thumb = thumb;
        this.videoUrl = videoUrl;
    }

    /**
     * The only constructor that fills status, transpondtype and msg_ids; msgType is left at 0
     * here.
     */
    public SendShareModel(int type, String status, String userName, String titles, String transpondtype, List<String> msg_ids) {
        this.type = type;
        this.status = status;
        this.userName = userName;
        this.titles = titles;
        this.transpondtype = transpondtype;
        this.msg_ids = msg_ids;
    }

    /**
     * Output stops at company and leaves out sceneNn, venueId, titles, circle_type, status,
     * msgType, msg_ids, transpondtype, strReceiveUserKey and room_no, so those never appear in it.
     */
    @Override
    public String toString() {
        return "SendShareModel{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", avatar='" + avatar + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", thumb='" + thumb + '\'' +
                ", id='" + id + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsScribePrice='" + goodsScribePrice + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", circle_room_no='" + circle_room_no + '\'' +
                ", boss_share_key='" + boss_share_key + '\'' +
                ", userId='" + userId + '\'' +
                ", job='" + job + '\'' +
                ", company='" + company + '\'' +
                '}';
    }
}
