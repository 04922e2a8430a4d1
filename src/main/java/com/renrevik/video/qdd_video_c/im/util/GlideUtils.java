/*
 * Loads chat picture URLs into an ImageView with Glide, center-cropped and with corners rounded to
 * 8dp.
 */
package com.renrevik.video.qdd_video_c.im.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for chat bubbles.
 */
public class GlideUtils {

    /**
     * Loads a chat picture center-cropped with rounded corners; skipped once the activity is gone.
     */
    public static void loadChatImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Only an Activity context is checked for finishing or destroyed. Any other Context, such
        // as the application, goes straight to Glide.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Converts 8dp to pixels, truncating the result: density 2.75 gives 22, and density 1.5
        // gives 12.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
