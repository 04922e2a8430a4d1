/*
 * Holds one batch of viewer records together with aggregate totals. count and three total_*
 * figures sit at the top level, and each ListBean row describes one user with identity, avatar, a
 * follow flag, visit counts and watch time. All totals are Strings, so any sum or comparison needs
 * parsing first. Accessors are plain and unchecked, and every field stays null until filled.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BrowseDataModel implements Serializable {

    /**
     * count is stored apart from list. Nothing here keeps it equal to list.size(), so do not
     * assume the two match.
     */
    private String count;
    private String total_user_num;
    private String total_view_num;
    private String total_watch_times;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTotal_user_num() {
        return total_user_num;
    }

    public void setTotal_user_num(String total_user_num) {
        this.total_user_num = total_user_num;
    }

    public String getTotal_view_num() {
        return total_view_num;
    }

    public void setTotal_view_num(String total_view_num) {
        this.total_view_num = total_view_num;
    }

    public String getTotal_watch_times() {
        return total_watch_times;
    }

    public void setTotal_watch_times(String total_watch_times) {
        this.total_watch_times = total_watch_times;
    }

    /**
     * Returns the live list reference. Edits made through it change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String user_id;
        private String nickname;
        private String avatar;
        /**
         * is_gz is the only primitive field in ListBean, so it reads 0 when never set. The other
         * flags, such as is_visitor, are Strings and read null instead.
         */
        private int is_gz;
        private String is_visitor;
        private String num;
        /**
         * watch_time and watch_times are distinct fields with distinct accessors. Take care not to
         * read one in place of the other.
         */
        private String watch_time;
        private String desc;
        private String watch_times;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_gz() {
            return is_gz;
        }

        public void setIs_gz(int is_gz) {
            this.is_gz = is_gz;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getWatch_times() {
            return watch_times;
        }

        public void setWatch_times(String watch_times) {
            this.watch_times = watch_times;
        }

        public String getIs_visitor() {
            return is_visitor;
        }

        public void setIs_visitor(String is_visitor) {
            this.is_visitor = is_visitor;
        }

        public String getWatch_time() {
            return watch_time;
        }

        public void setWatch_time(String watch_time) {
            this.watch_time = watch_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
