/*
 * Same shape as CommentChangeEvent: a public id, int status and String count.
 */
package com.renrevik.video.qdd_video_c.bean.event;

//点赞变化
public class PraiseChangeEvent {

    public PraiseChangeEvent(String id, int status, String num) {
        this.id = id;
        this.status = status;
        this.num = num;
    }

    public String id;
    public int status;
    public String num;
}
