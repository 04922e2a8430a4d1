/*
 * Carries the state of a circle's equity screen as one flat, mutable record: per-level flags and
 * status codes, descriptions, a preview image with its size, and purchase fields. Every field is a
 * String, flags and numbers included. No field has @SerializedName, so each JSON key must match
 * the field name exactly as spelled, underscores and all. Callers read the codes through the
 * getters and must compare them as text.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields and methods. Any change
 * to them breaks reading of instances serialized before that change.
 */
public class CircleEquityInfoBean implements Serializable {


    /**
     * is_boss : 2
     * open_boss_desc : 超级BOSS权限再加领10000金豆
     * open_task_desc : 邀请台长
     * is_show_buy_btn : 1
     * is_has_circle : 2
     * width : 10
     * height : 10
     * equity_desc : 权益文字说明
     * equity_status : 2
     * open_scope_msg : 提升圈子规模
     * open_scope_status : 2
     * status : 1
     * yudou : -2
     * user_yudou : 100
     * buy_money : 100
     * buy_desc :
     * invite_desc : 恭喜你邀请享专属提成，10%分佣!
     */

    /**
     * 第三关-是否显示开通超级台长title： 2是，1否
     */
    private String is_boss;
    /**
     * 第三关-开通超级台长描述
     */
    private String open_boss_desc;
    /**
     * 第三关-开通超级台长任务描述
     */
    private String open_task_desc;
    /**
     * 第二关-是否显示购规模入口 0：否，不显示 1：显示
     */
    private String is_show_buy_btn;
    /**
     * 	 是否有圈子：2是，1否
     */
    private String is_has_circle;
    /**
     * 	 预览图宽度
     */
    private String width;
    /**
     * 	 预览图高度
     */
    private String height;
    /**
     * 	 第一关-权益文字说明
     */
    private String equity_desc;
    /**
     * 	 第一关-预览图
     */
    private String thumb;
    /**
     * 第一关是否达成权益 1:已达成，2:未达成
     */
    private String equity_status;
    /**
     * 	 第二关-权益文字说明
     */
    private String open_scope_msg;
    /**
     * 第二关是否达成权益 1:已达成，2:未达成
     */
    private String open_scope_status;
    /**
     * 	 是否达成权益 1:已达成，2:未达成
     */
    private String status;
    /**
     * 	 -1:兑换失败,2:兑换成功
     */
    private String yudou;
    /**
     * 	 未领取时，判断是否成功
     */
    private String user_yudou;
    /**
     *  不是当前用户的圈主是否可以购买规模
     */
    private String buy_money;

    /**
     * 不是当前用户的圈主是否可以购买描述
     */
    private String buy_desc;
    /**
     * 第四关-邀请台长描述
     */
    private String invite_desc;

    /**
     * Returns the raw code text. Compare it with equals, for example "2".equals(getIs_boss()). Put
     * the literal first, because == on strings tests identity, and a value left null by a missing
     * key would throw if it sat on the left of equals.
     */
    public String getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(String is_boss) {
        this.is_boss = is_boss;
    }

    public String getOpen_boss_desc() {
        return open_boss_desc;
    }

    public void setOpen_boss_desc(String open_boss_desc) {
        this.open_boss_desc = open_boss_desc;
    }

    public String getOpen_task_desc() {
        return open_task_desc;
    }

    public void setOpen_task_desc(String open_task_desc) {
        this.open_task_desc = open_task_desc;
    }

    public String getIs_show_buy_btn() {
        return is_show_buy_btn;
    }

    public void setIs_show_buy_btn(String is_show_buy_btn) {
        this.is_show_buy_btn = is_show_buy_btn;
    }

    public String getIs_has_circle() {
        return is_has_circle;
    }

    public void setIs_has_circle(String is_has_circle) {
        this.is_has_circle = is_has_circle;
    }


    /**
     * Width and height arrive as text, so both must be parsed to size the preview; the sample
     * values "10" and "10" give a ratio of 1.0. Integer.parseInt throws NumberFormatException on
     * null or non-numeric text, and a height of zero must be checked before dividing.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEquity_desc() {
        return equity_desc;
    }

    public void setEquity_desc(String equity_desc) {
        this.equity_desc = equity_desc;
    }

    /**
     * thumb is the one field missing from the sample key list above the fields. Like any key
     * absent from the payload, it stays null until a setter fills it.
     */
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getEquity_status() {
        return equity_status;
    }

    public void setEquity_status(String equity_status) {
        this.equity_status = equity_status;
    }

    public String getOpen_scope_msg() {
        return open_scope_msg;
    }

    public void setOpen_scope_msg(String open_scope_msg) {
        this.open_scope_msg = open_scope_msg;
    }

    public String getOpen_scope_status() {
        return open_scope_status;
    }

    public void setOpen_scope_status(String open_scope_status) {
        this.open_scope_status = open_scope_status;
    }

    /**
     * status is a separate field from equity_status and open_scope_status. Nothing in this class
     * derives it from those two, so the three can disagree, and each must be read on its own.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYudou() {
        return yudou;
    }

    public void setYudou(String yudou) {
        this.yudou = yudou;
    }

    public String getUser_yudou() {
        return user_yudou;
    }

    public void setUser_yudou(String user_yudou) {
        this.user_yudou = user_yudou;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public String getInvite_desc() {
        return invite_desc;
    }

    public void setInvite_desc(String invite_desc) {
        this.invite_desc = invite_desc;
    }
}
