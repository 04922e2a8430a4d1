/*
 * Binds the first-level industry list, reusing the province row layout. Each row shows the
 * category name, and isCheck decides the background colour and whether the check marker is
 * visible.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss.filter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.renrevik.video.qdd_video_c.R;

/**
 * 第一层筛选行业
 */
public class BossIndustryScreenAdapter extends BaseQuickAdapter<BossCateModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public BossIndustryScreenAdapter(Context mContext) {
        super(R.layout.item_proince);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, BossCateModel.ListBean item) {
        helper.setText(R.id.tv_name, item.getCate_name());

        // isCheck 1 and 2 both give a white background with the marker shown. Any other value
        // gives the grey F2F3F5 background with the marker hidden, which also resets recycled
        // rows.
        switch (item.isCheck) {
            case 1:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.view_check, true);
                break;
            case 2:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.view_check, true);
                break;
            default:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.color_F2F3F5));
                helper.setVisible(R.id.view_check, false);
                break;

        }

    }
}
