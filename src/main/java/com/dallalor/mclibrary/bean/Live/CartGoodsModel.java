/*
 * Read-only list of goods rows for a live cart, each row a set of Strings for prices, stock, flags
 * and link targets. Some row fields have setters so a caller can patch a row in place. Because
 * getList() returns the stored list, such edits are seen by every holder of this model and carried
 * into any later serialization.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartGoodsModel implements Serializable {
    /**
     * Empty by default; a deserializer that keeps field initializers leaves it empty when the key
     * is missing.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * Only twelve of the twenty-four row fields have setters. live_sale_status, system,
         * goods_type, is_top, sub_goods_type_img, goods_new_type, goods_status, stock,
         * market_price, live_goods_id, is_limit_operate and room_no stay as loaded.
         */
        private String live_sale_status;
        private String system;
        private String goods_type;
        private String status;
        private String is_top;
        private String is_explain;
        private String is_show;
        private String thumb;
        private String se_num;
        private String sub_goods_type_img;
        private String goods_new_type;
        private String name;
        private String goods_price;
        private String goods_status;
        private String stock;
        private String limit_text;
        private String market_price;
        private String live_goods_id;
        private String is_limit_operate;
        private String goods_id;
        private String link_type;
        private String mp_link_path;
        private String mp_origin_id;
        private String room_no;

        public String getLive_sale_status() {
            return live_sale_status;
        }

        public String getSystem() {
            return system;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getStatus() {
            return status;
        }

        /**
         * setStatus changes status only; goods_status and live_sale_status are separate fields and
         * keep their loaded values.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_top() {
            return is_top;
        }

        public String getIs_explain() {
            return is_explain;
        }

        public void setIs_explain(String is_explain) {
            this.is_explain = is_explain;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSe_num() {
            return se_num;
        }

        public void setSe_num(String se_num) {
            this.se_num = se_num;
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

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        /**
         * Prices stay Strings, so setting goods_price leaves market_price untouched and runs no
         * numeric check. Any text, including null, is accepted.
         */
        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public String getStock() {
            return stock;
        }

        public String getLimit_text() {
            return limit_text;
        }

        public void setLimit_text(String limit_text) {
            this.limit_text = limit_text;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getLive_goods_id() {
            return live_goods_id;
        }

        public String getIs_limit_operate() {
            return is_limit_operate;
        }

        public String getGoods_id() {
            return goods_id;
        }

        /**
         * goods_id is settable while live_goods_id is not, so after setGoods_id the two ids can
         * stop matching what was loaded together.
         */
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getMp_link_path() {
            return mp_link_path;
        }

        /**
         * The three link setters are independent; changing link_type does not clear mp_link_path
         * or mp_origin_id.
         */
        public void setMp_link_path(String mp_link_path) {
            this.mp_link_path = mp_link_path;
        }

        public String getMp_origin_id() {
            return mp_origin_id;
        }

        public void setMp_origin_id(String mp_origin_id) {
            this.mp_origin_id = mp_origin_id;
        }

        public String getRoom_no() {
            return room_no;
        }
    }
}
