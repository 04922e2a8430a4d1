/*
 * Shows a swipeable banner of shared items, each one either a full-size picture with a save button
 * or a video player, chosen by the item's msgType. getItemViewType supplies the type,
 * onCreateHolder inflates the matching holder, and onBindView fills it. For videos, the player is
 * resized to screen width at the media's aspect ratio once Glide has measured a frame or
 * thumbnail. Each bound holder is also recorded by position in a map that callers can read through
 * getVHMap.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallalor.mclibrary.utils.UIUtil;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.utils.DownFileUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 类的介绍：查看大图-适配器
 */

public class BigImPicVideoAdapter extends BannerAdapter<SendShareModel, RecyclerView.ViewHolder> {

    private Context mContext;
    //用于保存当前界面上所有不同类型的ViewHolder实例
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public BigImPicVideoAdapter(Context context, List<SendShareModel> datas) {
        super(datas);
        this.mContext = context;
    }

    /**
     * Type 0 gets the picture layout and type 1 gets the video layout. Any other msgType also gets
     * the picture layout, but onBindView has no case for it, so nothing is bound into that holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new BigImPicHolder(BannerUtils.getView(parent, R.layout.item_big_pic));
                break;
            case 1:
                holder = new BigImVideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
                break;
            default:
                holder = new BigImPicHolder(BannerUtils.getView(parent, R.layout.item_big_pic));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position to the underlying list entry, so the view type
        // follows the item itself and not the banner's loop position.
        SendShareModel model = getRealData(position);
        return model.msgType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SendShareModel data, int position, int size) {

        // The holder's own view type decides the cast below, so it always matches the class that
        // onCreateHolder built for that type.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 0:
                // For pictures the image URL is carried in videoUrl, and the save button downloads
                // that same URL. The listener is replaced on every bind, so a recycled holder
                // saves the current item and not an earlier one.
                BigImPicHolder bigImPicHolder = (BigImPicHolder) holder;
                // SparseArray.append acts like put when the key is not larger than the last key,
                // so binding the same position again replaces the holder stored for it.
                mVHMap.append(position, bigImPicHolder);
                //如果类型为 0，则显示图片
                //使用Glide加载图片
                Glide.with(mContext)
                        .load(data.videoUrl)
                        .error(R.drawable.bg_60)
                        .into(bigImPicHolder.imgbigpic);

                //保存图片
                bigImPicHolder.tvsavepic.setOnClickListener(view -> {
                    //保存图片
                    DownFileUtil.downLoadFile(mContext, data.videoUrl);
                });
                break;
            case 1:
                BigImVideoHolder bigImVideoHolder = (BigImVideoHolder) holder;
                mVHMap.append(position, bigImVideoHolder);

                // Only the player's fullscreen button is hidden; the rest of the standard controls
                // stay.
                bigImVideoHolder.mJzvdstd.fullscreenButton.setVisibility(View.GONE);
                bigImVideoHolder.mJzvdstd.posterImageView.setForegroundGravity(Gravity.CENTER);

                // With no thumbnail, a frame is taken from the video itself to measure its size.
                // With a thumbnail, the thumbnail's bitmap is measured instead.
                if (TextUtils.isEmpty(data.thumb)) {
                    // Glide's video frame option takes microseconds, so 1000000 asks for the frame
                    // at one second into the video.
                    Glide.with(mContext)
                            .load(data.videoUrl)
                            .apply(
                                    new RequestOptions()
                                            .frame(1000000)
                                            .centerCrop()
                            )
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    int width = resource.getIntrinsicWidth();
                                    int height = resource.getIntrinsicHeight();

                                    ViewGroup.LayoutParams layoutParams = bigImVideoHolder.mJzvdstd.getLayoutParams();
                                    layoutParams.width = UIUtil.getScreenWidth(mContext);
                                    // The width is set to the screen width and the height is
                                    // scaled by the same factor. For example, a 720x1280 frame on
                                    // a 1080-pixel-wide screen gives a factor of 1.5 and a height
                                    // of 1920. Adding 0f forces float division; without it,
                                    // 1080/720 would truncate to 1.
                                    layoutParams.height = (int) (height * ((layoutParams.width + 0f) / width));
                                    bigImVideoHolder.mJzvdstd.setLayoutParams(layoutParams);
                                    //加载图片转换为图片
                                    LoadImageApi.getInstance().loadPicture2(mContext, bigImVideoHolder.mJzvdstd.posterImageView, data.thumb, R.mipmap.chat_video_defult);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                } else {
                    // The thumbnail is loaded once as a bitmap only to read its size, then loaded
                    // again into the poster view inside the callback.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(data.thumb)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();

                                    ViewGroup.LayoutParams layoutParams = bigImVideoHolder.mJzvdstd.getLayoutParams();
                                    layoutParams.width = UIUtil.getScreenWidth(mContext);
                                    layoutParams.height = (int) (height * ((layoutParams.width + 0f) / width));
                                    bigImVideoHolder.mJzvdstd.setLayoutParams(layoutParams);
                                    //加载图片转换为图片
                                    LoadImageApi.getInstance().loadPicture2(mContext, bigImVideoHolder.mJzvdstd.posterImageView, data.thumb, R.mipmap.chat_video_defult);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                // Runs right away for both branches, before the asynchronous size callbacks
                // arrive; it sets the video URL with an empty title.
                bigImVideoHolder.mJzvdstd.setUp(data.videoUrl, "", 0);
                break;
        }
    }

    /**
     * Gives callers the last holder bound at each real position, for example to reach the video
     * player of the current page.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    /**
     * 定义一个banner图片的holder
     */
    public class BigImPicHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once when the holder is built and are reused on every rebind.
         */
        public ImageView imgbigpic;
        public ShapeTextView tvsavepic;

        public BigImPicHolder(View view) {
            super(view);

            imgbigpic = view.findViewById(R.id.img_big_pic);
            tvsavepic = view.findViewById(R.id.tv_save_pic);

        }
    }

    public class BigImVideoHolder extends RecyclerView.ViewHolder {
        /**
         * The player view is resized and set up again on each bind in onBindView.
         */
        public JzvdStd mJzvdstd;

        public BigImVideoHolder(View view) {
            super(view);

            mJzvdstd = view.findViewById(R.id.videoplayer);
        }
    }
}
