/*
 * Public-field message pairing an id with an int status and a count held as a String.
 */
package com.renrevik.video.qdd_video_c.bean.event;

//评论变化
public class CommentChangeEvent {

    public CommentChangeEvent(String id, int status, String num) {
        this.id = id;
        this.status = status;
        this.num = num;
    }

    public String id;
    public int status;
    public String num;
}
