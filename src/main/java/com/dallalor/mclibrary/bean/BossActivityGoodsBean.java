/*
 * Serializable holder for an activity's goods: an activity id, a species count, three tip texts
 * and a list of goods entries. Each goods entry carries ids, a name, thumbnail data, several
 * prices each paired with a _dollar field, and a purchase limit. All values are Strings with plain
 * getters and setters, so unset ones read as null and numeric ones must be parsed by the caller.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class BossActivityGoodsBean implements Serializable {

    private String act_id;
    /**
     * species_num is text; parse it before using it as a number.
     */
    private String species_num;
    /**
     * tip1, tip2 and tip3 are three independent strings; nothing here ties them together or checks
     * them.
     */
    private String tip1;
    private String tip2;
    private String tip3;
    private List<ListBean> list;

    public String getTip3() {
        return tip3;
    }

    public void setTip3(String tip3) {
        this.tip3 = tip3;
    }

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getSpecies_num() {
        return species_num;
    }

    public void setSpecies_num(String species_num) {
        this.species_num = species_num;
    }

    public String getTip1() {
        return tip1;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods entry; id and goods_id are kept as separate fields.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String goods_id;
        private String name;
        private String thumbnail_image;
        /**
         * Each price field has a _dollar partner stored next to it; no conversion or consistency
         * check links the two.
         */
        private String default_market_price;
        private String default_market_price_dollar;
        private String default_price;
        private String default_price_dollar;
        /**
         * price stands beside default_price and default_market_price as a third amount, with no
         * rule here relating the three.
         */
        private String price;
        private String price_dollar;
        /**
         * limit_num is text, so any check against a purchase quantity has to parse it first.
         */
        private String limit_num;
        /**
         * thumbnail_image, thumbnail_image_url and thumbnail_image_url2 are three separate
         * strings; nothing here derives one from another.
         */
        private String thumbnail_image_url;
        private String thumbnail_image_url2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumbnail_image() {
            return thumbnail_image;
        }

        public void setThumbnail_image(String thumbnail_image) {
            this.thumbnail_image = thumbnail_image;
        }

        public String getDefault_market_price() {
            return default_market_price;
        }

        public void setDefault_market_price(String default_market_price) {
            this.default_market_price = default_market_price;
        }

        public String getDefault_price() {
            return default_price;
        }

        public void setDefault_price(String default_price) {
            this.default_price = default_price;
        }

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getPrice_dollar() {
            return price_dollar;
        }

        public void setPrice_dollar(String price_dollar) {
            this.price_dollar = price_dollar;
        }
    }
}
