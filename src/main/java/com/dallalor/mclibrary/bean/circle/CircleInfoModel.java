/*
 * Holds the data of one circle as a flat, mutable record: identity and region, member counts and
 * the viewer's role, verification and notice state, expand options, a linked roadshow, share texts
 * and a two-level industry tree. Fields sit in several groups scattered among the accessors. Java
 * lets any method use a field declared lower in the class, so this order has no effect. Every
 * scalar is a String without @SerializedName, so each snake_case field name is also its JSON key.
 * sensitive_words is the only field given a starting value.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing any field changes the JVM-computed one
 * and makes older serialized copies unreadable. Serialization also walks industry_list, whose
 * element classes implement Serializable. The List object itself must be a serializable
 * implementation, such as ArrayList, for writeObject to succeed.
 */
public class CircleInfoModel implements Serializable {


    private String verify_status;
    private String is_permit_share_live;

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getIs_permit_share_live() {
        return is_permit_share_live;
    }

    public void setIs_permit_share_live(String is_permit_share_live) {
        this.is_permit_share_live = is_permit_share_live;
    }

    private String avatar;     //个人头像
    private String expand_msg; //扩圈文案
    private String expand_type;  //1能否扩圈功能 2 0找不到创始人  3能否扩圈功能入口   1 有联系人，邀请拉入圈  4判断是否有是否有联系人  0:有上级合作方，则可以扩圈 5判断是否有填邀请码  0是无邀请码，1是有邀请码
    /**
     * Compare the flag as text with the literal first, as in "2".equals(getIs_expand()), so that a
     * null left by a missing key gives false instead of throwing.
     */
    private String is_expand;  //是否显示扩圈按钮   1无 2有
    private String circle_qst_xcx_status;
    private String qst_xcx_status;
    private String xcx_path;
    private String original_id;
    private String head_video;  //头部左侧视频播放地址
    private String head_bg_img;
    private String head_video_img;
    /**
     * This is text, so the no-venue check is "0".equals(venue_id). A null value, from an absent
     * key, is neither "0" nor a venue id and needs its own branch.
     */
    private String venue_id; // '关联展馆id,没有填0'
    private String roadshow_title; //	'培训课标题'
    private String roadshow_room_no; //'培训课房间号'
    private String roadshow_poster_img; //	'展馆预热海报图'
    private String roadshow_preview_video; //	'展馆预热视频'
    private String roadshow_status; //'直播状态 1直播中 2已结束 3未开始'
    /**
     * A count held as text. Parse it before comparing, because string order puts "9" after "10":
     * "9".compareTo("10") is positive.
     */
    private String roadshow_subscribe_num; //	'订阅人数'

    public String getCircle_qst_xcx_status() {
        return circle_qst_xcx_status;
    }

    public void setCircle_qst_xcx_status(String circle_qst_xcx_status) {
        this.circle_qst_xcx_status = circle_qst_xcx_status;
    }

    public String getQst_xcx_status() {
        return qst_xcx_status;
    }

    public void setQst_xcx_status(String qst_xcx_status) {
        this.qst_xcx_status = qst_xcx_status;
    }
    public String getXcx_path() {
        return xcx_path;
    }

    public void setXcx_path(String xcx_path) {
        this.xcx_path = xcx_path;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    public String getHead_video() {
        return head_video;
    }

    public void setHead_video(String head_video) {
        this.head_video = head_video;
    }

    public String getHead_bg_img() {
        return head_bg_img;
    }

    public void setHead_bg_img(String head_bg_img) {
        this.head_bg_img = head_bg_img;
    }

    public String getHead_video_img() {
        return head_video_img;
    }

    public void setHead_video_img(String head_video_img) {
        this.head_video_img = head_video_img;
    }

    public String getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(String venue_id) {
        this.venue_id = venue_id;
    }

    public String getRoadshow_title() {
        return roadshow_title;
    }

    public void setRoadshow_title(String roadshow_title) {
        this.roadshow_title = roadshow_title;
    }

    public String getRoadshow_room_no() {
        return roadshow_room_no;
    }

    public void setRoadshow_room_no(String roadshow_room_no) {
        this.roadshow_room_no = roadshow_room_no;
    }

    public String getRoadshow_poster_img() {
        return roadshow_poster_img;
    }

    public void setRoadshow_poster_img(String roadshow_poster_img) {
        this.roadshow_poster_img = roadshow_poster_img;
    }

    public String getRoadshow_preview_video() {
        return roadshow_preview_video;
    }

    public void setRoadshow_preview_video(String roadshow_preview_video) {
        this.roadshow_preview_video = roadshow_preview_video;
    }

    public String getRoadshow_status() {
        return roadshow_status;
    }

    public void setRoadshow_status(String roadshow_status) {
        this.roadshow_status = roadshow_status;
    }

    public String getRoadshow_subscribe_num() {
        return roadshow_subscribe_num;
    }

    public void setRoadshow_subscribe_num(String roadshow_subscribe_num) {
        this.roadshow_subscribe_num = roadshow_subscribe_num;
    }

    /**
     * Reads a field that is declared further down; Java allows methods to use fields declared
     * anywhere in the class body.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSurplus_user_num() {
        return surplus_user_num;
    }

    public void setSurplus_user_num(String surplus_user_num) {
        this.surplus_user_num = surplus_user_num;
    }

    private String nickname; //创始人姓名
    /**
     * Nothing in this class computes this value from user_num and max_user_num. It holds whatever
     * the payload or setter supplied, so it falls out of step if either count is changed through
     * its setter alone.
     */
    private String surplus_user_num; //是否可以加入 user_num是否等于max_user_num,等于的话，不能加入
    private String is_show_mall_btn;
    private String room_no;
    /**
     * 圈子logo
     */
    private String logo;
    /**
     * 圈子名称
     */
    private String name;
    /**
     * The region is stored twice: as ids here and as names further down (province_name, city_name,
     * area_name). Each setter changes only its own field, so an id and its name must be updated
     * together.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    /**
     * 圈子类型，slave兼职，sale销售，product产品，purchase采购，learn学习，self独行
     */
    private String type;
    private String desc;


    /**
     * Both counts are text, so test capacity on parsed numbers; user_num "50" against max_user_num
     * "50" means no room left. Comparing as strings misleads: "100".compareTo("99") is negative.
     */
    private String user_num;
    private String max_user_num;
    private String province_name;
    private String city_name;
    private String area_name;
    private String join_verify;


    public String getIs_show_mall_btn() {
        return is_show_mall_btn;
    }

    public void setIs_show_mall_btn(String is_show_mall_btn) {
        this.is_show_mall_btn = is_show_mall_btn;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    /**
     * 圈子状态 审核中pendding,正常normal,待续费renew,已过期expire'  未审核pre
     */
    private String status;
    /**
     * 圈子公告未读数量 0 已读 1 未读
     */
    private String notice_status;

    /**
     * 是否加入本圈子 是否是创始人 0:否 1:是
     */
    private String is_join;

    /**
     * This field is separate from is_join, so a founder check must read is_founder rather than
     * is_join.
     */
    private String is_founder;


    /**
     * 	'角色 my_circle我的圈子 join加入的圈子 recommend智能推荐 search搜索 custom自定义 contact联系人'
     */
    private String role;

    /**
     *  mine:我加入的  join:加入的  predefined:预定义  contact:联系人
     */
    private String role_type;

    private String is_top;

    /**
     * A count kept as text. Parse it before testing for zero or showing it as a number: "0" and
     * "00" differ as strings but not as numbers.
     */
    private String wail_verify_num;

    private String is_roo_disturb;
    /**
     * 消息通知未读数 0 已读 1 未读
     */
    private String user_notice_status;

    /**
     * role and role_type are independent fields with different value sets, and setting one leaves
     * the other unchanged.
     */
    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getWail_verify_num() {
        return wail_verify_num;
    }

    public void setWail_verify_num(String wail_verify_num) {
        this.wail_verify_num = wail_verify_num;
    }

    public String getIs_roo_disturb() {
        return is_roo_disturb;
    }

    public void setIs_roo_disturb(String is_roo_disturb) {
        this.is_roo_disturb = is_roo_disturb;
    }

    public String getUser_notice_status() {
        return user_notice_status;
    }

    public void setUser_notice_status(String user_notice_status) {
        this.user_notice_status = user_notice_status;
    }

    /**
     * 行业列表
     */
    private List<IndustryListBean> industry_list;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExpand_msg() {
        return expand_msg;
    }

    public void setExpand_msg(String expand_msg) {
        this.expand_msg = expand_msg;
    }

    public String getExpand_type() {
        return expand_type;
    }

    public void setExpand_type(String expand_type) {
        this.expand_type = expand_type;
    }

    public String getIs_expand() {
        return is_expand;
    }

    public void setIs_expand(String is_expand) {
        this.is_expand = is_expand;
    }


    public String getIs_founder() {
        return is_founder;
    }

    public void setIs_founder(String is_founder) {
        this.is_founder = is_founder;
    }

    public String getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(String notice_status) {
        this.notice_status = notice_status;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getJoin_verify() {
        return join_verify;
    }

    public void setJoin_verify(String join_verify) {
        this.join_verify = join_verify;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it are seen by
     * every holder of this model. It stays null until a parser or setIndustry_list fills it.
     */
    public List<IndustryListBean> getIndustry_list() {
        return industry_list;
    }

    /**
     * Stores the reference it is given, so later changes to that list show through
     * getIndustry_list. A null argument is stored as is.
     */
    public void setIndustry_list(List<IndustryListBean> industry_list) {
        this.industry_list = industry_list;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    /**
     * Returns the type code exactly as sent. The list of codes below the nested classes includes
     * inviting_customer, which the field's own comment leaves out, so code that branches on type
     * should allow for values beyond that comment.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getMax_user_num() {
        return max_user_num;
    }

    public void setMax_user_num(String max_user_num) {
        this.max_user_num = max_user_num;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * One top-level industry with its child categories. The sample key pid has no matching field
     * here or in ChildListBean, so its value is not kept. cid is a String, so a numeric cid such
     * as 119 in the sample is held as the text "119".
     */
    public static class IndustryListBean implements Serializable {
        /**
         * cid : 2
         * pid : 1
         * cate_name : 职业
         * child_list : [{"cid":119,"pid":"2","cate_name":"八大员"}]
         */

        private String cid;
        private String cate_name;
        /**
         * cid : 119
         * pid : 2
         * cate_name : 八大员
         */

        private List<ChildListBean> child_list;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        /**
         * Same reference behaviour as the outer list: the stored list is returned directly and is
         * null until filled.
         */
        public List<ChildListBean> getChild_list() {
            return child_list;
        }

        public void setChild_list(List<ChildListBean> child_list) {
            this.child_list = child_list;
        }

        /**
         * The leaf of the industry tree. It holds no list of its own, so nesting stops at two
         * levels.
         */
        public static class ChildListBean implements Serializable {
            private String cid;
            private String cate_name;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }
        }
    }
    //兼职 slave
    //销售 sale
    //产品 product
    //采购 purchase
    //学习 learn
    //独行 self
    //招商拓客 inviting_customer

    /**
     * 创建公司返回：share_title
     * 创建公司返回：share_desc
     * 创建公司返回：share_poster_title
     * 数据加1：share_url
     * 数据加1：share_path
     * 数据加1：poster_qrcode
     * 点击扫码的哪个人当前Key
     */
    private String share_title;
    private String share_desc;
    private String share_poster_title;
    private String share_url;
    private String share_path;
    private String poster_qrcode;
    private String circle_user_status;//点击扫码的哪个人当前Key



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

    public String getCircle_user_status() {
        return circle_user_status;
    }

    public void setCircle_user_status(String circle_user_status) {
        this.circle_user_status = circle_user_status;
    }

    /**
     * Starts as an empty string rather than null. On an instance built by the no-arg constructor
     * that never receives this key, getSensitive_words returns "", and calling isEmpty() on it
     * does not throw. A JSON null or a setter call with null still replaces that default.
     */
    private String sensitive_words = "";

    public String getSensitive_words() {
        return sensitive_words;
    }

    /**
     * Stores null if given null, which removes the empty-string default, so code that relies on a
     * non-null value must not pass null here.
     */
    public void setSensitive_words(String sensitive_words) {
        this.sensitive_words = sensitive_words;
    }
}
