/*
 * Holds a counted list of per-user amount rows mapped by Gson. count is an int, and each ListBean
 * gives a user id, a nickname and three dollar amounts. Keys are fixed by @SerializedName, so Java
 * field names can change without affecting the JSON mapping.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultantNewAmountListModel implements Serializable {

    /**
     * Unlike the String count in ConsultantCardListModel, this count is an int. It reads 0 when
     * the key is missing, and Gson throws a JsonSyntaxException if the value is non-numeric text.
     */
    @com.google.gson.annotations.SerializedName("count")
    private int count;
    @com.google.gson.annotations.SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        @com.google.gson.annotations.SerializedName("extension_user_id")
        private String extensionUserId;
        @com.google.gson.annotations.SerializedName("nickname")
        private String nickname;
        /**
         * The three dollar amounts are independent strings. No relation between them is computed
         * or enforced here, and each needs parsing before use in arithmetic.
         */
        @com.google.gson.annotations.SerializedName("money_dollar")
        private String moneyDollar;
        @com.google.gson.annotations.SerializedName("pay_money_dollar")
        private String payMoneyDollar;
        @com.google.gson.annotations.SerializedName("refund_money_dollar")
        private String refundMoneyDollar;

        public String getPayMoneyDollar() {
            return payMoneyDollar;
        }

        public void setPayMoneyDollar(String payMoneyDollar) {
            this.payMoneyDollar = payMoneyDollar;
        }

        public String getRefundMoneyDollar() {
            return refundMoneyDollar;
        }

        public void setRefundMoneyDollar(String refundMoneyDollar) {
            this.refundMoneyDollar = refundMoneyDollar;
        }

        public String getMoneyDollar() {
            return moneyDollar;
        }

        public void setMoneyDollar(String moneyDollar) {
            this.moneyDollar = moneyDollar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The id maps from extension_user_id and is kept as a String, so compare ids with equals.
         */
        public String getExtensionUserId() {
            return extensionUserId;
        }

        public void setExtensionUserId(String extensionUserId) {
            this.extensionUserId = extensionUserId;
        }
    }
}
