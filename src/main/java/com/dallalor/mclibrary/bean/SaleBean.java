/*
 * Holds a sale's dollar price string, a maximum-buy count string, an end time as a long, and a
 * list of rule entries, each with a name and an is_check flag string. The rule list starts empty
 * and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleBean implements Serializable {
    private String price_dollar;
    private String max_buy_num;
    private List<RuleListBean> rule_list = new ArrayList<>();
    /**
     * end_time is a primitive long, so it reads 0 when never set rather than null. Callers cannot
     * tell an unset time from an explicit 0.
     */
    private long end_time;

    public String getPrice_dollar() {
        return price_dollar;
    }

    public String getMax_buy_num() {
        return max_buy_num;
    }

    public List<RuleListBean> getRule_list() {
        return rule_list;
    }

    public long getEnd_time() {
        return end_time;
    }

    public static class RuleListBean implements Serializable {
        /**
         * is_check is a string flag, so a test must compare its exact text. It is null when never
         * set.
         */
        private String is_check;
        private String name;

        public String getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }
    }
}
