/*
 * Holds a list of conversation entries, each with a room number, logo, name, group type, disturb
 * setting, unread count, last message, send-time text, an is_at flag and the room's users. All
 * values are read-only strings, so counts and flags must be parsed or compared by the caller.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImMessageListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String room_no;
        private String logo;
        private String name;
        private String group_type;
        private String room_disturb;
        /**
         * The unread count arrives as text; it needs parsing before any arithmetic and may be
         * null.
         */
        private String unread_num;
        private String last_msg;
        private String send_time_text;
        /**
         * Text, not boolean, like the other flags in this entry.
         */
        private String is_at;
        /**
         * Starts empty, so iterating it needs no null check when nothing overwrote it.
         */
        private List<ListBean.UserListBean> user_list = new ArrayList<>();
        private String id;

        public String getRoom_no() {
            return room_no;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getGroup_type() {
            return group_type;
        }

        public String getRoom_disturb() {
            return room_disturb;
        }

        public String getUnread_num() {
            return unread_num;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public String getSend_time_text() {
            return send_time_text;
        }

        public String getIs_at() {
            return is_at;
        }

        public List<ListBean.UserListBean> getUser_list() {
            return user_list;
        }

        public String getId() {
            return id;
        }

        /**
         * One room member: user key, avatar URL and the name to display.
         */
        public static class UserListBean implements Serializable {
            private String user_key;
            private String avatar_url;
            private String show_name;

            public String getUser_key() {
                return user_key;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getShow_name() {
                return show_name;
            }
        }
    }
}
