/*
 * Holds an introduction (price, description, image URL list, and an is_scope_share flag string)
 * plus an optional scope_share block of share texts, poster image, share URL, QR code and user
 * fields. All scalar values are strings. img_list starts empty and is returned by reference, while
 * scope_share has no initializer.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScopeIntroductionModel implements Serializable {
    /**
     * scope_share starts null, so getScope_share returns null until it is set and callers must
     * check before reading its fields.
     */
    private ScopeShareBean scope_share;
    /**
     * is_scope_share is stored separately from scope_share. Nothing here keeps the flag consistent
     * with whether scope_share is null.
     */
    private String is_scope_share;
    private String price;
    private String desc;
    /**
     * img_list is a plain list of strings. An empty list means no images and needs no null check
     * on a fresh instance.
     */
    private List<String> img_list = new ArrayList<>();

    public ScopeShareBean getScope_share() {
        return scope_share;
    }

    public String getIs_scope_share() {
        return is_scope_share;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    /**
     * Groups the share texts (title, description, poster title and description), the poster image,
     * the share URL, the QR code, and the sharer's user id, nickname and avatar. All are strings
     * with getters only.
     */
    public static class ScopeShareBean implements Serializable {
        private String share_title;
        private String user_id;
        private String poster_image;
        private String nickname;
        private String avatar;
        private String share_poster_title;
        private String share_poster_desc;
        private String share_desc;
        private String share_url;
        private String qrcode;

        public String getShare_title() {
            return share_title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getPoster_image() {
            return poster_image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getShare_poster_title() {
            return share_poster_title;
        }

        public String getShare_poster_desc() {
            return share_poster_desc;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
