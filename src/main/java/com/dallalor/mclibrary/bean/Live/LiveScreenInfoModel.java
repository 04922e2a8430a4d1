/*
 * Read-only pair of text and url Strings, each null when absent.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveScreenInfoModel implements Serializable {
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
