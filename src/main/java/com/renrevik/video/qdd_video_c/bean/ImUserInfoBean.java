/*
 * Read-only holder for the user's chat account; every field is a string with a getter only, filled
 * from outside.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The user's chat identity and profile.
 */
public class ImUserInfoBean implements Serializable {
    private String user_key;
    private String username;
    private String nickname;
    private String avatar;
    private String tx_user_id;
    private String tx_sig;
    /**
     * Kept as a string rather than a boolean, so callers compare text; scope_msg is a separate
     * field beside it.
     */
    private String is_scope;
    private String scope_msg;

    public String getUser_key() {
        return user_key;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTx_user_id() {
        return tx_user_id;
    }

    public String getTx_sig() {
        return tx_sig;
    }

    public String getIs_scope() {
        return is_scope;
    }

    public String getScope_msg() {
        return scope_msg;
    }
}
