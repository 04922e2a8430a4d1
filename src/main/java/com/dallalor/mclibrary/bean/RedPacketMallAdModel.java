/*
 * Groups the text values for a red packet mall page, including banners, background, price,
 * description, share details, poster code, an avatar and a nickname, with a list of
 * BuyUserListBean entries. All members are bare getters and setters with no validation, so null
 * and empty strings pass through unchanged. Both classes implement Serializable without a
 * serialVersionUID, so the runtime derives one from their fields, and any field change breaks
 * reading older serialized copies.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class RedPacketMallAdModel implements Serializable{

    /**
     * The three banner fields are independent values. Nothing here chooses between mall_banner and
     * the two _ios variants, so that choice belongs to the caller.
     */
    private String mall_banner_ios1;
    private String mall_banner_ios2;
    private String mall_banner;
    private String background_bg;
    /**
     * The price is held as text: parse it before any arithmetic, and expect null when it was never
     * set.
     */
    private String red_packet_price_dollar;
    private String red_packet_desc;
    /**
     * The share fields (title, desc, image, url, path) are set one by one with no check that they
     * are complete, so anything built from them must handle any subset being null.
     */
    private String share_title;
    private String share_desc;
    private String share_image;
    private String share_url;
    private String share_path;
    private String poster_qrcode;
    /**
     * These top-level avatar and nickname fields are separate from the same-named fields inside
     * each BuyUserListBean, and changing one never touches the other.
     */
    private String avatar;
    private String nickname;
    /**
     * Null until set. The getter returns this same List, not a copy, so edits made through it
     * change the model.
     */
    private List<BuyUserListBean> buy_user_list;

    public String getMall_banner_ios1() {
        return mall_banner_ios1;
    }

    public void setMall_banner_ios1(String mall_banner_ios1) {
        this.mall_banner_ios1 = mall_banner_ios1;
    }

    public String getMall_banner_ios2() {
        return mall_banner_ios2;
    }

    public void setMall_banner_ios2(String mall_banner_ios2) {
        this.mall_banner_ios2 = mall_banner_ios2;
    }

    public String getMall_banner() {
        return mall_banner;
    }

    public void setMall_banner(String mall_banner) {
        this.mall_banner = mall_banner;
    }

    public String getBackground_bg() {
        return background_bg;
    }

    public void setBackground_bg(String background_bg) {
        this.background_bg = background_bg;
    }

    public String getRed_packet_price_dollar() {
        return red_packet_price_dollar;
    }

    public void setRed_packet_price_dollar(String red_packet_price_dollar) {
        this.red_packet_price_dollar = red_packet_price_dollar;
    }

    public String getRed_packet_desc() {
        return red_packet_desc;
    }

    public void setRed_packet_desc(String red_packet_desc) {
        this.red_packet_desc = red_packet_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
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

    public String getPoster_qrcode() {
        return poster_qrcode;
    }

    public void setPoster_qrcode(String poster_qrcode) {
        this.poster_qrcode = poster_qrcode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<BuyUserListBean> getBuy_user_list() {
        return buy_user_list;
    }

    public void setBuy_user_list(List<BuyUserListBean> buy_user_list) {
        this.buy_user_list = buy_user_list;
    }

    /**
     * Static so entries can be created without an outer instance. It is Serializable because
     * serializing the outer model writes every list element, and that fails with
     * NotSerializableException on any element that is not serializable.
     */
    public static class BuyUserListBean implements Serializable{

        private String order_sn;
        private String buyer_id;
        private String nickname;
        private String avatar;
        /**
         * The plain amount and its _dollar form are separate strings with independent setters, so
         * both must be updated together to stay consistent.
         */
        private String red_packet_money;
        private String red_packet_money_dollar;
        private String desc;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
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

        public String getRed_packet_money() {
            return red_packet_money;
        }

        public void setRed_packet_money(String red_packet_money) {
            this.red_packet_money = red_packet_money;
        }

        public String getRed_packet_money_dollar() {
            return red_packet_money_dollar;
        }

        public void setRed_packet_money_dollar(String red_packet_money_dollar) {
            this.red_packet_money_dollar = red_packet_money_dollar;
        }

        /**
         * Returned exactly as set, with no trimming or formatting in the accessors.
         */
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
