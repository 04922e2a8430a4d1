/*
 * Wraps a list of adviser contract entries. Each entry is a flat set of string fields, and only
 * status and front_status_text can be changed after the entry is filled.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdviserListBean implements Serializable {
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null; a value
     * written into the field later replaces it.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean must be Serializable itself, because Java serialization of the outer bean writes
     * every element of list and throws NotSerializableException on any element that is not.
     */
    public static class ListBean implements Serializable {
        private String status;
        private String id;
        private String contract_type;
        private String rate;
        private String owner_name;
        private String owner_mobile;
        private String start_time_text;
        private String end_time_text;
        private String front_status_text;
        private String type_text;
        private String type;

        public String getStatus() {
            return status;
        }

        /**
         * Together with setFront_status_text, lets a caller update an entry's status in place.
         * Nothing keeps the two fields consistent, so set both when one of them changes.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public String getContract_type() {
            return contract_type;
        }

        public String getRate() {
            return rate;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_mobile() {
            return owner_mobile;
        }

        public String getStart_time_text() {
            return start_time_text;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getFront_status_text() {
            return front_status_text;
        }

        public void setFront_status_text(String front_status_text) {
            this.front_status_text = front_status_text;
        }

        public String getType_text() {
            return type_text;
        }

        public String getType() {
            return type;
        }
    }
}
