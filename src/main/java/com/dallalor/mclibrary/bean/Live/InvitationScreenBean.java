/*
 * Read-only invitation summary: a nickname, a tip, a count and a list of invited users whose flags
 * are kept as Strings.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvitationScreenBean implements Serializable {
    private String extension_nickname;
    private String tip;
    /**
     * count arrives as its own String and is not derived from list, so nothing ties it to
     * getList().size().
     */
    private String count;
    private List<ListBean> list = new ArrayList<>();

    public String getExtension_nickname() {
        return extension_nickname;
    }

    public String getTip() {
        return tip;
    }

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String nickname;
        private String avatar;
        /**
         * is_first_extension and is_watch are String flags, null when absent.
         */
        private String is_first_extension;
        private String is_watch;
        private String user_key;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIs_first_extension() {
            return is_first_extension;
        }

        public String getIs_watch() {
            return is_watch;
        }

        public String getUser_key() {
            return user_key;
        }
    }
}
