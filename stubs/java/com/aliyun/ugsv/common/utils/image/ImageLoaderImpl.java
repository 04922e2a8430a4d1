/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): loads a picture with Glide into an ImageView. */
package com.aliyun.ugsv.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

public class ImageLoaderImpl {
    private RequestBuilder<Drawable> mRequest;

    public ImageLoaderImpl loadImage(Context context, String url) {
        return loadImage(context, url, null);
    }

    public ImageLoaderImpl loadImage(Context context, int resId) {
        mRequest = Glide.with(context).load(resId);
        return this;
    }

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        mRequest = Glide.with(context).load(url);
        if (options != null) {
            RequestOptions ro = new RequestOptions();
            if (options.placeholder != 0) ro = ro.placeholder(options.placeholder);
            if (options.error != 0) ro = ro.error(options.error);
            if (options.circle) ro = ro.circleCrop();
            if (options.skipMemoryCache) ro = ro.skipMemoryCache(true);
            if (options.skipDiskCache) ro = ro.diskCacheStrategy(DiskCacheStrategy.NONE);
            mRequest = mRequest.apply(ro);
        }
        return this;
    }

    public void into(ImageView view) {
        if (mRequest != null && view != null) {
            mRequest.into(view);
        }
    }
}
