/*
 * Binds each category tab of the nearby-merchants screen. The category logo goes through
 * setCirclePicture with a white color resource, and the category name goes into the name text
 * view.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class NearbyMerchantsTabAdapter extends BaseQuickAdapter<GoodsClassifyModel.ListBean, BaseViewHolder> {


    /**
     * Context from the constructor, used only for the logo load.
     */
    private Context mContext;

    public NearbyMerchantsTabAdapter(Context mContext) {
        super(R.layout.item_nearbymerchants_tab);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyModel.ListBean item) {

        LoadImageApi.getInstance().setCirclePicture(mContext, helper.getView(R.id.iv_avatar), item.getLogo(),
                R.color.white);
        helper.setText(R.id.tv_name, item.getName());

    }


}
