/*
 * Renders store categories as a selectable list, highlighting the entry whose icCheck flag is 1
 * and drawing every other entry in muted gray.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.renrevik.video.qdd_video_c.R;

public class MerChantStoreCateAdapter extends BaseQuickAdapter<StoreCateListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public MerChantStoreCateAdapter(Context context) {
        super(R.layout.adapter_store_cate);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCateListModel.ListBean item) {
        helper.setText(R.id.item_name, item.getCate_name());
        //背景与字体颜色改变
        if (1 == item.icCheck) {
            helper.setBackgroundColor(R.id.item_name, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.FF3255));
        } else {
            helper.setBackgroundColor(R.id.item_name, mContext.getResources().getColor(R.color.gray_f8f8f8));
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.gray_666666));
        }
    }

}
