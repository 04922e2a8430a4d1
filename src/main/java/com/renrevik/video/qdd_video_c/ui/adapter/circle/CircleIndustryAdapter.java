/*
 * Renders one industry category per row of the item_proince layout: the category name plus a
 * background colour and a check marker. Both are chosen from the item's isCheck state, so the
 * row's look changes only when isCheck changes and the row is rebound.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossCateModel;
import com.renrevik.video.qdd_video_c.R;

public class CircleIndustryAdapter extends BaseQuickAdapter<BossCateModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public CircleIndustryAdapter(Context context) {
        super(R.layout.item_proince);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossCateModel.ListBean item) {
        helper.setText(R.id.tv_name, item.getCate_name());
        // States 0 and 1 share the grey F2F3F5 background and differ only in whether view_check
        // shows. States 2 and 3 switch to a white background with the check shown. Other values
        // leave both views as the recycled holder had them.
        switch (item.isCheck) {
            case 0:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.color_F2F3F5));
                helper.setVisible(R.id.view_check, false);
                break;
            case 1:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.color_F2F3F5));
                helper.setVisible(R.id.view_check, true);
                break;
            case 2:
            case 3:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.view_check, true);
                break;
        }
    }
}
