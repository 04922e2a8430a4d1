/*
 * Holds four String values for a red packet. Only red_packet_money starts with a value; the other
 * three are null until set. It implements Serializable, so its field set determines the derived
 * serial identifier.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class RemoveRedPacketBean implements Serializable {
    /**
     * Starts as "" so the getter returns empty text rather than null before any set. Passing null
     * to the setter still stores null.
     */
    private String red_packet_money="";
    private String id;
    private String single_price_dollar;
    private String is_resume_receive;

    public String getRed_packet_money() {
        return red_packet_money;
    }

    public void setRed_packet_money(String red_packet_money) {
        this.red_packet_money = red_packet_money;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_resume_receive() {
        return is_resume_receive;
    }

    public void setIs_resume_receive(String is_resume_receive) {
        this.is_resume_receive = is_resume_receive;
    }

    public String getSingle_price_dollar() {
        return single_price_dollar;
    }

    public void setSingle_price_dollar(String single_price_dollar) {
        this.single_price_dollar = single_price_dollar;
    }
}
