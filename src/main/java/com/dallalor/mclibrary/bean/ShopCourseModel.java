/*
 * Models a two-level grouping: the outer list holds categories, each with a cate_name and its own
 * list of items. Each item exposes only getters for text fields such as name, view text, two
 * prices, thumbnail and id. Every level implements Serializable, so Java serialization can walk
 * the whole tree.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCourseModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String cate_name;
        /**
         * Empty ArrayList by default; getList hands out this same instance, so edits by callers
         * land here.
         */
        private List<ListBean.List2Bean> list = new ArrayList<>();

        public String getCate_name() {
            return cate_name;
        }

        public List<ListBean.List2Bean> getList() {
            return list;
        }

        public static class List2Bean implements Serializable {
            private String thumb_img;
            private String name;
            private String view_num_text;
            /**
             * Prices are kept as text; a caller doing arithmetic must parse them first.
             */
            private String market_price_dollar;
            private String price_dollar;
            private String id;

            public String getThumb_img() {
                return thumb_img;
            }

            public String getName() {
                return name;
            }

            public String getView_num_text() {
                return view_num_text;
            }

            public String getMarket_price_dollar() {
                return market_price_dollar;
            }

            public String getPrice_dollar() {
                return price_dollar;
            }

            public String getId() {
                return id;
            }
        }
    }
}
