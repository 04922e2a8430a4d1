/*
 * Binds full-width image rows whose height follows the width and height strings sent with each
 * item. A fresh ImageLoaderImpl loads each image URL into the row.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;

public class ReferraAdapter extends BaseQuickAdapter<BossInfoModel.ReferraListBean, BaseViewHolder> {


    private Context mContext;

    public ReferraAdapter(Context mContext) {
        super(R.layout.adapter_referra);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossInfoModel.ReferraListBean item) {

        // The cast requires iv_pic's parent to be a LinearLayout, or a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_pic).getLayoutParams();
        float screenWidth = UIUtil.getScreenWidth(mContext);
        layoutParams.width = (int) screenWidth;
        // Example: on a 1080 screen an item with width "750" and height "1334" gives ratio 1.44
        // and height 1920 after truncation. Non-numeric or null strings make parseInt throw
        // NumberFormatException.
        float ratio = (screenWidth + 0.0f) / Integer.parseInt(item.getWidth());
        layoutParams.height = (int) (Integer.parseInt(item.getHeight()) * ratio);
        helper.getView(R.id.iv_pic).setLayoutParams(layoutParams);
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(mContext, item.getImg_url()).into((ImageView) helper.getView(R.id.iv_pic));



    }
}
