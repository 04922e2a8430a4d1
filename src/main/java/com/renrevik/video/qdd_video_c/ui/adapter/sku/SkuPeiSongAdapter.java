/*
 * Binds one delivery option per row of adapter_sku_peisong, showing only its title.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.sku;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.renrevik.video.qdd_video_c.R;

/**
 * 配送方式
 */
public class SkuPeiSongAdapter extends BaseQuickAdapter<GoodsDetModel.GoodsDeliveryBean, BaseViewHolder> {

    private Context mContext;

    public SkuPeiSongAdapter(Context context) {
        super(R.layout.adapter_sku_peisong);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetModel.GoodsDeliveryBean item) {
        helper.setText(R.id.tv_delivery_method,item.getTitle());
    }
}
