/*
 * Converts dp to pixels and gives the screen's pixel width and height from the context's display
 * metrics.
 */
package com.dallalor.mclibrary.utils.currency;

import android.content.Context;

/**
 * dp to px and the screen size in px.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 1.5 dp at density 3 is 4.5, which gives
        // 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
