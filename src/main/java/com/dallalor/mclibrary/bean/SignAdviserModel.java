/*
 * Carries status and front_status_text as two read-only strings; with no setters, they are filled
 * only by reflection and read null until then.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class SignAdviserModel implements Serializable {
    private String status;
    private String front_status_text;

    public String getStatus() {
        return status;
    }

    public String getFront_status_text() {
        return front_status_text;
    }
}
