/*
 * Holds a list of user search results, each with an id, avatar and nickname, all read-only.
 */
package com.dallalor.mclibrary.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsersSearchModel implements Serializable {
    /**
     * Starts empty, so a model with no results yields an empty list.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }
    }
}
