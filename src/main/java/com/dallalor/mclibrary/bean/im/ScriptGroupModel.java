/*
 * Holds a list of groups, each a plain id and name pair.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScriptGroupModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * Id and name both have setters, so entries can be built or edited in code as well as
         * filled from data.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
