/*
 * Read-only shape of a chat message, carrying a sender's avatar and nickname plus a nested content
 * block with a room number, merchant name and logo. No setter or constructor assigns any field, so
 * values arrive only through deserialization and stay null for absent keys.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ImMessageModel implements Serializable {
    private ContentBean content;
    private String senderUserAvatar;
    private String senderUserNickname;

    public ContentBean getContent() {
        return content;
    }

    public String getSenderUserAvatar() {
        return senderUserAvatar;
    }

    public String getSenderUserNickname() {
        return senderUserNickname;
    }

    public static class ContentBean implements Serializable {
        private String roomNo;
        private String merchantName;
        private String logo;

        public String getRoomNo() {
            return roomNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
