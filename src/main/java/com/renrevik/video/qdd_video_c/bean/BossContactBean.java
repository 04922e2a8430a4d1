package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The boss's contact, shown once status is "1".
 */
public class BossContactBean implements Serializable {
    private String contact;
    private String status;

    public String getContact() {
        return contact;
    }

    public String getStatus() {
        return status;
    }
}
