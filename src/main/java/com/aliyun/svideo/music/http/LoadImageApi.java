/*
 * Loads images from a uri into ImageViews through Glide, using one shared instance from
 * getInstance. Each method returns at once when the ImageView is null. Otherwise it builds a
 * request for the uri, uses the same resource id as placeholder and error image, sets a disk cache
 * mode and a shape, and calls into last to start the load. The variants differ in the Glide scope
 * (Context or View), the cache settings, and the shape: fit center, circle, rounded corners,
 * bordered rounded corners, or a fixed requested size.
 */
package com.aliyun.svideo.music.http;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

public class LoadImageApi {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed instance,
     * as double-checked locking requires.
     */
    private static volatile LoadImageApi mInstance;

    /**
     * The outer test skips the lock once the instance exists. The inner test stops two threads
     * that both saw null from each creating an instance.
     */
    public static LoadImageApi getInstance() {
        if (mInstance == null) {
            synchronized (LoadImageApi.class) {
                if (mInstance == null) {
                    mInstance = new LoadImageApi();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加载图片，fitCenter 整体展示
     */
    public void loadPicture(Context context, ImageView iv, String uri, int placeId) {
        if (iv == null) {
            return;
        }
        // RESOURCE caches the decoded, transformed image on disk rather than the source data; into
        // must stay the last call because it starts the request.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // One drawable id serves as both error and placeholder image, so a failed load looks the
        // same as one still pending.
        requestBuilder.error(placeId);
        requestBuilder.placeholder(placeId);
        requestBuilder.fitCenter();
        requestBuilder.into(iv);

    }

    /**
     * 加载图片，fitCenter 整体展示
     */
    public void loadPicture(View mView, ImageView iv, String uri, int placeId) {
        if (iv == null) {
            return;
        }
        // Same steps as the Context overload, but Glide.with(View) ties the request to the
        // lifecycle of the view's host.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mView).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestBuilder.error(placeId);
        requestBuilder.placeholder(placeId);
        requestBuilder.fitCenter();
        requestBuilder.into(iv);

    }

    /**
     * 圆形图片
     */
    public void setCirclePicture(Context context, ImageView iv, String uri, int placeId) {
        if (iv == null) {
            return;
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //再请求失败时显示
        requestBuilder.error(placeId);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        // CircleCrop crops the image to a centered circle before it is shown.
        requestBuilder.transform(new CircleCrop());
        requestBuilder.into(iv);
    }

    /**
     * 圆形图片，不使用缓存
     */
    public void setCirclePicture2(Context context, ImageView iv, String uri, int placeId) {
        if (iv == null) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //再请求失败时显示
        requestBuilder.error(placeId);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        requestBuilder.transform(new CircleCrop());
        // These two calls come after the RESOURCE setting above, so NONE is the strategy that
        // applies. With memory caching skipped as well, every call fetches the uri again.
        requestBuilder.skipMemoryCache(true);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.into(iv);
    }

    /**
     * 圆角
     */
    public void setPicture(Context context, ImageView iv, String uri, int radius, int placeId) {
        if (iv == null) {
            return;
        }
        // The CenterCropRoundCornerTransform built with radius is the only bitmap transform for
        // this request, with AUTOMATIC disk caching.
        RequestOptions transform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius));
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        //设置圆角
        requestBuilder.apply(transform);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        //再请求失败时显示
        requestBuilder.error(placeId);
        requestBuilder.into(iv);
    }

    /**
     * 圆角，centerCrop
     */
    public void setPictureCrop(Context context, ImageView iv, String uri, int radius, int placeId) {
        if (iv == null) {
            return;
        }
        RequestOptions transform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        //设置圆角
        requestBuilder.apply(transform);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        //再请求失败时显示
        requestBuilder.error(placeId);
        // Set after apply, this list runs CenterCrop first, so the image is cropped to fill the
        // view before the corner transform receives it.
        requestBuilder.transform(new CenterCrop(), new CenterCropRoundCornerTransform(radius));
        requestBuilder.into(iv);
    }


    /**
     * 圆角，centerCrop 后 fitCenter
     */
    public void setCenterCropRoundCorner(Context context, ImageView iv, String uri, int radius, int placeId) {
        if (iv == null) {
            return;
        }
        // The three transforms run in the order listed: CenterCrop, then FitCenter on its output,
        // then the corner transform with radius.
        RequestOptions transform = new RequestOptions().transform(new CenterCrop(), new FitCenter(), new CenterCropRoundCornerTransform(radius));


        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        //设置圆角
        requestBuilder.apply(transform);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        //再请求失败时显示
        requestBuilder.error(placeId);

        requestBuilder.into(iv);
    }


    /**
     * 边框圆角
     */
    public void setRoundPicture(Context context, ImageView iv, String uri, float boardWidth, int boardColor, int radius, int placeId) {
        if (iv == null) {
            return;
        }
        // The border width, border color and corner radius are all passed to BorderRoundTransform,
        // which is the only transform applied.
        RequestOptions transform = RequestOptions.bitmapTransform(new BorderRoundTransform(boardWidth, boardColor, radius));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        //设置圆角
        requestBuilder.apply(transform);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        //再请求失败时显示
        requestBuilder.error(placeId);

        requestBuilder.into(iv);
    }

    /**
     * 有尺寸要求的图片
     */
    public void setPictureW(Context context, ImageView iv, String uri, int w, int h, int placeId) {
        if (iv == null) {
            return;
        }

        // override requests the image at w by h pixels instead of the ImageView's measured size;
        // for example, 200, 200 asks for a 200 by 200 load whatever the view's size.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(uri);
        //图片缓存模式
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        //设置图片尺寸大小
        requestBuilder.override(w, h);
        //在请求数据未回来时显示
        requestBuilder.placeholder(placeId);
        //再请求失败时显示
        requestBuilder.error(placeId);

        requestBuilder.into(iv);
    }


}
