/*
 * Shows the names of second-level industries from a boss's offer as simple tag chips in
 * item_chile. Each item's name is set on view_tag, and no click handling is added.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.renrevik.video.qdd_video_c.R;

public class BossNeedAdapter extends BaseQuickAdapter<BossInfoModel.ResourceInfoBean.OfferBean.SecondIndustryBean, BaseViewHolder> {


    private Context mContext;

    public BossNeedAdapter(Context mContext) {
        super(R.layout.item_chile);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, BossInfoModel.ResourceInfoBean.OfferBean.SecondIndustryBean item) {
        helper.setText(R.id.view_tag, item.getName());
    }
}
