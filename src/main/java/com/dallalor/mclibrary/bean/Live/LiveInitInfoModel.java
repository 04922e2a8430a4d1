/*
 * Holds the data used to set up a live room: room and chat identifiers, title and poster,
 * counters, user permissions and flags, selectable pull streams, invited users and pinned
 * comments. Every scalar is a String, so counts such as zan_num and flags such as follow_status
 * are parsed or compared by callers, not here. The share field and the top comment list reuse
 * nested types of AnchorLiveInfoModel, while pull streams and invites use nested classes declared
 * in this file. Accessors store and return values unchanged.
 */
package com.dallalor.mclibrary.bean.Live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveInitInfoModel implements Serializable {

    @SerializedName("anchor_user_id")
    private String anchorUserId;
    /**
     * Typed as AnchorLiveInfoModel.ShareBean rather than the ShareBean nested in this file, so
     * JSON under the key share is parsed with that other class's fields.
     */
    @SerializedName("share")
    private AnchorLiveInfoModel.ShareBean share;
    private String person_num;
    private String scene_sn;
    private String screen_type;
    private String avatar;
    private String tip;
    private String share_tip;
    private String im_room_no;
    private String title;
    private String poster;
    private String chip_img;
    /**
     * From here on, counts and flags such as status, zan_num, comment_num and visibility are
     * Strings; a missing key leaves them null, and turning them into numbers or booleans is left
     * to callers.
     */
    private String status;
    private String zan_num;
    private String comment_num;
    private String resolution;
    private String visibility;
    /**
     * The field name is also the JSON key Gson matches, so changing its spelling would stop the
     * value from loading.
     */
    private String forbidden_speeck;
    private String anonymous_status;
    private String anchor_user_key;
    /**
     * Held as a plain String and included when this object is serialized, since no field here is
     * transient.
     */
    private String token;
    private String user_key;
    private String user_role;
    private String user_speech_status;
    private String user_black_status;
    private String follow_status;
    /**
     * Null when the key is absent; the getter returns this same list object, so a caller that
     * sorts or edits it changes what this model holds.
     */
    private List<PullUrlListBean> pull_url_list;
    private List<InviteListBean> invite_list;
    private String live_type;
    /**
     * These three start as empty strings instead of null, so reading them on a new object gives
     * ""; a setter call with null still stores null.
     */
    private String user_nickname = "";
    private String tx_room_no = "";
    private String user_avatar = "";
    private String screen_status;
    private String leave_type;
    /**
     * Its elements use AnchorLiveInfoModel.TopCommentBean, the same outside class that supplies
     * the share type.
     */
    private List<AnchorLiveInfoModel.TopCommentBean> top_comment_list;
    private String is_show_online_user_num;
    private String customer_tel;
    private String is_yp;
    private String device_type;

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getIs_yp() {
        return is_yp;
    }

    public void setIs_yp(String is_yp) {
        this.is_yp = is_yp;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public List<AnchorLiveInfoModel.TopCommentBean> getTop_comment_list() {
        return top_comment_list;
    }

    public void setTop_comment_list(List<AnchorLiveInfoModel.TopCommentBean> top_comment_list) {
        this.top_comment_list = top_comment_list;
    }

    public String getIs_show_online_user_num() {
        return is_show_online_user_num;
    }

    public void setIs_show_online_user_num(String is_show_online_user_num) {
        this.is_show_online_user_num = is_show_online_user_num;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTx_room_no() {
        return tx_room_no;
    }

    public void setTx_room_no(String tx_room_no) {
        this.tx_room_no = tx_room_no;
    }

    public String getScreen_status() {
        return screen_status;
    }

    public void setScreen_status(String screen_status) {
        this.screen_status = screen_status;
    }

    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    /**
     * The accessor names follow the camelCase field, while the JSON key stays anchor_user_id.
     */
    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    /**
     * Returns the nested share object itself, or null when the key share was absent.
     */
    public AnchorLiveInfoModel.ShareBean getShare() {
        return share;
    }

    public void setShare(AnchorLiveInfoModel.ShareBean share) {
        this.share = share;
    }

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }

    public String getScene_sn() {
        return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
        this.scene_sn = scene_sn;
    }

    public String getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(String screen_type) {
        this.screen_type = screen_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getShare_tip() {
        return share_tip;
    }

    public void setShare_tip(String share_tip) {
        this.share_tip = share_tip;
    }

    public String getIm_room_no() {
        return im_room_no;
    }

    public void setIm_room_no(String im_room_no) {
        this.im_room_no = im_room_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getChip_img() {
        return chip_img;
    }

    public void setChip_img(String chip_img) {
        this.chip_img = chip_img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getForbidden_speeck() {
        return forbidden_speeck;
    }

    public void setForbidden_speeck(String forbidden_speeck) {
        this.forbidden_speeck = forbidden_speeck;
    }

    public String getAnonymous_status() {
        return anonymous_status;
    }

    public void setAnonymous_status(String anonymous_status) {
        this.anonymous_status = anonymous_status;
    }

    public String getAnchor_user_key() {
        return anchor_user_key;
    }

    public void setAnchor_user_key(String anchor_user_key) {
        this.anchor_user_key = anchor_user_key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_key() {
        return user_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getUser_speech_status() {
        return user_speech_status;
    }

    public void setUser_speech_status(String user_speech_status) {
        this.user_speech_status = user_speech_status;
    }

    public String getUser_black_status() {
        return user_black_status;
    }

    public void setUser_black_status(String user_black_status) {
        this.user_black_status = user_black_status;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public List<PullUrlListBean> getPull_url_list() {
        return pull_url_list;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up here
     * too.
     */
    public void setPull_url_list(List<PullUrlListBean> pull_url_list) {
        this.pull_url_list = pull_url_list;
    }

    public List<InviteListBean> getInvite_list() {
        return invite_list;
    }

    public void setInvite_list(List<InviteListBean> invite_list) {
        this.invite_list = invite_list;
    }

    public static class ShareBean {
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        @SerializedName("url")
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of pull_url_list with every property a plain String; is_selected marks the chosen
     * entry only by whatever text the producer sends, and no rule here keeps exactly one entry
     * selected.
     */
    public static class PullUrlListBean implements Serializable {

        private String key;
        private String type;
        private String is_selected;
        private String title;
        private String protocol;
        private String url;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One entry of invite_list, pairing a user key with that user's avatar; either may be null if
     * its key was absent.
     */
    public static class InviteListBean implements Serializable {
        private String user_key;
        private String user_avatar;

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }
}
