package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The tip a small request answers with.
 */
public class HttpUitlBean implements Serializable {
    private String tip;

    public String getTip() {
        return tip;
    }
}
