/*
 * Adapter that fills adapter_user_edit rows from DataBean items, putting each item's title into
 * item_name on every bind and leaving the rest of the inflated layout as it is.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class UserInfoEditAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;
    public UserInfoEditAdapter(Context mContext) {
        super(R.layout.adapter_user_edit);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.item_name,item.title);
    }
}
