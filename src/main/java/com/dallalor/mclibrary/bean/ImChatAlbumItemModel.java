/*
 * Holds a list of entries, each with read-only type, url, pic_url and ym strings. type is text
 * rather than an enum, so callers compare it as a string. The list starts empty and is returned
 * live by getList.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImChatAlbumItemModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String type;
        private String url;
        private String pic_url;
        private String ym;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getYm() {
            return ym;
        }
    }
}
