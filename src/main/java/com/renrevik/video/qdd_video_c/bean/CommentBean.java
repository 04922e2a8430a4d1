/*
 * Holds one comment plus state the screen can change. The like and tread flags, the like count,
 * the reply count, the reply list and replyPage have setters so they can be updated in place after
 * an action; the other fields are read-only.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A video comment with its first replies.
 */
public class CommentBean implements Serializable {
    private String id;
    private String user_id;
    private String avatar;
    private String nickname;
    private String content;
    private String is_like;
    private String is_tread;
    /**
     * Counts and flags here are strings, so a caller must parse them before doing any arithmetic.
     */
    private String origin_like_num;
    private String passive_nickname;
    private String passive_user_id;
    private String province_name;
    private String time_text;
    /**
     * reply_num and reply_list are separate fields, and nothing in this class keeps them in step.
     */
    private int reply_num;
    /**
     * Not set from the reply by this class; as an int it starts at 0 until the screen sets it.
     */
    private int replyPage;
    /**
     * Nests the same type, so each reply is a CommentBean too; the list is null until it is filled
     * or set.
     */
    private List<CommentBean> reply_list;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_tread() {
        return is_tread;
    }

    public void setIs_tread(String is_tread) {
        this.is_tread = is_tread;
    }

    public String getOrigin_like_num() {
        return origin_like_num;
    }

    public void setOrigin_like_num(String origin_like_num) {
        this.origin_like_num = origin_like_num;
    }

    public String getPassive_nickname() {
        return passive_nickname;
    }

    public String getPassive_user_id() {
        return passive_user_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getTime_text() {
        return time_text;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getReplyPage() {
        return replyPage;
    }

    public void setReplyPage(int replyPage) {
        this.replyPage = replyPage;
    }

    public List<CommentBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentBean> reply_list) {
        this.reply_list = reply_list;
    }
}
