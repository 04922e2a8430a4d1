/*
 * Serializable record for one user entry: ids, nickname and its pinyin forms, avatar, description,
 * a follow message and a QR scene value. is_self and is_follow are ints, while is_mutual stays a
 * String, so the two kinds of flag are tested in different ways. Setters only overwrite values and
 * run no checks.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

public class NewFriendEntity implements Serializable {

    /**
     * is_self : 是否是自己
     * is_follow : 是否已关注
     */

    private String id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String is_mutual;
    private String desc;
    /**
     * The int flags default to 0 on a new object, so an unset value reads the same as an explicit
     * 0 sent by the data source.
     */
    private int is_self;
    private int is_follow;
    /**
     * first_nickname_pinyin and pinyin are both stored; nothing here derives either one from
     * nickname, so each must be set on its own.
     */
    private String first_nickname_pinyin;
    private String follow_msg;
    private String qrcode_scene;
    /**
     * follow_user_id and user_id are separate values; no link between them is enforced here.
     */
    private String follow_user_id;
    private String pinyin;
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
    public String getFollow_user_id() {
        return follow_user_id;
    }

    public void setFollow_user_id(String follow_user_id) {
        this.follow_user_id = follow_user_id;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getFirst_nickname_pinyin() {
        return first_nickname_pinyin;
    }

    public void setFirst_nickname_pinyin(String first_nickname_pinyin) {
        this.first_nickname_pinyin = first_nickname_pinyin;
    }

    public String getFollow_msg() {
        return follow_msg;
    }

    public void setFollow_msg(String follow_msg) {
        this.follow_msg = follow_msg;
    }

    public String getQrcode_scene() {
        return qrcode_scene;
    }

    public void setQrcode_scene(String qrcode_scene) {
        this.qrcode_scene = qrcode_scene;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getIs_mutual() {
        return is_mutual;
    }

    public void setIs_mutual(String is_mutual) {
        this.is_mutual = is_mutual;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
