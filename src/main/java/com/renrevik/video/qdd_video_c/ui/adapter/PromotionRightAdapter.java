/*
 * Binds the same detail records as the detail-list adapter to a different row layout, and adds the
 * ordering user's nickname. The type code picks the label and the profit visibility by the same
 * rules: "3" hides the profit amount, and every other code shows it.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.renrevik.video.qdd_video_c.R;

public class PromotionRightAdapter extends  BaseQuickAdapter<PromotionDetailListBean.ListBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Holds the label chosen in convert. It is overwritten on every bind, so no value carries over
     * between rows.
     */
    private String showTypeName;

    public PromotionRightAdapter(Context context) {
        super(R.layout.item_promotion_right_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionDetailListBean.ListBean item) {
        // The refund part appears only when the refund string is not exactly "0.00". Pay "20.00"
        // with refund "0.00" gives just "支付￥20.00". The refund value must be non-null for the
        // equals call.
        helper.setText(R.id.tv_item_promotion_right_pay,"支付￥"+item.getPayMoneyDollar()+(item.getRefundMoneyDollar().equals("0.00") ? "" :"    退款￥"+ item.getRefundMoneyDollar()));
        helper.setText(R.id.tv_item_promotion_right_person,"下单人："+item.getNickname());
        helper.setText(R.id.tv_item_promotion_right_time,item.getCreateTimeText());
        String type = item.getType();
        if ("1".equals(type)){
            showTypeName = "到账收益";
            helper.setGone(R.id.tv_item_promotion_detail_num, true);
        }else if ("2".equals(type)){
            showTypeName = "预计收益";
            helper.setGone(R.id.tv_item_promotion_detail_num, true);
        }else if ("3".equals(type)){
            showTypeName = "已取消";
            helper.setGone(R.id.tv_item_promotion_detail_num, false);
        }else {
            showTypeName = "到账收益";
            helper.setGone(R.id.tv_item_promotion_detail_num, true);
        }
        helper.setText(R.id.tv_item_promotion_detail_type,showTypeName);
        helper.setText(R.id.tv_item_promotion_detail_num,"￥"+item.getProfitDollar());
    }
}
