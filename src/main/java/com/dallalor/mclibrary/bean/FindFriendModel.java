/*
 * Holds a list of user entries with read-only user_id, nickname, desc and avatar, plus a public
 * String isFollow that any caller may overwrite.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindFriendModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String user_id;
        /**
         * A public String rather than a boolean, so it starts null and accepts any text.
         */
        public String isFollow;
        private String nickname;
        private String desc;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDesc() {
            return desc;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
