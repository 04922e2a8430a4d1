/*
 * Shows one recommendation performance row per referred person: the nickname plus the paid,
 * refunded and resulting amounts. Each amount is bound as already-formatted text from the bean's
 * dollar getters.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.renrevik.video.qdd_video_c.R;

/**
 * 推荐业绩列表
 */
public class ConsultantPromotionAmountAdapter extends BaseQuickAdapter<ConsultantNewAmountListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ConsultantPromotionAmountAdapter(Context context) {
        super(R.layout.item_order_promotion_amount);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantNewAmountListModel.ListBean listBean) {

        // 昵称
        helper.setText(R.id.txt_person_name, listBean.getNickname());
        // The three amount strings are used as given, with no currency sign or rounding added,
        // unlike the commission label in ConsultantDetailListAdapter.
        helper.setText(R.id.txt_pay_money, listBean.getPayMoneyDollar());
        helper.setText(R.id.txt_refund_money, listBean.getRefundMoneyDollar());
        helper.setText(R.id.txt_turnover_money, listBean.getMoneyDollar());

    }
}
