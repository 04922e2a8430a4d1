/*
 * Shows a list of strings as pictures. Each item is handed to LoadImageApi.setPicture together
 * with the iv_pic view of an adapter_shop_zz row.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class MerchantInfoZzAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public MerchantInfoZzAdapter(Context context) {
        super(R.layout.adapter_shop_zz);
        this.mContext = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {


        // The dp_8 dimension is cast to int, so any fractional pixel size is truncated.
        // gray_d8d8d8 is passed as a color resource id.
        LoadImageApi.getInstance().setPicture(mContext, ((ImageView) helper.getView(R.id.iv_pic)), item,
                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.gray_d8d8d8);

    }
}
