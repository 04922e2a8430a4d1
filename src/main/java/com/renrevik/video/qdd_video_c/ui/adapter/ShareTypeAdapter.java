/*
 * Shows share targets as icon-and-label cells, reading a drawable resource id and a title straight
 * from the public fields of each DataBean.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

import java.util.List;

public class ShareTypeAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public ShareTypeAdapter(List<DataBean> data) {
        super(R.layout.recy_share_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // imageRes is passed directly to setImageResource, so it must be a valid drawable id.
        helper.setImageResource(R.id.iv_icon, item.imageRes).setText(R.id.tv_name, item.title);
    }
}
