/*
 * Holds batch_sn and max_user_num as read-only strings; the user limit must be parsed before any
 * numeric use.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;

public class BuyCircleEquityModel implements Serializable {
    private String batch_sn;
    private String max_user_num;

    public String getBatch_sn() {
        return batch_sn;
    }

    public String getMax_user_num() {
        return max_user_num;
    }
}
