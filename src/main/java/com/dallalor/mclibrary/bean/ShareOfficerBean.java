/*
 * Holds share counts and flags read under snake_case keys, each mapped to a camel-case field by
 * Gson's SerializedName annotation. Renaming a Java field keeps the mapping, but changing an
 * annotation value breaks it. Unlike the other beans in this package, it does not implement
 * Serializable.
 */
package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

public class ShareOfficerBean {

    /**
     * Kept as text, not a boolean. Nothing here compares share_user_num with need_share_user_num,
     * so is_can_submit is taken as received rather than computed.
     */
    @SerializedName("is_bind_mobile")
    private String isBindMobile;
    /**
     * 需要助力的人数
     */
    @SerializedName("need_share_user_num")
    private String needShareUserNum;
    /**
     * 实际助力的人数
     */
    @SerializedName("share_user_num")
    private String shareUserNum;

    /**
     * 是否可以提交
     */
    @SerializedName("is_can_submit")
    private String isCanSubmit;

    @SerializedName("rule_desc")
    private String ruleDesc;

    @SerializedName("mobile")
    private String mobile;

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsBindMobile() {
        return isBindMobile;
    }

    public void setIsBindMobile(String isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    /**
     * A count as text. Compare it with getShareUserNum only after parsing both, since comparing
     * the strings orders "10" before "9".
     */
    public String getNeedShareUserNum() {
        return needShareUserNum;
    }

    public void setNeedShareUserNum(String needShareUserNum) {
        this.needShareUserNum = needShareUserNum;
    }

    public String getShareUserNum() {
        return shareUserNum;
    }

    public void setShareUserNum(String shareUserNum) {
        this.shareUserNum = shareUserNum;
    }

    public String getIsCanSubmit() {
        return isCanSubmit;
    }

    public void setIsCanSubmit(String isCanSubmit) {
        this.isCanSubmit = isCanSubmit;
    }
}
