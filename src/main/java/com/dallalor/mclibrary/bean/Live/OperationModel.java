/*
 * Holds a list of entries, each with a type, a name and an icon string. The list starts empty and
 * is returned by reference. Entry fields have only getters and stay null until filled from
 * outside.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OperationModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * type is a plain string; nothing in this class restricts it to a fixed set of values.
         */
        private String type;
        private String name;
        private String icon;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
