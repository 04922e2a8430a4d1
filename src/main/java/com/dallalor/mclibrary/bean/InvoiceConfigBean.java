/*
 * Read-only record of four Strings: added-tax status, user name, telephone and address. With no
 * setters or constructor, values enter only through deserialization, and an absent key leaves
 * null.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class InvoiceConfigBean implements Serializable {
    private String addedTaxStatus;
    private String userName;
    private String userTel;
    private String address;

    public String getAddedTaxStatus() {
        return addedTaxStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getAddress() {
        return address;
    }
}
