/*
 * Serializable data holder for an activity detail: timing text, type, nickname, images, body
 * content, referral share data and two lists, one of referral entries and one of rewards. Every
 * field is a String or a List with a plain getter and setter and no checks, so fields that were
 * never set read as null. The referral list holds BossInfoModel.ReferraListBean, not the nested
 * ReferraListBean declared here, while the rewards list holds the nested RewardsListBean.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BossActivityDetailBean implements Serializable {

    private String id;
    /**
     * Start and end are kept as text, not as time values; nothing in this class parses or compares
     * them.
     */
    private String start_time_text;
    private String end_time_text;
    private String boss_type;
    private String nickname;
    private String pop_image;
    /**
     * images is held as a single String, not a list.
     */
    private String images;
    private String button_image;
    private String content;
    /**
     * The referra_share fields carry the title, description, image, avatar, path and URL of one
     * share as separate strings, with the QR code in referra_qrcode beside them.
     */
    private String referra_share_title;
    private String referra_share_desc;
    private String referra_qrcode;
    private String referra_share_img;
    private String referra_share_avatar;
    private String referra_share_path;
    private String referra_share_url;
    /**
     * Typed with BossInfoModel's ReferraListBean, so the nested ReferraListBean below is not what
     * this list holds; a change to one class does not change the other.
     */
    private List<BossInfoModel.ReferraListBean> referra_list;
    /**
     * Holds entries of the nested RewardsListBean type.
     */
    private List<RewardsListBean> rewards_list;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBoss_type() {
        return boss_type;
    }

    public void setBoss_type(String boss_type) {
        this.boss_type = boss_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public void setStart_time_text(String start_time_text) {
        this.start_time_text = start_time_text;
    }

    public String getEnd_time_text() {
        return end_time_text;
    }

    public void setEnd_time_text(String end_time_text) {
        this.end_time_text = end_time_text;
    }

    public String getPop_image() {
        return pop_image;
    }

    public void setPop_image(String pop_image) {
        this.pop_image = pop_image;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getButton_image() {
        return button_image;
    }

    public void setButton_image(String button_image) {
        this.button_image = button_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
     * Returns the stored list itself, so edits made by the caller change this bean; null if it was
     * never set.
     */
    public List<BossInfoModel.ReferraListBean> getReferra_list() {
        return referra_list;
    }

    public void setReferra_list(List<BossInfoModel.ReferraListBean> referra_list) {
        this.referra_list = referra_list;
    }

    /**
     * Like getReferra_list, this hands back the live list or null.
     */
    public List<RewardsListBean> getRewards_list() {
        return rewards_list;
    }

    public void setRewards_list(List<RewardsListBean> rewards_list) {
        this.rewards_list = rewards_list;
    }

    /**
     * One referral item: a type, an image URL, a share URL and path, a QR code and a size; every
     * field is a String, so width and height need parsing before any arithmetic.
     */
    public static class ReferraListBean implements Serializable {

        private String type;
        private String img_url;
        private String share_url;
        private String share_path;
        private String referra_qrcode;
        private String width;
        private String height;

        /**
         * A second image with its own width and height, kept apart from the main width and height
         * above.
         */
        private String open_intro_img;
        private String intro_width;
        private String intro_height;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

    /**
     * One reward row: two commission amounts, a nickname, a description and a count, all held as
     * text.
     */
    public static class RewardsListBean implements Serializable {

        private String extension_commission_money;
        /**
         * The _dollar amount is stored beside extension_commission_money as its own value; nothing
         * here converts one into the other.
         */
        private String extension_commission_money_dollar;
        private String nickname;
        private String desc;
        /**
         * num is a String, so it must be parsed before it is compared or added.
         */
        private String num;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getExtension_commission_money() {
            return extension_commission_money;
        }

        public void setExtension_commission_money(String extension_commission_money) {
            this.extension_commission_money = extension_commission_money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getExtension_commission_money_dollar() {
            return extension_commission_money_dollar;
        }

        public void setExtension_commission_money_dollar(String extension_commission_money_dollar) {
            this.extension_commission_money_dollar = extension_commission_money_dollar;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
