/*
 * Holds a user's scope details as Strings: the yudou values, whether a receive entry is shown and
 * its amount, boss and user ids, and the is_boss and is_auth flags.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class UserScopeInfoModel implements Serializable {

    /**
     * Only these two start as "" rather than null, so reading them on a new object gives an empty
     * string; yudou and the id and flag fields stay null until set.
     */
    private String is_show_receive_yudou = "";
    private String receive_yudou = "";
    private String yudou;
    private String boss_id;
    private String user_id;
    private String is_boss;
    private String is_auth;

    public String getIs_show_receive_yudou() {
        return is_show_receive_yudou;
    }

    public void setIs_show_receive_yudou(String is_show_receive_yudou) {
        this.is_show_receive_yudou = is_show_receive_yudou;
    }

    public String getReceive_yudou() {
        return receive_yudou;
    }

    public void setReceive_yudou(String receive_yudou) {
        this.receive_yudou = receive_yudou;
    }

    public String getYudou() {
        return yudou;
    }

    public void setYudou(String yudou) {
        this.yudou = yudou;
    }

    public String getBoss_id() {
        return boss_id;
    }

    public void setBoss_id(String boss_id) {
        this.boss_id = boss_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(String is_boss) {
        this.is_boss = is_boss;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }
}
