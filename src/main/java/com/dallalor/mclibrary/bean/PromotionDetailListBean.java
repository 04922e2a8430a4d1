/*
 * Holds a list of detail entries, each with paid, refunded and profit amounts as dollar strings, a
 * created-time text, a type and a nickname. Field names here are camelCase, unlike the snake_case
 * of most other models in this package. The list starts empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionDetailListBean implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * payMoneyDollar, refundMoneyDollar and profitDollar are separate strings. This class
         * computes no sum or difference of them, so any arithmetic must parse each one first.
         */
        private String payMoneyDollar;
        private String refundMoneyDollar;
        private String createTimeText;
        private String type;
        private String profitDollar;
        private String nickname;

        public String getPayMoneyDollar() {
            return payMoneyDollar;
        }

        public String getRefundMoneyDollar() {
            return refundMoneyDollar;
        }

        public String getCreateTimeText() {
            return createTimeText;
        }

        public String getType() {
            return type;
        }

        public String getProfitDollar() {
            return profitDollar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
