/*
 * Holds one menu, tab or option entry (an id code, a label, an optional icon resource, a state
 * flag and optional map coordinates) and builds the fixed entry lists that screens show as tabs,
 * share rows, filter bars and live-room menus. Each static factory builds a new ArrayList on every
 * call, so a caller can change its copy without touching later results. Several factories choose
 * labels or entries by comparing string flags with "1" or "0" through equals on the literal, so a
 * null flag takes the non-matching branch instead of failing. Ids are codes rather than list
 * positions: some lists skip or reorder them. Only getMap looks at installed packages; every other
 * list is fixed data or depends only on its string and int arguments.
 */
package com.renrevik.video.qdd_video_c.bean;

import android.content.Context;

import com.dallalor.mclibrary.utils.PackageMapUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataBean implements Serializable {
    public int id = 0;
    /**
     * These string fields start as "" and so are never null on a fresh bean. By contrast, lat, lng
     * and addres below stay null unless the six-argument constructor sets them.
     */
    public String type = "";
    public String title = "";
    /**
     * Factories here put "0", "1" or "2" in state. In setMangerMenu it instead holds the caller's
     * raw flag, which may be null.
     */
    public String state = "";
    public String coverUrl = "";
    /**
     * String tag. In getMap it carries the map app code "1" to "3". tabnNums below is a separate
     * int, and getMerchantTitleData uses only that one.
     */
    public String tabNum = "";
    public int isCheck = 0;
    /**
     * Boxed, so it stays null for entries built without an icon.
     */
    public Integer imageRes;//图片资源
    /**
     * authLoginType and is_self are set by no constructor here and stay 0 unless a caller assigns
     * them directly.
     */
    public int authLoginType;//第三方登录标识
    public int is_self;
    public int tabnNums;
    public String lat;
    public String lng;
    public String addres;

    public DataBean() {
    }

    public DataBean(int id, Integer imageRes) {
        this.id = id;
        this.imageRes = imageRes;
    }

    public DataBean(int id, String title, String state) {
        this.id = id;
        this.title = title;
        this.state = state;
    }

    /**
     * The only constructor that sets isCheck; every other one leaves it at 0.
     */
    public DataBean(int id, String title, String state, int isCheck) {
        this.id = id;
        this.title = title;
        this.state = state;
        this.isCheck = isCheck;
    }

    public DataBean(String title) {
        this.title = title;
    }

    public DataBean(String title, String tabNum) {
        this.title = title;
        this.tabNum = tabNum;
    }

    /**
     * Storing into the int tabnNums, not tabNum. A String second argument selects the (String,
     * String) overload above instead.
     */
    public DataBean(String title, int tabnNums) {
        this.title = title;
        this.tabnNums = tabnNums;
    }

    /**
     * Chosen when the third argument is an int resource id, because the id boxes to Integer. A
     * String third argument selects the (int, String, String) state overload instead.
     */
    public DataBean(int id, String title, Integer imageRes) {
        this.title = title;
        this.id = id;
        this.imageRes = imageRes;
    }

    public DataBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public DataBean(int id, String title, Integer imageRes, String state) {
        this.title = title;
        this.id = id;
        this.imageRes = imageRes;
        this.state = state;
    }

    /**
     * Map entry constructor. It leaves id at 0 and state as "", so entries are told apart only by
     * tabNum.
     */
    public DataBean(String tabNum, Integer imageRes, String title, String lat,
                    String lng, String addres) {
        this.tabNum = tabNum;
        this.imageRes = imageRes;
        this.title = title;
        this.lat = lat;
        this.lng = lng;
        this.addres = addres;
    }

    /**
     * 首页---商城 我的订单
     */
    public static List<DataBean> getHomeShopOrder(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        // These use the (int, String, Integer) overload, so state stays "" here, and ids 0 to 4
        // follow list order.
        list.add(new DataBean(0, "我的订单", R.drawable.bg_62));
        list.add(new DataBean(1, "评价中心", R.drawable.bg_63));
        list.add(new DataBean(2, "退款/售后", R.drawable.bg_64));
        list.add(new DataBean(3, "地址", R.drawable.bg_65));
        list.add(new DataBean(4, "收藏", R.drawable.bg_66));
        return list;
    }

    /**
     * 首页分享
     */
    public static List<DataBean> getShareTopDate() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "微信好友", R.drawable.bg_37));
        list.add(new DataBean(1, "朋友圈", R.drawable.bg_44));
        list.add(new DataBean(2, "海报", R.drawable.bg_78));
        return list;
    }

    /**
     * 首页分享
     */
    public static List<DataBean> getShareTopDate2(int shareType) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "微信好友", R.drawable.bg_37));
        list.add(new DataBean(1, "朋友圈", R.drawable.bg_44));
        // shareType 7 or 8 drops the entry with id 2, leaving ids 0 and 1. Any other value, for
        // example 0, keeps all three.
        if (shareType != 7 && shareType != 8) {
            list.add(new DataBean(2, "海报", R.drawable.bg_78));
        }
        return list;
    }

    /**
     * 首页分享
     */
    public static List<DataBean> getShareBottomDate() {
        List<DataBean> list = new ArrayList<>();
        // Ids 3 and 4 continue after the top row's 0 to 2, so entries from the two share rows
        // never share an id.
        list.add(new DataBean(3, "复制链接", R.drawable.bg_43));
        list.add(new DataBean(4, "举报", R.drawable.bg_26));
        return list;
    }

    /**
     * 首页分享
     */
    public static List<DataBean> getShareBottomDate2(int shareType) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(3, "复制链接", R.drawable.bg_43));
        // Same shareType rule as getShareTopDate2: 7 or 8 leaves only id 3.
        if (shareType != 7 && shareType != 8) {
            list.add(new DataBean(4, "举报", R.drawable.bg_26));
        }
        return list;
    }

    /**
     * The row comes from shareType alone. 0 gives six entries in the order of ids 3, 8, 4, 7, 5,
     * 6, and 3 gives ids 3 and 4. Any other value returns an empty list.
     */
    public static List<DataBean> getShareBottomDate(int shareType, String userId, int isTop, int is_download, int videoType, String userIsBoss, String isBoss) {
        List<DataBean> list = new ArrayList<>();
        // 是自己的
        if (shareType == 0) {
            list.add(new DataBean(3, "复制链接", R.drawable.bg_43));
            // Only the exact string "0" in isBoss shows the pin label; null or any other value
            // shows the cancel label. isTop below toggles the same way on the int 0.
            list.add(new DataBean(8, "0".equals(isBoss) ? "BOSS置顶" : "取消BOSS置顶", R.mipmap.mp_39));
            list.add(new DataBean(4, "举报", R.drawable.bg_26));
            list.add(new DataBean(7, isTop == 0 ? "置顶" : "取消置顶", R.drawable.bg_81));
            list.add(new DataBean(5, "下载", R.drawable.bg_32));
            list.add(new DataBean(6, "删除", R.drawable.bg_74));
        } else if (shareType == 3) {
            list.add(new DataBean(3, "复制链接", R.drawable.bg_43));
            list.add(new DataBean(4, "举报", R.drawable.bg_26));
        }
        return list;
    }

    /**
     * 关注底部
     */
    public static List<DataBean> getFollowTab(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "关注"));
        list.add(new DataBean(1, "种草"));
        return list;
    }

    public static List<DataBean> getLiveTab() {
        List<DataBean> list = new ArrayList<>();
        // All three tabs start with state "0".
        list.add(new DataBean(0, "全部", "0"));
        list.add(new DataBean(1, "直播", "0"));
        list.add(new DataBean(2, "预告", "0"));
        return list;
    }

    public static List<DataBean> getAuthLoginData() {
        List<DataBean> list = new ArrayList<>();
        // Uses the (int, Integer) overload, so title stays "" and each entry has only an icon. Ids
        // run 0 to 5 in list order.
        list.add(new DataBean(0, R.mipmap.login_weixin));
        list.add(new DataBean(1, R.mipmap.login_qq));
        list.add(new DataBean(2, R.mipmap.login_sina));
        list.add(new DataBean(3, R.mipmap.login_ks));
        list.add(new DataBean(4, R.mipmap.login_douyin));
        list.add(new DataBean(5, R.mipmap.login_toutiao));
        return list;
    }

    /**
     * The tab code goes into tabnNums while id stays 0. authType "1" gives two tabs coded 0 and 1.
     * Otherwise the tabs depend on which of cardNum and goodsNum are non-blank: both non-blank
     * gives codes 0, 1, 2, and a blank value drops its own tab. For example, card-only gives codes
     * 0 and 2, so codes are not positions. If both are blank, the list comes back empty.
     */
    public static List<DataBean> getMerchantTitleData(String authType, String cardNum, String goodsNum) {
        List<DataBean> list = new ArrayList<>();
        //1表示是个人
        if ("1".equals(authType)) {
            list.add(new DataBean("商品", 0));
            list.add(new DataBean("分类", 1));
        } else {
            if (!StringUtils.isBlanks(cardNum) && !StringUtils.isBlanks(goodsNum)) {
                list.add(new DataBean("首页", 0));
                list.add(new DataBean("商品", 1));
                list.add(new DataBean("特权卡", 2));
            } else if (StringUtils.isBlanks(cardNum) & !StringUtils.isBlanks(goodsNum)) {
                list.add(new DataBean("首页", 0));
                list.add(new DataBean("商品", 1));
            } else if (!StringUtils.isBlanks(cardNum) & StringUtils.isBlanks(goodsNum)) {
                list.add(new DataBean("首页", 0));
                list.add(new DataBean("特权卡", 2));
            }
        }


        return list;
    }

    /**
     * Adds one entry per installed map app, checking three package names in a fixed order. tabNum
     * keeps each app's code "1", "2" or "3" no matter which apps are missing, so with only the
     * second app installed the list holds one entry tagged "2". With none installed the list is
     * empty. The coordinates and address are copied into every entry.
     */
    public static List<DataBean> getMap(Context mContext, String lat, String lnt, String addres) {
        List<DataBean> list = new ArrayList<>();
        if (PackageMapUtil.isInstallApk(mContext, "com.baidu.BaiduMap")) {
            list.add(new DataBean("1", R.drawable.icon_baidu, "百度地图", lat, lnt, addres));
        }
        if (PackageMapUtil.isInstallApk(mContext, "com.autonavi.minimap")) {
            list.add(new DataBean("2", R.drawable.icon_gaode, "高德地图", lat, lnt, addres));
        }
        if (PackageMapUtil.isInstallApk(mContext, "com.tencent.map")) {
            list.add(new DataBean("3", R.drawable.icon_tengxun, "腾讯地图", lat, lnt, addres));
        }
        return list;
    }

    public static List<DataBean> getBrowseScreen() {
        List<DataBean> list = new ArrayList<>();
        // Each id equals the day span in its label, with 0 for the unfiltered entry. Only this
        // first entry starts with state "1".
        list.add(new DataBean(0, "全部", "1"));
        list.add(new DataBean(3, "近三天", "0"));
        list.add(new DataBean(7, "近七天", "0"));
        list.add(new DataBean(30, "近三十天", "0"));
        return list;
    }

    public static List<DataBean> getInvitationScreen(Context mContext, String state) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(1, "全部", "0"));
        // When state is "1", ids 2 and 3 get the first pair of labels; any other value, null
        // included, gives them the second pair.
        list.add(new DataBean(2, "1".equals(state) ? "首次邀请" : "已观看直播", "0"));
        list.add(new DataBean(3, "1".equals(state) ? "非首次邀请" : "未观看直播", "0"));
        return list;
    }

    public static List<DataBean> getUserEdit(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        // Ids 1 to 4 follow list order, and every entry starts with state "0".
        list.add(new DataBean(1, "维护名片", "0"));
        list.add(new DataBean(2, "名片夹", "0"));
        list.add(new DataBean(3, "名片二维码", "0"));
        list.add(new DataBean(4, "名片分享", "0"));
        return list;
    }

    public static List<DataBean> getLiveSharePer(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        // Ids 1 to 3 follow list order, and every entry starts with state "0".
        list.add(new DataBean(1, "所有人可分享进来", "0"));
        list.add(new DataBean(2, "仅创建人可分享", "0"));
        list.add(new DataBean(3, "仅创建人和管理员可分享", "0"));
        return list;
    }

    /**
     * boss库--筛选
     */
    public static List<DataBean> getBossFilterCriteria(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        // Id 2 is absent here but used in getBossFilterCriteria2, so ids 1, 3, 4 and 5 mean the
        // same label in both filter bars even though positions differ. Only this first entry has
        // state "2".
        list.add(new DataBean(0, "排序", "2"));
        list.add(new DataBean(1, "区域", "0"));
        list.add(new DataBean(3, "行业", "0"));
        list.add(new DataBean(4, "年均交易额", "0"));
        list.add(new DataBean(5, "性别/年龄", "0"));
        return list;
    }

    /**
     * boss合作采购--筛选
     */
    public static List<DataBean> getBossFilterCriteria2(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(1, "区域", "0"));
        list.add(new DataBean(2, "等级", "0"));
        list.add(new DataBean(3, "行业", "0"));
        list.add(new DataBean(4, "年均交易额", "0"));
        list.add(new DataBean(5, "性别/年龄", "0"));
        return list;
    }

    /**
     * boss合作采购
     */
    public static List<DataBean> getBossIndustry(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        // Only the first entry starts with state "1".
        list.add(new DataBean(0, "找同行", "1"));
        list.add(new DataBean(1, "找需求方", "0"));
        list.add(new DataBean(2, "找资源提供方", "0"));
        return list;
    }

    /**
     * 商城 顶部Tab
     */
    public static List<DataBean> getShopMallTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "新品补贴推荐"));
        list.add(new DataBean(1, "商城"));
        return list;
    }

    public static List<DataBean> getLiveHomeTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "直播中"));
        list.add(new DataBean(1, "直播预告"));
        return list;
    }

    /**
     * 直播间 在线， 邀请榜
     */
    public static List<DataBean> getLiveAudienceTab() {
        List<DataBean> list = new ArrayList<>();
        // Ids start at 1 here, not 0.
        list.add(new DataBean(1, "实时在线/人"));
        list.add(new DataBean(2, "邀请榜/人"));
        return list;
    }

    /**
     * 数字人 顶部tab
     */
    public static List<DataBean> digitalManMainTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "全部"));
        list.add(new DataBean(1, "生成中"));
        list.add(new DataBean(2, "已完成"));
        return list;
    }

    /**
     * 个人中心
     */
    public static List<DataBean> getImUserTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "聊天相册"));
        return list;
    }

    public static List<DataBean> getBossUserTab() {
        List<DataBean> list = new ArrayList<>();
        // Ids 4 to 7 come before 0 to 3, so list position and id differ. For example, the fifth
        // tab has id 0.
        list.add(new DataBean(4, "个人介绍"));
        list.add(new DataBean(5, "企业介绍"));
        list.add(new DataBean(6, "资源共享"));
        list.add(new DataBean(7, "自定义栏目"));
        list.add(new DataBean(0, "作品"));
        list.add(new DataBean(1, "喜欢"));
        list.add(new DataBean(2, "收藏"));
        list.add(new DataBean(3, "私密"));
        return list;
    }

    public static List<DataBean> getBossOthersTab() {
        List<DataBean> list = new ArrayList<>();
        // Same order as getBossUserTab but without the id 3 tab, giving seven entries.
        list.add(new DataBean(4, "个人介绍"));
        list.add(new DataBean(5, "企业介绍"));
        list.add(new DataBean(6, "资源共享"));
        list.add(new DataBean(7, "自定义栏目"));
        list.add(new DataBean(0, "作品"));
        list.add(new DataBean(1, "喜欢"));
        list.add(new DataBean(2, "收藏"));
        return list;
    }

    public static List<DataBean> getCircleUserTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "简介"));
        list.add(new DataBean(1, "圈子成员"));
        return list;
    }

    public static List<DataBean> getBusinessCardTab(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "全部"));
        list.add(new DataBean(1, "已授权电话"));
        list.add(new DataBean(2, "未授权电话"));
        return list;
    }

    /**
     * 圈子主页 tab
     */
    public static List<DataBean> getCircleTab(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "我的圈子"));
        list.add(new DataBean(1, "圈子广场"));
        list.add(new DataBean(2, "资源广场"));
        return list;
    }

    /**
     * 申请加入圈子审核 tab
     */
    public static List<DataBean> getJoinCircleAuditTab(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "待审核"));
        list.add(new DataBean(1, "已审核"));
        list.add(new DataBean(2, "已忽略"));
        return list;
    }

    /**
     * 课程详情 tab: introduction, then chapters
     */
    public static List<DataBean> getCourseTab(Context mContext) {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "简介"));
        list.add(new DataBean(1, "目录"));
        return list;
    }

    /**
     * 发送视频库 tab
     */
    public static List<DataBean> getImSendVideoTab() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(0, "作品"));
        list.add(new DataBean(1, "喜欢"));
        // Id 2 is skipped, so the third tab has id 3.
        list.add(new DataBean(3, "收藏"));
        return list;
    }

    public static List<DataBean> getImSendIsReadTab(String readUserNum, String unReadUserNum) {
        List<DataBean> list = new ArrayList<>();
        // Counts are appended as given: unReadUserNum "5" puts (5) in the label, and a null count
        // prints as null. The unread tab comes first, with id 0.
        list.add(new DataBean(0, "未读(" + unReadUserNum + ")"));
        list.add(new DataBean(1, "已读(" + readUserNum + ")"));
        return list;
    }

    /**
     * When isAnchorOpen is "1", souerType is ignored and the ids are 2, 4, 5, 6. Otherwise
     * souerType decides: "1" gives 1, 2, 4, 5, 6; "2" gives 2, 3, 4, 5, 6; "4" gives only 2 and 3;
     * any other value, null included, gives 2, 3, 4, 5.
     */
    public static List<DataBean> setLiveMoreDate(String souerType, String noAllSpeck, String isAnchorOpen) {
        List<DataBean> list = new ArrayList<>();
        // 主播模式
        if ("1".equals(isAnchorOpen)) {
            list.add(new DataBean(2, "清晰度", R.mipmap.live_icon_qingxidu));
            list.add(new DataBean(4, "禁言列表", R.mipmap.live_icon_jinyan));
            list.add(new DataBean(5, "黑名单列表", R.mipmap.live_icon_blacklist));
            // Only the exact string "0" in noAllSpeck shows the mute-all label; anything else,
            // null included, shows the lift-mute label. The same rule applies in the other branch.
            list.add(new DataBean(6, "0".equals(noAllSpeck) ? "全体禁言" : "解除全体禁言", R.mipmap.live_icon_qtjy));
        }
        // 观众
        else {
            if ("1".equals(souerType)) {
                list.add(new DataBean(1, "翻转摄像头", R.mipmap.live_fnahzuan));
            }
            list.add(new DataBean(2, "清晰度", R.mipmap.live_icon_qingxidu));
            if (!"1".equals(souerType)) {
                list.add(new DataBean(3, "举报", R.mipmap.live_icon_jubao));
            }
            if (!"4".equals(souerType)) {
                list.add(new DataBean(4, "禁言列表", R.mipmap.live_icon_jinyan));
                list.add(new DataBean(5, "黑名单列表", R.mipmap.live_icon_blacklist));
                // 主播和管理员才有
                if ("1".equals(souerType) || "2".equals(souerType)) {
                    list.add(new DataBean(6, "0".equals(noAllSpeck) ? "全体禁言" : "解除全体禁言", R.mipmap.live_icon_qtjy));
                }
            }
        }
        return list;
    }

    // 直播 管理 菜单
    public static List<DataBean> setMangerMenu(String state, String isAssist, String isAdmin, String isBlack, String isNoSpeck) {
        List<DataBean> list = new ArrayList<>();
        // 主播， 创建人，助理
        if ("1".equals(state) || "2".equals(state)) {
            list.add(new DataBean(1, "1".equals(isAssist) ? "取消助播" : "设置助播", isAssist));
            list.add(new DataBean(2, "1".equals(isAdmin) ? "取消管理员" : "设置管理员", isAdmin));
        }
        list.add(new DataBean(3, "1".equals(isBlack) ? "解除黑名单" : "拉黑踢出直播间", isBlack));// 1是黑名单
        list.add(new DataBean(4, "1".equals(isNoSpeck) ? "取消禁言" : "禁言", isNoSpeck));// 1是禁言

        return list;
    }

    // 配置直播分辨率  1超清1080  2高清720 3标清480
    public static List<DataBean> setLiveResolutionDate() {
        List<DataBean> list = new ArrayList<>();
        // All three entries start with state "0".
        list.add(new DataBean(1, "超清（1080）", "0"));
        list.add(new DataBean(2, "高清（720）", "0"));
        list.add(new DataBean(3, "标清（480）", "0"));
        return list;
    }

    @Override
    public String toString() {
        // Leaves out state, coverUrl, isCheck and is_self, so entries that differ only in those
        // fields print the same.
        return "DataBean{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", tabNum='" + tabNum + '\'' +
                ", imageRes=" + imageRes +
                ", authLoginType=" + authLoginType +
                ", tabnNums=" + tabnNums +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", addres='" + addres + '\'' +
                '}';
    }
}
