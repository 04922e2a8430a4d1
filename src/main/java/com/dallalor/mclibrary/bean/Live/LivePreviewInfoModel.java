/*
 * Holds the data for a live-room preview as a plain mutable bean: top-level room flags and
 * identifiers, an InfoBean with the broadcast's details and media list, a ShareBean with sharing
 * material, and a LiveInitInfoModel reference. Nothing is computed here: each getter returns its
 * field as stored and each setter overwrites it, so callers fill the object and then read it in
 * any order. The outer class and all three nested classes implement Serializable, so the whole
 * graph can go through Java serialization as long as the referenced LiveInitInfoModel instance is
 * serializable or null.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class LivePreviewInfoModel implements Serializable {

    /**
     * Null until set; nothing in this class creates an InfoBean, so callers must null-check before
     * reading through it.
     */
    private InfoBean info;
    /**
     * Independent of InfoBean's own status field; this class never copies one into the other, so
     * the two can disagree.
     */
    private String status;
    private String live_scene_sn;
    /**
     * Also kept apart from live_scene_sn and from InfoBean.scene_sn; setting any one of the three
     * leaves the others unchanged.
     */
    private String scene_sn;
    /**
     * A primitive long, so an unset value reads as 0 rather than null; the initializer only
     * restates the language default, and a caller cannot tell a real 0 from a value that was never
     * set.
     */
    private long service_time=0;
    private String customer_tel;
    private String device_type;
    private String anchor_user_id;
    /**
     * Flag-like values such as is_subscribe, is_show_subscribe and is_show_enter_live are Strings,
     * not booleans, so callers test them by text; writing constant.equals(field) avoids a
     * NullPointerException while the field is still null.
     */
    private String is_subscribe;
    private String is_show_subscribe;
    private String show_enter_msg;
    private String close_msg;
    /**
     * A count held as text; Integer.parseInt("25") gives 25, but parseInt on null or "" throws
     * NumberFormatException, so callers guard before converting.
     */
    private String invite_num;
    /**
     * Starts as the empty string, so getIs_yp returns "" rather than null until a setter or mapper
     * writes another value, and writing null replaces the default.
     */
    private String is_yp = "";
    private String is_show_enter_live;
    private ShareBean share;
    /**
     * For Java serialization of this object to succeed, the instance held here must itself be
     * Serializable or be null, otherwise writeObject throws NotSerializableException.
     */
    private LiveInitInfoModel live;

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public String getIs_yp() {
        return is_yp;
    }

    public void setIs_yp(String is_yp) {
        this.is_yp = is_yp;
    }

    public String getLive_scene_sn() {
        return live_scene_sn;
    }

    public void setLive_scene_sn(String live_scene_sn) {
        this.live_scene_sn = live_scene_sn;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public long getService_time() {
        return service_time;
    }

    public void setService_time(long service_time) {
        this.service_time = service_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScene_sn() {
        return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
        this.scene_sn = scene_sn;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getAnchor_user_id() {
        return anchor_user_id;
    }

    public void setAnchor_user_id(String anchor_user_id) {
        this.anchor_user_id = anchor_user_id;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getIs_show_subscribe() {
        return is_show_subscribe;
    }

    public void setIs_show_subscribe(String is_show_subscribe) {
        this.is_show_subscribe = is_show_subscribe;
    }

    public String getIs_show_enter_live() {
        return is_show_enter_live;
    }

    public void setIs_show_enter_live(String is_show_enter_live) {
        this.is_show_enter_live = is_show_enter_live;
    }

    public String getShow_enter_msg() {
        return show_enter_msg;
    }

    public void setShow_enter_msg(String show_enter_msg) {
        this.show_enter_msg = show_enter_msg;
    }

    public String getClose_msg() {
        return close_msg;
    }

    public void setClose_msg(String close_msg) {
        this.close_msg = close_msg;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public LiveInitInfoModel getLive() {
        return live;
    }

    public void setLive(LiveInitInfoModel live) {
        this.live = live;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing model and can be built on its
     * own; all its fields start null.
     */
    public static class ShareBean implements Serializable {

        private String share_title;
        private String share_path;
        private String poster_image;
        private String qrcode;
        private String share_url;
        /**
         * Kept separately from InfoBean.user_key; nothing copies one into the other.
         */
        private String user_key;
        private String nickname;
        private String avatar;
        private String share_desc;
        private String share_poster_title;
        private String share_poster_desc;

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

        public String getPoster_image() {
            return poster_image;
        }

        public void setPoster_image(String poster_image) {
            this.poster_image = poster_image;
        }

        public String getShare_poster_title() {
            return share_poster_title;
        }

        public void setShare_poster_title(String share_poster_title) {
            this.share_poster_title = share_poster_title;
        }

        public String getShare_poster_desc() {
            return share_poster_desc;
        }

        public void setShare_poster_desc(String share_poster_desc) {
            this.share_poster_desc = share_poster_desc;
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

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }
    }

    /**
     * Details of one broadcast: every field is a String except live_time (long) and content (a
     * list), so sizes and counts need parsing first; for example width "720" and height "1280"
     * must become ints before an aspect ratio can be computed.
     */
    public static class InfoBean implements Serializable {

        private String id;
        private String user_key;
        private String title;
        private String image;
        private String height;
        private String width;
        /**
         * create_time and update_time are text while live_time is numeric; no conversion between
         * these representations happens here.
         */
        private String create_time;
        private String update_time;
        private String ty_show;
        private String scene_sn;
        private String live_type;
        private String subscribe_num;
        /**
         * Reads 0 when never set, the same as a genuine 0, because the type is a primitive long.
         */
        private long live_time=0;
        /**
         * Set independently of live_time; changing one does not update the other, so a caller that
         * writes both must keep them consistent.
         */
        private String live_time_text;
        private String status;
        private String is_push;
        private String is_show;
        private String is_del;
        private String video_url;
        /**
         * Null until set, so iterating it without a null check can throw.
         */
        private List<ContentBean> content;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public long getLive_time() {
            return live_time;
        }

        public void setLive_time(long live_time) {
            this.live_time = live_time;
        }

        public String getTy_show() {
            return ty_show;
        }

        public void setTy_show(String ty_show) {
            this.ty_show = ty_show;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLive_type() {
            return live_type;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }

        public String getSubscribe_num() {
            return subscribe_num;
        }

        public void setSubscribe_num(String subscribe_num) {
            this.subscribe_num = subscribe_num;
        }

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getScene_sn() {
            return scene_sn;
        }

        public void setScene_sn(String scene_sn) {
            this.scene_sn = scene_sn;
        }

        public String getLive_time_text() {
            return live_time_text;
        }

        public void setLive_time_text(String live_time_text) {
            this.live_time_text = live_time_text;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes ContentBean entries
         * through it changes this model's state directly.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One entry of the content list, pairing a type string with a url string; this class does
         * not check the type text, so callers branch on it by string comparison.
         */
        public static class ContentBean implements Serializable {

            private String type;
            private String url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
