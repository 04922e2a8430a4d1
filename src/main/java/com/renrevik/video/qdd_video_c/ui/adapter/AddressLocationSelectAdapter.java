/*
 * Binds a list of location POI beans to rows of the recy_location_address_select layout, showing
 * only each item's name. The list is handed over at construction, and the base adapter inflates
 * each row and calls convert once per bound position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import com.aliyun.ugsv.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.ugsv.common.baseAdapter.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.LocationPoiAddressBean;

import java.util.List;

public class AddressLocationSelectAdapter extends BaseQuickAdapter<LocationPoiAddressBean, BaseViewHolder> {


    public AddressLocationSelectAdapter(List<LocationPoiAddressBean> data) {
        super(R.layout.recy_location_address_select, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LocationPoiAddressBean item) {

        helper.setText(R.id.tv_address_name, item.getName());

    }
}
