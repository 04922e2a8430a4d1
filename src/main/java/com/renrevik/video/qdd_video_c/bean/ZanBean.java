/*
 * Holds one listed user's id, nickname, avatar, description and two flags, all as strings, so the
 * flags are compared as text rather than as booleans. Only is_follow has a setter, so it is the
 * only field that code outside the class can change.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A user in a like, view or reship list.
 */
public class ZanBean implements Serializable {
    private String user_id;
    private String nickname;
    private String avatar;
    private String desc;
    private String is_self;
    private String is_follow;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_self() {
        return is_self;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
