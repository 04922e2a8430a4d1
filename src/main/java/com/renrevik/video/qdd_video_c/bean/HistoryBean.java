/*
 * Wraps one list of VideoListBean; the list is null until filled, since it has no default.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of watched videos.
 */
public class HistoryBean implements Serializable {
    private List<VideoListBean> list;

    public List<VideoListBean> getList() {
        return list;
    }
}
