/*
 * Holds a list of entries that each carry only a read-only name string. The list starts empty, so
 * a list never written by deserialization reads as empty rather than null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmNameModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
