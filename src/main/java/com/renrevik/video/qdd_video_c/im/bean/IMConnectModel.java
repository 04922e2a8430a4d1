package com.renrevik.video.qdd_video_c.im.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Content of the "connect" message the server sends when the socket opens: the connection's ids.
 */
public class IMConnectModel {

    @SerializedName(value = "user_id", alternate = {"userId"})
    private String userId;
    @SerializedName(value = "client_id", alternate = {"clientId"})
    private String clientId;
    @SerializedName(value = "user_key", alternate = {"userKey"})
    private String userKey;

    public String getUserId() {
        return userId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserKey() {
        return userKey;
    }
}
