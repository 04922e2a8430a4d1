/*
 * Binds one coupon row from a merchant search result into item_cardsearch_nearby, registering the
 * row and its discount line for child clicks.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.renrevik.video.qdd_video_c.R;

public class ItemCardsSearchNearbyMerchantsAdapter extends BaseQuickAdapter<NearbyMerchantsSearchModel.ListBean.CardListBean, BaseViewHolder> {

    private Context mContext;

    public ItemCardsSearchNearbyMerchantsAdapter(Context ctx) {
        super(R.layout.item_cardsearch_nearby);
        this.mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyMerchantsSearchModel.ListBean.CardListBean item) {
        helper.addOnClickListener(R.id.view_card).addOnClickListener(R.id.item_card_discount_price);
        // Type "1" coupons read 免费领, and any other type shows ¥ followed by the selling price; the
        // discount line shows 已优惠¥ plus the amount.
        helper.setText(R.id.item_card_price, "1".equals(item.getType()) ? "免费领" : "¥" + item.getSell_price_dollar());
        helper.setText(R.id.item_card_discount_price, "已优惠¥" + item.getDiscount_price());
        helper.setText(R.id.item_card_name, item.getTitle());
    }
}
