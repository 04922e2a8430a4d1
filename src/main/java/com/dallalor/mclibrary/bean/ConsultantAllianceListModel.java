/*
 * Holds a list of entries with nickname, num and refundNum, all kept as strings with getters only.
 * Any counting or arithmetic therefore needs the caller to parse them first. The list starts
 * empty, not null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultantAllianceListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String nickname;
        private String num;
        private String refundNum;

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getRefundNum() {
            return refundNum;
        }
    }
}
