/*
 * Pairs a tip string with a list of priced entries. Each entry keeps id, title, two dollar prices,
 * single_price_text and discount as read-only strings. It also has a public int isCheck that
 * starts at 0 and that callers assign directly. The list starts empty, and getList returns it
 * live.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowRateModel implements Serializable {
    private String tip;
    private List<ListBean> list = new ArrayList<>();

    public String getTip() {
        return tip;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public int isCheck;
        private String id;
        private String title;
        private String price_dollar;
        private String market_price_dollar;
        private String single_price_text;
        private String discount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice_dollar() {
            return price_dollar;
        }

        public String getMarket_price_dollar() {
            return market_price_dollar;
        }

        public String getSingle_price_text() {
            return single_price_text;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
