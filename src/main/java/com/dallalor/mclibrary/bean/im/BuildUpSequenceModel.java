/*
 * Holds a top-level record with exp, content, avatar and desc texts plus a list of user entries;
 * each entry has an id, content, user key, nickname and a public int flag. Content can be
 * rewritten through setters on both levels, and the user key on each entry.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuildUpSequenceModel implements Serializable {
    private String exp;
    private String content;
    private String avatar;
    private String desc;
    /**
     * Starts empty, so getUser_list returns an empty list rather than null when nothing filled it.
     */
    private List<UserListBean> user_list = new ArrayList<>();

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public static class UserListBean implements Serializable {
        private String id;
        /**
         * Public int written directly by callers; it is 0 until set.
         */
        public int isAdd;
        private String content;
        private String user_key;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUser_key() {
            return user_key;
        }

        public void setUser_key(String user_key) {
            this.user_key = user_key;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
