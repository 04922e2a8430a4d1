/*
 * Holds a list of entries, each describing one paid item: buyer avatar, nickname and mobile, a
 * type, profit and paid amounts as dollar strings, goods name, pay-time text, and a separate
 * commission nickname. The list starts empty and is returned by reference. All fields are strings
 * with getters only.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionNewListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        /**
         * mobile is kept as a string, which preserves leading zeros and symbols that a numeric
         * type would drop.
         */
        private String mobile;
        private String type;
        private String profitDollar;
        private String payMoneyDollar;
        private String goodsName;
        private String payTimeText;
        /**
         * commissionNickname is held apart from nickname, so the two can differ within one entry.
         * This class does not compare them.
         */
        private String commissionNickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        public String getProfitDollar() {
            return profitDollar;
        }

        public String getPayMoneyDollar() {
            return payMoneyDollar;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPayTimeText() {
            return payTimeText;
        }

        public String getCommissionNickname() {
            return commissionNickname;
        }
    }
}
