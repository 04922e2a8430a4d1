/*
 * Holds a user's token and ID as a pair for Gson, where the SerializedName annotations fix the
 * JSON keys to user_token and user_id whatever the Java fields are called.
 */
package com.dallalor.mclibrary.cache;

import com.google.gson.annotations.SerializedName;

class UserInfo {

    /**
     * 用户token
     */
    @SerializedName("user_token")
    String userToken;

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    String userID;

    public UserInfo(String userToken,String userID) {
        this.userToken = userToken;
        this.userID = userID;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
