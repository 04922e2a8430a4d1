/*
 * Wraps a response made of status, message, lock and a generic content value, and reads values out
 * of the content by turning it into a string and handing that to JsonPraise. Most getters look up
 * one key with JsonPraise.optCode, while getListData and getData turn the content into a list or
 * an object of a given type.
 */
package com.dallalor.mclibrary.bean;

import com.dallalor.mclibrary.utils.function.JsonPraise;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class BaseModel<T> implements Serializable {
    public String msg;// 消息
    public T content;// 内容
    public String lock;// 锁屏
    /**
     * The default is replaced by the constructor argument, so status is null whenever null is
     * passed in.
     */
    public String status = "";// 状态

    public BaseModel(String status, String msg, T content, String lock) {
        this.status = status;
        this.msg = msg;
        this.content = content;
        this.lock = lock;
    }

    public Object getListData(String code, Type mType) {
        // contains is a plain substring test, so the code only has to appear somewhere in the
        // text, as a key or inside a value, for parsing to go ahead; null content or no match
        // gives a new empty ArrayList.
        if (content == null || !content.toString().contains(code))
            return new ArrayList<>();
        String data = JsonPraise.optCode(this.content.toString(), code);
        return JsonPraise.opt001ListData(data, mType);
    }

    /**
     * Unlike getListData, this and every getter below call toString on content without a null
     * check, so null content throws a NullPointerException.
     */
    public Object getData(Class mClass) {
        return JsonPraise.jsonToObj(content.toString(), mClass);
    }

    public int getCount() {
        // parseInt throws NumberFormatException unless the count value is a plain base-10 integer
        // such as "12"; getCountStr returns the raw text instead.
        return Integer.parseInt(JsonPraise.optCode(content.toString(), "count"));
    }

    public String getCountStr() {
        return JsonPraise.optCode(content.toString(), "count");
    }

    /**
     * Each getter from here on returns the raw string that JsonPraise.optCode finds for one key in
     * content's string form, with no conversion.
     */
    public String getVideoKey() {
        return JsonPraise.optCode(content.toString(), "video_key");
    }

    public String getVideoNextPage() {
        return JsonPraise.optCode(content.toString(), "next_page");
    }

    public String getVideoLastPage() {
        return JsonPraise.optCode(content.toString(), "last_page");
    }

    public String getVideoThisPage() {
        return JsonPraise.optCode(content.toString(), "this_page");
    }

    public String getVideoId() {
        return JsonPraise.optCode(content.toString(), "video_id");
    }

    public String getShareUrl() {
        return JsonPraise.optCode(content.toString(), "share_url");
    }

    public String getMeetingID() {
        return JsonPraise.optCode(content.toString(), "meeting_id");
    }

    public String getMeetingImager() {
        return JsonPraise.optCode(content.toString(), "video_banner");
    }

    public String getBossKnow() {
        return JsonPraise.optCode(content.toString(), "tip");
    }

    public String getImtoUserId() {
        return JsonPraise.optCode(content.toString(), "user_id");
    }

    public String getRoomNo() {
        return JsonPraise.optCode(content.toString(), "room_no");
    }

    public String getJoinVerify() {
        return JsonPraise.optCode(content.toString(), "join_verify");
    }

    public String getLoveId() {
        return JsonPraise.optCode(content.toString(), "id");
    }

    public String getLoveName() {
        return JsonPraise.optCode(content.toString(), "name");
    }

    public String getReceiveYudou() {
        return JsonPraise.optCode(content.toString(), "receive_yudou");
    }

    public String getYuDou() {
        return JsonPraise.optCode(content.toString(), "yudou");
    }

    public String getRoleType() {
        return JsonPraise.optCode(content.toString(), "role_type");
    }

    public String getAdvanceId() {
        return JsonPraise.optCode(content.toString(), "advance_id");
    }

    public String getCouponPrice() {
        return JsonPraise.optCode(content.toString(), "coupon_price");
    }

    public String getMediaId() {
        return JsonPraise.optCode(content.toString(), "media_id");
    }
    public String getNickname() {
        return JsonPraise.optCode(content.toString(), "nickname");
    }

}
