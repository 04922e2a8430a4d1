/*
 * Holds a list of tabs, each an id plus a category id, name and type. Tabs can be built in code
 * through the no-argument constructor and setters, as well as read.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The recommend tabs.
 */
public class RecommendTabModel implements Serializable {
    /**
     * Null unless filled; getList returns the stored reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One tab.
     */
    public static class ListBean implements Serializable {
        /**
         * Has a setter but no getter, so the id can be written, but nothing outside this class
         * reads it back.
         */
        private String id;
        private String cate_id;
        private String cate_name;
        private String cate_type;

        /**
         * An explicit no-argument constructor, so an empty tab can be created and then filled
         * through the setters.
         */
        public ListBean() {
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_type() {
            return cate_type;
        }

        public void setCate_type(String cate_type) {
            this.cate_type = cate_type;
        }
    }
}
