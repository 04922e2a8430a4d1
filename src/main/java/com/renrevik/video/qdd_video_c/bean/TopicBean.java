/*
 * A topic with an id, a title and a view count. id and title are writable, while view_num has no
 * setter.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A topic.
 */
public class TopicBean implements Serializable {
    private String id;
    private String title;
    /**
     * Kept as a String, so it must be parsed before any arithmetic or numeric sorting.
     */
    private String view_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getView_num() {
        return view_num;
    }
}
