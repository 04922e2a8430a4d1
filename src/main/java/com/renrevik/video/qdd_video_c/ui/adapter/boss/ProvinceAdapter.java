/*
 * Binds province rows for a two-pane picker. Each row shows the name and styles its background and
 * check marker from the item's isCheck flag, using colours read through the stored Context.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CityModel;
import com.renrevik.video.qdd_video_c.R;

public class ProvinceAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    private Context mContext;

    public ProvinceAdapter(Context mContext) {
        super(R.layout.item_proince);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tv_name, item.getName());

        // isCheck 1 and 2 render identically, with a white background and a visible marker. Any
        // other value, such as 0, gives the grey F2F3F5 background and hides the marker, so every
        // recycled row is reset.
        switch (item.isCheck) {
            case 1:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.view_check, true);
                break;
            case 2:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.view_check, true);
                break;
            default:
                helper.setBackgroundColor(R.id.view_pro, mContext.getResources().getColor(R.color.color_F2F3F5));
                helper.setVisible(R.id.view_check, false);
                break;

        }

    }
}
