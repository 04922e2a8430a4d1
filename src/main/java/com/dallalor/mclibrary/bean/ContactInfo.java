/*
 * Stores a name and a mobile string through setters only; the class offers no getter for either.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private String name;
    private String mobile;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
