/*
 * Read-only holder; platform is filled from outside and has no setter.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The customer-service page address.
 */
public class CustomServiceBean implements Serializable {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
