/*
 * Holds a list of entries, each with a type, name, icon and a count already formatted as text.
 */
package com.dallalor.mclibrary.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserOrderBean implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String type;
        private String name;
        private String icon;
        /**
         * Count as display text; it cannot be added up without parsing.
         */
        private String num_text;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getNum_text() {
            return num_text;
        }
    }
}
