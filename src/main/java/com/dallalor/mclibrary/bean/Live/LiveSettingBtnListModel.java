/*
 * Two-level list: each ListBean has a type, icon and name plus a child list of ChildBean entries
 * with their own name and type. The outer object also carries view, chat, anonymity and commission
 * settings as Strings.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSettingBtnListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    private String view_pwd;
    private String view_auth;
    private String qst_view_auth;
    private String chat_auth;
    private String anonymous_status;
    private String commission_status;
    /**
     * commission_money is text, so any amount arithmetic parses it first. It is independent of
     * commission_status.
     */
    private String commission_money;

    public List<ListBean> getList() {
        return list;
    }

    public String getView_pwd() {
        return view_pwd;
    }

    public String getView_auth() {
        return view_auth;
    }

    public String getQst_view_auth() {
        return qst_view_auth;
    }

    public String getChat_auth() {
        return chat_auth;
    }

    public String getAnonymous_status() {
        return anonymous_status;
    }

    public String getCommission_status() {
        return commission_status;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public static class ListBean implements Serializable {
        /**
         * child starts empty, so an entry without a child key iterates zero times. ChildBean has
         * no child list of its own, so nesting stops at two levels.
         */
        private List<ListBean.ChildBean> child = new ArrayList<>();
        private String type;
        private String icon;
        private String name;

        public List<ListBean.ChildBean> getChild() {
            return child;
        }

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public static class ChildBean implements Serializable {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
