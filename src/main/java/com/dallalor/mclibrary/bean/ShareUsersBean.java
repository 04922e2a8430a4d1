/*
 * Holds a list of entries plus a type string, both read through getters. Each entry carries
 * identity and display fields, with setters for user_key, type, nickname and imageRes, and two
 * public int flags that callers read and write directly. The outer object and its entries are
 * Serializable, so the whole graph can go through Java serialization.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareUsersBean implements Serializable {
    /**
     * Starts as an empty ArrayList, so a freshly built instance returns an empty list rather than
     * null.
     */
    private List<ListBean> list = new ArrayList<>();
    private String type;

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public static class ListBean implements Serializable {
        /**
         * Public and primitive, so it defaults to 0 and is read and written without accessors, as
         * is isCheck below.
         */
        public int isMore;
        private String group_type;
        private String user_key;
        private String room_no;
        private String type;
        private String nickname;
        private String avatar;
        private int imageRes;
        public int isCheck;

        public String getGroup_type() {
            return group_type;
        }

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public int getImageRes() {
            return imageRes;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }
    }
}
