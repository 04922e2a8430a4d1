/*
 * Same shape as RecomVideoListModel: a single VideoListBean list, null unless filled, returned by
 * reference.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of study videos.
 */
public class StudyModel implements Serializable {
    private List<VideoListBean> list;

    public List<VideoListBean> getList() {
        return list;
    }
}
