/*
 * Holds a ranked list of entries, each with an avatar, a nickname and a commission amount as a
 * dollar string, plus a count string. The list starts empty and is returned by reference.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareRankModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    /**
     * count is stored separately from the list. Nothing here checks it against list.size(), and it
     * must be parsed before numeric use.
     */
    private String count;

    public List<ListBean> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        private String commissionAmountDollar;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCommissionAmountDollar() {
            return commissionAmountDollar;
        }
    }
}
