/*
 * Read-only holder for one goods item. Every field is private with a getter and no setter, so
 * values arrive only through outside filling.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A goods item in mall and search lists.
 */
public class GoodsBean implements Serializable {
    private String id;
    private String name;
    private String thumbnail_image;
    private String label_name;
    private String heat;
    /**
     * Kept as a string, and its values are not checked here.
     */
    private String goods_new_type;
    /**
     * Prices, heat and red_packet_money are all strings, so callers must parse them before any
     * arithmetic or comparison.
     */
    private String goods_price_dollar;
    private String goods_price_max_dollar;
    private String goods_deduction_price_dollar;
    private String red_packet_money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getHeat() {
        return heat;
    }

    public String getGoods_new_type() {
        return goods_new_type;
    }

    public String getGoods_price_dollar() {
        return goods_price_dollar;
    }

    public String getGoods_price_max_dollar() {
        return goods_price_max_dollar;
    }

    public String getGoods_deduction_price_dollar() {
        return goods_deduction_price_dollar;
    }

    public String getRed_packet_money() {
        return red_packet_money;
    }
}
