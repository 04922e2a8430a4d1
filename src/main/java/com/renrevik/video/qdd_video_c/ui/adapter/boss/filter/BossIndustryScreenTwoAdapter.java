/*
 * Binds the second-level industry list using the city filter row layout. A check icon and the name
 * colour reflect isCheck.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss.filter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.renrevik.video.qdd_video_c.R;

/**
 * 第二层筛选
 */
public class BossIndustryScreenTwoAdapter extends BaseQuickAdapter<BossCateModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public BossIndustryScreenTwoAdapter(Context mContext) {
        super(R.layout.adapter_filter_city);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, BossCateModel.ListBean item) {
        helper.setText(R.id.tv_name, item.getCate_name());
        // The helper's setGone(id, true) shows iv_check. Only isCheck 1 shows it with C4944E text;
        // anything else hides it and uses 323232.
        if (item.isCheck == 1) {
            helper.setGone(R.id.iv_check, true);
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_C4944E));
        } else {
            helper.setGone(R.id.iv_check, false);
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.gray_323232));
        }
    }
}
