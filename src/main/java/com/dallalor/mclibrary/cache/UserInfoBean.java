/*
 * Holds one user's record: token, type and id, two bind flags, avatar, nickname, open id,
 * im_user_key, tx_user_id and tx_sig, plus a list of login entries, each with nickname, avatar,
 * open id, type and id. Token, id, the mobile bind flag and the im and tx fields can be set in
 * code; the rest are read-only.
 */
package com.dallalor.mclibrary.cache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoBean implements Serializable {
    private String user_token;
    private String user_type;
    private String user_id;
    /**
     * Starts empty, so getUser_login_list returns an empty list when no entries were filled in.
     */
    private List<UserLoginListBean> user_login_list = new ArrayList<>();
    /**
     * Bind flags are strings, so callers compare their text rather than testing a boolean.
     */
    private String is_bind_wx;
    private String is_bind_mobile;
    private String avatar;
    private String nickname;
    private String open_id;
    private String im_user_key;
    private String tx_user_id;
    private String tx_sig;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<UserLoginListBean> getUser_login_list() {
        return user_login_list;
    }

    public String getIs_bind_wx() {
        return is_bind_wx;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public void setIs_bind_mobile(String is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getIm_user_key() {
        return im_user_key;
    }

    public void setIm_user_key(String im_user_key) {
        this.im_user_key = im_user_key;
    }

    public void setTx_user_id(String tx_user_id) {
        this.tx_user_id = tx_user_id;
    }

    public void setTx_sig(String tx_sig) {
        this.tx_sig = tx_sig;
    }

    /**
     * One entry of the login list; it has the same five account fields as the top level but only
     * getters.
     */
    public static class UserLoginListBean implements Serializable {
        private String nickname;
        private String avatar;
        private String open_id;
        private String user_type;
        private String user_id;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
