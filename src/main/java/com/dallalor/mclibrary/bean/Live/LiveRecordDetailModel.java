/*
 * Holds the figures and playback details of one live scene's record as a flat bean of String
 * fields with plain getters and setters. Counts such as person_num, comment_num and order_num, and
 * the amount order_money, arrive as text, so any arithmetic or sorting needs parsing first.
 * Display texts like start_time_text and time_text are stored already formatted; nothing here
 * builds them from raw values.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so adding or removing a field makes older
 * serialized copies unreadable.
 */
public class LiveRecordDetailModel implements Serializable {

    private String avatar;
    private String scene_sn;
    private String title;
    private String playback_url;
    /**
     * Counts are Strings: adding comment_num "15" and zan_num "3" directly concatenates to "153",
     * whereas Integer.parseInt on each first gives 18; parseInt on null or "" throws
     * NumberFormatException.
     */
    private String person_num;
    private String follow_num;
    private String max_online_num;
    private String comment_num;
    private String zan_num;
    private String order_num;
    /**
     * A money amount as text; new BigDecimal("12.50") keeps both decimal digits exactly, while
     * Double.parseDouble may yield a binary approximation.
     */
    private String order_money;
    private String start_time_text;
    private String time_text;
    /**
     * time_text and time_text_long are two independent strings; setting one leaves the other
     * untouched.
     */
    private String time_text_long;
    /**
     * The status and its display text are stored separately, so updating banned_status does not
     * change banned_status_text.
     */
    private String banned_status;
    private String banned_status_text;
    private String playback_date;
    /**
     * These playback statuses are independent of playback_url; a non-null url says nothing about
     * what these fields hold.
     */
    private String playback_del_status;
    private String playback_status;
    /**
     * Stays null unless set explicitly, so display code needs a null check.
     */
    private String playback_down_msg;

    public String getPlayback_down_msg() {
        return playback_down_msg;
    }

    public void setPlayback_down_msg(String playback_down_msg) {
        this.playback_down_msg = playback_down_msg;
    }

    public String getPlayback_date() {
        return playback_date;
    }

    public void setPlayback_date(String playback_date) {
        this.playback_date = playback_date;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScene_sn() {
        return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
        this.scene_sn = scene_sn;
    }

    public String getPlayback_del_status() {
        return playback_del_status;
    }

    public void setPlayback_del_status(String playback_del_status) {
        this.playback_del_status = playback_del_status;
    }

    public String getPlayback_status() {
        return playback_status;
    }

    public void setPlayback_status(String playback_status) {
        this.playback_status = playback_status;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getMax_online_num() {
        return max_online_num;
    }

    public void setMax_online_num(String max_online_num) {
        this.max_online_num = max_online_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public void setStart_time_text(String start_time_text) {
        this.start_time_text = start_time_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getTime_text_long() {
        return time_text_long;
    }

    public void setTime_text_long(String time_text_long) {
        this.time_text_long = time_text_long;
    }

    public String getBanned_status() {
        return banned_status;
    }

    public void setBanned_status(String banned_status) {
        this.banned_status = banned_status;
    }

    public String getBanned_status_text() {
        return banned_status_text;
    }

    public void setBanned_status_text(String banned_status_text) {
        this.banned_status_text = banned_status_text;
    }
}
