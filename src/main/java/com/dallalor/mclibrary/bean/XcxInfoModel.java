/*
 * Holds a status string and originalId, read-only through getters; an unset value is null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class XcxInfoModel implements Serializable {
    private String status;
    private String originalId;

    public String getStatus() {
        return status;
    }

    public String getOriginalId() {
        return originalId;
    }
}
