/*
 * Holds teen_status and is_set_pwd as strings with getters only, so callers compare text rather
 * than booleans, and an unset value is null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class TeenInfoBean implements Serializable {
    private String teen_status;
    private String is_set_pwd;

    public String getTeen_status() {
        return teen_status;
    }

    public String getIs_set_pwd() {
        return is_set_pwd;
    }
}
