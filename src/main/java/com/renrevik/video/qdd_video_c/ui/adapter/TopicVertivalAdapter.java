/*
 * Lists topics with a "#"-prefixed title and a play-count line.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.TopicBean;

import java.util.List;

public class TopicVertivalAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public TopicVertivalAdapter(List<TopicBean> data) {
        super(R.layout.recy_topic_vertical, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        // view_num is inserted through %s before "次播放", so a value of 120 shows "120次播放", whatever
        // type the getter returns.
        helper.setText(R.id.tv_name, String.format("#%s", item.getTitle())).setText(R.id.tv_num, String.format("%s次播放", item.getView_num()));

    }
}
