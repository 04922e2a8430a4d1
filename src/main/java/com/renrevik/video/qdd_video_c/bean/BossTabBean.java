package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A tab of the boss card: its title and column type.
 */
public class BossTabBean implements Serializable {
    public String type;
    public String title;
}
