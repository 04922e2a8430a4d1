/*
 * Holds an is_boss flag and a list of courses. Each course has a contact number, sign-up flags,
 * joined and limit counts, time texts, a title and an address, all kept as strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossCourseModel implements Serializable {
    private String is_boss;
    private List<ListBean> list = new ArrayList<>();

    public String getIs_boss() {
        return is_boss;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String contact_mobile;
        /**
         * is_sign_full and is_sign are string flags with no boolean conversion here, so callers
         * compare their text.
         */
        private String is_sign_full;
        private String is_sign;
        private String id;
        /**
         * join_num and limit_num are strings, so comparing them as counts needs parsing first;
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String join_num;
        private String limit_num;
        private String start_time_text;
        private String end_time_text;
        private String title;
        private String address;

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getIs_sign_full() {
            return is_sign_full;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public String getId() {
            return id;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public String getStart_time_text() {
            return start_time_text;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }
    }
}
