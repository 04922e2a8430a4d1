/*
 * Binds level chips for the filter panel using the shared filter item layout. isCheck picks a
 * highlighted or grey style for each chip.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss.filter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossLevelBean;
import com.renrevik.video.qdd_video_c.R;

public class BossLeveAdapter extends BaseQuickAdapter<BossLevelBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public BossLeveAdapter(Context mContext) {
        super(R.layout.adapter_item_fliter);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossLevelBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only isCheck 1 gets the 8F5500 text and fbf2e1 background. Every other value gets 333333
        // text and the f4f4f4 background.
        if (item.isCheck == 1) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_8F5500));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bac_fbf2e1);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.gray_333333));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bac_f4f4f4);
        }
    }
}
