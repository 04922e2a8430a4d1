/*
 * Shows one alliance member per row with the member's nickname, card count and refund count,
 * filling the item_alliance_person layout as the base adapter calls convert for each position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantAllianceListModel;
import com.renrevik.video.qdd_video_c.R;

public class ConsultantAlliancePersonAdapter extends BaseQuickAdapter<ConsultantAllianceListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public ConsultantAlliancePersonAdapter(Context context) {
        super(R.layout.item_alliance_person);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantAllianceListModel.ListBean listBean) {
        helper.setText(R.id.txt_person_name, listBean.getNickname());
        // Both counts are shown exactly as the bean returns them, with no formatting or label
        // added.
        helper.setText(R.id.txt_count_size, listBean.getNum());
        helper.setText(R.id.txt_refund_card_size, listBean.getRefundNum());
    }
}
