/*
 * Binds nearby-merchant rows into item_business: store name, second-level category, distance, a
 * star rating, logo and up to two coupon previews. The size of the card list decides how the
 * coupon area looks. Several child views are registered for clicks, so the hosting screen can tell
 * apart, through the adapter's child-click callback, the shop, each coupon, its discount line and
 * the more-coupons button.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BusinessBean;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import per.wsj.library.AndRatingBar;

public class FindBusinessAdapter extends BaseQuickAdapter<BusinessBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public FindBusinessAdapter(Context ctx) {
        super(R.layout.item_business);
        mContext = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean.ListBean item) {
        helper.addOnClickListener(R.id.view_shop).addOnClickListener(R.id.view_card_one).addOnClickListener(R.id.one_card_discount_price).addOnClickListener(R.id.view_card_two).addOnClickListener(R.id.two_card_discount_price).addOnClickListener(R.id.bt_more_card);

        // Distance gets the 距离您 prefix only when present; a blank value leaves the field empty.
        helper.setText(R.id.item_title, item.getStore_name())
                .setText(R.id.item_type, item.getCate_name_second())
                .setText(R.id.item_distance, StringUtils.isBlank(item.getDistance_format()) ? "" : "距离您" + item.getDistance_format());
        //商家评分星级
        AndRatingBar rb = (AndRatingBar) helper.getView(R.id.item_rating);
        // Float.parseFloat throws on a null or non-numeric score, so eva_score must be a number
        // string. The exact text "0.00" means unrated: the stars are hidden and 暂无评分 is shown in
        // grey. A score such as "4.50" shows the stars and the number in red, and other spellings
        // of zero such as "0" count as rated.
        rb.setRating(Float.parseFloat(item.getEva_score()));
        if ("0.00".equals(item.getEva_score())) {
            rb.setVisibility(View.GONE);
            helper.setText(R.id.item_rating_num, "暂无评分");
            helper.setTextColor(R.id.item_rating_num, mContext.getResources().getColor(R.color.gray_999999));
        } else {
            rb.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_rating_num, item.getEva_score());
            helper.setTextColor(R.id.item_rating_num, mContext.getResources().getColor(R.color.red_3255));
        }

        //商家图片
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getLogo(),
                (int)mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);

        // The card list must be non-null. One card fills only the first slot, two fill both slots,
        // and three or more fill both and show the more button, so a list of 5 shows cards 0 and 1
        // only.
        if (!item.getCard_list().isEmpty()){
            //优惠券列表一个以上-----一个----两个
            helper.setVisible(R.id.view_card_one, true);

            // In each slot a card of type "1" shows 免费领 in place of its selling price, and the
            // discount line reads 已优惠¥ plus the amount.
            if (item.getCard_list().size()==1){
                //只有一个优惠券
                //去除第二张优惠券与更多标记
                helper.setGone(R.id.view_card_two, false);
                helper.setGone(R.id.bt_more_card, false);

                //优惠券一价格
                helper.setText(R.id.one_card_price, "1".equals(item.getCard_list().get(0).getType()) ? "免费领" : "¥" + item.getCard_list().get(0).getSell_price_dollar());
                helper.setText(R.id.one_card_discount_price, "已优惠¥" + item.getCard_list().get(0).getDiscount_price());
                helper.setText(R.id.one_card_name, item.getCard_list().get(0).getTitle());

            }else if (item.getCard_list().size()==2){
                //只有两个优惠券
                //去除更多标记
                helper.setVisible(R.id.view_card_two, true);
                helper.setGone(R.id.bt_more_card, false);

                //优惠券一价格
                helper.setText(R.id.one_card_price, "1".equals(item.getCard_list().get(0).getType()) ? "免费领" : "¥" + item.getCard_list().get(0).getSell_price_dollar());
                //优惠券二价格
                helper.setText(R.id.two_card_price, "1".equals(item.getCard_list().get(1).getType()) ? "免费领" : "¥" + item.getCard_list().get(1).getSell_price_dollar());

                helper.setText(R.id.one_card_discount_price, "已优惠¥" + item.getCard_list().get(0).getDiscount_price());
                helper.setText(R.id.two_card_discount_price, "已优惠¥" + item.getCard_list().get(1).getDiscount_price());
                helper.setText(R.id.one_card_name, item.getCard_list().get(0).getTitle());
                helper.setText(R.id.two_card_name, item.getCard_list().get(1).getTitle());

            }else if (item.getCard_list().size()>2){
                //两个以上优惠券
                //显示更多标记
                helper.setVisible(R.id.view_card_two, true);
                helper.setVisible(R.id.bt_more_card, true);

                //优惠券一价格
                helper.setText(R.id.one_card_price, "1".equals(item.getCard_list().get(0).getType()) ? "免费领" : "¥" + item.getCard_list().get(0).getSell_price_dollar());
                //优惠券二价格
                helper.setText(R.id.two_card_price, "1".equals(item.getCard_list().get(1).getType()) ? "免费领" : "¥" + item.getCard_list().get(1).getSell_price_dollar());

                helper.setText(R.id.one_card_discount_price, "已优惠¥" + item.getCard_list().get(0).getDiscount_price());
                helper.setText(R.id.two_card_discount_price, "已优惠¥" + item.getCard_list().get(1).getDiscount_price());
                helper.setText(R.id.one_card_name, item.getCard_list().get(0).getTitle());
                helper.setText(R.id.two_card_name, item.getCard_list().get(1).getTitle());
            }
        }else {
            // With no cards the whole coupon area is removed, including slots a recycled row may
            // have shown.
            helper.setGone(R.id.view_card_one, false);
            helper.setGone(R.id.view_card_two, false);
            helper.setGone(R.id.bt_more_card, false);
        }
    }
}
