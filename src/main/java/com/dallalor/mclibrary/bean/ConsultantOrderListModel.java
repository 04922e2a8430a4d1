/*
 * Holds a list of entries, each with seven read-only string fields. Amounts such as moneyDollar
 * and payMoneyDollar, and the time in payTimeText, arrive as text. type sits beside a separate
 * typeText; the class keeps both and does no mapping between them. The list starts empty, and
 * getList returns it live.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultantOrderListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String goodsName;
        private String payTimeText;
        private String moneyDollar;
        private String nickname;
        private String payMoneyDollar;
        private String type;
        private String typeText;

        public String getGoodsName() {
            return goodsName;
        }

        public String getPayTimeText() {
            return payTimeText;
        }

        public String getMoneyDollar() {
            return moneyDollar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPayMoneyDollar() {
            return payMoneyDollar;
        }

        public String getType() {
            return type;
        }

        public String getTypeText() {
            return typeText;
        }
    }
}
