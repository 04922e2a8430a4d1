/*
 * Goods rows for a selection square, with price, store and selection flag as Strings. getList()
 * returns the stored list, so rows changed through the two setters stay changed for every holder.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveGoodsSquareModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String live_sale_status;
        private String square_type;
        private String system;
        /**
         * goods_id and live_goods_id are separate, and only live_goods_id can be reassigned. After
         * setLive_goods_id the pair no longer necessarily matches the loaded data.
         */
        private String goods_id;
        private String live_goods_id;
        private String thumb;
        private String sub_goods_type_img;
        private String goods_new_type;
        private String name;
        private String price_dollar;
        private String store_name;
        /**
         * is_selected is a mutable String flag. setIs_selected accepts any text, including null,
         * and nothing clears other rows' flags, so single selection is up to the caller.
         */
        private String is_selected;

        public String getLive_sale_status() {
            return live_sale_status;
        }

        public String getSquare_type() {
            return square_type;
        }

        public String getSystem() {
            return system;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getLive_goods_id() {
            return live_goods_id;
        }

        public void setLive_goods_id(String live_goods_id) {
            this.live_goods_id = live_goods_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getSub_goods_type_img() {
            return sub_goods_type_img;
        }

        public String getGoods_new_type() {
            return goods_new_type;
        }

        public String getName() {
            return name;
        }

        public String getPrice_dollar() {
            return price_dollar;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }
    }
}
