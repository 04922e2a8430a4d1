/*
 * Shows one alliance store per row with the store name, card count and refund count, filling the
 * item_alliance_store layout as the base adapter calls convert for each position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantAllianceStoreListModel;
import com.renrevik.video.qdd_video_c.R;

public class ConsultantAllianceStoreAdapter extends BaseQuickAdapter<ConsultantAllianceStoreListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public ConsultantAllianceStoreAdapter(Context context) {
        super(R.layout.item_alliance_store);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantAllianceStoreListModel.ListBean listBean) {
        helper.setText(R.id.txt_store_name, listBean.getStoreName());
        // The counts go to setText as the bean returns them, with no formatting or label added.
        helper.setText(R.id.txt_card_size, listBean.getNum());
        helper.setText(R.id.txt_refund_card_size, listBean.getRefundNum());

    }
}
