/*
 * Holds a list of store entries from a search. Each store has display strings (store name, second
 * category name, formatted distance, score, logo, id) and two nested lists, goods and cards. Both
 * nested lists start empty for each store, so a store with neither can be iterated without null
 * checks. Prices are strings whose field names end in _dollar, and this class does no currency or
 * numeric handling.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearbyMerchantsSearchModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String store_name;
        private String cate_name_second;
        private String distance_format;
        /**
         * eva_score is text. Ranking stores by score requires parsing, and a null or empty value
         * will make Double.parseDouble throw.
         */
        private String eva_score;
        private String logo;
        /**
         * goods_list and card_list are each initialized per store, and their getters return these
         * same list instances rather than copies.
         */
        private List<ListBean.GoodsListBean> goods_list = new ArrayList<>();
        private List<ListBean.CardListBean> card_list = new ArrayList<>();
        private String id;

        public String getStore_name() {
            return store_name;
        }

        public String getCate_name_second() {
            return cate_name_second;
        }

        public String getDistance_format() {
            return distance_format;
        }

        public String getEva_score() {
            return eva_score;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<ListBean.CardListBean> getCard_list() {
            return card_list;
        }

        public String getId() {
            return id;
        }

        /**
         * Each goods item carries an id, an image URL, a price string and a name. There are no
         * setters, so values come only from whatever fills the private fields.
         */
        public static class GoodsListBean implements Serializable {
            private String id;
            private String thumbnail_image_url;
            private String default_price_dollar;
            private String goods_name;

            public String getId() {
                return id;
            }

            public String getThumbnail_image_url() {
                return thumbnail_image_url;
            }

            public String getDefault_price_dollar() {
                return default_price_dollar;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }

        /**
         * sell_price_dollar, discount_price and discount_tip are independent strings. No discount
         * is computed here; for example, a sell price of "30" and a discount price of "25" stay as
         * two separate texts.
         */
        public static class CardListBean implements Serializable {
            private String id;
            private String discount_tip;
            private String type;
            private String sell_price_dollar;
            private String discount_price;
            private String title;

            public String getId() {
                return id;
            }

            public String getDiscount_tip() {
                return discount_tip;
            }

            public String getType() {
                return type;
            }

            public String getSell_price_dollar() {
                return sell_price_dollar;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
