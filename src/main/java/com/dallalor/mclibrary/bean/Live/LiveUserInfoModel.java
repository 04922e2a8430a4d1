/*
 * Carries a user's profile and room standing as a flat Serializable bean of String fields with
 * plain accessors. Counts such as like_num, follow_num and fan_num, and flags such as is_black,
 * is_speech, is_self and is_boss, are all text, so callers parse or compare by string equality. No
 * field has a default, so each reads null until set.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields breaks reading copies serialized
 * earlier.
 */
public class LiveUserInfoModel implements Serializable {

    private String user_id;
    private String nickname;
    private String avatar;
    private String desc;
    /**
     * Counts as text: Integer.parseInt("1200") gives 1200, but parseInt on null or "" throws
     * NumberFormatException, so callers guard before converting.
     */
    private String like_num;
    private String follow_num;
    private String fan_num;
    private String yudou;
    private String job_name;
    /**
     * role, manager, assist and this_role are separate fields; nothing here derives one from
     * another or keeps them consistent.
     */
    private String role;
    private String manager;
    private String assist;
    /**
     * Flags are Strings, so a test like constant.equals(is_black) stays safe while the field is
     * still null.
     */
    private String is_black;
    private String is_speech;
    private String is_self;
    /**
     * company_name and job_name are plain display text with no format rule here.
     */
    private String company_name;
    /**
     * Another text flag, null until set; compare by string equality like the others.
     */
    private String notice_status;
    private String this_role;
    private String is_boss;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(String notice_status) {
        this.notice_status = notice_status;
    }

    public String getThis_role() {
        return this_role;
    }

    public void setThis_role(String this_role) {
        this.this_role = this_role;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(String is_boss) {
        this.is_boss = is_boss;
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFan_num() {
        return fan_num;
    }

    public void setFan_num(String fan_num) {
        this.fan_num = fan_num;
    }

    public String getYudou() {
        return yudou;
    }

    public void setYudou(String yudou) {
        this.yudou = yudou;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public String getIs_black() {
        return is_black;
    }

    public void setIs_black(String is_black) {
        this.is_black = is_black;
    }

    public String getIs_speech() {
        return is_speech;
    }

    public void setIs_speech(String is_speech) {
        this.is_speech = is_speech;
    }
}
