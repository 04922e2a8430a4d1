/*
 * Lists circles, each with room_no, logo, name, join_verify, user_num and is_full as strings.
 * is_join is the only field with a setter, so join state is the one part of an entry that callers
 * can change in place.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleListModel implements Serializable {
    /**
     * Empty ArrayList by default; getList returns the same list, so an entry updated with
     * setIs_join stays updated for every holder of this model.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String is_join;
        private String room_no;
        private String logo;
        private String name;
        private String join_verify;
        private String user_num;
        private String is_full;

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getJoin_verify() {
            return join_verify;
        }

        public String getUser_num() {
            return user_num;
        }

        public String getIs_full() {
            return is_full;
        }
    }
}
