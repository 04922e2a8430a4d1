/*
 * Immutable event pairing a video id with a comment count, both kept as strings and fixed at
 * construction.
 */
package com.renrevik.video.qdd_video_c.bean.event;

//视频评论数变化
public class VideoCommentEvent {

    private final String id;
    private final String count;

    public VideoCommentEvent(String id, String count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }
}
