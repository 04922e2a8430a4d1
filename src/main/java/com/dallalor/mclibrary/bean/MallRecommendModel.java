/*
 * Holds a recommended-goods result: one goods_key string and a list of ListBean goods rows. Each
 * row carries identifiers for the item, merchant, store, brand and three category levels, along
 * with display data, prices in plain and *_dollar forms, a minimum purchase count and two
 * coupon-style amounts. All values are Strings with plain, unchecked accessors, so any numeric use
 * needs parsing. Every field stays null until it is set or filled from incoming data.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class MallRecommendModel implements Serializable {

    /**
     * goods_key sits at the top level beside the list, not inside each row, so all rows in one
     * result share it.
     */
    private String goods_key;
    private List<ListBean> list;

    public String getGoods_key() {
        return goods_key;
    }

    public void setGoods_key(String goods_key) {
        this.goods_key = goods_key;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows are created without an enclosing MallRecommendModel instance.
     */
    public static class ListBean {

        private String id;
        private String goods_no;
        private String merchant_id;
        private String store_id;
        private String brand_id;
        private String name;
        /**
         * Prices come as four independent strings: default_price, default_market_price and their
         * *_dollar twins. None is computed from another here, so read the one that matches the
         * currency shown.
         */
        private String default_price;
        private String sale_num;
        /**
         * thumbnail_image, thumbnail_image_url and thumbnail_image_url2 are three separate fields.
         * None falls back to another when null, so a view must handle each missing value itself.
         */
        private String thumbnail_image;
        /**
         * The three category ids are stored independently, and no parent-child consistency between
         * them is checked in this class.
         */
        private String first_cid;
        private String second_cid;
        private String third_cid;
        /**
         * min_buy_num is text, so a quantity check must parse it. For example,
         * Integer.parseInt("2") gives 2, while null throws NumberFormatException, so guard before
         * parsing.
         */
        private String min_buy_num;
        private String unit_sku;
        private String default_market_price;
        private String thumbnail_image_url;
        private String default_market_price_dollar;
        private String default_price_dollar;
        private String thumbnail_image_url2;
        /**
         * These two fields are read and written only through their matching accessors below.
         * Renaming a field without also renaming its JSON source would leave it null.
         */
        private String red_packet_real_money_dollar;//ios现金券返利: 34 （借用红包的字段） 美元
        private String red_packet_money;//福分券：  56（借用现金券的字段）
        /**
         * goods_deduction_price_dollar is a further independent amount string. No price above is
         * reduced by it in this class.
         */
        private String goods_deduction_price_dollar;
        private String label_name;
        /**
         * heat is a String, so sorting rows by it numerically needs parsing. A plain string sort
         * would put "10" before "9".
         */
        private String heat;
        /**
         * Held as text, so match it as "1", "2" or "3". goods_new_type_text carries the display
         * label separately and is not derived from the code.
         */
        private String goods_new_type;//	new类型 1-商品 2-积分商品 3-折扣商品
        private String goods_new_type_text;//	new类型 文字

        public String getGoods_new_type() {
            return goods_new_type;
        }

        public void setGoods_new_type(String goods_new_type) {
            this.goods_new_type = goods_new_type;
        }

        public String getGoods_new_type_text() {
            return goods_new_type_text;
        }

        public void setGoods_new_type_text(String goods_new_type_text) {
            this.goods_new_type_text = goods_new_type_text;
        }

        public String getRed_packet_real_money_dollar() {
            return red_packet_real_money_dollar;
        }

        public void setRed_packet_real_money_dollar(String red_packet_real_money_dollar) {
            this.red_packet_real_money_dollar = red_packet_real_money_dollar;
        }

        public String getRed_packet_money() {
            return red_packet_money;
        }

        public void setRed_packet_money(String red_packet_money) {
            this.red_packet_money = red_packet_money;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_no() {
            return goods_no;
        }

        public void setGoods_no(String goods_no) {
            this.goods_no = goods_no;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDefault_price() {
            return default_price;
        }

        public void setDefault_price(String default_price) {
            this.default_price = default_price;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getThumbnail_image() {
            return thumbnail_image;
        }

        public void setThumbnail_image(String thumbnail_image) {
            this.thumbnail_image = thumbnail_image;
        }

        public String getFirst_cid() {
            return first_cid;
        }

        public void setFirst_cid(String first_cid) {
            this.first_cid = first_cid;
        }

        public String getSecond_cid() {
            return second_cid;
        }

        public void setSecond_cid(String second_cid) {
            this.second_cid = second_cid;
        }

        public String getThird_cid() {
            return third_cid;
        }

        public void setThird_cid(String third_cid) {
            this.third_cid = third_cid;
        }

        public String getMin_buy_num() {
            return min_buy_num;
        }

        public void setMin_buy_num(String min_buy_num) {
            this.min_buy_num = min_buy_num;
        }

        public String getUnit_sku() {
            return unit_sku;
        }

        public void setUnit_sku(String unit_sku) {
            this.unit_sku = unit_sku;
        }

        public String getDefault_market_price() {
            return default_market_price;
        }

        public void setDefault_market_price(String default_market_price) {
            this.default_market_price = default_market_price;
        }

        public String getThumbnail_image_url() {
            return thumbnail_image_url;
        }

        public void setThumbnail_image_url(String thumbnail_image_url) {
            this.thumbnail_image_url = thumbnail_image_url;
        }

        public String getThumbnail_image_url2() {
            return thumbnail_image_url2;
        }

        public void setThumbnail_image_url2(String thumbnail_image_url2) {
            this.thumbnail_image_url2 = thumbnail_image_url2;
        }

        public String getDefault_market_price_dollar() {
            return default_market_price_dollar;
        }

        public void setDefault_market_price_dollar(String default_market_price_dollar) {
            this.default_market_price_dollar = default_market_price_dollar;
        }

        public String getDefault_price_dollar() {
            return default_price_dollar;
        }

        public void setDefault_price_dollar(String default_price_dollar) {
            this.default_price_dollar = default_price_dollar;
        }
    }
}
