/*
 * Captures List<VideoListBean> as a Gson TypeToken subclass, so getType yields the full
 * parameterized list type for parsing.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoListBean>> {

    final SearchVideoFragment fragment;

    VideoListTypeToken(final SearchVideoFragment fragment) {
        this.fragment = fragment;
    }
}
