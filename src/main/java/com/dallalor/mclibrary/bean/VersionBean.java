/*
 * Holds six read-only strings: open_pay, upgrade and open_web, which are text rather than
 * booleans, plus a version description and two URLs. Any of them reads as null when unset.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String open_pay;
    private String upgrade;
    private String version_desc;
    private String download_url;
    private String open_web;
    private String open_web_url;

    public String getOpen_pay() {
        return open_pay;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getOpen_web() {
        return open_web;
    }

    public String getOpen_web_url() {
        return open_web_url;
    }
}
