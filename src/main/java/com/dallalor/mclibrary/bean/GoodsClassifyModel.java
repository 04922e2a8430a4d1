/*
 * Holds a list of entries that mix category and brand data. id, cate_name and brand_name have
 * setters and can be rewritten after loading, while thumb_url, thumb_url2, logo and name are
 * read-only. Each entry also has two public int fields, isCheck and isSynthesis, that start at 0
 * and are assigned directly by callers.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public int isCheck;
        private String id;
        private String cate_name;
        private String brand_name;
        private String thumb_url2;
        public int isSynthesis;
        private String thumb_url;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * Overwrites id without any check; since id is a string, null or empty values are stored
         * as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getThumb_url2() {
            return thumb_url2;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }
}
