/*
 * Wraps Glide image requests behind a lazily created shared instance. Each method fixes one mix of
 * disk and memory caching, crop or rounding transform, and placeholder or error drawable. Most
 * view loaders first return when the view or context is null, then build one Glide request bound
 * to the given context and send it to the view. Three methods deliver results to callbacks
 * instead: a Bitmap listener alongside a view load, a Bitmap with no view, and the decoded image's
 * intrinsic width and height. No state is shared between calls beyond the instance itself.
 */
package com.renrevik.video.qdd_video_c.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.aliyun.svideo.music.http.CenterCropRoundCornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

public class LoadImageApi {
    /**
     * Volatile so a thread that sees a non-null reference also sees a fully constructed instance,
     * which the unlocked first check in getInstance relies on.
     */
    private volatile static LoadImageApi sImageLoadApi;

    /**
     * 单例
     */
    public static LoadImageApi getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer one from each creating an
        // instance.
        if (null == sImageLoadApi) {
            synchronized (LoadImageApi.class) {
                if (null == sImageLoadApi) {
                    sImageLoadApi = new LoadImageApi();
                }
            }
        }
        return sImageLoadApi;
    }

    /**
     * Loads url as a Bitmap into imageView and also hands that Bitmap to listener. Unlike the
     * other view loaders, it has no null guards for context, view or listener.
     */
    public void loadPictureWithCallback(Context context, final ImageView imageView,
                                        String url,int res,final OnImageLoadedListener listener){
        Glide.with(context)
                .asBitmap() // 显式指定为 Bitmap
                .load(url)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Runs only on success; a failed load calls nothing on listener, and the
                        // view shows res.
                        listener.onLoaded(resource);
                        // Returning false leaves Glide to set the Bitmap on imageView as usual;
                        // true would mean the listener had handled the target itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }
                })
                .error(res)
                .into(imageView);
    }

    public interface OnImageLoadedListener{
        void onLoaded(Bitmap bitmap);
    }

    /**
     * 消息Tab加载 头像
     * @param context
     * @param imageView
     * @param url
     */
    public void setPictureMsgTab( Context context, ImageView imageView, String url,int radius,int errorid){
        // These guards return before any request is built, so a null view or context leaves the
        // view showing whatever it had.
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        RequestOptions transform = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(radius));
        // The msg_tab signature is folded into Glide's cache key, so these cached avatars stay
        // apart from loads of the same url with another signature. ALL stores both the source data
        // and the transformed result on disk.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .signature(new ObjectKey("msg_tab"))
                .apply(transform)
                .placeholder(errorid)
                .error(errorid)
                .into(imageView);
    }

    /**
     * 发现好友页面圆形头像
     * @param context
     * @param imageView
     * @param url
     */
    public void setCirclePictureFindFriend( Context context, ImageView imageView, String url,int errorid){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        // Same caching as the message-tab avatar but under its own signature key, so this
        // circle-cropped copy is cached apart from the rounded-corner copy of the same url.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .signature(new ObjectKey("msg_findfriend"))
                .error(errorid)
                .placeholder(errorid)
                .transform(new CircleCrop())//设置圆形
                .into(imageView);
    }


    /**
     * res is a drawable resource used as both placeholder and error image. The image is scaled to
     * fit inside the view without cropping.
     */
    public void loadPictureFitCenter( Context context, ImageView imageView, String url,int res){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        // AUTOMATIC lets Glide choose what to cache on disk based on the data source. fitCenter
        // scales the whole image inside the view, keeping its aspect ratio, so empty bands can
        // remain.
        Glide.with(context).load(url).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(res)
                .placeholder(res)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Center-cropped to fill the view; res is both the placeholder and the error drawable.
     */
    public void loadPicture( Context context, ImageView imageView, String url,int res){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        // centerCrop fills the view and trims whichever dimension overflows, so no bands are left.
        Glide.with(context).load(url).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(res)
                .placeholder(res)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Sets no scaling option of its own, so Glide falls back to a default chosen from the view's
     * scaleType.
     */
    public void loadPicture2( Context context, ImageView imageView, String url,int res){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        Glide.with(context).load(url).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(res)
                .placeholder(res)
                .into(imageView);
    }

    /**
     * 加载模糊背景
     */
    public void loadBlurImage(Context context, ImageView imageView, String imageUrl,
                              int blurRadius, int sampleSize,int res) {
        if (imageView == null || context == null) return;

        // ALL keeps the blurred output on disk as well as the source, so a repeat load can reuse
        // the stored result instead of decoding and blurring again.
        RequestOptions options = new RequestOptions()
                .transform(new BlurTransformation(context, blurRadius, sampleSize))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The error and placeholder calls made after apply are added on top of those options
        // rather than replacing them.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .error(res)
                .placeholder(res)
                .into(imageView);
    }

    /**
     * Same request as loadPictureFitCenter. Here context is checked before the view, which changes
     * nothing, since both guards just return.
     */
    public void loadPicture3( Context context, ImageView imageView, String url,int res){
        if(context==null){
            return;
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(res)
                .placeholder(res)
                .fitCenter()
                .into(imageView);
    }

    public void setCirclePicture( Context context, ImageView imageView, String url,int res){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        // No signature is set here, so entries are keyed by url, size and transform only.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//图片本地缓存
                .skipMemoryCache(false)//false可以缓存到内存中
                .error(res)
                .placeholder(res)
                .transform(new CircleCrop())//设置圆形
                .into(imageView);
    }

    public void setCirclePicture2( Context context, ImageView imageView, String url,int res){
        if (imageView == null) {
            return;
        }
        if(context==null){
            return;
        }
        // skipMemoryCache(true) bypasses the in-memory cache for this load, so each call is served
        // from disk or the network even if the image was just shown.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(res)
                .placeholder(res)
                .transform(new CircleCrop())//设置圆形
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * @param mContext    上下文
     * @param img         容器
     * @param url         url 图片地址
     * @param errorid     errorid 设置error图片
     */
    public void setPicture(Context mContext, ImageView img, String url,int radius,int errorid) {

        if (img == null) {
            return;
        }
        if(mContext==null){
            return;
        }
        // radius goes to CenterCropRoundCornerTransform; errorid is both the placeholder and the
        // error drawable.
        RequestOptions transform = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(radius));
        // Same options as setPictureMsgTab but without a signature key.
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .apply(transform)
                .placeholder(errorid)
                .error(errorid)
                .into(img);
    }
    /**
     * @param mContext    上下文
     * @param img         容器
     * @param url         url 图片地址
     * @param errorid     errorid 设置error图片
     */
    public void setPicture(Context mContext, ImageView img, String url,int radius,int errorid,int type1) {

        if (img == null) {
            return;
        }
        if(mContext==null){
            return;
        }

        // CornerTransform takes the context and the radius; the next line sets which corners it
        // rounds.
        CornerTransform cornerTransform = new CornerTransform(mContext, radius);
        cornerTransform.setNeedCorner(true, true, false, false);

        // errorid is set as the placeholder here and again on the builder below, where error is
        // also added; the later builder calls sit on top of these options.
        RequestOptions options = new RequestOptions()
                .placeholder(errorid)
                .transform(cornerTransform);

        // Uses AUTOMATIC disk caching, where the other setPicture overload caches ALL.
        Glide.with(mContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(options).placeholder(errorid).error(errorid)
                .into(img);
    }
    /**
     * 图片切割成圆角图片
     *
     * @param mContext
     * @param img
     * @param url
     * @param radius
     */
    public void setPictureCrop( Context mContext, ImageView img, String url,int radius,int res) {
        if (img == null) {
            return;
        }

        if(mContext==null){
            return;
        }

        RequestOptions transform = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(radius));

        // Differs from setCenterCropRoundCorner only by the extra centerCrop call made before
        // apply.
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop().apply(transform).placeholder(res).error(res)
                .into(img);
    }
    /**
     * 图片切割成圆角图片
     * @param mContext
     * @param img
     * @param url
     * @param radius
     */
    public void setCenterCropRoundCorner(Context mContext, ImageView img, String url,int radius, int res) {

        if (img == null) {
            return;
        }
        if(mContext==null){
            return;
        }
        RequestOptions transform = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(radius));
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(transform).placeholder(res).error(res)
                .into(img);
    }

    /**
     * 图片切割成带边框的圆角图片
     * @param mContext
     * @param img
     * @param url
     * @param radius
     */
    public void setRoundPicture( Context mContext, ImageView img, String url,float width,int color,int radius,int res) {

        if (img == null) {
            return;
        }
        if(mContext==null){
            return;
        }
        // width and color set the border drawn by BorderRoundTransform, and radius is passed along
        // with them.
        RequestOptions transform = RequestOptions
                .bitmapTransform(new BorderRoundTransform(width,color,radius));

        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(transform).placeholder(res).error(res)
                .into(img);
    }

    public void setPictureW(Context mContext, ImageView img, String url,int width,int height, int res) {

        if (img == null) {
            return;
        }
        if(mContext==null){
            return;
        }
        // override makes Glide size the image for width by height pixels instead of waiting for
        // the view's measured size; for example, 200 and 100 request a 200x100 result.
        Glide.with(mContext).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(width,height)
                .placeholder(res).error(res)
                .into(img);
    }

    /**
     * Delivers the decoded Bitmap to listener without touching any view. On failure listener is
     * never called, since onLoadFailed is not overridden.
     */
    public void getBitmapFromUrl(Context context, String imageUrl, OnBitmapLoadedListener listener) {
        // Glide.with ties the request to the lifecycle of context, so it can be cleared before it
        // completes.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    // A CustomTarget built with no size asks Glide for the image at its original
                    // dimensions.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        listener.onBitmapLoaded(resource);
                    }

                    // The Bitmap passed to listener belongs to Glide and may be recycled or reused
                    // after this is called, so callers must not keep drawing it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 资源被清除时调用
                    }
                });
    }
    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }


    /**
     * Static, unlike the other loaders. It reports the loaded image's width and height to callback
     * without showing the image, and reports nothing if the load fails.
     */
    public static void getImageSize(Context context, String imageUrl, SizeCallback callback) {
        Glide.with(context)
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // 加载完成，获取图片宽高
                        int width = resource.getIntrinsicWidth();
                        // getIntrinsicHeight returns -1 for a drawable without an intrinsic size,
                        // and callback receives that value unchanged.
                        int height = resource.getIntrinsicHeight();
                        callback.onSizeReady(width, height);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 资源被清除时调用
                    }
                });
    }

    public interface SizeCallback {
        void onSizeReady(int width, int height);
    }
}
