/*
 * Binds one goods row from a merchant search result into item_goodssearch_nearby, showing its
 * thumbnail, name and default price.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ItemGoodsSearchNearbyMerchantsAdapter extends BaseQuickAdapter<NearbyMerchantsSearchModel.ListBean.GoodsListBean, BaseViewHolder> {

    private Context mContext;

    public ItemGoodsSearchNearbyMerchantsAdapter(Context ctx) {
        super(R.layout.item_goodssearch_nearby);
        this.mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyMerchantsSearchModel.ListBean.GoodsListBean item) {
        // The thumbnail goes through the shared LoadImageApi singleton, which is also passed the
        // dp_8 dimension cut to whole pixels and the color_57575F resource. The price is shown as
        // ¥ followed by default_price_dollar exactly as given, without formatting.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.item_iv_goods), item.getThumbnail_image_url(),
                (int)mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);
        helper.setText(R.id.item_goods_name,item.getGoods_name())
                .setText(R.id.item_goods_price,"¥" + item.getDefault_price_dollar());
    }
}
