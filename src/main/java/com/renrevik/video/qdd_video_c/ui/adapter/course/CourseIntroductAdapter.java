/*
 * Shows a list of image URLs as full-width pictures whose height follows each image's own aspect
 * ratio. Each bind first decodes the bitmap through Glide only to read its size and resizes the
 * ImageView to match. It then hands the same URL to LoadImageApi for display. A view tag holding
 * the URL ties each asynchronous result to the bind that requested it.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.course;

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
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CourseIntroductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public CourseIntroductAdapter(Context context) {
        super(R.layout.adapter_course_introduct);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The URL tag lets the asynchronous callback check whether this recycled holder still
        // shows the same item.
        helper.getView(R.id.iv_picture).setTag(R.id.iv_picture, item);
        Glide.with(mContext)
                .asBitmap()
                .load(item)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // != compares references, so the result is used only when the tag is the
                        // same String object this bind set; a holder that was rebound to another
                        // item ignores the late result.
                        if (helper.getView(R.id.iv_picture).getTag(R.id.iv_picture) != item) {
                            return;
                        }
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_picture).getLayoutParams();
                        // The width is the screen width minus 30 pixels, and the height scales by
                        // the same ratio; for example, a 1000x500 image on a 1080-pixel screen
                        // gives width 1050, ratio 1.05 and height 525.
                        layoutParams.width = UIUtil.getScreenWidth(mContext)-30;
                        // Adding 0f forces float division, so the ratio keeps its fractional part.
                        float scaleRatio = (layoutParams.width+ 0f) / width;
                        layoutParams.height = (int) (height * scaleRatio);
                        helper.getView(R.id.iv_picture).setLayoutParams(layoutParams);

                        LoadImageApi.getInstance().loadPicture2(mContext, (ImageView) helper.getView(R.id.iv_picture),item, R.color.white);

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });

    }
}
