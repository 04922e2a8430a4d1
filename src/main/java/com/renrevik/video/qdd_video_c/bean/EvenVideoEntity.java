/*
 * Pairs an int id with a video list; toString prints both, rendering the list through its own
 * toString.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.util.List;

public class EvenVideoEntity {
    public int id = 0;
    public List<VideoListBean> mVideoList;

    @Override
    public String toString() {
        return "EvenVideoEntity{" +
                "id=" + id +
                ", mVideoList=" + mVideoList +
                '}';
    }
}
