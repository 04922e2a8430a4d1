/*
 * Carries the fields of a live preview payload in camelCase Java fields, each bound to a
 * snake_case JSON key through Gson's @SerializedName. Gson reads and writes the annotation value
 * rather than the Java name, so fields and accessors can be renamed freely while the key strings
 * must stay exactly as the incoming data spells them. Every field is a String and starts null.
 */
package com.dallalor.mclibrary.bean.Live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived one and breaks
 * reading previously serialized copies.
 */
public class LivePreviewModel implements Serializable {

    @SerializedName("scene_sn")
    private String sceneSn;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("tip")
    private String tip;
    /**
     * pushUrl and pullUrl are separate strings; nothing here derives one from the other.
     */
    @SerializedName("push_url")
    private String pushUrl;
    @SerializedName("pull_url")
    private String pullUrl;
    @SerializedName("im_room_no")
    private String imRoomNo;
    @SerializedName("title")
    private String title;
    @SerializedName("poster")
    private String poster;
    /**
     * Status-like values such as visibility and anonymousStatus are plain text, compared by string
     * equality, with no set of allowed values enforced.
     */
    @SerializedName("visibility")
    private String visibility;
    /**
     * The annotation text must match the incoming key letter for letter; if the two differ Gson
     * raises no error and simply leaves the field null.
     */
    @SerializedName("forbidden_speeck")
    private String forbiddenSpeeck;
    @SerializedName("anonymous_status")
    private String anonymousStatus;
    @SerializedName("anchor_user_key")
    private String anchorUserKey;

    public String getSceneSn() {
        return sceneSn;
    }

    public void setSceneSn(String sceneSn) {
        this.sceneSn = sceneSn;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public String getImRoomNo() {
        return imRoomNo;
    }

    public void setImRoomNo(String imRoomNo) {
        this.imRoomNo = imRoomNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getForbiddenSpeeck() {
        return forbiddenSpeeck;
    }

    public void setForbiddenSpeeck(String forbiddenSpeeck) {
        this.forbiddenSpeeck = forbiddenSpeeck;
    }

    public String getAnonymousStatus() {
        return anonymousStatus;
    }

    public void setAnonymousStatus(String anonymousStatus) {
        this.anonymousStatus = anonymousStatus;
    }

    public String getAnchorUserKey() {
        return anchorUserKey;
    }

    public void setAnchorUserKey(String anchorUserKey) {
        this.anchorUserKey = anchorUserKey;
    }
}
