/*
 * Holds a submission result as five Serializable string fields with plain getters and setters.
 */
package com.dallalor.mclibrary.bean.digitalman;

import java.io.Serializable;

public  class SubmintHumanBean implements Serializable {
    /**
     * is_created and is_pay are text, not booleans, so callers must compare the string values
     * themselves; a null means the field was never set.
     */
    private String is_created;
    private String is_created_msg;
    private String batch_sn;
    private String is_pay;
    /**
     * money stays exactly as the text it was set to, with no numeric parsing or rounding in this
     * class.
     */
    private String money;

    public String getIs_created() {
        return is_created;
    }

    public void setIs_created(String is_created) {
        this.is_created = is_created;
    }

    public String getIs_created_msg() {
        return is_created_msg;
    }

    public void setIs_created_msg(String is_created_msg) {
        this.is_created_msg = is_created_msg;
    }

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
