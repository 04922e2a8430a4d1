/*
 * Binds template-preview cards for a grid. Each cover is first fetched as a Bitmap so the card's
 * image view can be sized to half the screen width minus 50 pixels, keeping the cover's aspect
 * ratio. The cover is then handed to LoadImageApi for display. The pending fetch is stored on the
 * row as a tag so that rebinding a recycled row cancels it first. The fixed `type` chosen at
 * construction decides the card title.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class MoBanPreviewAdapter extends BaseQuickAdapter<TemplateBean.ListBean, BaseViewHolder> {

    private Context mContext;
    private String type;

    public MoBanPreviewAdapter(Context mContext, String type) {
        super(R.layout.item_boss_moban);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean.ListBean item) {
        // Recycled rows still carry the fetch started for their old item; clearing it stops a late
        // callback from resizing this row for the wrong cover.
        Object previous = helper.itemView.getTag(R.id.iv_picture);
        if (previous instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Bitmap> target = Glide.with(mContext).asBitmap().load(item.getCover()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {


                int width = resource.getWidth();
                int height = resource.getHeight();


                ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_picture).getLayoutParams();
                // Example: screen 1080 gives 1080 / 2 - 50 = 490 wide; a 1000x1500 cover gives
                // ratio 0.49 and height 735.
                layoutParams.width = UIUtil.getScreenWidth(mContext) / 2 - 50;
                float screenWidth = layoutParams.width + 0.0f;
                float ratio = screenWidth / width;
                layoutParams.height = (int) (height * ratio);
                helper.getView(R.id.iv_picture).setLayoutParams(layoutParams);

                LoadImageApi.getInstance().loadPicture2(mContext, (ImageView) helper.getView(R.id.iv_picture), item.getCover(), R.color.white);
            }

            // The Bitmap is only read for its size and never kept, so there is nothing to release
            // here.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        // Tag keyed by R.id.iv_picture, read back at the top of the next bind of this row.
        helper.itemView.setTag(R.id.iv_picture, target);


        // "1" selects the personal-introduction title; any other value, including null, selects
        // the enterprise one.
        if ("1".equals(type)) {
            helper.setText(R.id.tv_title, "个人介绍模板预览");
        } else {
            helper.setText(R.id.tv_title, "企业介绍模板预览");
        }
    }
}
