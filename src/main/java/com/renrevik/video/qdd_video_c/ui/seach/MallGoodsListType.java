/*
 * Captures the generic type List<GoodsBean> through a Gson TypeToken subclass, so
 * SearchMallFragment can parse the goods list in its search response.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import com.google.gson.reflect.TypeToken;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;

import java.util.List;

class MallGoodsListType extends TypeToken<List<GoodsBean>> {
  final SearchMallFragment fragment;

  MallGoodsListType(final SearchMallFragment fragment) {
    this.fragment = fragment;
  }
}
