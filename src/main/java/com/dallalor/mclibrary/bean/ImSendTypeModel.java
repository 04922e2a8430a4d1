/*
 * Holds a contact's chat permission and relationship flags, mapped from JSON by Gson through
 * @SerializedName keys. Every flag is a String, so callers must compare against text codes such as
 * "1" rather than ints. No field has an initializer, so a missing key leaves it null rather than
 * at any default value.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class ImSendTypeModel implements Serializable {

    @com.google.gson.annotations.SerializedName("scope_status")
    private String scopeStatus; //联系类型scope_status：1可以聊天,2本月聊天封册了,3今日聊天封册了,4只有拨电话功能,5正常聊天功能
    /**
     * scopeMsg is kept apart from scopeStatus. The message is not built from the status code here,
     * so show it as given.
     */
    @com.google.gson.annotations.SerializedName("scope_msg")
    private String scopeMsg;
    @com.google.gson.annotations.SerializedName("is_side_follow")
    private String isSideFollow;    // 是否置顶给对方 （1：未设置；2：已设置）  默认是1
    @com.google.gson.annotations.SerializedName("is_auth")
    private String isAuth;      //是否已认证（0#未认证；1#已认证） 默认是0
    /**
     * isFollow and isMutual are read separately. A mutual state is not derived from isFollow in
     * this class.
     */
    @com.google.gson.annotations.SerializedName("is_follow")
    private String isFollow;  //是否关注
    @com.google.gson.annotations.SerializedName("is_mutual")
    private String isMutual;  //是否互相关注
    /**
     * Unlike its siblings, is_live keeps a snake_case Java name, so its accessors are getIs_live
     * and setIs_live. Only the annotation sets its JSON key.
     */
    @com.google.gson.annotations.SerializedName("is_live")
    private String is_live;//是否有直播间(1：有；2：没有)

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public String getIsSideFollow() {
        return isSideFollow;
    }

    public void setIsSideFollow(String isSideFollow) {
        this.isSideFollow = isSideFollow;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getScopeStatus() {
        return scopeStatus;
    }

    public void setScopeStatus(String scopeStatus) {
        this.scopeStatus = scopeStatus;
    }

    public String getScopeMsg() {
        return scopeMsg;
    }

    public void setScopeMsg(String scopeMsg) {
        this.scopeMsg = scopeMsg;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsMutual() {
        return isMutual;
    }

    public void setIsMutual(String isMutual) {
        this.isMutual = isMutual;
    }
}
