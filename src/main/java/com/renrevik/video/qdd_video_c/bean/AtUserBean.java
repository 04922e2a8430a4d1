package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A mention (@user or #topic) in a text: its id, shown text and range.
 */
public class AtUserBean implements Serializable {
    private String userId;
    private String showText;
    private int start;
    private int end;

    public AtUserBean(String userId, String showText, int start, int end) {
        this.userId = userId;
        this.showText = showText;
        this.start = start;
        this.end = end;
    }

    public String getUserId() {
        return userId;
    }

    public String getShowText() {
        return showText;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
