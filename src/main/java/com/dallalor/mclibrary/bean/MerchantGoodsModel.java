/*
 * Carries a page of goods read from JSON: a count and a list of ListBean items, each one product
 * row with prices, sales numbers and red-packet amounts. No field has @SerializedName, so Gson
 * matches JSON keys to the field names exactly, which is why the fields keep their snake_case
 * spellings. All values arrive as Strings, money and counts included, so any arithmetic must parse
 * them first.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantGoodsModel implements Serializable {

    /**
     * count is a separate String beside the list, and nothing in this class ties it to
     * list.size().
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested so Gson can build it without an outer instance; the field names here are the
     * JSON keys, so renaming a field such as sale30num means it is no longer filled.
     */
    public static class ListBean {

        private String id;
        private String goods_price_max;
        private String thumbnail_image;
        private  String label_name;
        private  String heat;


        // 红包
        private String red_packet_money;
        /**
         * The only field with a default: when the key is absent from the response Gson leaves this
         * empty string in place, so getGoods_new_type returns "" in that case while every other
         * field here stays null.
         */
        private String goods_new_type = "";
        /**
         * Each dollar amount comes as its own key; the class does no conversion between
         * goods_price and goods_price_dollar, or between goods_price_max and
         * goods_price_max_dollar.
         */
        private String goods_price_dollar;
        private String goods_price_max_dollar;
        private String sale_num;
        private String sale30num;
        private String goods_price;
        private String name;

        /**
         * red_packet_money_dollar pairs with red_packet_money above, while
         * red_packet_real_money_dollar and goods_deduction_price_dollar have no non-dollar field
         * in this class.
         */
        private String red_packet_money_dollar;
        private String red_packet_real_money_dollar;
        private String goods_deduction_price_dollar;

        public String getGoods_new_type() {
            return goods_new_type;
        }

        public void setGoods_new_type(String goods_new_type) {
            this.goods_new_type = goods_new_type;
        }

        public String getRed_packet_money_dollar() {
            return red_packet_money_dollar;
        }

        public void setRed_packet_money_dollar(String red_packet_money_dollar) {
            this.red_packet_money_dollar = red_packet_money_dollar;
        }

        public String getRed_packet_real_money_dollar() {
            return red_packet_real_money_dollar;
        }

        public void setRed_packet_real_money_dollar(String red_packet_real_money_dollar) {
            this.red_packet_real_money_dollar = red_packet_real_money_dollar;
        }

        public String getGoods_deduction_price_dollar() {
            return goods_deduction_price_dollar;
        }

        public void setGoods_deduction_price_dollar(String goods_deduction_price_dollar) {
            this.goods_deduction_price_dollar = goods_deduction_price_dollar;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getRed_packet_money() {
            return red_packet_money;
        }

        public void setRed_packet_money(String red_packet_money) {
            this.red_packet_money = red_packet_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_price_max() {
            return goods_price_max;
        }

        public void setGoods_price_max(String goods_price_max) {
            this.goods_price_max = goods_price_max;
        }

        public String getThumbnail_image() {
            return thumbnail_image;
        }

        public void setThumbnail_image(String thumbnail_image) {
            this.thumbnail_image = thumbnail_image;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSale30num() {
            return sale30num;
        }

        public void setSale30num(String sale30num) {
            this.sale30num = sale30num;
        }

        public String getGoods_price_dollar() {
            return goods_price_dollar;
        }

        public void setGoods_price_dollar(String goods_price_dollar) {
            this.goods_price_dollar = goods_price_dollar;
        }

        public String getGoods_price_max_dollar() {
            return goods_price_max_dollar;
        }

        public void setGoods_price_max_dollar(String goods_price_max_dollar) {
            this.goods_price_max_dollar = goods_price_max_dollar;
        }
    }
}
