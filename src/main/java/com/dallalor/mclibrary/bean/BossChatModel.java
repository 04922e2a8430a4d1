/*
 * Carries the data for a referral share: a nickname, top-level share texts, links, images and a QR
 * code value, three scope_letter strings, and a list of per-level share entries. All fields are
 * Strings or a list. They are read and written only through plain getters and setters with no
 * checks, so any field stays null until it is set or filled from incoming data. The class is
 * Serializable so a whole instance can move through Java serialization. The nested ReferraListBean
 * is Serializable too, so the entries held in referra_list can go along with it.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BossChatModel implements Serializable {

    private String nickname;
    /**
     * These top-level share values sit beside per-entry share_url, share_path and referra_qrcode
     * in ReferraListBean. The two sets are separate fields that can hold different values, so
     * callers must choose which level to read.
     */
    private String referra_share_title;
    private String referra_share_desc;
    private String referra_qrcode;
    private String referra_share_url;
    private String referra_share_path;
    private String referra_share_img;
    private String referra_share_avatar;
    /**
     * The three scope_letter strings are stored independently. Nothing in this class links them,
     * so each can be null on its own.
     */
    private String scope_letter;
    private String scope_letter_msg;
    private String scope_letter_desc;
    /**
     * With no initializer this stays null until set. Check for null before iterating it.
     */
    private List<ReferraListBean> referra_list;

    public String getScope_letter() {
        return scope_letter;
    }

    public void setScope_letter(String scope_letter) {
        this.scope_letter = scope_letter;
    }

    public String getScope_letter_msg() {
        return scope_letter_msg;
    }

    public void setScope_letter_msg(String scope_letter_msg) {
        this.scope_letter_msg = scope_letter_msg;
    }

    public String getScope_letter_desc() {
        return scope_letter_desc;
    }

    public void setScope_letter_desc(String scope_letter_desc) {
        this.scope_letter_desc = scope_letter_desc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReferra_share_title() {
        return referra_share_title;
    }

    public void setReferra_share_title(String referra_share_title) {
        this.referra_share_title = referra_share_title;
    }

    public String getReferra_share_desc() {
        return referra_share_desc;
    }

    public void setReferra_share_desc(String referra_share_desc) {
        this.referra_share_desc = referra_share_desc;
    }

    public String getReferra_qrcode() {
        return referra_qrcode;
    }

    public void setReferra_qrcode(String referra_qrcode) {
        this.referra_qrcode = referra_qrcode;
    }

    public String getReferra_share_url() {
        return referra_share_url;
    }

    public void setReferra_share_url(String referra_share_url) {
        this.referra_share_url = referra_share_url;
    }

    public String getReferra_share_path() {
        return referra_share_path;
    }

    public void setReferra_share_path(String referra_share_path) {
        this.referra_share_path = referra_share_path;
    }

    public String getReferra_share_img() {
        return referra_share_img;
    }

    public void setReferra_share_img(String referra_share_img) {
        this.referra_share_img = referra_share_img;
    }

    public String getReferra_share_avatar() {
        return referra_share_avatar;
    }

    public void setReferra_share_avatar(String referra_share_avatar) {
        this.referra_share_avatar = referra_share_avatar;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds to or removes
     * from it changes this object's data.
     */
    public List<ReferraListBean> getReferra_list() {
        return referra_list;
    }

    /**
     * Keeps the given list reference as-is. Later changes made by the caller through that
     * reference show up here.
     */
    public void setReferra_list(List<ReferraListBean> referra_list) {
        this.referra_list = referra_list;
    }

    /**
     * One share entry of referra_list. It is static, so an entry is created without an enclosing
     * BossChatModel, and it implements Serializable so it is serialized with the outer object.
     */
    public static class ReferraListBean implements Serializable {

        private String level_id;
        private String img_url;
        private String share_url;
        private String share_path;
        private String referra_qrcode;
        /**
         * The sizes are Strings, so any layout math must parse them first. For example,
         * Integer.parseInt("750") gives 750, while a null or non-numeric value throws
         * NumberFormatException.
         */
        private String width;
        private String height;
        private String open_intro_img;
        private String intro_width;
        private String intro_height;

        /**
         * Held as a String, so match it against the text "0" or "1" rather than an int.
         */
        private String type;//	是	分享类型 0-静态 1-动态

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * level_id is a String as well. Comparing two entries by level needs equals, not ==.
         */
        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_path() {
            return share_path;
        }

        public void setShare_path(String share_path) {
            this.share_path = share_path;
        }

        public String getReferra_qrcode() {
            return referra_qrcode;
        }

        public void setReferra_qrcode(String referra_qrcode) {
            this.referra_qrcode = referra_qrcode;
        }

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

        public String getOpen_intro_img() {
            return open_intro_img;
        }

        public void setOpen_intro_img(String open_intro_img) {
            this.open_intro_img = open_intro_img;
        }

        public String getIntro_width() {
            return intro_width;
        }

        public void setIntro_width(String intro_width) {
            this.intro_width = intro_width;
        }

        public String getIntro_height() {
            return intro_height;
        }

        public void setIntro_height(String intro_height) {
            this.intro_height = intro_height;
        }
    }
}
