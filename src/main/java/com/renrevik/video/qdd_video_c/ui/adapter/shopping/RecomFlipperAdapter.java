/*
 * Binds advert entries into item_iv_flip rows that hold one image. Each bind loads the entry's
 * thumb into iv_pic, passing the dp_10 dimension truncated to int pixels and a color resource, and
 * sets nothing else.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RecomFlipperAdapter extends BaseQuickAdapter<NewArrivalsAndMonthAdvModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public RecomFlipperAdapter(Context context) {
        super(R.layout.item_iv_flip);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewArrivalsAndMonthAdvModel.ListBean item) {
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getThumb(), (int) mContext.getResources().getDimension(R.dimen.dp_10), R.color.color_FFE6DC);
    }
}
