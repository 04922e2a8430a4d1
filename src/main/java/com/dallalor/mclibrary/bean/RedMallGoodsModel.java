/*
 * Holds one page of goods data in two parts: a count kept as text and a list of ListBean entries.
 * Each entry is a flat set of String properties for a single item. Every member is a plain getter
 * or setter with no checks, conversion or derived values, so whatever is stored comes back
 * unchanged, and each field reads null until it is set. Both classes implement Serializable with
 * no serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * renaming a field makes earlier serialized copies unreadable.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class RedMallGoodsModel implements Serializable {

    /**
     * The count is text and is not tied to the list. Nothing here sets it from list.size(), so the
     * two can disagree, and code that needs the number must parse it and cope with null or
     * non-numeric text.
     */
    private String count;
    /**
     * Null until set. The getter returns this same List object, not a copy, so a caller that adds
     * or removes entries also changes the model's contents.
     */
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
     * Static so an entry can be created without an enclosing RedMallGoodsModel instance. It must
     * stay Serializable because serializing the outer object writes every list element.
     */
    public static class ListBean implements Serializable {

        /**
         * Every price, amount and quantity below is a String holding text as received. Comparisons
         * or arithmetic need parsing first; comparing two prices as strings orders them by
         * characters, so "9" sorts after "10".
         */
        private String id;
        private String goods_no;
        private String merchant_id;
        private String store_id;
        private String brand_id;
        private String name;
        private String default_price;
        private String goods_price;
        private String sale_num;
        private String thumbnail_image;
        private String min_buy_num;
        private String unit_sku;
        private String default_market_price;
        private String status;
        /**
         * Each amount without the _dollar suffix has a separate _dollar counterpart. The setters
         * write only their own field, so nothing keeps a pair consistent, and both must be set
         * when one changes.
         */
        private String red_packet_money;
        private String red_packet_money_dollar;//美元
        /**
         * Like goods_deduction_price_dollar below, this exists only in the _dollar form, with no
         * counterpart without the suffix.
         */
        private String red_packet_real_money_dollar;
        private String goods_price_dollar;
        private String default_market_price_dollar;
        private String default_price_dollar;


        private String goods_deduction_price_dollar;

        private String label_name;
        private String heat;
        private String status_text;
        /**
         * The three image fields thumbnail_image, thumbnail_image_url and thumbnail_image_url2 are
         * stored independently and none is derived from another. Any fallback between them has to
         * check each for null itself.
         */
        private String thumbnail_image_url;
        private String thumbnail_image_url2;
        /**
         * The three category ids are separate strings with no parent or ordering check between
         * them, so any one may be null while another is set.
         */
        private String first_cid;
        private String second_cid;
        private String third_cid;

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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Reads only the plain amount. The dollar figure comes from getRed_packet_money_dollar,
         * declared at the end of the class.
         */
        public String getRed_packet_money() {
            return red_packet_money;
        }

        public void setRed_packet_money(String red_packet_money) {
            this.red_packet_money = red_packet_money;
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

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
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

        public String getGoods_price_dollar() {
            return goods_price_dollar;
        }

        public void setGoods_price_dollar(String goods_price_dollar) {
            this.goods_price_dollar = goods_price_dollar;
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

        /**
         * Its field sits with the red packet fields, but it reads and writes only
         * red_packet_money_dollar and leaves red_packet_money untouched.
         */
        public String getRed_packet_money_dollar() {
            return red_packet_money_dollar;
        }

        public void setRed_packet_money_dollar(String red_packet_money_dollar) {
            this.red_packet_money_dollar = red_packet_money_dollar;
        }
    }
}
