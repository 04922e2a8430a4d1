/*
 * Carries a list of person entries whose fields are all strings read through getters. status is
 * the only field with a setter, so it is the one value a caller can change on an entry after it
 * has been filled. Every other field keeps the value written at deserialization, or null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessCardModel implements Serializable {
    /**
     * Starts as an empty list. getList returns this same instance, so adding or removing entries
     * through it changes the model.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String first_nickname_pinyin;
        private String user_id;
        private String name;
        private String job_name;
        private String company_name;
        private String status;
        private String avatar;
        private String mobile;
        private String view_status;

        public String getFirst_nickname_pinyin() {
            return first_nickname_pinyin;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the entry. It overwrites status with no check, so null or any string
         * is accepted.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getView_status() {
            return view_status;
        }
    }
}
