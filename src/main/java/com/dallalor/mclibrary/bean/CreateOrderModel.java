/*
 * Holds the reply to creating an order: a batch number and a payment flag, both as Strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class CreateOrderModel implements Serializable {
    private String batch_sn;//string 单号批号为零元时返回
    /**
     * The value is stored as text, so test it with "true".equals(getIs_pay()), which also yields
     * false when it is null.
     */
    private String is_pay;//	bool 是否支付，true为支付，false为未支付

    public String getBatch_sn() {
        return batch_sn;
    }

    public void setBatch_sn(String batch_sn) {
        this.batch_sn = batch_sn;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }
}
