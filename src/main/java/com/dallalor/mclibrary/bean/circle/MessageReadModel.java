/*
 * Carries a list of entries, each holding a user key, avatar, nickname and a preformatted
 * read-time text; with no setters, only code that writes fields directly can fill them.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageReadModel implements Serializable {
    /**
     * Starts empty, so a model built in code returns an empty list, not null.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String userKey;
        private String avatar;
        private String nickname;
        private String readTimeText;

        public String getUserKey() {
            return userKey;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReadTimeText() {
            return readTimeText;
        }
    }
}
