/*
 * Binds location POI beans to rows of the recy_address_white_select layout, filling name, address
 * and distance text for each item as the base adapter calls convert per position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;

import java.util.List;

public class AddressSelectWhiteAdapter extends BaseQuickAdapter<LocationPoiAddressBean, BaseViewHolder> {


    public AddressSelectWhiteAdapter(List<LocationPoiAddressBean> data) {
        super(R.layout.recy_address_white_select, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocationPoiAddressBean item) {

        // These bindings match AddressSelectAdapter and only the row layout differs, so a change
        // to the shown fields usually has to be made in both.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, item.getDistance());

    }
}
