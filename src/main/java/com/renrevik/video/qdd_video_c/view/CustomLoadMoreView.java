package com.renrevik.video.qdd_video_c.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renrevik.video.qdd_video_c.R;

/**
 * Load-more footer of the vertical lists: a loading row, a failed row and an end row in layout_more_loading.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_more_loading;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
