/*
 * Binds the reward entries of a boss activity to marquee row views, putting each reward's
 * description into the item_name text. The data list is handed over at construction, and the base
 * adapter creates the rows.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossActivityDetailBean;
import com.renrevik.video.qdd_video_c.R;

import java.util.List;

public class BossMarqueeAdapter extends BaseQuickAdapter<BossActivityDetailBean.RewardsListBean, BaseViewHolder> {


    public BossMarqueeAdapter(List<BossActivityDetailBean.RewardsListBean> data) {
        super(R.layout.marquee_item_view_boss, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, BossActivityDetailBean.RewardsListBean item) {

        helper
                .setText(R.id.item_name, item.getDesc());


    }
}
