/*
 * Groups the settings an owner can change on a video. Four of them share the nested ManageListBean
 * shape: a type, a name and a list of id/name choices. One nested KsSendBean holds a single status
 * string, and four plain strings hold the remaining flags and a tip. Only can_mount_goods,
 * mount_goods_tip and the nested status have setters; everything else can be filled only through
 * reflection or deserialization.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the owner may set on a video.
 */
public class ManageBean implements Serializable {
    /**
     * Reference fields default to null, so each of these nested beans stays null unless filled,
     * and callers need a null check before calling getList or getType.
     */
    private ManageListBean can_view_list;
    private ManageListBean can_information_list;
    private ManageListBean can_share_list;
    /**
     * Uses the same choice-list shape as the three settings above, even though its name does not
     * end in list.
     */
    private ManageListBean download_status;
    private KsSendBean is_ks_send;
    /**
     * These flags are strings, not booleans, so testing them means comparing string values.
     */
    private String is_video_reship;
    private String can_mount_goods;
    private String can_mount_xcx;
    private String mount_goods_tip;

    public ManageListBean getCan_view_list() {
        return can_view_list;
    }

    public ManageListBean getCan_information_list() {
        return can_information_list;
    }

    public ManageListBean getCan_share_list() {
        return can_share_list;
    }

    public ManageListBean getDownload_status() {
        return download_status;
    }

    public KsSendBean getIs_ks_send() {
        return is_ks_send;
    }

    public String getIs_video_reship() {
        return is_video_reship;
    }

    public String getCan_mount_goods() {
        return can_mount_goods;
    }

    public void setCan_mount_goods(String can_mount_goods) {
        this.can_mount_goods = can_mount_goods;
    }

    public String getCan_mount_xcx() {
        return can_mount_xcx;
    }

    public String getMount_goods_tip() {
        return mount_goods_tip;
    }

    public void setMount_goods_tip(String mount_goods_tip) {
        this.mount_goods_tip = mount_goods_tip;
    }

    /**
     * One setting and its choices.
     */
    public static class ManageListBean implements Serializable {
        /**
         * type and name describe the setting as a whole, and list holds its choices.
         */
        private String type;
        private String name;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it edits this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One choice.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * The sync-to-Kwai state.
     */
    public static class KsSendBean implements Serializable {
        /**
         * The only value of this nested bean. Its setter lets the state be updated in place
         * without rebuilding the enclosing ManageBean.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
