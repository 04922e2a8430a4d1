/*
 * Holds one user's key and avatar, mapped by Gson. The key user_key fills the camelCase field
 * userKey, while user_avatar keeps its JSON name as the Java field name, giving the accessors
 * getUser_avatar and setUser_avatar.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class LiveInviterUserChangeBean implements Serializable {

    @com.google.gson.annotations.SerializedName("user_key")
    private String userKey;
    @com.google.gson.annotations.SerializedName("user_avatar")
    private String user_avatar;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
