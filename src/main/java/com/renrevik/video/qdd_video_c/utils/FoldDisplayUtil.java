package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Tells a folding phone opened flat: a screen nearly as wide as it is tall.
 */
public class FoldDisplayUtil {

    public static boolean isFoldDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        return longer > 0 && (float) longer / shorter < 1.5f;
    }
}
