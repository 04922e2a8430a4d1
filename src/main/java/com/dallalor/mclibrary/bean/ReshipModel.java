/*
 * Holds top-level totals (information, like and view numbers, and watch times) plus a list of
 * per-user entries that repeat those counters with profile fields and a follow-state int. The
 * top-level totals are separate fields and are not derived from the list here. The list starts
 * empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReshipModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    private String information_num;
    private String like_num;
    private String view_num;
    private String watch_times;

    public List<ListBean> getList() {
        return list;
    }

    public String getInformation_num() {
        return information_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getView_num() {
        return view_num;
    }

    public String getWatch_times() {
        return watch_times;
    }

    public static class ListBean implements Serializable {
        private String nickname;
        private String information_num;
        private String like_num;
        private String view_num;
        private String user_id;
        private String id;
        private String avatar;
        private String user_desc;
        /**
         * is_gz is an int, unlike the string fields around it, so it defaults to 0 when never set.
         * It is the only entry field with a setter, so a caller can change it in place, for
         * example from 0 to 1, and the change is seen through the model's shared list.
         */
        private int is_gz;
        private String watch_times;

        public String getNickname() {
            return nickname;
        }

        public String getInformation_num() {
            return information_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getView_num() {
            return view_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public int getIs_gz() {
            return is_gz;
        }

        public void setIs_gz(int is_gz) {
            this.is_gz = is_gz;
        }

        public String getWatch_times() {
            return watch_times;
        }
    }
}
