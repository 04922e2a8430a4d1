package com.renrevik.video.qdd_video_c.im.bean;

/**
 * A mention span and the member it names, kept by AitEditText while the user types.
 */
public class FormatRangBean extends RangBean {

    private final String userKey;
    private final String showName;

    public FormatRangBean(int from, int to, String userKey, String showName) {
        super(from, to);
        this.userKey = userKey;
        this.showName = showName;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getShowName() {
        return showName;
    }
}
