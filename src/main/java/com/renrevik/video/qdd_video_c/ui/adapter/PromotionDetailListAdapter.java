/*
 * Binds each promotion detail record to a row showing the paid and refunded amounts, the creation
 * time, an earnings-type label and the profit amount. The record's type code selects both the
 * label and whether the profit amount is visible.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.renrevik.video.qdd_video_c.R;

public class PromotionDetailListAdapter extends  BaseQuickAdapter<PromotionDetailListBean.ListBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Holds the label chosen in convert. It is overwritten on every bind, so it carries no state
     * between rows.
     */
    private String showTypeName;

    public PromotionDetailListAdapter(Context context) {
        super(R.layout.item_promotion_detail_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionDetailListBean.ListBean item) {
        // The refund part is added only when the refund string is not exactly "0.00". Pay "10.00"
        // with refund "3.00" gives "支付￥10.00    退款￥3.00". The refund value must be non-null,
        // because equals is called on it.
        helper.setText(R.id.tv_item_promotion_detail_money,"支付￥"+item.getPayMoneyDollar()+ (item.getRefundMoneyDollar().equals("0.00") ? "" :"    退款￥"+ item.getRefundMoneyDollar()));
        helper.setText(R.id.tv_item_promotion_detail_time,item.getCreateTimeText());
        String type = item.getType();
        // Type "3" hides the profit amount. Types "1" and "2" and any unknown code show it, and
        // unknown codes get the same label as "1".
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
