/*
 * Holds the values returned when a live session is created: push and pull addresses, push domain
 * and secret, host nickname and avatar, a scene number and several status strings. Gson fills most
 * fields through @SerializedName keys. Every value is a String, and the getters and setters
 * neither check nor convert anything.
 */
package com.dallalor.mclibrary.bean.Live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the whole object be passed along as one serialized value, which works because
 * every field is a String.
 */
public class LiveCreateModel implements Serializable {
    @SerializedName("push_url")
    private String pushUrl;
    @SerializedName("pull_url")
    private String pullUrl;
    @SerializedName("push_domain")
    private String pushDomain;
    @SerializedName("push_secret")
    private String pushSecret;
    /**
     * Keeps its snake_case field name while still being annotated, and its accessors follow that
     * name as getPush_desc and setPush_desc.
     */
    @SerializedName("push_desc")
    private String push_desc;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("scene_sn")
    private String sceneSn;
    @SerializedName("screen_status")
    private String screenStatus;
    @SerializedName("ty_show")
    private String tyShow;
    private String default_title;

    public String getDefault_title() {
        return default_title;
    }

    public void setDefault_title(String default_title) {
        this.default_title = default_title;
    }

    public String getTyShow() {
        return tyShow;
    }

    public void setTyShow(String tyShow) {
        this.tyShow = tyShow;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(String screenStatus) {
        this.screenStatus = screenStatus;
    }

    public String getPush_desc() {
        return push_desc;
    }

    public void setPush_desc(String push_desc) {
        this.push_desc = push_desc;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSceneSn() {
        return sceneSn;
    }

    public void setSceneSn(String sceneSn) {
        this.sceneSn = sceneSn;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPushDomain() {
        return pushDomain;
    }

    public void setPushDomain(String pushDomain) {
        this.pushDomain = pushDomain;
    }

    public String getPushSecret() {
        return pushSecret;
    }

    public void setPushSecret(String pushSecret) {
        this.pushSecret = pushSecret;
    }
}
