package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The boss's video list answer; the screen does not read it yet.
 */
public class BossVideoModel implements Serializable {
}
