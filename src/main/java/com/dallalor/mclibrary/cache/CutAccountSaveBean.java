/*
 * Stores one saved account: nickname, avatar, open id, user type, user id and whether it is the
 * current one. Every field has a setter, so instances are built and updated in code, one field at
 * a time.
 */
package com.dallalor.mclibrary.cache;

import java.io.Serializable;

public class CutAccountSaveBean implements Serializable {
    private String nickname;
    private String avatar;
    /**
     * False by default, so a new entry is not current until setCurrent(true) is called.
     */
    private boolean current;
    private String open_id;
    private String user_type;
    private String user_id;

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

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
