/*
 * Combines a list of user entries with a separate own_info entry, an online count and a timestamp,
 * all as strings. List entries and own_info share the user key, nickname, avatar and index fields,
 * but they are distinct classes. own_info adds num and prev_user_num, while list entries add
 * share_count and extension_user_key.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveUserModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    /**
     * Unlike list, own_info has no initializer, so getOwn_info returns null until it is set and
     * callers must check for that.
     */
    private OwnInfoBean own_info;
    private String online_count;
    /**
     * online_count and timestamp are strings. Comparing them as strings gives text order, not
     * numeric order; for example "99" sorts after "100", so parse them before comparing.
     */
    private String timestamp;

    public List<ListBean> getList() {
        return list;
    }

    public OwnInfoBean getOwn_info() {
        return own_info;
    }

    public String getOnline_count() {
        return online_count;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class ListBean implements Serializable {
        private String user_key;
        private String share_count;
        private String nickname;
        private String avatar;
        private String extension_user_key;
        /**
         * index is a string in both ListBean and OwnInfoBean. Using it as a position requires
         * parsing, and a null or non-numeric value makes Integer.parseInt throw.
         */
        private String index;

        public String getUser_key() {
            return user_key;
        }

        public String getShare_count() {
            return share_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getExtension_user_key() {
            return extension_user_key;
        }

        public String getIndex() {
            return index;
        }
    }

    public static class OwnInfoBean implements Serializable {
        private String user_key;
        private String avatar;
        private String nickname;
        private String num;
        private String prev_user_num;
        private String index;

        public String getUser_key() {
            return user_key;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getPrev_user_num() {
            return prev_user_num;
        }

        public String getIndex() {
            return index;
        }
    }
}
