/*
 * Lists business cities by name using the item_businesscity row layout. The constructor passes no
 * list, so rows appear only once data is supplied to the base adapter.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.BusinessCityBean;

public class BusinessCityAdapter extends BaseQuickAdapter<BusinessCityBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public BusinessCityAdapter(Context context) {
        super(R.layout.item_businesscity);
        this.mContext = context;
    }


    @Override
    protected void convert(final BaseViewHolder helper, BusinessCityBean.ContentBean item) {

        helper.setText(R.id.tv_name, item.getName());

    }
}
