/*
 * Pairs a nickname with a content string; both are read-only to callers and null until filled.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class SolitaireUserDataBean implements Serializable {
    private String content;
    private String nickname;

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }
}
