/*
 * Holds a user's avatar, nickname, id, a banner list and several status strings, all read-only.
 * Banner entries carry a type, an image and a boolean empty flag.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserAuthBean implements Serializable {
    private String avatar;
    private String nickname;
    private String user_id;
    /**
     * Empty ArrayList by default; getBanner returns it by reference.
     */
    private List<BannerBean> banner = new ArrayList<>();
    /**
     * These status fields are strings rather than booleans, so callers compare text, and an unset
     * one is null, not false.
     */
    private String is_creator;
    private String show_boss_store;
    private String merchant_is_boss;
    private String qst_xcx_status;
    private String is_boss;
    private String boss_status;
    private String is_scope_share;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getIs_creator() {
        return is_creator;
    }

    public String getShow_boss_store() {
        return show_boss_store;
    }

    public String getMerchant_is_boss() {
        return merchant_is_boss;
    }

    public String getQst_xcx_status() {
        return qst_xcx_status;
    }

    public String getIs_boss() {
        return is_boss;
    }

    public String getBoss_status() {
        return boss_status;
    }

    public String getIs_scope_share() {
        return is_scope_share;
    }

    public static class BannerBean implements Serializable {
        private String type;
        private String img;
        /**
         * Primitive boolean, false unless set; isEmpty reads only this field and does not look at
         * type or img.
         */
        private boolean empty;

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public boolean isEmpty() {
            return empty;
        }
    }
}
