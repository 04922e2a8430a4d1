/*
 * Menu entry that pairs a label with an Android resource id for its icon, plus two static
 * factories that build ordered menu lists. getMenuBoss and getMenuC each return a new ArrayList
 * per call, and the order of the add calls is the display order. A few entries appear only when a
 * string flag matches an exact value, so each left-out entry moves every later entry up by one
 * position.
 */
package com.renrevik.video.qdd_video_c.bean;

import com.renrevik.video.qdd_video_c.R;

import java.util.ArrayList;
import java.util.List;

public class MenuBean {
    private String content;

    /**
     * Holds either an R.drawable or an R.mipmap id; both are plain int resource ids, so either
     * kind fits here.
     */
    private int icon;

    public MenuBean(String content, int icon) {
        this.content = content;
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Builds the fuller menu: 21 fixed entries plus up to three conditional ones. For example,
     * is_scope_share "0", show_boss_store "1" and qstXcxStatus "2" give 23 entries, because the
     * invitation entry is dropped and the other two are added.
     */
    public static List<MenuBean> getMenuBoss(String is_creator, String is_scope_share, String show_boss_store, String qstXcxStatus) {
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean("我的订单", R.drawable.bg_2));
        list.add(new MenuBean("我的资金", R.drawable.bg_42));
        list.add(new MenuBean("我的卡券", R.drawable.bg_25));
        list.add(new MenuBean("我的课程", R.mipmap.mp_40));
        list.add(new MenuBean("我的红包", R.mipmap.icon_hongbao));
        list.add(new MenuBean("关注商家", R.drawable.bg_75));
        list.add(new MenuBean("收藏", R.mipmap.icon_collect));
        list.add(new MenuBean("观看历史", R.drawable.bg_30));
        list.add(new MenuBean("直播预告管理", R.mipmap.icon_live_manage));
        list.add(new MenuBean("直播管理员", R.mipmap.live_manager));
        list.add(new MenuBean("直播回放", R.mipmap.live_huifang));
        list.add(new MenuBean("直播流量", R.mipmap.live_stream_traffic));
        list.add(new MenuBean("直播存储", R.mipmap.live_storage));
        list.add(new MenuBean("直播观看记录", R.mipmap.viewing_record));
        list.add(new MenuBean("名片夹", R.mipmap.icon_cardcase));
        // Negated test: any value other than "0", including null, adds the invitation entry, since
        // "0".equals(null) is false.
        if (!"0".equals(is_scope_share)) {
            list.add(new MenuBean("体验官邀请", R.mipmap.mp_3));
        }
        list.add(new MenuBean("名片信息", R.mipmap.mp_7));
        list.add(new MenuBean("个人信息", R.drawable.bg_20));
        list.add(new MenuBean("平台客服", R.drawable.bg_29));
        // Only the exact string "1" adds the store entry; null, "0" or any other text leaves it
        // out.
        if ("1".equals(show_boss_store)) {//有店铺身份的情况下
            list.add(new MenuBean("我的店铺", R.drawable.icon_boss_store));
        }
        list.add(new MenuBean("青少年模式", R.mipmap.teen_mode));
        list.add(new MenuBean("BOSS", R.mipmap.menu_boss));
        // Only the exact string "2" adds the mini-program entry, which is added just before 设置 so
        // that 设置 always stays last.
        if ("2".equals(qstXcxStatus)) {
            list.add(new MenuBean("小程序", R.mipmap.menu_xcx));
        }
        list.add(new MenuBean("设置", R.drawable.bg_36));
        return list;
    }

    /**
     * Builds the shorter menu: the same order as getMenuBoss without 名片信息 and 我的店铺, so 20 fixed
     * entries and up to two conditional ones. For example, is_scope_share null and qstXcxStatus
     * "1" give 21 entries.
     */
    public static List<MenuBean> getMenuC(String is_creator, String is_scope_share, String qstXcxStatus) {
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean("我的订单", R.drawable.bg_2));
        list.add(new MenuBean("我的资金", R.drawable.bg_42));
        list.add(new MenuBean("我的卡券", R.drawable.bg_25));
        list.add(new MenuBean("我的课程", R.mipmap.mp_40));
        list.add(new MenuBean("我的红包", R.mipmap.icon_hongbao));
        list.add(new MenuBean("关注商家", R.drawable.bg_75));
        list.add(new MenuBean("收藏", R.mipmap.icon_collect));
        list.add(new MenuBean("观看历史", R.drawable.bg_30));

        list.add(new MenuBean("直播预告管理", R.mipmap.icon_live_manage));
        list.add(new MenuBean("直播管理员", R.mipmap.live_manager));
        list.add(new MenuBean("直播回放", R.mipmap.live_huifang));
        list.add(new MenuBean("直播流量", R.mipmap.live_stream_traffic));
        list.add(new MenuBean("直播存储", R.mipmap.live_storage));
        list.add(new MenuBean("直播观看记录", R.mipmap.viewing_record));

        list.add(new MenuBean("名片夹", R.mipmap.icon_cardcase));
        if (!"0".equals(is_scope_share)) {
            list.add(new MenuBean("体验官邀请", R.mipmap.mp_3));
        }
        list.add(new MenuBean("个人信息", R.drawable.bg_20));
        list.add(new MenuBean("平台客服", R.drawable.bg_29));

        list.add(new MenuBean("青少年模式", R.mipmap.teen_mode));
        list.add(new MenuBean("BOSS", R.mipmap.menu_boss));
        if ("2".equals(qstXcxStatus)) {
            list.add(new MenuBean("小程序", R.mipmap.menu_xcx));
        }
        list.add(new MenuBean("设置", R.drawable.bg_36));
        return list;
    }
}
