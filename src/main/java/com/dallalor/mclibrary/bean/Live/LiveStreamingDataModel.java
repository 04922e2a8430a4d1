/*
 * Holds a list of per-user entries, each with a nickname, an avatar, several counts and an amount,
 * all kept as strings. The outer model only exposes the list. Entries have getters but no setters,
 * so no code in this class assigns their fields and each getter returns null until the field is
 * filled from outside.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveStreamingDataModel implements Serializable {
    /**
     * Starts as an empty ArrayList, so a fresh instance returns an empty list rather than null.
     * getList hands back this same object, not a copy.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String nickname;
        private String avatar;
        private String key_num;
        private String num;
        private String pay_money;
        private String user_key;
        private String first_extension_user_id;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getKey_num() {
            return key_num;
        }

        public String getNum() {
            return num;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getUser_key() {
            return user_key;
        }

        public String getFirst_extension_user_id() {
            return first_extension_user_id;
        }
    }
}
