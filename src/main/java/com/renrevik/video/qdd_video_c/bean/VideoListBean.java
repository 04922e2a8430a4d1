/*
 * Describes one video entry in a list. Snake_case fields hold ids, urls, status texts, user and
 * author details, counters, permission types, music, share, poster, meeting and goods data.
 * CamelCase fields and three public fields hold further state such as draft, fold, loading and
 * refresh flags. Two nested types describe the goods the video carries and that goods' red packet,
 * linked through GoodsBean.red_packet. Every private field here and in both nested types has a
 * plain getter and setter, so callers can build and edit instances freely.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One short video in a list, with its author, counters, the goods it carries and the list-player state.
 */
public class VideoListBean implements Serializable {
    /**
     * Public ints with no accessors, read and written directly. They start at 0 and never read as
     * null.
     */
    public int isCheck;
    public int checkNum;
    /**
     * A public String, so unlike the two ints above it starts as null; code that reads it directly
     * must allow for that.
     */
    public String isCloaseBig;
    /**
     * id and video_id are separate fields with separate setters. Nothing here keeps them equal, so
     * code that looks up or compares videos must use the same one consistently.
     */
    private String id;
    private String video_id;
    private String title;
    private String thumb;
    private String play_url;
    private String download_url;
    /**
     * status, status_text and the three show_status fields are independent strings. Setting one
     * does not update the others, so a change of state needs each relevant one set.
     */
    private String status;
    private String status_text;
    private String show_status;
    private String show_status_tip;
    private String show_status_type;
    private String violation_desc;
    /**
     * Null until set.
     */
    private List<String> abnormal_imgs;
    /**
     * Person data sits in three groups: the user_ fields, nickname/avatar/name, and the author_
     * fields. Nothing in this class copies one group into another or falls back between them.
     */
    private String user_id;
    private String user_name;
    private String user_nickname;
    private String user_avatar;
    private String user_is_boss;
    private String user_is_bind_mobile;
    private String nickname;
    private String avatar;
    private String name;
    private String author_user_id;
    private String author_nickname;
    private String author_avatar;
    /**
     * These flags are strings compared as text, unlike the int flags that follow.
     */
    private String is_boss;
    private String is_live;
    /**
     * These six flags are ints, so one that was never set reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int is_follow;
    private int is_like;
    private int is_zan;
    private int is_collect;
    private int is_download;
    private int is_top;
    /**
     * is_allow_reship, is_sync_ks, ks_status and isjust are strings, unlike the int flags just
     * above, and read null until set.
     */
    private String is_allow_reship;
    private String is_sync_ks;
    private String ks_status;
    private String isjust;
    /**
     * Counters are kept as strings. Raising a like count from "12" to "13" means parsing, adding
     * one and writing the new text back through the setter, and a non-numeric value cannot be
     * parsed.
     */
    private String like_num;
    private String collect_num;
    private String share_num;
    private String view_num;
    private String information_num;
    private String total_reship_count;
    /**
     * The three permission types are plain strings; nothing here limits them to a fixed set of
     * values.
     */
    private String can_view_type;
    private String can_information_type;
    private String can_share_type;
    /**
     * Ready-made display text, not a timestamp, so it cannot order videos without parsing.
     */
    private String create_time_text;
    /**
     * Independent of LocationCityBean; nothing here links this name to a city id.
     */
    private String city_name;
    /**
     * There are two pairs of dimensions, width/height and video_width/video_height, all strings.
     * Nothing keeps the pairs in step, and an aspect ratio needs both values of one pair parsed:
     * "720" and "1280" give 0.5625.
     */
    private String width;
    private String height;
    private String video_width;
    private String video_height;
    /**
     * The four music fields are independent, so clearing music_id does not clear the name, artist
     * or cover.
     */
    private String music_id;
    private String music_name;
    private String music_artist_name;
    private String music_cover_url;
    /**
     * Share and poster fields are separate strings with no defaults, so any of them can read null.
     */
    private String share_title;
    private String share_desc;
    private String share_image;
    private String share_url;
    private String share_poster_title;
    private String poster_qrcode;
    private String poster_thumb;
    /**
     * meeting_video_banner and video_banner are separate fields; nothing here chooses between
     * them.
     */
    private String meeting_id;
    private String meeting_title;
    private String meeting_video_banner;
    private String video_banner;
    /**
     * The goods appear twice: as the flat goods_id, goods_name, goods_thumb and goods_type fields,
     * and as the nested goods object. A setter on one side never touches the other, so an update
     * meant to show in both places must write both.
     */
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String goods_type;
    /**
     * GoodsBean and RedPacketBean also implement Serializable, which Java serialization of a
     * VideoListBean requires whenever goods or its red_packet is non-null.
     */
    private GoodsBean goods;
    /**
     * A plain String; nothing here generates it or checks its format.
     */
    private String UUID;
    /**
     * An int, so a source that was never set reads 0.
     */
    private int videoSource;
    /**
     * foldContent and foldStatus are set separately; nothing ties the status to the text.
     */
    private String foldContent;
    private int foldStatus;
    /**
     * These five flags default to false on a new instance and change only through their setters.
     */
    private boolean draft;
    private boolean loadData;
    private boolean loadDetails;
    private boolean manage;
    private boolean needRefresh;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getShow_status_tip() {
        return show_status_tip;
    }

    public void setShow_status_tip(String show_status_tip) {
        this.show_status_tip = show_status_tip;
    }

    public String getShow_status_type() {
        return show_status_type;
    }

    public void setShow_status_type(String show_status_type) {
        this.show_status_type = show_status_type;
    }

    public String getViolation_desc() {
        return violation_desc;
    }

    public void setViolation_desc(String violation_desc) {
        this.violation_desc = violation_desc;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean.
     */
    public List<String> getAbnormal_imgs() {
        return abnormal_imgs;
    }

    /**
     * Stores the reference as given, so later edits to the caller's list show up here.
     */
    public void setAbnormal_imgs(List<String> abnormal_imgs) {
        this.abnormal_imgs = abnormal_imgs;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_is_boss() {
        return user_is_boss;
    }

    public void setUser_is_boss(String user_is_boss) {
        this.user_is_boss = user_is_boss;
    }

    public String getUser_is_bind_mobile() {
        return user_is_bind_mobile;
    }

    public void setUser_is_bind_mobile(String user_is_bind_mobile) {
        this.user_is_bind_mobile = user_is_bind_mobile;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor_user_id() {
        return author_user_id;
    }

    public void setAuthor_user_id(String author_user_id) {
        this.author_user_id = author_user_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    public String getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(String is_boss) {
        this.is_boss = is_boss;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getIs_allow_reship() {
        return is_allow_reship;
    }

    public void setIs_allow_reship(String is_allow_reship) {
        this.is_allow_reship = is_allow_reship;
    }

    public String getIs_sync_ks() {
        return is_sync_ks;
    }

    public void setIs_sync_ks(String is_sync_ks) {
        this.is_sync_ks = is_sync_ks;
    }

    public String getKs_status() {
        return ks_status;
    }

    public void setKs_status(String ks_status) {
        this.ks_status = ks_status;
    }

    public String getIsjust() {
        return isjust;
    }

    public void setIsjust(String isjust) {
        this.isjust = isjust;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getInformation_num() {
        return information_num;
    }

    public void setInformation_num(String information_num) {
        this.information_num = information_num;
    }

    public String getTotal_reship_count() {
        return total_reship_count;
    }

    public void setTotal_reship_count(String total_reship_count) {
        this.total_reship_count = total_reship_count;
    }

    public String getCan_view_type() {
        return can_view_type;
    }

    public void setCan_view_type(String can_view_type) {
        this.can_view_type = can_view_type;
    }

    public String getCan_information_type() {
        return can_information_type;
    }

    public void setCan_information_type(String can_information_type) {
        this.can_information_type = can_information_type;
    }

    public String getCan_share_type() {
        return can_share_type;
    }

    public void setCan_share_type(String can_share_type) {
        this.can_share_type = can_share_type;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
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

    public String getVideo_width() {
        return video_width;
    }

    public void setVideo_width(String video_width) {
        this.video_width = video_width;
    }

    public String getVideo_height() {
        return video_height;
    }

    public void setVideo_height(String video_height) {
        this.video_height = video_height;
    }

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getMusic_artist_name() {
        return music_artist_name;
    }

    public void setMusic_artist_name(String music_artist_name) {
        this.music_artist_name = music_artist_name;
    }

    public String getMusic_cover_url() {
        return music_cover_url;
    }

    public void setMusic_cover_url(String music_cover_url) {
        this.music_cover_url = music_cover_url;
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

    public String getShare_poster_title() {
        return share_poster_title;
    }

    public void setShare_poster_title(String share_poster_title) {
        this.share_poster_title = share_poster_title;
    }

    public String getPoster_qrcode() {
        return poster_qrcode;
    }

    public void setPoster_qrcode(String poster_qrcode) {
        this.poster_qrcode = poster_qrcode;
    }

    public String getPoster_thumb() {
        return poster_thumb;
    }

    public void setPoster_thumb(String poster_thumb) {
        this.poster_thumb = poster_thumb;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getMeeting_title() {
        return meeting_title;
    }

    public void setMeeting_title(String meeting_title) {
        this.meeting_title = meeting_title;
    }

    public String getMeeting_video_banner() {
        return meeting_video_banner;
    }

    public void setMeeting_video_banner(String meeting_video_banner) {
        this.meeting_video_banner = meeting_video_banner;
    }

    public String getVideo_banner() {
        return video_banner;
    }

    public void setVideo_banner(String video_banner) {
        this.video_banner = video_banner;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * Returns the stored GoodsBean itself; changing its fields changes what this video carries.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Stores the reference as given, and does not touch the flat goods_ fields of this bean.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public String getFoldContent() {
        return foldContent;
    }

    public void setFoldContent(String foldContent) {
        this.foldContent = foldContent;
    }

    public int getFoldStatus() {
        return foldStatus;
    }

    public void setFoldStatus(int foldStatus) {
        this.foldStatus = foldStatus;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean isLoadData() {
        return loadData;
    }

    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }

    public boolean isLoadDetails() {
        return loadDetails;
    }

    public void setLoadDetails(boolean loadDetails) {
        this.loadDetails = loadDetails;
    }

    public boolean isManage() {
        return manage;
    }

    public void setManage(boolean manage) {
        this.manage = manage;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * The goods (or card, or red packet) the video carries.
     */
    public static class GoodsBean implements Serializable {
        /**
         * Repeats goods_id, goods_name and goods_type of the enclosing bean; the two copies are
         * stored separately.
         */
        private String goods_id;
        private String goods_name;
        private String goods_type;
        private String image;
        private String adv_image;
        /**
         * Prices and stock are strings, so comparing price with market_price needs numeric
         * parsing. As text, "9.90" sorts after "19.90", because '9' comes after '1'.
         */
        private String price;
        private String market_price;
        private String stock;
        /**
         * card_type, is_can_receive_card, receive_type, receive_zan_count and finish_share_num are
         * ints that read 0 when unset. card_sale_num between them is a string and reads null.
         */
        private int card_type;
        private String card_sale_num;
        private int is_can_receive_card;
        private int receive_type;
        private int receive_zan_count;
        private int finish_share_num;
        /**
         * The activity fields are all strings, including the two user flags, so they read null
         * rather than false when unset.
         */
        private String activity_id;
        private String activity_price_dollar;
        private String activity_user_is_join;
        private String activity_user_is_finish_task;
        /**
         * Three separate strings; nothing here checks that they are filled together.
         */
        private String xcx_id;
        private String xcx_title;
        private String xcx_path;
        /**
         * Null until set, so getRed_packet() needs a null check before its fields are read.
         */
        private RedPacketBean red_packet;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public String getCard_sale_num() {
            return card_sale_num;
        }

        public void setCard_sale_num(String card_sale_num) {
            this.card_sale_num = card_sale_num;
        }

        public int getIs_can_receive_card() {
            return is_can_receive_card;
        }

        public void setIs_can_receive_card(int is_can_receive_card) {
            this.is_can_receive_card = is_can_receive_card;
        }

        public int getReceive_type() {
            return receive_type;
        }

        public void setReceive_type(int receive_type) {
            this.receive_type = receive_type;
        }

        public int getReceive_zan_count() {
            return receive_zan_count;
        }

        public void setReceive_zan_count(int receive_zan_count) {
            this.receive_zan_count = receive_zan_count;
        }

        public int getFinish_share_num() {
            return finish_share_num;
        }

        public void setFinish_share_num(int finish_share_num) {
            this.finish_share_num = finish_share_num;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_price_dollar() {
            return activity_price_dollar;
        }

        public void setActivity_price_dollar(String activity_price_dollar) {
            this.activity_price_dollar = activity_price_dollar;
        }

        public String getActivity_user_is_join() {
            return activity_user_is_join;
        }

        public void setActivity_user_is_join(String activity_user_is_join) {
            this.activity_user_is_join = activity_user_is_join;
        }

        public String getActivity_user_is_finish_task() {
            return activity_user_is_finish_task;
        }

        public void setActivity_user_is_finish_task(String activity_user_is_finish_task) {
            this.activity_user_is_finish_task = activity_user_is_finish_task;
        }

        public String getXcx_id() {
            return xcx_id;
        }

        public void setXcx_id(String xcx_id) {
            this.xcx_id = xcx_id;
        }

        public String getXcx_title() {
            return xcx_title;
        }

        public void setXcx_title(String xcx_title) {
            this.xcx_title = xcx_title;
        }

        public String getXcx_path() {
            return xcx_path;
        }

        public void setXcx_path(String xcx_path) {
            this.xcx_path = xcx_path;
        }

        /**
         * Returns the stored RedPacketBean itself; edits through it change this goods object.
         */
        public RedPacketBean getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(RedPacketBean red_packet) {
            this.red_packet = red_packet;
        }
    }

    /**
     * The red packet of the goods.
     */
    public static class RedPacketBean implements Serializable {
        /**
         * All three values are strings, including receive_num and is_receive, so the count and the
         * flag both need parsing or string comparison before use.
         */
        private String red_packet_goods_id;
        private String receive_num;
        private String is_receive;

        public String getRed_packet_goods_id() {
            return red_packet_goods_id;
        }

        public void setRed_packet_goods_id(String red_packet_goods_id) {
            this.red_packet_goods_id = red_packet_goods_id;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }
    }
}
