package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrevik.video.qdd_video_c.R;

/**
 * Loads a user's avatar as a circle, with the default head when there is none or it fails.
 */
public class GlideUtil {

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.erro_head)
                        .error(R.drawable.erro_head))
                .into(imageView);
    }
}
