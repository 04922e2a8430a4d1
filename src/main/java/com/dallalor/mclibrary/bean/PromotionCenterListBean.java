/*
 * Pairs a nickname with a payMoney amount, both Strings; with no annotations, Gson reads them from
 * the keys nickname and payMoney.
 */
package com.dallalor.mclibrary.bean;

public class PromotionCenterListBean {

    private String nickname;
    private String payMoney;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
