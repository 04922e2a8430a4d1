/*
 * Renders adviser contract rows. Each row shows owner, phone, period, rate and status text, picks
 * a rate explanation by contract type, and shows a handle button, a cancel button or neither
 * depending on the status code. Taps on the two buttons are registered as child clicks, so the
 * hosting screen handles them through the base adapter. A tap on the row itself opens
 * ConsultantServiceActivity with the contract id and type.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.AdviserListBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.mine.consultant.ConsultantServiceActivity;

public class AdviserAdapter extends BaseQuickAdapter<AdviserListBean.ListBean, BaseViewHolder> {
    private Context mContext;


    public AdviserAdapter(Context context) {
        super(R.layout.adapter_item_adviser);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AdviserListBean.ListBean item) {
        // Registering both buttons lets the base adapter's child click listener receive their
        // taps, so the button actions live in the hosting screen, not in this class.
        helper.addOnClickListener(R.id.bt_handle);
        helper.addOnClickListener(R.id.bt_cancle);

        // Contract type "2" gets the explanation as a percentage of the owner's earnings. Every
        // other type, null included, gets the payment-minus-service-fee formula text.
        if ("2".equals(item.getContract_type())) {
            helper.setText(R.id.tv_rate_prompt, "指盟主收益中的百分比，如盟主每张卡设置收益10元，1%代表1元给顾问");
        } else {
            helper.setText(R.id.tv_rate_prompt, "（用户支付金额-服务费）*所填比例=顾问单卡订单收益");
        }

        helper
                .setText(R.id.tv_business_name, item.getOwner_name())
                .setText(R.id.tv_phone, item.getOwner_mobile())
                .setText(R.id.tv_start_time, item.getStart_time_text())
                .setText(R.id.tv_end_time, item.getEnd_time_text())
                .setText(R.id.tv_rate, item.getRate() + "%")
                .setText(R.id.tv_state, item.getFront_status_text());

        // 按合约状态显示处理/取消按钮
        switch (item.getStatus()) {
            // Status 1 shows only the handle button, labelled for signing.
            case "1": {
                helper.setGone(R.id.bt_handle, true);
                helper.setGone(R.id.bt_cancle, false);
                helper.setText(R.id.bt_handle, "签约处理");
                break;
            }
            // Status 10 shows only the cancel button, labelled as a cancellation awaiting
            // confirmation.
            case "10": {
                helper.setGone(R.id.bt_handle, false);
                helper.setGone(R.id.bt_cancle, true);
                helper.setText(R.id.bt_cancle, "取消合约确认中");
                break;
            }
            // Statuses 3, 7 and 12 show only the cancel button, labelled as a plain cancel action.
            case "3":
            case "7":
            case "12": {
                helper.setGone(R.id.bt_handle, false);
                helper.setGone(R.id.bt_cancle, true);
                helper.setText(R.id.bt_cancle, "取消合约");
                break;
            }
            // Status 6 shows only the handle button, labelled for termination.
            case "6": {
                helper.setGone(R.id.bt_handle, true);
                helper.setGone(R.id.bt_cancle, false);
                helper.setText(R.id.bt_handle, "解约处理");
                break;
            }
            // These statuses hide both buttons. A status matching no case changes nothing, so the
            // row keeps the visibility and labels of whatever item it showed before being
            // recycled.
            case "2":
            case "4":
            case "5":
            case "8":
            case "9":
            case "11":
            case "13":
                helper.setGone(R.id.bt_handle, false);
                helper.setGone(R.id.bt_cancle, false);
                break;
        }

        helper.setText(R.id.tv_type_text, item.getType_text());

        // The listener is set again on each bind, so the row always launches with the item
        // currently bound, passing contract_id and type as extras.
        helper.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, ConsultantServiceActivity.class).putExtra("contract_id", item.getId()).putExtra("type", item.getType()));
        });
    }

}
