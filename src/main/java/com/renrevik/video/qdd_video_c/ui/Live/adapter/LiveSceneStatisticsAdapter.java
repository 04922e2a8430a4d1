/*
 * Binds live session statistics into bordered cells. Each cell shows a label (title), a number
 * (state) and a unit chosen by id. The cell whose isCheck is 1 has its border and all three texts
 * colored color_C4944E; the others use gray and black.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.views.shape.ShapeLinearLayout;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class LiveSceneStatisticsAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;

    public LiveSceneStatisticsAdapter(Context context) {
        super(R.layout.adapter_livescene_statistics);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.item_name, item.title)
                .setText(R.id.tv_num, item.state);
        ShapeLinearLayout view_bac = helper.getView(R.id.view_bac);
        // When not selected, the stroke is gray_f7f8fa. The name and unit are gray_999999, and the
        // number is black.
        view_bac.setStrokeColor(1 == item.isCheck ? (mContext.getResources().getColor(R.color.color_C4944E)) : (mContext.getResources().getColor(R.color.gray_f7f8fa)));

        helper.setTextColor(R.id.item_name, 1 == item.isCheck ? (mContext.getResources().getColor(R.color.color_C4944E)) : (mContext.getResources().getColor(R.color.gray_999999)));
        helper.setTextColor(R.id.tv_num, 1 == item.isCheck ? (mContext.getResources().getColor(R.color.color_C4944E)) : (mContext.getResources().getColor(R.color.black)));
        helper.setTextColor(R.id.tv_unit, 1 == item.isCheck ? (mContext.getResources().getColor(R.color.color_C4944E)) : (mContext.getResources().getColor(R.color.gray_999999)));
        // The unit starts empty, so ids outside 0 to 5 show no unit instead of one left over from
        // a recycled cell.
        String unit = "";
        // Maps the id to its unit: 0 minutes (分钟), 1 visits (人次), 2 to 4 people (人), 5 items (条).
        // For example, id 1 with state "35" reads "35 人次".
        switch (item.id) {
            case 0:
                unit = "分钟";
                break;
            case 1:
                unit = "人次";
                break;
            case 2:
                unit = "人";
                break;
            case 3:
                unit = "人";
                break;
            case 4:
                unit = "人";
                break;
            case 5:
                unit = "条";
                break;
        }
        helper.setText(R.id.tv_unit, unit);
    }
}
