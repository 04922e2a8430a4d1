/*
 * Holds a chat list plus a friendUserId. Each entry gives the sender's avatar, nickname and time
 * text, a noticeType string, and a content block whose fields cover text, url, thumb and duration.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossAssistantChatListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();
    private String friendUserId;

    public List<ListBean> getList() {
        return list;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public static class ListBean implements Serializable {
        private String avatar;
        private String nickname;
        private String sendAmicableTimeText;
        /**
         * Kept as a string and not converted here, so any branching on the kind of notice has to
         * compare this text.
         */
        private String noticeType;
        /**
         * Content may be null when absent. All four of its fields are strings, so duration has to
         * be parsed before any arithmetic.
         */
        private ListBean.ContentBean content;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSendAmicableTimeText() {
            return sendAmicableTimeText;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public ListBean.ContentBean getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String text;
            private String url;
            private String thumb;
            private String duration;

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getThumb() {
                return thumb;
            }

            public String getDuration() {
                return duration;
            }
        }
    }
}
