/*
 * Lists friend entries with room_no, avatar, nickname, target_user_id, first_nickname_pinyin and
 * desc as read-only strings, plus a public int isCheck that callers change directly.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFriendModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Public primitive that defaults to 0; it is not transient, so it travels through Java
         * serialization like the other fields.
         */
        public int isCheck;
        private String room_no;
        private String avatar;
        private String nickname;
        private String target_user_id;
        private String first_nickname_pinyin;
        private String desc;

        public String getRoom_no() {
            return room_no;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTarget_user_id() {
            return target_user_id;
        }

        public String getFirst_nickname_pinyin() {
            return first_nickname_pinyin;
        }

        public String getDesc() {
            return desc;
        }
    }
}
