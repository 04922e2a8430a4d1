/*
 * Public-field message pairing an id with an int status, both set by the constructor.
 */
package com.renrevik.video.qdd_video_c.bean.event;

//关注变化
public class FollowChangeEvent {

    public FollowChangeEvent(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public String id;
    public int status;
}
