package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * One picture of an invoice: its name and address.
 */
public class InvoiceHaveInfoBean implements Serializable {
    private String strName;
    private String strUrl;

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrUrl() {
        return strUrl;
    }

    public void setStrUrl(String strUrl) {
        this.strUrl = strUrl;
    }
}
