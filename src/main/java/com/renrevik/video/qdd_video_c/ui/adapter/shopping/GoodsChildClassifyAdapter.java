/*
 * Renders category entries as text chips styled by the item's isCheck flag: 1 gives a red
 * background with white text, and any other value gives a transparent background with gray text.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;

public class GoodsChildClassifyAdapter  extends BaseQuickAdapter<GoodsClassifyModel.ListBean, BaseViewHolder> {


   private Context mContext;

    public GoodsChildClassifyAdapter(Context context) {
        super(R.layout.item_goods_chlidclassify);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyModel.ListBean item) {

        helper.setText(R.id.item_name, item.getCate_name());

        // Both branches set the background and the text color, so a recycled row never keeps the
        // styling of the item it showed before.
        if (1 == item.isCheck) {
            helper.setBackgroundRes(R.id.item_name, R.drawable.bg_red);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundColor(R.id.item_name, mContext.getResources().getColor(R.color.transparent));
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.gray_999999));
        }
    }
}
