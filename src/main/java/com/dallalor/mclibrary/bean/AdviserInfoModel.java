/*
 * Read-only holder of one adviser's status, name, mobile, avatar and reject reason. It has no
 * setters, so its fields stay null unless they are written directly, as Java deserialization does.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class AdviserInfoModel implements Serializable {
    private String status;
    private String name;
    private String mobile;
    private String avatar;
    private String reject_reason;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReject_reason() {
        return reject_reason;
    }
}
