/*
 * Read-only pair of a status string and a count string, with no setters.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class BossCpontactPopModel implements Serializable {
    private String status;
    private String count;

    public String getStatus() {
        return status;
    }

    public String getCount() {
        return count;
    }
}
