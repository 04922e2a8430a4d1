/*
 * Binds each promotion list record to a row with its avatar, nickname, creation time, a fixed
 * status label and its amount after a yuan sign. Every row gets the same status label, since
 * nothing in the record changes it.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PromotionListBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtil;

public class PromotionListAdapter extends  BaseQuickAdapter<PromotionListBean.ListBean,BaseViewHolder> {

    private Context mContext;

    public PromotionListAdapter(Context context) {
        super(R.layout.item_promotion_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionListBean.ListBean item) {
        GlideUtil.loadAvatar(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.img_promotion_item_head));
        helper.setText(R.id.tv_item_promotion_name,item.getNickname());
        helper.setText(R.id.tv_item_promotion_time,item.getCreateTimeText());
        helper.setText(R.id.tv_item_promotion_type,"已消费");
        // The amount string is shown as the record gives it, so "8.00" appears as "￥8.00" with no
        // formatting here.
        helper.setText(R.id.tv_item_promotion_num,"￥"+item.getMoneyDollar());
    }
}
