/*
 * Holds one goods item as a plain mutable bean: string goods and activity fields, int counters and
 * flags, a few string link fields, and an optional nested RedPacketBean reached through
 * red_packet. Each getter returns its field as stored and each setter overwrites it without
 * checks, so prices, stock and sale counts stay text that callers must parse themselves. Both the
 * outer class and RedPacketBean implement Serializable, so an instance can travel whole through
 * Java serialization together with its red packet. toString gives a one-line dump for logging.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * Default Java serialization matches fields by name, so renaming or retyping a field here can stop
 * instances serialized earlier from being read back.
 */
public class VideoGoodsBean implements Serializable {

    /**
     * These String fields start as null, unlike RedPacketBean's, so each getter returns null until
     * its setter has run.
     */
    private String adv_image;
    private String xcx_title;
    private String xcx_path;
    private String xcx_appid;
    private String xcx_id;
    /**
     * Kept as a String like the prices below; nothing here checks that it holds a number, and
     * toString leaves it out.
     */
    private String card_sale_num;

    public RedPacketBean getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(RedPacketBean red_packet) {
        this.red_packet = red_packet;
    }

    /**
     * Stays null until setRed_packet runs, so callers of getRed_packet must handle null before
     * reading any red-packet value.
     */
    private RedPacketBean red_packet;

    public String getAdv_image() {
        return adv_image;
    }

    public void setAdv_image(String adv_image) {
        this.adv_image = adv_image;
    }

    public String getXcx_title() {
        return xcx_title;
    }

    public void setXcx_title(String xcx_title) {
        this.xcx_title = xcx_title;
    }

    public String getXcx_path() {
        return xcx_path;
    }

    public void setXcx_path(String xcx_path) {
        this.xcx_path = xcx_path;
    }

    public String getXcx_appid() {
        return xcx_appid;
    }

    public void setXcx_appid(String xcx_appid) {
        this.xcx_appid = xcx_appid;
    }

    public String getXcx_id() {
        return xcx_id;
    }

    public void setXcx_id(String xcx_id) {
        this.xcx_id = xcx_id;
    }

    public String getCard_sale_num() {
        return card_sale_num;
    }

    public void setCard_sale_num(String card_sale_num) {
        this.card_sale_num = card_sale_num;
    }

    /**
     * Implements Serializable because the outer bean holds one in red_packet; without it,
     * serializing a VideoGoodsBean whose red_packet is set would throw NotSerializableException.
     */
    public static class RedPacketBean implements Serializable {
        /**
         * Every field starts as the empty string, so a fresh RedPacketBean returns "" rather than
         * null from each getter, though a setter can still store null.
         */
        private String is_receive = "";
        /**
         * Counts are held as text, so comparing num with receive_num needs parsing first, and the
         * empty default makes Integer.parseInt throw NumberFormatException.
         */
        private String num = "";
        private String receive_num = "";
        private String red_packet_goods_id = "";
        private String single_price_dollar = "";

        public String getRed_packet_goods_id() {
            return red_packet_goods_id;
        }

        public void setRed_packet_goods_id(String red_packet_goods_id) {
            this.red_packet_goods_id = red_packet_goods_id;
        }

        public String getSingle_price_dollar() {
            return single_price_dollar;
        }

        public void setSingle_price_dollar(String single_price_dollar) {
            this.single_price_dollar = single_price_dollar;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }
    }

    private String goods_id;
    private String goods_type;
    private String image;
    private String market_price;
    private String price;
    private String stock;
    private String goods_name;
    /**
     * The int fields default to 0 when never set, so a stored 0 cannot be told apart from an unset
     * value.
     */
    private int card_type;
    private int receive_type;
    private int receive_zan_count;
    private int finish_share_num;
    private int is_can_receive_card;
    /**
     * Activity fields, including the two is_ flags, are Strings that start as null, so a flag
     * check must handle null as well as its text values.
     */
    private String activity_id;
    private String activity_title;
    private String activity_price_dollar;
    private String activity_user_is_finish_task;
    private String activity_user_is_join;


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getReceive_type() {
        return receive_type;
    }

    public void setReceive_type(int receive_type) {
        this.receive_type = receive_type;
    }

    public int getReceive_zan_count() {
        return receive_zan_count;
    }

    public void setReceive_zan_count(int receive_zan_count) {
        this.receive_zan_count = receive_zan_count;
    }

    public int getFinish_share_num() {
        return finish_share_num;
    }

    public void setFinish_share_num(int finish_share_num) {
        this.finish_share_num = finish_share_num;
    }

    public int getIs_can_receive_card() {
        return is_can_receive_card;
    }

    public void setIs_can_receive_card(int is_can_receive_card) {
        this.is_can_receive_card = is_can_receive_card;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_price_dollar() {
        return activity_price_dollar;
    }

    public void setActivity_price_dollar(String activity_price_dollar) {
        this.activity_price_dollar = activity_price_dollar;
    }

    public String getActivity_user_is_finish_task() {
        return activity_user_is_finish_task;
    }

    public void setActivity_user_is_finish_task(String activity_user_is_finish_task) {
        this.activity_user_is_finish_task = activity_user_is_finish_task;
    }

    public String getActivity_user_is_join() {
        return activity_user_is_join;
    }

    public void setActivity_user_is_join(String activity_user_is_join) {
        this.activity_user_is_join = activity_user_is_join;
    }

    @Override
    public String toString() {
        // Lists the goods and activity fields only, leaving out adv_image, the xcx_ fields,
        // card_sale_num and red_packet; a null String prints inside quotes, e.g. goods_id='null'.
        return "VideoGoodsBean{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", image='" + image + '\'' +
                ", market_price='" + market_price + '\'' +
                ", price='" + price + '\'' +
                ", stock='" + stock + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", card_type=" + card_type +
                ", receive_type=" + receive_type +
                ", receive_zan_count=" + receive_zan_count +
                ", finish_share_num=" + finish_share_num +
                ", is_can_receive_card=" + is_can_receive_card +
                ", activity_id='" + activity_id + '\'' +
                ", activity_title='" + activity_title + '\'' +
                ", activity_price_dollar='" + activity_price_dollar + '\'' +
                ", activity_user_is_finish_task='" + activity_user_is_finish_task + '\'' +
                ", activity_user_is_join='" + activity_user_is_join + '\'' +
                '}';
    }
}
