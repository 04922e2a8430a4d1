/*
 * Describes a list of cards read from JSON: a total count, an is_buy_all_alliance flag and a list
 * of ListBean entries with price, stock, purchase limits, expiry and receiving rules for each
 * card. Nothing is annotated, so Gson matches keys to the field names exactly and the snake_case
 * names are part of the wire format. Both the outer class and ListBean implement Serializable, so
 * a whole model can go through Java object serialization. Every value, flags and numbers included,
 * is a String.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class PrivilegeCardModel implements Serializable {

    private String count;
    /**
     * A String flag rather than a boolean, so the server's text is kept unchanged; test it with
     * equals against the expected code and allow for null when the key is absent.
     */
    private String is_buy_all_alliance;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIs_buy_all_alliance() {
        return is_buy_all_alliance;
    }

    public void setIs_buy_all_alliance(String is_buy_all_alliance) {
        this.is_buy_all_alliance = is_buy_all_alliance;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields are declared in several places between the accessors; declaration order has no effect
     * on Gson or on the getters, so new fields may be added anywhere in the class.
     */
    public static class ListBean implements Serializable{

        private String id;
        private String type;
        private String type_text;

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        private String thumb;
        /**
         * sell_price and market_price are separate strings; nothing here compares them or computes
         * a discount.
         */
        private String sell_price;
        /**
         * total_num, every_max_num and sale_num are kept as text, so comparing remaining stock
         * with the per-buyer limit needs parsing first, and a missing key leaves the field null.
         */
        private String total_num;
        private String every_max_num;
        private String market_price;
        private String sale_num;
        private String expire_time;
        private String jindou;
        private String goods_share;
        private String receive_type;
        private String receive_zan_count;
        private String receive_type_text;
        /**
         * card_tag is the only list field in ListBean; Gson fills it from a JSON array of strings
         * and leaves it null when the key is absent, so check it before iterating.
         */
        private List<String> card_tag;

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        /**
         * package_name is declared after its accessors, which Java allows; like
         * alliance_package_id below, it maps to the key of the same name.
         */
        private  String package_name;

        public String getAlliance_package_id() {
            return alliance_package_id;
        }

        public void setAlliance_package_id(String alliance_package_id) {
            this.alliance_package_id = alliance_package_id;
        }

        private  String alliance_package_id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String name;


        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getEvery_max_num() {
            return every_max_num;
        }

        public void setEvery_max_num(String every_max_num) {
            this.every_max_num = every_max_num;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }


        public String getJindou() {
            return jindou;
        }

        public void setJindou(String jindou) {
            this.jindou = jindou;
        }

        /**
         * goods_video_create also comes straight from the key of the same name and has no default.
         */
        private String goods_video_create;

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getGoods_video_create() {
            return goods_video_create;
        }

        public void setGoods_video_create(String goods_video_create) {
            this.goods_video_create = goods_video_create;
        }

        public String getGoods_share() {
            return goods_share;
        }

        public void setGoods_share(String goods_share) {
            this.goods_share = goods_share;
        }

        public String getReceive_type() {
            return receive_type;
        }

        public void setReceive_type(String receive_type) {
            this.receive_type = receive_type;
        }

        public String getReceive_zan_count() {
            return receive_zan_count;
        }

        public void setReceive_zan_count(String receive_zan_count) {
            this.receive_zan_count = receive_zan_count;
        }

        public String getReceive_type_text() {
            return receive_type_text;
        }

        public void setReceive_type_text(String receive_type_text) {
            this.receive_type_text = receive_type_text;
        }

        public List<String> getCard_tag() {
            return card_tag;
        }

        public void setCard_tag(List<String> card_tag) {
            this.card_tag = card_tag;
        }
    }
}
