/*
 * Carries a single amount as text. The SerializedName annotation maps the JSON key
 * red_packet_money onto the camel-case field redPacketMoney.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPacketInfoModel implements Serializable{

    @SerializedName("red_packet_money")
    private String redPacketMoney;

    public String getRedPacketMoney() {
        return redPacketMoney;
    }

    public void setRedPacketMoney(String redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }
}
