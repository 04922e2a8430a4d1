/*
 * Shows one row per promoted-user entry with its nickname and a count. Tapping the info icon on a
 * row opens a tips dialog that explains the count.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;

/**
 * 顾问推广人数
 */
public class ConsultantPromotionSizeAdapter extends BaseQuickAdapter<ConsultantNewUserListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ConsultantPromotionSizeAdapter(Context context) {
        super(R.layout.item_order_promotion_size);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantNewUserListModel.ListBean item) {
        helper.setText(R.id.txt_person_name, item.getNickname());
        // Appending an empty string turns the number into text. That makes the CharSequence
        // overload of setText run, not the overload that treats an int as a string resource id.
        helper.setText(R.id.txt_person_size, item.getNum() + "");
        helper.getView(R.id.img_click_dialog).setOnClickListener(v -> {
            BaseTipsDialog dialog = new BaseTipsDialog(mContext);
            dialog.show();
            dialog.setRightText("确定").setContent("不含退款数");
        });
    }

}
