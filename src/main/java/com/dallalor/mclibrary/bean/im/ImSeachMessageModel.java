/*
 * Holds a list of search hits, each with the sender's avatar and nickname and a nested content
 * object carrying the text.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImSeachMessageModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String send_user_avatar;
        private String send_user_nickname;
        /**
         * No default value, so it is null when the data had no content; check it before calling
         * getText.
         */
        private ListBean.ContentBean content;

        public String getSend_user_avatar() {
            return send_user_avatar;
        }

        public String getSend_user_nickname() {
            return send_user_nickname;
        }

        public ListBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
