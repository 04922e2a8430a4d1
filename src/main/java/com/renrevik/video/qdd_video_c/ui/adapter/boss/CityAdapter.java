/*
 * Binds city filter rows. Each row shows the city name, and a row whose isCheck is 1 also shows
 * iv_check with gold text, while any other value hides the mark and uses gray text.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CityModel;
import com.renrevik.video.qdd_video_c.R;

public class CityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    private Context mContext;
    public CityAdapter(Context context) {
            super(R.layout.adapter_filter_city);
            this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.setText(R.id.tv_name,item.getName());
        // Any value other than 1, including 0 and negatives, counts as unchecked.
        if (!(item.isCheck==1)){
            helper.setGone(R.id.iv_check,false);
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.gray_323232));
        }else {
            helper.setGone(R.id.iv_check,true);
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_C4944E));
        }
    }
}
