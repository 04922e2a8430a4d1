/*
 * Carries the statistics of one live scene as a flat Serializable bean whose every field is a
 * String, read and written only through trivial getters and setters. Rates, money, durations and
 * counts are all kept as text, so the class does no arithmetic and imposes no range or format;
 * callers parse what they need, guarding against null and empty values, which make the standard
 * parse methods throw NumberFormatException.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveSceneStatisticsModel implements Serializable {

    /**
     * No unit is attached here; whatever text arrives is returned unchanged.
     */
    private String avg_view_duration;
    private String pay_order_num;
    private String pay_total_money;
    /**
     * Stored as received rather than computed from pay_order_num and the view counts, so changing
     * those fields later leaves this one as it was.
     */
    private String pay_conversion_rate;
    /**
     * view_all_num and view_user_num are two separate values; nothing here relates or orders them.
     */
    private String view_all_num;
    private String view_user_num;
    /**
     * Same name as the field in LiveRecordDetailModel, but the two classes share no code or state.
     */
    private String max_online_num;
    private String follow_user_num;
    private String comment_num;
    private String like_num;
    private String share_num;
    /**
     * A single string; no parsing into a date or duration happens in this class.
     */
    private String time;
    /**
     * Flag held as text and null until set, so test it as constant.equals(field) to avoid a
     * NullPointerException.
     */
    private String show_detail_status;

    public String getShow_detail_status() {
        return show_detail_status;
    }

    public void setShow_detail_status(String show_detail_status) {
        this.show_detail_status = show_detail_status;
    }

    public String getAvg_view_duration() {
        return avg_view_duration;
    }

    public void setAvg_view_duration(String avg_view_duration) {
        this.avg_view_duration = avg_view_duration;
    }

    public String getPay_order_num() {
        return pay_order_num;
    }

    public void setPay_order_num(String pay_order_num) {
        this.pay_order_num = pay_order_num;
    }

    public String getPay_total_money() {
        return pay_total_money;
    }

    public void setPay_total_money(String pay_total_money) {
        this.pay_total_money = pay_total_money;
    }

    public String getPay_conversion_rate() {
        return pay_conversion_rate;
    }

    public void setPay_conversion_rate(String pay_conversion_rate) {
        this.pay_conversion_rate = pay_conversion_rate;
    }

    public String getView_all_num() {
        return view_all_num;
    }

    public void setView_all_num(String view_all_num) {
        this.view_all_num = view_all_num;
    }

    public String getView_user_num() {
        return view_user_num;
    }

    public void setView_user_num(String view_user_num) {
        this.view_user_num = view_user_num;
    }

    public String getMax_online_num() {
        return max_online_num;
    }

    public void setMax_online_num(String max_online_num) {
        this.max_online_num = max_online_num;
    }

    public String getFollow_user_num() {
        return follow_user_num;
    }

    public void setFollow_user_num(String follow_user_num) {
        this.follow_user_num = follow_user_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
