/*
 * Shrinks the reported smallest screen width to 52% when the display is wider than three quarters
 * of its height. This lets layouts that are chosen by smallest width pick narrower resources on
 * wide or unfolded screens. attachBaseContext applies the change when the context is created, and
 * onConfigurationChanged applies it again on each configuration change. Both use the same ratio
 * test.
 */
package com.dallalor.mclibrary.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public class FoldingScreenUtils {

    /**
     * A width-to-height threshold of 0.75: portrait phones fall below it, while nearly square or
     * landscape displays exceed it.
     */
    public static final float MAX_WIDTH_HEIGHT = 3 / 4f;

    public static Context attachBaseContext(Context context) {
        if (isFoldingScreen(context)) {
            Resources resources = context.getResources();
            Configuration newConfig = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The value is read from the live configuration, so it is the system width and not a
            // value already scaled by this class.
            int smallestScreenWidthDpOld = newConfig.smallestScreenWidthDp;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return updateResources(context, smallestScreenWidthDpOld);
            } else {
                // 如果 < 24 采用以下
                newConfig.smallestScreenWidthDp = (int) (smallestScreenWidthDpOld * 0.52);
                // Below API 24 the shared Resources configuration is changed in place through the
                // deprecated updateConfiguration.
                resources.updateConfiguration(newConfig, displayMetrics);
            }
        }
        return context;
    }

    /**
     * 7.0 及以上通过 createConfigurationContext 更新配置
     */
    private static Context updateResources(Context context, int smallestScreenWidthDp) {
        Resources resources = context.getResources();
        // Working on a copy leaves the original Resources untouched; the scaled values reach only
        // the new context that is returned.
        Configuration configuration = new Configuration(resources.getConfiguration());
        // The cast truncates, for example 600 × 0.52 = 312.0 becomes 312 and 673 × 0.52 = 349.96
        // becomes 349.
        configuration.smallestScreenWidthDp = (int) (smallestScreenWidthDp * 0.52);
        return context.createConfigurationContext(configuration);

    }

    public static boolean isFoldingScreen(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Compared in pixels: 1080×2400 gives 0.45 and is not wide, while 1800×2200 gives about
        // 0.82 and is.
        return dm.widthPixels * 1.0f / (dm.heightPixels * 1.0f) > MAX_WIDTH_HEIGHT;
    }


    public static boolean isFoldingScreen(Configuration newConfig) {
        return (newConfig.screenWidthDp / (float) newConfig.screenHeightDp) > MAX_WIDTH_HEIGHT;
    }

    public static void onConfigurationChanged(Context context, Configuration newConfig) {
        try {
            if (isFoldingScreen(context)) {
                // The caller's Configuration object is changed in place before it is applied to
                // the context's resources.
                newConfig.smallestScreenWidthDp = (int) (newConfig.smallestScreenWidthDp * 0.52);
                context.getResources().updateConfiguration(newConfig, context.getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
