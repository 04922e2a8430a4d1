/*
 * Renders consultant order rows. Goods name, pay time, commission, referrer and paid amount are
 * bound as labelled text, and the order type label is coloured by its type code.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantOrderListModel;
import com.renrevik.video.qdd_video_c.R;

public class ConsultantDetailListAdapter extends BaseQuickAdapter<ConsultantOrderListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public ConsultantDetailListAdapter(Context context) {
        super(R.layout.item_detail_order_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantOrderListModel.ListBean listBean) {
        helper.setText(R.id.txt_item_promotion_title, listBean.getGoodsName());
        helper.setText(R.id.txt_item_pay_time, "支付时间：" + listBean.getPayTimeText());
        helper.setText(R.id.txt_item_commission, "顾问佣金：\u00a5" + listBean.getMoneyDollar());
        helper.setText(R.id.txt_item_nominate, "推荐人：" + listBean.getNickname());
        helper.setText(R.id.txt_pay_money, listBean.getPayMoneyDollar());

        // Type "2" is highlighted in the FF3255 colour, and every other type, null included, uses
        // grey A1A6AC. Both branches set a colour so a recycled row never keeps the previous
        // item's colour.
        if ("2".equals(listBean.getType())) {
            helper.setTextColor(R.id.txt_item_promotion_type, mContext.getResources().getColor(R.color.FF3255));
        } else {
            helper.setTextColor(R.id.txt_item_promotion_type, mContext.getResources().getColor(R.color.color_A1A6AC));
        }
        helper.setText(R.id.txt_item_promotion_type, listBean.getTypeText());
    }
}
