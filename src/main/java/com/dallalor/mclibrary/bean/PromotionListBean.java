/*
 * Holds a list of entries with a user id, nickname, avatar, created-time text and a dollar amount
 * string. The list starts empty and getList returns it by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionListBean implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String userId;
        private String nickname;
        private String avatar;
        private String createTimeText;
        /**
         * moneyDollar is text, so summing entries requires parsing each value; "1.50" plus "2.25"
         * gives 3.75 only after conversion.
         */
        private String moneyDollar;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTimeText() {
            return createTimeText;
        }

        public String getMoneyDollar() {
            return moneyDollar;
        }
    }
}
