/*
 * Binds each mall banner item to a row of R.layout.adapter_mall_adv by loading the item's
 * thumbnail into item_iv through LoadImageApi.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShoppingMallAdvModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class HomeMallAdvAdapter extends BaseQuickAdapter<ShoppingMallAdvModel.ListBean.MallBannerBean, BaseViewHolder> {


    //上下文
    private Context mContext;

    public HomeMallAdvAdapter(Context mContext) {
        // BaseQuickAdapter inflates this layout for every row, so convert only has to fill the
        // image.
        super(R.layout.adapter_mall_adv);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingMallAdvModel.ListBean.MallBannerBean item) {
        // The int cast turns the dp_8 dimension into whole pixels before it is passed to
        // setPicture.
        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.item_iv), item.getThumb(),
                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.white);
    }


}
