package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

/**
 * Screen sizes for laying out the player.
 */
public class ScreenUtils {

    /** Width of the screen in pixels, in the current orientation. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
