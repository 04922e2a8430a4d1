/*
 * Binds location POI beans to rows of the recy_address_select layout, filling the name, address
 * and distance text views for each item as the base adapter calls convert per position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;

import java.util.List;

public class AddressSelectAdapter extends BaseQuickAdapter<LocationPoiAddressBean, BaseViewHolder> {


    public AddressSelectAdapter(List<LocationPoiAddressBean> data) {
        super(R.layout.recy_address_select, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocationPoiAddressBean item) {

        // Distance is shown exactly as the bean returns it, with no formatting or unit added here.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, item.getDistance());

    }
}
