/*
 * Holds a list of entries, each with five string fields that only getters expose, so they can be
 * set only by deserialization or reflection. The list starts empty rather than null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardEntranceModel implements Serializable {
    /**
     * getList returns this live list rather than a copy.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String status;
        private String scene;
        private String path;
        private String original_id;
        private String param;

        public String getStatus() {
            return status;
        }

        public String getScene() {
            return scene;
        }

        public String getPath() {
            return path;
        }

        public String getOriginal_id() {
            return original_id;
        }

        public String getParam() {
            return param;
        }
    }
}
