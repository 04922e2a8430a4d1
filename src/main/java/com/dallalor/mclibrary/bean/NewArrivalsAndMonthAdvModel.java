/*
 * Holds a list of entries, each with a thumbnail, a title, a link_type and a key_id, all strings.
 * The list starts empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewArrivalsAndMonthAdvModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String thumb;
        /**
         * link_type and key_id are stored independently. This class does not check that key_id
         * fits the link_type.
         */
        private String link_type;
        private String key_id;
        private String title;

        public String getThumb() {
            return thumb;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getKey_id() {
            return key_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
