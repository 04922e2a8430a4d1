/*
 * Holds a list of goods entries, each with width, height, a cover image, an is_stock flag and a
 * goods id, all strings. The list starts empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedPacketGoodModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * width and height are strings. An aspect ratio needs both parsed; for example, "300" and
         * "400" give 0.75. A height of "0" makes floating-point division return Infinity, and
         * integer division throws.
         */
        private String width;
        private String height;
        private String cover_img;
        private String is_stock;
        private String goods_id;

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getIs_stock() {
            return is_stock;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
