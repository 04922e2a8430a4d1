/*
 * Lists topics in a single text cell, with each title shown after a leading "#".
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.TopicBean;

import java.util.List;

public class TopicHorizontalAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public TopicHorizontalAdapter(List<TopicBean> data) {
        super(R.layout.recy_topic_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        // %s prints "null" for a null title, which would give "#null".
        helper.setText(R.id.tv_name, String.format("#%s", item.getTitle()));

    }
}
