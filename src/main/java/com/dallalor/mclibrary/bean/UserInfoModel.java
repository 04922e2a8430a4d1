/*
 * Holds a user's profile and notification settings: identity and display fields, location ids,
 * IP-derived place, verification state and seven notification switches. Many coded values come
 * paired with a display text field, such as sex and sex_text, each *_notice_auth and its *_text,
 * and auth_status and auth_status_text. The class never keeps a pair consistent, because each
 * setter writes only its own field. All values are nullable Strings with plain accessors, and
 * Serializable lets the object be passed as one value.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class UserInfoModel implements Serializable {

    private String nickname;
    private String avatar;
    private String mobile;
    /**
     * status and the is_ flags are text, not booleans, so callers compare them as strings; nothing
     * here converts or validates them.
     */
    private String status;
    private String is_overt;
    private String is_show_like;
    private String is_scope_share;
    private String is_counselor;
    private String bg_image;
    private String desc;
    /**
     * Location is kept as three separate ids plus area_name; no code here derives the name from
     * the ids, so setting area_id leaves area_name as it was.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    /**
     * Stored as raw text with no format or parsing rule enforced here.
     */
    private String birthday;
    private String sex;
    private String sex_text;
    /**
     * There are seven notification switches, one each for like, comment, mention, follow, letter,
     * official and order; each has a matching _text field below in the same order.
     */
    private String like_notice_auth;
    private String comment_notice_auth;
    private String mention_notice_auth;
    private String follow_notice_auth;
    private String letter_notice_auth;
    private String official_notice_auth;
    private String order_notice_auth;
    private String like_notice_auth_text;
    private String comment_notice_auth_text;
    private String mention_notice_auth_text;
    private String follow_notice_auth_text;
    private String letter_notice_auth_text;
    private String official_notice_auth_text;
    private String order_notice_auth_text;
    /**
     * ip and ip_addr are separate values, and changing one does not update the other.
     */
    private String ip;
    private String ip_addr;
    private String area_name;
    /**
     * auth_status holds the code and auth_status_text its display text; they are set
     * independently.
     */
    private String auth_status;
    private String auth_status_text;
    private String  nickname_desc;

    public String getNickname() {
        return nickname;
    }

    /**
     * Changes only nickname; nickname_desc is a separate field and is not refreshed.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_overt() {
        return is_overt;
    }

    public void setIs_overt(String is_overt) {
        this.is_overt = is_overt;
    }

    public String getIs_scope_share() {
        return is_scope_share;
    }

    public void setIs_scope_share(String is_scope_share) {
        this.is_scope_share = is_scope_share;
    }

    public String getIs_counselor() {
        return is_counselor;
    }

    public void setIs_counselor(String is_counselor) {
        this.is_counselor = is_counselor;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_show_like() {
        return is_show_like;
    }

    public void setIs_show_like(String is_show_like) {
        this.is_show_like = is_show_like;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Writes only sex, and sex_text keeps its old value until setSex_text is called, so code that
     * shows sex_text after changing sex must set both.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex_text() {
        return sex_text;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public String getLike_notice_auth() {
        return like_notice_auth;
    }

    /**
     * Like every *_notice_auth setter, it leaves the matching *_text field unchanged.
     */
    public void setLike_notice_auth(String like_notice_auth) {
        this.like_notice_auth = like_notice_auth;
    }

    public String getComment_notice_auth() {
        return comment_notice_auth;
    }

    public void setComment_notice_auth(String comment_notice_auth) {
        this.comment_notice_auth = comment_notice_auth;
    }

    public String getMention_notice_auth() {
        return mention_notice_auth;
    }

    public void setMention_notice_auth(String mention_notice_auth) {
        this.mention_notice_auth = mention_notice_auth;
    }

    public String getFollow_notice_auth() {
        return follow_notice_auth;
    }

    public void setFollow_notice_auth(String follow_notice_auth) {
        this.follow_notice_auth = follow_notice_auth;
    }

    public String getLetter_notice_auth() {
        return letter_notice_auth;
    }

    public void setLetter_notice_auth(String letter_notice_auth) {
        this.letter_notice_auth = letter_notice_auth;
    }

    public String getOfficial_notice_auth() {
        return official_notice_auth;
    }

    public void setOfficial_notice_auth(String official_notice_auth) {
        this.official_notice_auth = official_notice_auth;
    }

    public String getOrder_notice_auth() {
        return order_notice_auth;
    }

    public void setOrder_notice_auth(String order_notice_auth) {
        this.order_notice_auth = order_notice_auth;
    }

    public String getLike_notice_auth_text() {
        return like_notice_auth_text;
    }

    public void setLike_notice_auth_text(String like_notice_auth_text) {
        this.like_notice_auth_text = like_notice_auth_text;
    }

    public String getComment_notice_auth_text() {
        return comment_notice_auth_text;
    }

    public void setComment_notice_auth_text(String comment_notice_auth_text) {
        this.comment_notice_auth_text = comment_notice_auth_text;
    }

    public String getMention_notice_auth_text() {
        return mention_notice_auth_text;
    }

    public void setMention_notice_auth_text(String mention_notice_auth_text) {
        this.mention_notice_auth_text = mention_notice_auth_text;
    }

    public String getFollow_notice_auth_text() {
        return follow_notice_auth_text;
    }

    public void setFollow_notice_auth_text(String follow_notice_auth_text) {
        this.follow_notice_auth_text = follow_notice_auth_text;
    }

    public String getLetter_notice_auth_text() {
        return letter_notice_auth_text;
    }

    public void setLetter_notice_auth_text(String letter_notice_auth_text) {
        this.letter_notice_auth_text = letter_notice_auth_text;
    }

    public String getOfficial_notice_auth_text() {
        return official_notice_auth_text;
    }

    public void setOfficial_notice_auth_text(String official_notice_auth_text) {
        this.official_notice_auth_text = official_notice_auth_text;
    }

    public String getOrder_notice_auth_text() {
        return order_notice_auth_text;
    }

    public void setOrder_notice_auth_text(String order_notice_auth_text) {
        this.order_notice_auth_text = order_notice_auth_text;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAuth_status() {
        return auth_status;
    }

    /**
     * Setting a new code here does not touch auth_status_text, so the shown text can lag behind
     * until setAuth_status_text is also called.
     */
    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    public String getAuth_status_text() {
        return auth_status_text;
    }

    public void setAuth_status_text(String auth_status_text) {
        this.auth_status_text = auth_status_text;
    }

    /**
     * Returns null until a value is set, since this field, like all others in this class, has no
     * initializer.
     */
    public String getNickname_desc() {
        return nickname_desc;
    }

    public void setNickname_desc(String nickname_desc) {
        this.nickname_desc = nickname_desc;
    }
}
