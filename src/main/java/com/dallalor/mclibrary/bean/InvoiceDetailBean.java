/*
 * Read-only invoice detail whose values, including the money amount and both time fields, are all
 * Strings, so no parsing or formatting happens in this class.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class InvoiceDetailBean implements Serializable {
    private String statusText;
    /**
     * invoiceMoneyDollar stays text. A caller summing or comparing amounts must parse it and
     * handle null when the key is missing.
     */
    private String invoiceMoneyDollar;
    private String invoiceSpeciesText;
    private String invoiceContentTypeText;
    private String typeText;
    private String title;
    private String successTimeText;
    private String createTimeText;
    private String invoicePdf;

    public String getStatusText() {
        return statusText;
    }

    public String getInvoiceMoneyDollar() {
        return invoiceMoneyDollar;
    }

    public String getInvoiceSpeciesText() {
        return invoiceSpeciesText;
    }

    public String getInvoiceContentTypeText() {
        return invoiceContentTypeText;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getTitle() {
        return title;
    }

    public String getSuccessTimeText() {
        return successTimeText;
    }

    public String getCreateTimeText() {
        return createTimeText;
    }

    public String getInvoicePdf() {
        return invoicePdf;
    }
}
