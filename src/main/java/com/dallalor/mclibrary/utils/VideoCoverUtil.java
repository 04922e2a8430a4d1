/*
 * Produces a frame from a video as a cover image, either returning a Bitmap or loading it into an
 * ImageView with Glide. The Bitmap methods decode on the calling thread, one through
 * MediaMetadataRetriever and one through ThumbnailUtils with a resize to the requested size. The
 * Glide methods queue an asynchronous load with a placeholder while loading and an error image on
 * failure, and differ only in crop and which images they use.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallalor.mclibrary.R;

public class VideoCoverUtil {
    /**
     * 使用MediaMetadataRetriever获取视频帧图片
     * @param url   URL
     * @return
     */
    public static  Bitmap getVideoThumb(String url){
        MediaMetadataRetriever media =new MediaMetadataRetriever();
        try {
            media.setDataSource(url);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * kind is passed to createVideoThumbnail; the result is scaled and center-cropped to width by
     * height, and OPTIONS_RECYCLE_INPUT recycles the first bitmap. A null result skips the resize
     * and is returned as null.
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height,
                                           int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap!=null){
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 获取视频第一帧作为缩略图
     * @param mContext
     * @param imageView
     * @param url
     */
    public static void getVideoThumbnail(Context mContext, ImageView imageView, String url, int second){
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        /**
         * frame为Glide提取视频帧的API，0表示取第一帧
         */
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0*second).centerCrop().error(R.mipmap.icon_road_camera)
                .placeholder(R.drawable.default_img_failed)).load(url).into(imageView); //把视频的URL转换成图片显示到ImageView中
    }
    /**
     * Sets CENTER_CROP on the view but adds no Glide crop, so the view does the cropping.
     */
    public static void getVideoThumbnail2(Context mContext,ImageView imageView, String url,int second){
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        /**
         * frame为Glide提取视频帧的API，0表示取第一帧
         */
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0*second).error(R.mipmap.icon_road_camera)
                .placeholder(R.drawable.default_img_failed)).load(url).into(imageView); //把视频的URL转换成图片显示到ImageView中
    }
    /**
     * Uses the caller's resource for both placeholder and error image and leaves the view's scale
     * type unchanged.
     */
    public static void getVideoThumbnail2(Context mContext,ImageView imageView, String url, int errorid,int second){
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0*second).error(errorid).placeholder(errorid)).load(url).into(imageView); //把视频的URL转换成图片显示到ImageView中
    }
}
