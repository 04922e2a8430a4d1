/*
 * Holds one user's profile as a plain mutable bean: identity, counters, store details,
 * relationship flags, plus nested beans for a boss record, helper images and share content. Each
 * field, here and in the nested beans, has one getter and one setter that read or write it
 * directly, with no checks, conversion or copying, so a getter returns exactly what the last
 * setter stored. The nested ScopeShareBean, BossBean and HelperBean each implement Serializable,
 * as Java serialization needs for the object fields that hold them. No call order is required;
 * unset String fields stay null apart from the few with initial values, and unset int fields stay
 * 0.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one; a new instance holds
 * only the field initializers below, and every other value arrives through setters.
 */
public class UserBean implements Serializable {

    /**
     * Starts as the string "0", not null, so getIs_visitor on a fresh instance returns "0"; a
     * later setIs_visitor(null) does store null, since the setter makes no check.
     */
    private String is_visitor = "0";
    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from a real 0;
     * toString prints it without quotes.
     */
    private int or_member_id;
    /**
     * id and user_id are separate Strings, as are follow_user_id and author_user_id further on;
     * nothing in this class ties one to another, and each starts null.
     */
    private String id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String status;
    /**
     * One of the few flags held as int rather than String, along with is_self, is_follow,
     * is_mutual and is_gz, so it defaults to 0 and is read as a number, unlike the String flags.
     */
    private int is_overt;
    /**
     * Counts in this bean are Strings, so any arithmetic needs parsing first; Integer.parseInt
     * throws NumberFormatException on null, which is what an unset count holds, and on any
     * non-numeric text.
     */
    private String like_num;
    private String follow_num;
    private String fan_num;
    private String bg_image;
    /**
     * Plain text kept apart from desc_user below; setting one does not change the other.
     */
    private String desc;
    private String is_show_like;//是否开放赞
    /**
     * ip and ip_addr are two separate Strings, both printed by toString; neither is filled from
     * the other.
     */
    private String ip;
    private String ip_addr;
    private String author_user_id;
    private String page_logo;
    private String page_type;//1品牌 2门店首页 3分销页面 4个人中心首页 5伴聊小程序
    private String collect_num;
    private String goods_num;
    private String video_num;
    private String my_like_num;
    /**
     * merchant_id and store_id start null; the store_* fields that follow are separate values and
     * are not derived from store_id.
     */
    private String merchant_id;
    private String store_id;
    /**
     * The is_* flags from here on are Strings, so an unset flag is null rather than false, and a
     * check written as constant.equals(flag) returns false for null instead of throwing.
     */
    private String is_team_manager;
    private String is_open_goods;
    private String is_scope_share;
    private String auth_type;
    private String store_name;
    private String bs_start;
    private String bs_end;
    private String store_address;
    private String store_phone;
    /**
     * Held as a ready String, so any unit or rounding is whatever the setter received; nothing
     * here computes it from store_lng and store_lat.
     */
    private String store_distance;
    private String store_card_num;
    /**
     * Longitude and latitude are kept as text; Double.parseDouble converts them but throws
     * NullPointerException on null and NumberFormatException on other non-numeric text.
     */
    private String store_lng;
    private String store_lat;
    /**
     * is_self and is_follow are ints defaulting to 0, while black_status next to them is a String
     * that starts null.
     */
    private int is_self;
    private int is_follow;
    private String black_status;
    private String scope_share_show_status;
    private String is_counselor;
    private String is_live;
    private String scope_share_banner;
    private String is_show_ai_human;//true：显示【AI数字人】的TAB
    private String ai_human_entrance_img;//我的主页未开通AI数字人的入口的图片
    /**
     * Null until setBoss is called; toString then prints boss=null, otherwise it embeds the text
     * from BossBean.toString.
     */
    private BossBean boss;
    /**
     * Null until setHelper is called; unlike boss it is left out of toString.
     */
    private HelperBean helper;
    private String receive_boss_img;
    /**
     * Starts as an empty string rather than null, like num below, so getWatch_time and getNum
     * return a non-null value on a fresh instance until a setter stores null.
     */
    private String watch_time = "";
    private String num = "";
    private String room_disturb;//免打扰 true是

    /**
     * Null until setScope_share; the getter hands back the same ScopeShareBean object, so changes
     * made through it show up in this UserBean.
     */
    private ScopeShareBean scope_share; //员工分享时的内容
    /**
     * Held as a String like the other is_* flags, not a boolean, and null until set.
     */
    private String is_show_user_officer_equity; //是否显示员工页面的“朋友圈晒图”按钮
    private String user_officer_personal_share_img; //员工分享朋友圈时的图片
    private String scope_personal_share_img;//赛扩分享按钮给个人分享图片
    /**
     * is_mutual and is_gz are ints defaulting to 0; toString prints both without quotes.
     */
    private int is_mutual;   //是否互相关注
    private int is_gz;    //用户关注该分享员
    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so adding
     * or removing entries through either side alters this bean's list; it stays null until set.
     */
    private List<AtUserBean> desc_user; //@人 成员

    public List<AtUserBean> getDesc_user() {
        return desc_user;
    }

    public void setDesc_user(List<AtUserBean> desc_user) {
        this.desc_user = desc_user;
    }

    public String getIs_show_ai_human() {
        return is_show_ai_human;
    }

    public void setIs_show_ai_human(String is_show_ai_human) {
        this.is_show_ai_human = is_show_ai_human;
    }

    public String getAi_human_entrance_img() {
        return ai_human_entrance_img;
    }

    public void setAi_human_entrance_img(String ai_human_entrance_img) {
        this.ai_human_entrance_img = ai_human_entrance_img;
    }

    public String getIs_show_user_officer_equity() {
        return is_show_user_officer_equity;
    }

    public void setIs_show_user_officer_equity(String is_show_user_officer_equity) {
        this.is_show_user_officer_equity = is_show_user_officer_equity;
    }

    public String getUser_officer_personal_share_img() {
        return user_officer_personal_share_img;
    }

    public void setUser_officer_personal_share_img(String user_officer_personal_share_img) {
        this.user_officer_personal_share_img = user_officer_personal_share_img;
    }

    public String getScope_personal_share_img() {
        return scope_personal_share_img;
    }

    public void setScope_personal_share_img(String scope_personal_share_img) {
        this.scope_personal_share_img = scope_personal_share_img;
    }

    public String getRoom_disturb() {
        return room_disturb;
    }

    public void setRoom_disturb(String room_disturb) {
        this.room_disturb = room_disturb;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getWatch_time() {
        return watch_time;
    }

    public void setWatch_time(String watch_time) {
        this.watch_time = watch_time;
    }

    public ScopeShareBean getScope_share() {
        return scope_share;
    }

    public void setScope_share(ScopeShareBean scope_share) {
        this.scope_share = scope_share;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public String getReceive_boss_img() {
        return receive_boss_img;
    }

    public void setReceive_boss_img(String receive_boss_img) {
        this.receive_boss_img = receive_boss_img;
    }

    /**
     * Returns the stored BossBean itself, so setters called on the result change this user's boss
     * data directly; it is null when setBoss was never called.
     */
    public BossBean getBoss() {
        return boss;
    }

    public void setBoss(BossBean boss) {
        this.boss = boss;
    }

    /**
     * Returns the stored HelperBean or null; chaining getHelper().getHelp_img_open() on a user
     * with no helper set throws NullPointerException.
     */
    public HelperBean getHelper() {
        return helper;
    }

    public void setHelper(HelperBean helper) {
        this.helper = helper;
    }

    public String getStore_lng() {
        return store_lng;
    }

    public void setStore_lng(String store_lng) {
        this.store_lng = store_lng;
    }

    public String getStore_lat() {
        return store_lat;
    }

    public void setStore_lat(String store_lat) {
        this.store_lat = store_lat;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getIs_counselor() {
        return is_counselor;
    }

    public void setIs_counselor(String is_counselor) {
        this.is_counselor = is_counselor;
    }

    public String getIs_open_goods() {
        return is_open_goods;
    }

    public void setIs_open_goods(String is_open_goods) {
        this.is_open_goods = is_open_goods;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getBs_start() {
        return bs_start;
    }

    public void setBs_start(String bs_start) {
        this.bs_start = bs_start;
    }

    public String getBs_end() {
        return bs_end;
    }

    public void setBs_end(String bs_end) {
        this.bs_end = bs_end;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getStore_distance() {
        return store_distance;
    }

    public void setStore_distance(String store_distance) {
        this.store_distance = store_distance;
    }

    public String getStore_card_num() {
        return store_card_num;
    }

    public void setStore_card_num(String store_card_num) {
        this.store_card_num = store_card_num;
    }

    public String getIs_team_manager() {
        return is_team_manager;
    }

    public void setIs_team_manager(String is_team_manager) {
        this.is_team_manager = is_team_manager;
    }

    public String getIs_visitor() {
        return is_visitor;
    }

    public void setIs_visitor(String is_visitor) {
        this.is_visitor = is_visitor;
    }

    public int getOr_member_id() {
        return or_member_id;
    }

    public void setOr_member_id(int or_member_id) {
        this.or_member_id = or_member_id;
    }

    public String getIs_scope_share() {
        return is_scope_share;
    }

    public void setIs_scope_share(String is_scope_share) {
        this.is_scope_share = is_scope_share;
    }

    public String getScope_share_banner() {
        return scope_share_banner;
    }

    public void setScope_share_banner(String scope_share_banner) {
        this.scope_share_banner = scope_share_banner;
    }

    public String getScope_share_show_status() {
        return scope_share_show_status;
    }

    public void setScope_share_show_status(String scope_share_show_status) {
        this.scope_share_show_status = scope_share_show_status;
    }

    public String getBlack_status() {
        return black_status;
    }

    public void setBlack_status(String black_status) {
        this.black_status = black_status;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared among the accessors rather than with the other fields; field position has no effect
     * in Java, and it is still included in toString.
     */
    private String follow_user_id;

    public String getFollow_user_id() {
        return follow_user_id;
    }

    public void setFollow_user_id(String follow_user_id) {
        this.follow_user_id = follow_user_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_overt() {
        return is_overt;
    }

    public void setIs_overt(int is_overt) {
        this.is_overt = is_overt;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFan_num() {
        return fan_num;
    }

    public void setFan_num(String fan_num) {
        this.fan_num = fan_num;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_show_like() {
        return is_show_like;
    }

    public void setIs_show_like(String is_show_like) {
        this.is_show_like = is_show_like;
    }

    public String getAuthor_user_id() {
        return author_user_id;
    }

    public void setAuthor_user_id(String author_user_id) {
        this.author_user_id = author_user_id;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Stores any int as given; nothing here limits it to 0 or 1.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getIs_mutual() {
        return is_mutual;
    }

    public void setIs_mutual(int is_mutual) {
        this.is_mutual = is_mutual;
    }

    public int getIs_gz() {
        return is_gz;
    }

    public void setIs_gz(int is_gz) {
        this.is_gz = is_gz;
    }

    public String getMy_like_num() {
        return my_like_num;
    }

    public void setMy_like_num(String my_like_num) {
        this.my_like_num = my_like_num;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * Builds a one-line text of most scalar fields, in an order of its own, plus the boss bean;
     * helper, scope_share, desc_user, watch_time, num, room_disturb, is_live, receive_boss_img,
     * is_show_ai_human, ai_human_entrance_img, is_show_user_officer_equity and the two share-image
     * fields are not printed.
     */
    @Override
    public String toString() {
        // String concatenation writes a null field as the text null, so a fresh instance gives
        // nickname='null', is_overt=0, is_visitor='0' and boss=null; quotes wrap the String fields
        // but not the ints or boss.
        return "UserBean{" +
                "nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mobile='" + mobile + '\'' +
                ", status='" + status + '\'' +
                ", is_overt=" + is_overt +
                ", is_scope_share='" + is_scope_share + '\'' +
                ", is_counselor='" + is_counselor + '\'' +
                ", like_num='" + like_num + '\'' +
                ", follow_num='" + follow_num + '\'' +
                ", fan_num='" + fan_num + '\'' +
                ", bg_image='" + bg_image + '\'' +
                ", desc='" + desc + '\'' +
                ", is_show_like='" + is_show_like + '\'' +
                ", ip='" + ip + '\'' +
                ", ip_addr='" + ip_addr + '\'' +
                ", author_user_id='" + author_user_id + '\'' +
                ", page_logo='" + page_logo + '\'' +
                ", page_type='" + page_type + '\'' +
                ", collect_num='" + collect_num + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", video_num='" + video_num + '\'' +
                ", my_like_num='" + my_like_num + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", store_id='" + store_id + '\'' +
                ", is_open_goods='" + is_open_goods + '\'' +
                ", auth_type='" + auth_type + '\'' +
                ", store_name='" + store_name + '\'' +
                ", bs_start='" + bs_start + '\'' +
                ", bs_end='" + bs_end + '\'' +
                ", store_address='" + store_address + '\'' +
                ", store_phone='" + store_phone + '\'' +
                ", store_distance='" + store_distance + '\'' +
                ", store_card_num='" + store_card_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", store_lng='" + store_lng + '\'' +
                ", store_lat='" + store_lat + '\'' +
                ", is_self=" + is_self +
                ", is_follow=" + is_follow +
                ", black_status='" + black_status + '\'' +
                ", is_team_manager='" + is_team_manager + '\'' +
                ", scope_share_show_status='" + scope_share_show_status + '\'' +
                ", scope_share_banner='" + scope_share_banner + '\'' +
                ", or_member_id=" + or_member_id +
                ", id='" + id + '\'' +
                ", follow_user_id='" + follow_user_id + '\'' +
                ", is_mutual=" + is_mutual +
                ", is_gz=" + is_gz +
                ", is_visitor='" + is_visitor + '\'' +
                ", boss=" + boss +
                '}';
    }

    /**
     * Bundles the share_* texts, poster image, qrcode, share_url and share_path, plus a nickname
     * and avatar that are fields of its own, separate from the outer UserBean's. All fields start
     * null, and with no toString override, printing it gives Object's default class-and-hash text.
     */
    public static class ScopeShareBean implements Serializable {

        private String share_title;
        private String share_desc;
        private String share_poster_title;
        private String share_poster_desc;
        private String poster_image;
        /**
         * qrcode, share_url and share_path are independent Strings; nothing here builds one from
         * another.
         */
        private String qrcode;
        private String share_url;
        private String share_path;
        private String nickname;
        private String avatar;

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



        public String getPoster_image() {
            return poster_image;
        }

        public void setPoster_image(String poster_image) {
            this.poster_image = poster_image;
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

        /**
         * Returns this share bean's own nickname, not UserBean.getNickname; the two can hold
         * different values.
         */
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
    }

    /**
     * Every field starts as an empty string, so each getter returns non-null on a fresh instance
     * until a setter is passed null. Fields and accessors are interleaved, which Java allows
     * because a method may name a field declared later in the class, as getBoss_contact_status
     * does.
     */
    public static class BossBean implements Serializable {
        private String boss_status = ""; //1 未关联工作圈或者非老板关联的工作圈 2 非用户的联系人  3 普通联系人  4 生活管家  5 好友

        public String getBoss_contact_status() {
            return boss_contact_status;
        }

        public void setBoss_contact_status(String boss_contact_status) {
            this.boss_contact_status = boss_contact_status;
        }

        private String boss_status_text = "";
        /**
         * A second status field stored apart from boss_status and boss_status_text; setting any
         * one leaves the others unchanged.
         */
        private String boss_status2 = "";
        private String boss_id = "";
        private String boss_name = "";
        private String boss_avatar = "";
        private String job_name = "";
        private String level_id = "";
        private String level_name = "";
        private String company_name = "";
        private String boss_contact_status = "";
        /**
         * is_mobile, is_email and is_wx start empty and sit beside the mobile and email values
         * themselves; no accessor checks a flag against its value.
         */
        private String is_mobile = "";
        private String is_email = "";
        private String is_wx = "";
        private String mobile = "";
        private String email = "";

        public String getBoss_status_text() {
            return boss_status_text;
        }

        public void setBoss_status_text(String boss_status_text) {
            this.boss_status_text = boss_status_text;
        }

        public String getBoss_status2() {
            return boss_status2;
        }

        public void setBoss_status2(String boss_status2) {
            this.boss_status2 = boss_status2;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBoss_level_name() {
            return boss_level_name;
        }

        public void setBoss_level_name(String boss_level_name) {
            this.boss_level_name = boss_level_name;
        }

        private String boss_level_name = "";

        public String getScope_sign() {
            return scope_sign;
        }

        public void setScope_sign(String scope_sign) {
            this.scope_sign = scope_sign;
        }

        /**
         * scope_sign, like boss_level_name and is_boss_assistant, is declared after its accessors;
         * it still starts empty, since all field initializers run at construction.
         */
        private String scope_sign = "";

        public String getIs_boss_assistant() {
            return is_boss_assistant;
        }

        public void setIs_boss_assistant(String is_boss_assistant) {
            this.is_boss_assistant = is_boss_assistant;
        }

        private String is_boss_assistant = "";

        /**
         * Prints fifteen of the nineteen fields in its own order; boss_contact_status, mobile,
         * email and boss_level_name are left out. A fresh BossBean prints every value as '', for
         * example boss_status='' and boss_id=''.
         */
        @Override
        public String toString() {
            return "BossBean{" +
                    "boss_status='" + boss_status + '\'' +
                    ", boss_id='" + boss_id + '\'' +
                    ", boss_name='" + boss_name + '\'' +
                    ", boss_avatar='" + boss_avatar + '\'' +
                    ", job_name='" + job_name + '\'' +
                    ", level_id='" + level_id + '\'' +
                    ", level_name='" + level_name + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", is_mobile='" + is_mobile + '\'' +
                    ", is_email='" + is_email + '\'' +
                    ", is_wx='" + is_wx + '\'' +
                    ", is_boss_assistant='" + is_boss_assistant + '\'' +
                    ", scope_sign='" + scope_sign + '\'' +
                    ", boss_status_text='" + boss_status_text + '\'' +
                    ", boss_status2='" + boss_status2 + '\'' +
                    '}';
        }

        public String getIs_mobile() {
            return is_mobile;
        }

        public void setIs_mobile(String is_mobile) {
            this.is_mobile = is_mobile;
        }

        public String getIs_email() {
            return is_email;
        }

        public void setIs_email(String is_email) {
            this.is_email = is_email;
        }

        public String getIs_wx() {
            return is_wx;
        }

        public void setIs_wx(String is_wx) {
            this.is_wx = is_wx;
        }

        public String getBoss_status() {
            return boss_status;
        }

        public void setBoss_status(String boss_status) {
            this.boss_status = boss_status;
        }

        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        public String getBoss_avatar() {
            return boss_avatar;
        }

        public void setBoss_avatar(String boss_avatar) {
            this.boss_avatar = boss_avatar;
        }

        public String getJob_name() {
            return job_name;
        }

        public void setJob_name(String job_name) {
            this.job_name = job_name;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }

    /**
     * Holds three Strings that all start empty, each reached through a direct getter and setter;
     * it has no toString override, and UserBean.toString does not print it.
     */
    public static class HelperBean implements Serializable {
        private String help_img_open = "";
        private String help_img_close = "";
        private String help_link_user_id = "";

        /**
         * help_img_open and help_img_close are two separate image values; this bean does not
         * choose between them.
         */
        public String getHelp_img_open() {
            return help_img_open;
        }

        public void setHelp_img_open(String help_img_open) {
            this.help_img_open = help_img_open;
        }

        public String getHelp_img_close() {
            return help_img_close;
        }

        public void setHelp_img_close(String help_img_close) {
            this.help_img_close = help_img_close;
        }

        public String getHelp_link_user_id() {
            return help_link_user_id;
        }

        public void setHelp_link_user_id(String help_link_user_id) {
            this.help_link_user_id = help_link_user_id;
        }
    }
}
