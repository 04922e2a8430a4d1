/*
 * Describes one red packet as a flat set of String fields. These cover an id and status, a type,
 * two min/max _dollar ranges, a num value, share details, description texts, an avatar and
 * nickname, and popup settings. Each member only stores or returns its field, so flags and numbers
 * stay as received text and are null until set. It implements Serializable without a
 * serialVersionUID, so changing fields alters the derived identifier and breaks reading earlier
 * serialized copies.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class RedPacketModel implements Serializable{
    private String red_packet_id;     // 红包id
    private String red_packet_status; // 红包状态
    /**
     * No set of allowed values is enforced here, so any string, including null, is accepted.
     */
    private String type;
    /**
     * Each min/max pair is two independent strings, and nothing here ensures min is not above max.
     * Both must be parsed before comparing, since text order puts "10" before "9".
     */
    private String min_red_price_dollar;
    private String max_red_price_dollar;
    private String min_deduction_price_dollar;
    private String max_deduction_price_dollar;
    /**
     * A count kept as text: parse it before use and handle null.
     */
    private String num;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String share_url;
    private String share_path;
    /**
     * open_desc and note_desc are declared after the share fields, but their accessors come first
     * in the class. Each pair still touches only its own field.
     */
    private String open_desc;//开启描述
    private String note_desc;

    private String avatar;//用户头像
    private String nickname; //用户昵称
    /**
     * Kept as a string rather than a boolean, so callers must compare its text themselves. Null is
     * possible and means neither true nor false here.
     */
    private String is_popup; //是否弹层
    /**
     * Separate from is_popup: setting one leaves the other unchanged, so the two can disagree.
     */
    private String popup_status;
    private String popup_desc;//弹层介绍

    public String getOpen_desc() {
        return open_desc;
    }

    public void setOpen_desc(String open_desc) {
        this.open_desc = open_desc;
    }

    public String getNote_desc() {
        return note_desc;
    }

    public void setNote_desc(String note_desc) {
        this.note_desc = note_desc;
    }

    public String getRed_packet_id() {
        return red_packet_id;
    }

    public void setRed_packet_id(String red_packet_id) {
        this.red_packet_id = red_packet_id;
    }

    public String getRed_packet_status() {
        return red_packet_status;
    }

    public void setRed_packet_status(String red_packet_status) {
        this.red_packet_status = red_packet_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMin_red_price_dollar() {
        return min_red_price_dollar;
    }

    public void setMin_red_price_dollar(String min_red_price_dollar) {
        this.min_red_price_dollar = min_red_price_dollar;
    }

    public String getMax_red_price_dollar() {
        return max_red_price_dollar;
    }

    public void setMax_red_price_dollar(String max_red_price_dollar) {
        this.max_red_price_dollar = max_red_price_dollar;
    }

    public String getMin_deduction_price_dollar() {
        return min_deduction_price_dollar;
    }

    public void setMin_deduction_price_dollar(String min_deduction_price_dollar) {
        this.min_deduction_price_dollar = min_deduction_price_dollar;
    }

    public String getMax_deduction_price_dollar() {
        return max_deduction_price_dollar;
    }

    public void setMax_deduction_price_dollar(String max_deduction_price_dollar) {
        this.max_deduction_price_dollar = max_deduction_price_dollar;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_path() {
        return share_path;
    }

    public void setShare_path(String share_path) {
        this.share_path = share_path;
    }

    /**
     * Returns the nickname exactly as set, with no fallback when it is null or empty.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(String is_popup) {
        this.is_popup = is_popup;
    }

    public String getPopup_status() {
        return popup_status;
    }

    public void setPopup_status(String popup_status) {
        this.popup_status = popup_status;
    }

    /**
     * An empty popup_desc and a null one stay distinct here, since no normalisation happens.
     */
    public String getPopup_desc() {
        return popup_desc;
    }

    public void setPopup_desc(String popup_desc) {
        this.popup_desc = popup_desc;
    }
}
