/*
 * Holds a list of entries, each with id, type, title, cover, two URLs and an is_use value, all as
 * read-only strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateBean implements Serializable {
    /**
     * Empty ArrayList by default; getList returns this same instance.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String cover;
        private String use_url;
        private String title;
        private String view_url;
        /**
         * Stored as a string, not a boolean, so any check on it compares text, and an unset value
         * reads as null.
         */
        private String is_use;
        private String id;
        private String type;

        public String getCover() {
            return cover;
        }

        public String getUse_url() {
            return use_url;
        }

        public String getTitle() {
            return title;
        }

        public String getView_url() {
            return view_url;
        }

        public String getIs_use() {
            return is_use;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
