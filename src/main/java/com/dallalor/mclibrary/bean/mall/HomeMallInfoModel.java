/*
 * Carries the mall home header data for a user: contact number, display flags, coupon count,
 * profile name and image fields, and two share payloads. Every scalar value is a String, including
 * flags and counts, so callers parse or compare text rather than reading numbers or booleans. The
 * two nested share beans have identical fields but are separate types, so a featured share cannot
 * be stored where a product share is expected. All accessors just read or write fields with no
 * validation or defaults, so any value that is never set stays null.
 */
package com.dallalor.mclibrary.bean.mall;

import java.io.Serializable;

public class HomeMallInfoModel implements Serializable {

    private String customer_tel;//客服电话
    /**
     * Display switches are Strings rather than booleans, and their accepted values are not fixed
     * here, so callers must compare against the exact text the producer sends.
     */
    private String is_scope_share;//显示邀请有礼
    private String is_show_officer_equity;//显示官方权益
    private String officer_des;//官方权益描述
    /**
     * The coupon count arrives as text, so parse it before doing arithmetic, and expect null when
     * it was never set because no default is assigned.
     */
    private String user_coupon;//用户优惠券个数
    private String nickname;//昵称

    private String avatar;
    /**
     * The two share fields are independent: setting one leaves the other untouched, and either may
     * be null when the payload omits it.
     */
    private FeaturedShareBean featured_share;//邀请有礼 分享内容
    private ProductShareBean product_share;//飞行兄弟邀请有礼 分享内容
    /**
     * Kept as a separate String from officer_des, so the text and the image reference can be set
     * independently of each other.
     */
    private String officer_desc_img;

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getIs_scope_share() {
        return is_scope_share;
    }

    public void setIs_scope_share(String is_scope_share) {
        this.is_scope_share = is_scope_share;
    }

    public String getIs_show_officer_equity() {
        return is_show_officer_equity;
    }

    public void setIs_show_officer_equity(String is_show_officer_equity) {
        this.is_show_officer_equity = is_show_officer_equity;
    }

    public String getOfficer_des() {
        return officer_des;
    }

    public void setOfficer_des(String officer_des) {
        this.officer_des = officer_des;
    }

    public String getUser_coupon() {
        return user_coupon;
    }

    public void setUser_coupon(String user_coupon) {
        this.user_coupon = user_coupon;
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

    public FeaturedShareBean getFeatured_share() {
        return featured_share;
    }

    public void setFeatured_share(FeaturedShareBean featured_share) {
        this.featured_share = featured_share;
    }

    public ProductShareBean getProduct_share() {
        return product_share;
    }

    public void setProduct_share(ProductShareBean product_share) {
        this.product_share = product_share;
    }

    public String getOfficer_desc_img() {
        return officer_desc_img;
    }

    public void setOfficer_desc_img(String officer_desc_img) {
        this.officer_desc_img = officer_desc_img;
    }

    /**
     * Share content with eight text fields: titles and descriptions for a plain share and for a
     * poster share, plus a poster image, a QR code, a share URL and a share path. Its field set
     * matches FeaturedShareBean exactly, but the two types are not interchangeable.
     */
    public static class ProductShareBean implements Serializable {

        private String poster_img;
        private String share_desc;
        private String share_title;
        private String share_poster_desc;
        private String share_poster_title;
        private String qrcode;
        private String share_url;
        private String share_path;

        /**
         * These are plain accessors with no checks; share_title and share_poster_title are kept
         * apart, so the plain share and the poster can carry different titles.
         */
        public String getPoster_img() {
            return poster_img;
        }

        public void setPoster_img(String poster_img) {
            this.poster_img = poster_img;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_poster_desc() {
            return share_poster_desc;
        }

        public void setShare_poster_desc(String share_poster_desc) {
            this.share_poster_desc = share_poster_desc;
        }

        public String getShare_poster_title() {
            return share_poster_title;
        }

        public void setShare_poster_title(String share_poster_title) {
            this.share_poster_title = share_poster_title;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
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
    }

    /**
     * Has the same eight fields and accessors as ProductShareBean but is a distinct class, so
     * values must be copied field by field to move between the two. It is serializable on its own
     * so that it can travel inside HomeMallInfoModel.
     */
    public static class FeaturedShareBean implements Serializable {

        private String poster_img;
        private String share_desc;
        private String share_title;
        private String share_poster_desc;
        private String share_poster_title;
        private String qrcode;
        private String share_url;
        private String share_path;

        public String getPoster_img() {
            return poster_img;
        }

        public void setPoster_img(String poster_img) {
            this.poster_img = poster_img;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_poster_desc() {
            return share_poster_desc;
        }

        public void setShare_poster_desc(String share_poster_desc) {
            this.share_poster_desc = share_poster_desc;
        }

        public String getShare_poster_title() {
            return share_poster_title;
        }

        public void setShare_poster_title(String share_poster_title) {
            this.share_poster_title = share_poster_title;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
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
    }
}
