package com.dallalor.mclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One user @-mentioned in a group text, as the message's at_user_data carries it:
 * {"user_key", "show_name"}. The user key is matched against the reader's own key on the JSON.
 */
public class AtUserDataBean implements Serializable {
    @SerializedName("show_name")
    private String showName;
    @SerializedName("user_key")
    private String userKey;

    public String getShowName() {
        return showName;
    }
}
