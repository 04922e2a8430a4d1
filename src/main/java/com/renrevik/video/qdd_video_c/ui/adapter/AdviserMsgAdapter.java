/*
 * Lists adviser messages with their description and send time. A detail button is shown only when
 * the message's extend data marks the target as jumpable with "1". Taps on that button reach the
 * hosting screen through the base adapter's child click mechanism.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.AdviserMsgModel;
import com.renrevik.video.qdd_video_c.R;

public class AdviserMsgAdapter extends BaseQuickAdapter<AdviserMsgModel.ListBean, BaseViewHolder> {
    private Context mContext;


    public AdviserMsgAdapter(Context context) {
        super(R.layout.adapter_msg_adviser);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AdviserMsgModel.ListBean item) {
        // Each item must carry a non-null extend object, because the visibility check below reads
        // it without a null test.
        helper.addOnClickListener(R.id.bt_det);
        helper.setText(R.id.tv_des, item.getDesc());
        helper.setText(R.id.tv_time, item.getSend_time_text());
        //目标可跳转(1-可跳转)时显示详情按钮
        if ("1".equals(item.getExtend().getNeed_target_jump())) {
            helper.setGone(R.id.bt_det, true);
        } else {
            helper.setGone(R.id.bt_det, false);
        }
    }

}
