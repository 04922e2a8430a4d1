/*
 * Gives Gson the generic type List<VideoListBean>, so SearchFragment can parse each page of video
 * search results.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.List;

class SearchVideoListType extends TypeToken<List<VideoListBean>> {
  final SearchFragment fragment;

  SearchVideoListType(final SearchFragment fragment) {
    this.fragment = fragment;
  }
}
