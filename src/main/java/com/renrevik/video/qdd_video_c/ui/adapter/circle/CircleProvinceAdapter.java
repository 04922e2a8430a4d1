/*
 * Shows one province per row using the same item_proince layout and isCheck scheme as the industry
 * list. Each row gets the CityModel's name plus a background colour and check marker picked from
 * its isCheck.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CityModel;
import com.renrevik.video.qdd_video_c.R;

public class CircleProvinceAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    private Context mContext;

    public CircleProvinceAdapter(Context context) {
        super(R.layout.item_proince);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tv_name, item.getName());
        // 0 gives a grey background with no check, 1 gives grey with the check, and 2 or 3 give
        // white with the check. Values outside 0 to 3 change neither view, so a reused holder
        // keeps its old look.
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
