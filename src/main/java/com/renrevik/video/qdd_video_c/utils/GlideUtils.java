/*
 * Wraps Glide image loading into an ImageView. Each static loader checks the Context, picks a
 * source (URL string, resource id, File or GIF), applies the static RequestOptions object for its
 * style with placeholder and error images, then starts the load. Loaders that take a String fall
 * back to loading the placeholder resource itself when the string is empty. Only their non-empty
 * branch attaches a RequestListener, which forwards Glide's outcome to the optional
 * OnGlideRequestListener and returns false so Glide still shows the result or error image.
 * getDiskCacheFile is the one blocking call, and it returns a File instead of filling a view.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Every member is static, and no AppGlideModule method is overridden here, so the base class adds
 * no Glide configuration of its own.
 */
public class GlideUtils extends AppGlideModule {
    /**
     * These four options objects are static and shared by every call of the same style:
     * normalLoad, fileLoad and fileLoadNoCache use optionsNormal, and each call sets error and
     * placeholder on that same object before applying it.
     */
    static RequestOptions optionsNormal = new RequestOptions();
    static RequestOptions optionsSkipCache = new RequestOptions();
    static RequestOptions optionsRound = new RequestOptions();
    static RequestOptions optionsCircle = new RequestOptions();

    @SuppressLint("CheckResult")
    public static void normalLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView) {
        // Delegates with a null listener, so neither onLoadSuccess nor onLoadFailed is ever called
        // for this overload.
        normalLoad(mContext, path, placeErrorId, mImageView, null);
    }

    @SuppressLint("CheckResult")
    public static void normalLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView, OnGlideRequestListener requestListener) {
        // mContext may be any Context. A null Context or a finishing Activity skips the load
        // silently, and the listener gets no callback.
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }

        // TextUtils.isEmpty covers both null and "", so either one loads placeErrorId itself and
        // the view shows the placeholder image; no listener is attached on this branch, so
        // requestListener is never called.
        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(placeErrorId)
                    .apply(optionsNormal.error(placeErrorId).placeholder(placeErrorId))
                    .into(mImageView);
        } else {
            // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk rather
            // than the original download.
            Glide.with(mContext)
                    .load(path)
                    .apply(optionsNormal.error(placeErrorId).placeholder(placeErrorId).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The caller's callback runs first; the stack trace is printed
                            // afterwards only when Glide supplies an exception.
                            if (requestListener != null) {
                                requestListener.onLoadFailed();
                            }
                            if (e != null) {
                                e.printStackTrace();
                            }
                            // Returning false lets Glide go on and set the error drawable on the
                            // view; returning true would leave the target untouched.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (requestListener != null) {
                                requestListener.onLoadSuccess();
                            }
                            // False lets Glide place the drawable into the view after the caller
                            // has been told of success.
                            return false;
                        }
                    })
                    .into(mImageView);
        }
    }


    /**
     * 资源文件加载
     * @param mContext   当前上下文
     * @param resId  资源id
     * @param mImageView  加载的控件
     * */
    @SuppressLint("CheckResult")
    public static void drawableLoad(Context mContext, @DrawableRes int resId, ImageView mImageView) {
        // Same Context precondition as normalLoad. There is no placeholder or error image, so a
        // bad resource id leaves the view unchanged.
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        Glide.with(mContext)
                .load(resId)
                .into(mImageView);
    }

    public static void fileLoad(Context mContext, final File imgFile, int placeErrorId, ImageView mImageView) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        // Default caching is used, so a file rewritten in place at the same path may still show
        // the cached image; fileLoadNoCache bypasses both caches for that case.
        Glide.with(mContext)
                .load(imgFile)
                .apply(optionsNormal.error(placeErrorId).placeholder(placeErrorId))
                .into(mImageView);
    }

    public static void fileLoadNoCache(Context mContext, final File imgFile, int placeErrorId, ImageView mImageView) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }

        // Skipping the memory cache and using DiskCacheStrategy.NONE makes every call decode the
        // file again, with no reuse between calls.
        Glide.with(mContext)
                .load(imgFile)
                .apply(optionsNormal.error(placeErrorId).placeholder(placeErrorId))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageView);
    }


    /**
     * 加载gif
     */
    public static void asGifLoad(Context mContext, @DrawableRes int gifId, ImageView mImageView) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        // asGif makes Glide decode the resource as an animated GifDrawable; a resource that is not
        // a GIF fails to load, and with no error image set nothing replaces it.
        Glide.with(mContext)
                .asGif()
                .load(gifId)
                .into(mImageView);
    }


    /**
     * 加载gif
     */
    public static void asGifLoad(Context mContext, String gifUrl, ImageView mImageView, @Nullable OnGlideRequestListener requestListener) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
        // No placeholder or error image is set, so the caller learns of a failure only through
        // requestListener, which may be null.
        Glide.with(mContext)
                .asGif()
                .load(gifUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (requestListener != null) {
                            requestListener.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (requestListener != null) {
                            requestListener.onLoadSuccess();
                        }
                        return false;
                    }
                })
                .into(mImageView);
    }


    /**
     * 图片加载，跳过内存缓存和磁盘缓存
     */
    @SuppressLint("CheckResult")
    public static void skipCacheLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(placeErrorId)
                    .apply(optionsSkipCache.error(placeErrorId).placeholder(placeErrorId))
                    .into(mImageView);
        } else {
            // skipMemoryCache together with DiskCacheStrategy.NONE fetches the URL again on every
            // call; both listener methods just return false, so Glide's default handling is
            // unchanged.
            Glide.with(mContext)
                    .load(path)
                    .apply(optionsSkipCache.error(placeErrorId).placeholder(placeErrorId).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(mImageView);
        }
    }

    /**
     * 圆形加载
     */
    @SuppressLint("CheckResult")
    public static void circleLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView) {
        circleLoad(mContext, path, placeErrorId, mImageView, null);
    }

    public static void circleLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView, OnGlideRequestListener requestListener) {
        // Checks only for a null Context; unlike the other loaders, a finishing Activity does not
        // stop this load.
        if (mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(placeErrorId)
                    .apply(optionsCircle.error(placeErrorId).placeholder(placeErrorId))
                    .into(mImageView);
        } else {
            // circleCrop runs before caching, so the RESOURCE disk cache stores the circular
            // result rather than the original image.
            Glide.with(mContext)
                    .load(path)
                    .apply(optionsCircle.error(placeErrorId).placeholder(placeErrorId).circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (requestListener != null) {
                                requestListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (requestListener != null) {
                                requestListener.onLoadSuccess();
                            }
                            return false;
                        }
                    })
                    .into(mImageView);
        }
    }


    /**
     * 获取glide缓存图片
     */
    public static File getDiskCacheFile(Context context, final String path) {
        // downloadOnly(...).get() blocks until Glide has the original-size file, reusing its disk
        // cache when present, so this must run off the main thread, where Glide rejects a blocking
        // get. Any failure, such as a bad path, a failed download or an interrupted wait, is
        // caught and returns null.
        try {
            return Glide.with(context).load(path)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 圆角加载,默认4dp
     */
    @SuppressLint("CheckResult")
    public static void roundLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView) {
        // Fixed 4 dp corner radius with no listener.
        roundLoad(mContext, path, placeErrorId, mImageView, 4, null);
    }

    /**
     * 圆角加载,自定义圆角dp
     */
    @SuppressLint("CheckResult")
    public static void roundLoadCustomDp(Context mContext, final String path, int placeErrorId, ImageView mImageView, int roundDp) {
        roundLoad(mContext, path, placeErrorId, mImageView, roundDp, null);
    }

    @SuppressLint("CheckResult")
    public static void roundLoad(Context mContext, final String path, int placeErrorId, ImageView mImageView, int roundDp, OnGlideRequestListener requestListener) {
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }

        // The empty-path branch uses dontTransform, so the placeholder resource is shown without
        // rounding; the URL branch passes roundDp unchanged to GlideRoundTransform and caches the
        // transformed result with RESOURCE.
        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(placeErrorId)
                    .apply(optionsRound.error(placeErrorId).placeholder(placeErrorId).dontTransform())
                    .into(mImageView);
        } else {
            //处理圆角
            Glide.with(mContext)
                    .load(path)
                    .apply(optionsRound.error(placeErrorId).placeholder(placeErrorId).transform(new GlideRoundTransform(roundDp)).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (requestListener != null) {
                                requestListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (requestListener != null) {
                                requestListener.onLoadSuccess();
                            }
                            return false;
                        }
                    })
                    .into(mImageView);
        }
    }

    /**
     * Implemented by callers of normalLoad, circleLoad, roundLoad and the URL form of asGifLoad;
     * exactly one of the two methods runs per attached listener, and neither runs on the
     * empty-path branches.
     */
    public interface OnGlideRequestListener {
        public void onLoadFailed();

        public void onLoadSuccess();
    }
}
