/*
 * Shows each hobby of a profile as one plain text tag per row, with the hobby name as the only
 * value bound and no styling that changes with state.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.renrevik.video.qdd_video_c.R;

public class BossUserHobbyAdapter extends BaseQuickAdapter<BossProfileInfoBean.HobbyListBean, BaseViewHolder> {
    private Context mContext;

    public BossUserHobbyAdapter(Context context) {
        super(R.layout.adapter_boss_hobby);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossProfileInfoBean.HobbyListBean item) {
        helper.setText(R.id.view_tag,item.getName());
    }
}
