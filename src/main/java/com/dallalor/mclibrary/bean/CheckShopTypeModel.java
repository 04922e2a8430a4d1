/*
 * Holds a list of type entries. Each entry has read-only auth_type, name and desc strings and a
 * public int isCheck that any code may assign directly.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckShopTypeModel implements Serializable {
    private List<TypeListBean> type_list = new ArrayList<>();

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class TypeListBean implements Serializable {
        /**
         * Public, and not set anywhere in this class, so it starts at 0 for every entry.
         */
        public int isCheck;
        private String auth_type;
        private String name;
        private String desc;

        public String getAuth_type() {
            return auth_type;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
