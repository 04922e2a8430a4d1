/*
 * Binds industry title chips. The string state on each DataBean chooses between a highlighted
 * drawable with white text and a grey f4f4f4 drawable with 666666 text.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss.filter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class BossIndustryTitleAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;

    public BossIndustryTitleAdapter(Context mContext) {
        super(R.layout.adapter_industry_title);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.tv_title, item.title);
        // "1" and "2" style the chip identically. The default branch covers "0" and any other
        // value, so each chip is restyled on every bind. A null state still throws
        // NullPointerException in the String switch.
        switch (item.state) {
            case "1":
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shiba_huang_jian);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                break;
            case "2":
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shiba_huang_jian);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                break;
            default:
                helper.setBackgroundRes(R.id.tv_title, R.drawable.shiba_f4f4f4);
                helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.gray_666666));
                break;
        }

    }
}
