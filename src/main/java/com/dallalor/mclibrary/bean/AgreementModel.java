/*
 * Read-only pair of an agreement's url and title, with no setters.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class AgreementModel implements Serializable {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
