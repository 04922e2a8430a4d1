/*
 * Binds store category names as a selectable list. An item whose icCheck equals 1 gets a
 * highlighted background and red text, and every other item gets a white background and grey text.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.renrevik.video.qdd_video_c.R;

public   class MerChantStoreTwoAdapter extends BaseQuickAdapter<StoreCateListModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public MerChantStoreTwoAdapter(Context context) {
        super(R.layout.adapter_store_two);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCateListModel.ListBean item) {

        helper.setText(R.id.item_name,item.getCate_name());
        // Only exactly 1 counts as selected; both branches set the background and the colour, so a
        // recycled view never keeps the previous item's style.
        if(1==item.icCheck){
            helper.setBackgroundRes(R.id.item_name,R.drawable.shiqi_fen);
            helper.setTextColor(R.id.item_name,mContext.getResources().getColor(R.color.FF3255));
        }else {
            helper.setBackgroundRes(R.id.item_name,R.color.white);
            helper.setTextColor(R.id.item_name,mContext.getResources().getColor(R.color.gray_999999));
        }


    }
}
