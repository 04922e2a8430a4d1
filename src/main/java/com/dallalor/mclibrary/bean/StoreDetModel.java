/*
 * Holds one store's details as a flat set of String fields: identity and logo, name, contact and
 * address, status, a bs_start/bs_end pair, several scores, counts, coordinates, ranking text and
 * flags. Every member only reads or writes its own field, so numbers, coordinates and flags stay
 * as received text and each is null until set. It implements Serializable without a
 * serialVersionUID, so changing the field list alters the derived identifier and earlier
 * serialized copies no longer read.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class StoreDetModel implements Serializable{

    private String store_id;
    private String logo;
    private String store_name;
    private String legal;
    private String phone;
    private String address;
    private String status;
    /**
     * bs_start and bs_end are independent strings, with no check that both are present or that
     * start comes before end.
     */
    private String bs_start;
    private String bs_end;
    private String is_self;
    /**
     * The three scores are text: parse them before averaging or comparing, and handle null.
     */
    private String eva_score;
    private String goods_score;
    private String praise_score;
    private String auth_type;
    private String card_num;
    private String goods_num;
    /**
     * lng and lat are separate strings, so building a coordinate needs both parsed, and either may
     * be null while the other is set.
     */
    private String lng;
    private String lat;
    /**
     * The ratio and message are stored independently. The message is not built from the ratio
     * here, so they can disagree.
     */
    private String praise_rank_ratio;
    private String praise_rank_msg;
    /**
     * The two sale counts and goods_num are separate text values, and none is derived from
     * another.
     */
    private String sell_goods_num;
    private String sell_month_goods_num;
    /**
     * A flag held as a string. The setter accepts any text, so callers decide how to read its
     * value.
     */
    private String is_collect;

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBs_start() {
        return bs_start;
    }

    public void setBs_start(String bs_start) {
        this.bs_start = bs_start;
    }

    public String getBs_end() {
        return bs_end;
    }

    public void setBs_end(String bs_end) {
        this.bs_end = bs_end;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getEva_score() {
        return eva_score;
    }

    public void setEva_score(String eva_score) {
        this.eva_score = eva_score;
    }

    public String getGoods_score() {
        return goods_score;
    }

    public void setGoods_score(String goods_score) {
        this.goods_score = goods_score;
    }

    public String getPraise_score() {
        return praise_score;
    }

    public void setPraise_score(String praise_score) {
        this.praise_score = praise_score;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getPraise_rank_ratio() {
        return praise_rank_ratio;
    }

    public void setPraise_rank_ratio(String praise_rank_ratio) {
        this.praise_rank_ratio = praise_rank_ratio;
    }

    public String getPraise_rank_msg() {
        return praise_rank_msg;
    }

    public void setPraise_rank_msg(String praise_rank_msg) {
        this.praise_rank_msg = praise_rank_msg;
    }

    public String getSell_goods_num() {
        return sell_goods_num;
    }

    public void setSell_goods_num(String sell_goods_num) {
        this.sell_goods_num = sell_goods_num;
    }

    public String getSell_month_goods_num() {
        return sell_month_goods_num;
    }

    public void setSell_month_goods_num(String sell_month_goods_num) {
        this.sell_month_goods_num = sell_month_goods_num;
    }

    /**
     * Returned unchanged. The setter only stores the text, so changing it here affects nothing
     * beyond this object.
     */
    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }
}
