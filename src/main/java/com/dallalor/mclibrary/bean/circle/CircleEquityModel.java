/*
 * Holds an avatar, max_user_num and default_desc as read-only strings; max_user_num is text, so
 * any limit check parses it first.
 */
package com.dallalor.mclibrary.bean.circle;

import java.io.Serializable;

public class CircleEquityModel implements Serializable {
    private String avatar;
    private String max_user_num;
    private String default_desc;

    public String getAvatar() {
        return avatar;
    }

    public String getMax_user_num() {
        return max_user_num;
    }

    public String getDefault_desc() {
        return default_desc;
    }
}
