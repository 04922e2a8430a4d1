/*
 * Holds four header values mapped by Gson: two money amounts, a card count and an owner name, all
 * as Strings that stay null when their key is absent.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ConsultantTitleModel implements Serializable {

    /**
     * The keys settlementMoney, waitMoney and cardNum are camelCase in the JSON itself, while
     * owner_name is snake_case. Each annotation must match its key's exact spelling and case.
     */
    @com.google.gson.annotations.SerializedName("settlementMoney")
    private String settlementMoney;
    @com.google.gson.annotations.SerializedName("waitMoney")
    private String waitMoney;
    @com.google.gson.annotations.SerializedName("cardNum")
    private String cardNum;
    @com.google.gson.annotations.SerializedName("owner_name")
    private String ownerName;

    public String getWaitMoney() {
        return waitMoney;
    }

    public void setWaitMoney(String waitMoney) {
        this.waitMoney = waitMoney;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    /**
     * cardNum is a String, so summing or comparing counts needs Integer.parseInt, which throws on
     * null.
     */
    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
