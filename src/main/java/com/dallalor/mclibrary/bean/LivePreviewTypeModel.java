/*
 * Holds a list of preview-type entries, each with a name, a type and an is_default flag string.
 * The list starts empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivePreviewTypeModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String is_default;
        private String type;

        public String getName() {
            return name;
        }

        public String getIs_default() {
            return is_default;
        }

        /**
         * Only is_default has a setter, so it is the one entry field a caller can change after the
         * entry is filled. Changes land in the shared list; for example, set it on one entry and
         * clear it on another to move the default.
         */
        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getType() {
            return type;
        }
    }
}
