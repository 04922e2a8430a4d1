/*
 * Shows one industry line inside a circle square card: the parent category name, a colon, and its
 * child category names joined with "、".
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CirclePlazaModel;
import com.renrevik.video.qdd_video_c.R;

public class CircleSquareIndustryAdapter extends BaseQuickAdapter<CirclePlazaModel.ListBean.IndustryListBean, BaseViewHolder> {
    private Context mContext;

    public CircleSquareIndustryAdapter(Context context) {
        super(R.layout.item_circle_square_indus);
        mContext = context;
    }


    /**
     * Shared across binds. convert overwrites it for every item before using it, so it only ever
     * holds the text for the row being bound.
     */
    private String des = "";

    @Override
    protected void convert(BaseViewHolder helper, CirclePlazaModel.ListBean.IndustryListBean item) {
        if (!item.getChild_list().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Each pass appends a name and the separator, then recomputes des without the trailing
            // separator. For example, children A and B give "A" after the first pass and "A、B"
            // after the second.
            for (int i = 0; i < item.getChild_list().size(); i++) {
                sb.append(item.getChild_list().get(i).getCate_name()).append("、");
                des = sb.substring(0, sb.toString().length() - 1);
            }
        } else {
            des = "";
        }
        // The full-width colon "：" follows the parent name, giving for example "Finance：A、B" in
        // the two text views.
        helper.setText(R.id.item_title, item.getCate_name() + "：").setText(R.id.item_des, des);
    }
}
