package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * One column of the boss card, in the order the user sorted them.
 */
public class BossColumnSort implements Serializable {
    private String type;

    public BossColumnSort(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
