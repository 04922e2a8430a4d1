/*
 * Shows a banner of image URLs at a fixed width of 263 dp, with each image's height scaled to keep
 * its aspect ratio. Each bind first fetches the bitmap through Glide only to measure it, then
 * sizes the ImageView and hands the same URL to the shared image loader for rounded-corner
 * display. Each holder keeps its current measuring request so that a rebind can cancel it before
 * starting a new one.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RemoveVideoBannerAdapter extends BannerAdapter<String, RemoveVideoBannerAdapter.RemoveVideoBannerHolder> {

    private Context mContext;

    public RemoveVideoBannerAdapter(List<String> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public RemoveVideoBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new RemoveVideoBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(RemoveVideoBannerHolder holder, String data, int position, int size) {
        // The width is fixed in dp and converted to pixels for the screen's density; only the
        // height varies from image to image.
        int base = 263;
        int mWidth = Utils.dp2Px(mContext, base);

        // Clearing the previous target cancels a load that may still be running for this recycled
        // holder, so a late callback for an old URL cannot resize the view or show the old image.
        if (holder.sizeTarget != null) {
            Glide.with(mContext).clear(holder.sizeTarget);
        }
        holder.sizeTarget = Glide.with(mContext)
                .asBitmap()
                .load(data)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure, white is shown and the view keeps its previous size.
                        holder.imageView.setImageResource(R.color.white);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        //等比压缩
                        float xScale = (float) height / (float) width;

                        // For example, an 800x600 image at density 3 gives a width of 789 px, a
                        // ratio of 0.75 and a height of 591 px after truncation.
                        int mHeight = (int) (xScale * mWidth);

                        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                        layoutParams.width = mWidth;
                        layoutParams.height = mHeight;
                        holder.imageView.setLayoutParams(layoutParams);

                        // The same URL is loaded a second time for display, with the dp_10 corner
                        // radius in pixels and white as the fallback.
                        LoadImageApi.getInstance().setPicture(mContext, holder.imageView, data, (int) mContext.getResources().getDimension(R.dimen.dp_10), R.color.white);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Returns the array as soon as the request starts; its two slots (width, height) are written
     * only when onResourceReady runs, which may be after this method has returned, leaving zeros
     * until then.
     */
    private int[] getImageDimensions(String imageUrl) {
        // 创建一个整型数组来存储图片的宽高
        final int[] dimensions = new int[2];

        // 使用 Glide 加载图片，并获取图片的宽高
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // 将宽和高分别存储到数组中
                        dimensions[0] = width;
                        dimensions[1] = height;
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 加载清除时的回调
                    }
                });

        // 返回存储图片宽高的数组
        return dimensions;
    }

    public static class RemoveVideoBannerHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        /**
         * Holds the measuring request started by the last bind, so the next bind of this holder
         * can clear it.
         */
        CustomTarget<Bitmap> sizeTarget;

        public RemoveVideoBannerHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_photo);
        }
    }

}
