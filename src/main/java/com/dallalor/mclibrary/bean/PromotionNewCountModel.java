/*
 * Holds three promotion income totals read from JSON, each bound by @SerializedName to a key
 * identical to its field name and stored as a String. The totals must be parsed before any
 * arithmetic, and each is null when its key is missing from the response.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromotionNewCountModel implements Serializable {

    /*settledCount	string	已结算总收益
        unsettledCount	string	待结算
        refundCount	string 	退款*/

    @SerializedName("settledCount")
    private String settledCount;
    @SerializedName("unsettledCount")
    private String unsettledCount;
    @SerializedName("refundCount")
    private String refundCount;

    public String getSettledCount() {
        return settledCount;
    }

    public void setSettledCount(String settledCount) {
        this.settledCount = settledCount;
    }

    public String getUnsettledCount() {
        return unsettledCount;
    }

    public void setUnsettledCount(String unsettledCount) {
        this.unsettledCount = unsettledCount;
    }

    public String getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(String refundCount) {
        this.refundCount = refundCount;
    }
}
