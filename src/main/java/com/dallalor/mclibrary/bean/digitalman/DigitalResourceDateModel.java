/*
 * Holds a list of resource entries with id, url, thumbnail, name and type, plus two int fields
 * that callers read and write directly instead of through accessors.
 */
package com.dallalor.mclibrary.bean.digitalman;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DigitalResourceDateModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String url;
        private String thumb;
        /**
         * Public and not initialized, so it is 0 until a caller or deserializer sets it.
         */
        public int playicon;
        /**
         * Same as playicon: a public int starting at 0, changed directly by callers.
         */
        public int isCheck;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
