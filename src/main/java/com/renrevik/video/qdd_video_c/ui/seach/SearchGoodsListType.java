/*
 * Gives Gson the generic type List<GoodsBean>, so SearchFragment can parse the goods list returned
 * by its goods request.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;

import java.util.List;

class SearchGoodsListType extends TypeToken<List<GoodsBean>> {
  final SearchFragment fragment;

  SearchGoodsListType(final SearchFragment fragment) {
    this.fragment = fragment;
  }
}
