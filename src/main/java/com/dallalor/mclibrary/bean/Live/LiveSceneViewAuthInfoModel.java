/*
 * Carries the view settings of a live scene: two String auth values, lists of user ids, room
 * numbers and identity codes, and a list of identity entries with name and selection state. Gson
 * maps each camelCase field to the snake_case key in its @SerializedName. The class applies no
 * rule itself; it stores what is set and hands back the same references, so list contents can be
 * changed through a getter.
 */
package com.dallalor.mclibrary.bean.Live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveSceneViewAuthInfoModel implements Serializable {

    @SerializedName("view_auth")
    private String viewAuth;
    @SerializedName("qst_view_auth")
    private String qstViewAuth;
    /**
     * notUserId and viewUserId are separate lists with no overlap check, so one id can appear in
     * both.
     */
    @SerializedName("not_user_id")
    private List<String> notUserId;
    @SerializedName("view_user_id")
    private List<String> viewUserId;
    /**
     * Kept independently of qstViewIdentityList; the isSelected values on those entries are never
     * synced with this list of codes.
     */
    @SerializedName("qst_view_identity")
    private List<String> qstViewIdentity;
    @SerializedName("qst_view_identity_list")
    private List<QstViewIdentityListBean> qstViewIdentityList;
    @SerializedName("view_room_no")
    private List<String> viewRoomNo;

    /**
     * Returns the stored list or null when the key was absent, so callers null-check before
     * iterating.
     */
    public List<String> getViewRoomNo() {
        return viewRoomNo;
    }

    public void setViewRoomNo(List<String> viewRoomNo) {
        this.viewRoomNo = viewRoomNo;
    }

    public String getViewAuth() {
        return viewAuth;
    }

    public void setViewAuth(String viewAuth) {
        this.viewAuth = viewAuth;
    }

    public String getQstViewAuth() {
        return qstViewAuth;
    }

    public void setQstViewAuth(String qstViewAuth) {
        this.qstViewAuth = qstViewAuth;
    }

    public List<String> getNotUserId() {
        return notUserId;
    }

    public void setNotUserId(List<String> notUserId) {
        this.notUserId = notUserId;
    }

    public List<String> getViewUserId() {
        return viewUserId;
    }

    public void setViewUserId(List<String> viewUserId) {
        this.viewUserId = viewUserId;
    }

    public List<String> getQstViewIdentity() {
        return qstViewIdentity;
    }

    public void setQstViewIdentity(List<String> qstViewIdentity) {
        this.qstViewIdentity = qstViewIdentity;
    }

    public List<QstViewIdentityListBean> getQstViewIdentityList() {
        return qstViewIdentityList;
    }

    public void setQstViewIdentityList(List<QstViewIdentityListBean> qstViewIdentityList) {
        this.qstViewIdentityList = qstViewIdentityList;
    }

    /**
     * One identity entry; isSelected is a String, not a boolean, so callers compare its text.
     */
    public static class QstViewIdentityListBean implements Serializable {

        @SerializedName("identity")
        private String identity;
        @SerializedName("name")
        private String name;
        @SerializedName("is_selected")
        private String isSelected;

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
