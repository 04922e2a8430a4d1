/*
 * Adapter for a RecyclerView that shows industry entries from the boss resource info as tags, one
 * adapter_boss_hobby row per entry.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.renrevik.video.qdd_video_c.R;

public class AssetsAdapter extends BaseQuickAdapter<BossInfoModel.ResourceInfoBean.AllIndustryBean, BaseViewHolder> {
    private Context mContext;
    public AssetsAdapter(Context mContext) {
        super(R.layout.adapter_boss_hobby);
        this.mContext=mContext;
    }

    /**
     * Runs on every bind, including recycled rows, so the tag text is overwritten each time with
     * the entry's name and no earlier row's text survives reuse.
     */
    @Override
    protected void convert(BaseViewHolder helper, BossInfoModel.ResourceInfoBean.AllIndustryBean item) {
        helper.setText(R.id.view_tag,item.getSname());
    }
}
