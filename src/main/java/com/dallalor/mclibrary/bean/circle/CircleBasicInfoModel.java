/*
 * Holds a circle's basic settings as mutable String fields: logo, name, live-share permission,
 * sensitive words and welcome message. Gson's @SerializedName maps each snake_case JSON key onto a
 * camelCase field. Each getter returns whatever the parser or the matching setter last stored, and
 * null where neither has set it.
 */
package com.dallalor.mclibrary.bean.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class's shape.
 * Adding, removing or renaming a field therefore stops copies serialized before the change from
 * being read back.
 */
public class CircleBasicInfoModel implements Serializable {

    /**
     * 圈子logo
     */
    @SerializedName("logo")
    private String logo;
    /**
     * 圈子名称
     */
    @SerializedName("name")
    private String name;
    /**
     * 是否允许会员分享直播
     */
    @SerializedName("is_permit_share_live")
    private String isPermitShareLive;
    /**
     * 敏感词，不填为空
     */
    @SerializedName("sensitive_words")
    private String sensitiveWords;

    /**
     * 入群欢迎语
     */
    @SerializedName("welcome_msg")
    private String welcomeMsg;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsPermitShareLive() {
        return isPermitShareLive;
    }

    public void setIsPermitShareLive(String isPermitShareLive) {
        this.isPermitShareLive = isPermitShareLive;
    }

    public String getSensitiveWords() {
        return sensitiveWords;
    }

    public void setSensitiveWords(String sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }
}
