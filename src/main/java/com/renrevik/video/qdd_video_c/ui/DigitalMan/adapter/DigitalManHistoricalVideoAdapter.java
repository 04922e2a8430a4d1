/*
 * Binds each historical video item to a row. It loads the item's thumbnail and registers the
 * bt_check and bt_det controls for child-click callbacks.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

/**
 * 历史视频列表适配器
 */
public class DigitalManHistoricalVideoAdapter extends BaseQuickAdapter<DigitalResourceDateModel.ListBean, BaseViewHolder> {

    private Context mContext;
    public DigitalManHistoricalVideoAdapter(Context context) {
        super(R.layout.adapter_digitalman_historical_video);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalResourceDateModel.ListBean item) {
        helper.addOnClickListener(R.id.bt_check);
        helper.addOnClickListener(R.id.bt_det);
        // The dp_8 dimension is read in pixels and truncated to an int. It is passed to setPicture
        // together with the gray_707070 color resource and the item's thumb URL.
        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.item_pic), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.gray_707070);
    }
}
