/*
 * Holds two counts; only follow_num can be changed in place, while fan_num stays as loaded.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * Counts on the follow screen.
 */
public class FollowNumBean implements Serializable {
    private int fan_num;
    private int follow_num;

    public int getFan_num() {
        return fan_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }
}
