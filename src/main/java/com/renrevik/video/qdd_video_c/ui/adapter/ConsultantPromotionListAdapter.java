/*
 * Lists recommended card orders as a nickname and a count. An info icon on each row opens a tips
 * dialog explaining that the count excludes refunds.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;

/**
 * 推荐卡订单列表
 */
public class ConsultantPromotionListAdapter extends BaseQuickAdapter<ConsultantNewUserListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ConsultantPromotionListAdapter(Context context) {
        super(R.layout.item_order_promotion_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantNewUserListModel.ListBean listBean) {

        helper.setText(R.id.txt_person_name, listBean.getNickname());
        // Concatenating with an empty string turns the count into text, so setText receives a
        // String rather than a bare number.
        helper.setText(R.id.txt_person_size, "" + listBean.getNum());

        // A new dialog is built on each tap, and its right button text and content are set after
        // show() is called.
        helper.getView(R.id.img_click_dialog).setOnClickListener(v -> {
            BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
            baseTipsDialog.show();
            baseTipsDialog.setRightText("确定").setContent("不含退款数");
        });
    }
}
