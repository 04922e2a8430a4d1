/*
 * Serializable holder for a single string flag, is_verify, which stays null until it is set.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

public class ScanConfigBean implements Serializable {

    private String is_verify;

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

}
