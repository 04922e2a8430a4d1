/*
 * Binds live type entries into item_live_type cells with an image, a title and a description.
 */
package com.renrevik.video.qdd_video_c.ui.Live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class LiveTypeAdapter extends BaseQuickAdapter<LiveTypeModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public LiveTypeAdapter(Context context) {
        super(R.layout.item_live_type);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTypeModel.ListBean item) {
        // The dp_5 dimension is read as a float and truncated to int before being passed to the
        // loader, with color_57575F as the last argument.
        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.item_pic), item.getImage(), (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.color_57575F);
        helper.setText(R.id.item_des, item.getDesc()).setText(R.id.item_name, item.getTitle());
    }
}
