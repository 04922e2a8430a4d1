/*
 * Renders one card of a store as an image with a title and a price; UnionCardBusinessAdapter uses
 * it as each store's nested list.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UnionBusinessModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class UnionCardListAdapter extends BaseQuickAdapter<UnionBusinessModel.ListBean.CardListBean, BaseViewHolder> {


    private Context mContext;

    public UnionCardListAdapter(Context context) {
        super(R.layout.item_union_business_card);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionBusinessModel.ListBean.CardListBean item) {


        // The thumbnail loads with the dp_8 dimension in whole pixels and R.mipmap.dagdh. The
        // price is the raw getMoney_dollar string, with no currency sign added here.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.card_photo), item.getThumb(), (int)mContext.getResources().getDimension(R.dimen.dp_8),R.mipmap.dagdh);

        helper.setText(R.id.card_name, item.getTitle())
              .setText(R.id.card_price, item.getMoney_dollar());

    }


}
