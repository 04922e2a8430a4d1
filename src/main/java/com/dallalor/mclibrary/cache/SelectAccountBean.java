/*
 * Holds a user id, a user token and an im_user_key, all read-only with no setters.
 */
package com.dallalor.mclibrary.cache;

import java.io.Serializable;

public class SelectAccountBean implements Serializable {
    private String userId;
    private String userToken;
    private String im_user_key;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getIm_user_key() {
        return im_user_key;
    }
}
