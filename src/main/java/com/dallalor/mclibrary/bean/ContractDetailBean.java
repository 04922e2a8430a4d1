/*
 * Holds one contract record as nine read-only strings. status sits next to front_status_text, and
 * contract_type next to type_text, so raw codes and their text companions arrive separately and
 * are never derived from each other here. Times come already formatted in start_time_text and
 * end_time_text, and rate is a string, so this class does no date or number parsing.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ContractDetailBean implements Serializable {
    private String status;
    private String contract_type;
    private String front_status_text;
    private String owner_mobile;
    private String owner_name;
    private String start_time_text;
    private String end_time_text;
    private String rate;
    private String type_text;

    public String getStatus() {
        return status;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getFront_status_text() {
        return front_status_text;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getStart_time_text() {
        return start_time_text;
    }

    public String getEnd_time_text() {
        return end_time_text;
    }

    public String getRate() {
        return rate;
    }

    public String getType_text() {
        return type_text;
    }
}
