/*
 * Carries a promoter's wallet summary from JSON: account total, pending and settled amounts plus
 * avatar and nickname, each a String bound by @SerializedName.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionNewWalletModel implements Serializable {

    /*accMoney	string	账户总收益
        waitMoney	string	待结算
        settlementMoney	string	已结算
        avatar	string	头像
        nickname	string	昵称*/

    @SerializedName("accMoney")
    private  String accMoney;
    @SerializedName("waitMoney")
    private  String waitMoney;
    @SerializedName("settlementMoney")
    private  String settlementMoney;
    /**
     * avatar and nickname have no defaults and stay null when their keys are absent.
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;

    public String getAccMoney() {
        return accMoney;
    }

    public void setAccMoney(String accMoney) {
        this.accMoney = accMoney;
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
