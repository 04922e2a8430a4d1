/*
 * Holds a counted list of cards mapped by Gson. @SerializedName binds snake_case JSON keys such as
 * sell_price to camelCase Java fields such as sellPrice. Each ListBean carries a title, a
 * thumbnail, three money amounts each in a plain and a *_dollar form, two status codes each paired
 * with display text, and a card type. Every value is a String, so amounts and codes must be parsed
 * before arithmetic or numeric comparison. A key missing from the JSON leaves its field null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class ConsultantCardListModel implements Serializable {

    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change what Gson
     * reads or writes. Editing the annotation string does change the mapping.
     */
    @com.google.gson.annotations.SerializedName("count")
    private String count;
    @com.google.gson.annotations.SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so Gson can build each row without an enclosing
     * ConsultantCardListModel instance.
     */
    public static class ListBean implements Serializable {

        @com.google.gson.annotations.SerializedName("id")
        private String id;
        @com.google.gson.annotations.SerializedName("title")
        private String title;
        @com.google.gson.annotations.SerializedName("money")
        private String money;
        /**
         * If the JSON key here does not match exactly, Gson raises no error and simply leaves
         * sellPrice null. A typo in an annotation therefore shows up only as missing data.
         */
        @com.google.gson.annotations.SerializedName("sell_price")
        private String sellPrice;
        @com.google.gson.annotations.SerializedName("commission")
        private String commission;
        @com.google.gson.annotations.SerializedName("status")
        private String status;
        /**
         * status and status_text arrive as separate keys, and the text is not computed from the
         * code here. The same holds for pt_status and pt_status_text, so show the text field
         * rather than mapping codes yourself.
         */
        @com.google.gson.annotations.SerializedName("status_text")
        private String statusText;
        @com.google.gson.annotations.SerializedName("pt_status_text")
        private String ptStatusText;
        @com.google.gson.annotations.SerializedName("pt_status")
        private String ptStatus;
        /**
         * Each amount has a *_dollar twin: money with moneyDollar, sell_price with
         * sellPriceDollar, and commission with commissionDollar. They are independent strings, and
         * this class converts neither into the other.
         */
        @com.google.gson.annotations.SerializedName("money_dollar")
        private String moneyDollar;
        @com.google.gson.annotations.SerializedName("sell_price_dollar")
        private String sellPriceDollar;
        @com.google.gson.annotations.SerializedName("commission_dollar")
        private String commissionDollar;
        @com.google.gson.annotations.SerializedName("thumb")
        private String thumb;
        /**
         * card_type is kept as text, so compare it with equals against the expected string value.
         */
        @com.google.gson.annotations.SerializedName("card_type")
        private String cardType;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getCommissionDollar() {
            return commissionDollar;
        }

        public void setCommissionDollar(String commissionDollar) {
            this.commissionDollar = commissionDollar;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPtStatus() {
            return ptStatus;
        }

        public void setPtStatus(String ptStatus) {
            this.ptStatus = ptStatus;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getMoneyDollar() {
            return moneyDollar;
        }

        public void setMoneyDollar(String moneyDollar) {
            this.moneyDollar = moneyDollar;
        }

        public String getSellPriceDollar() {
            return sellPriceDollar;
        }

        public void setSellPriceDollar(String sellPriceDollar) {
            this.sellPriceDollar = sellPriceDollar;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getPtStatusText() {
            return ptStatusText;
        }

        public void setPtStatusText(String ptStatusText) {
            this.ptStatusText = ptStatusText;
        }
    }
}
