/*
 * Binds each order of the newer promotion list to a row laid out like the alliance list's, but one
 * type code drives the visibility. Types "1" and "2" show the profit row with different labels and
 * hide the status tag. Any other type hides the profit row and shows the tag.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PromotionNewListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class PromotionNewCenterAdapter extends  BaseQuickAdapter<PromotionNewListModel.ListBean,BaseViewHolder> {

    private Context mContext;

    public PromotionNewCenterAdapter(Context context) {
        super(R.layout.item_promotion_new_center_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionNewListModel.ListBean item) {
        GlideUtils.circleLoad(mContext,item.getAvatar(),R.drawable.bg_73, (ImageView) helper.getView(R.id.img_center_header));
        helper.setText(R.id.tv_item_promotion_center_name,item.getNickname());
        helper.setText(R.id.tv_item_promotion_center_phone,item.getMobile());
        // Every branch sets both the profit row and the status tag, so a reused row never keeps
        // the previous item's visibility.
        if ("1".equals(item.getType())){
            helper.setGone(R.id.ll_promotion_yugu, true);
            helper.setText(R.id.tv_item_promotion_yugu,"收益：");
            helper.setGone(R.id.txt_item_promotion_type, false);
        }else if ("2".equals(item.getType())){
            helper.setGone(R.id.ll_promotion_yugu, true);
            helper.setText(R.id.tv_item_promotion_yugu,"预估收益：");
            helper.setGone(R.id.txt_item_promotion_type, false);
        }else {
            helper.setGone(R.id.ll_promotion_yugu, false);
            helper.setGone(R.id.txt_item_promotion_type, true);
        }
        // The profit and pay amounts are written even when the profit row is hidden.
        helper.setText(R.id.tv_item_promotion_num_yugu,"+¥"+item.getProfitDollar());
        helper.setText(R.id.tv_item_promotion_num,"¥"+item.getPayMoneyDollar());
        helper.setText(R.id.txt_item_promotion_title,item.getGoodsName());
        // The status tag always carries the same refunded label. Only its visibility varies, so it
        // is seen only for types other than "1" and "2".
        helper.setText(R.id.txt_item_promotion_type, "已退款");
        helper.setText(R.id.txt_item_promotion_time, "购买时间：" + item.getPayTimeText());
        // The referrer line is always visible and always labelled, even when the nickname is
        // empty.
        helper.setText(R.id.txt_item_promotion_person, "成交推荐人：" + item.getCommissionNickname());
    }
}
