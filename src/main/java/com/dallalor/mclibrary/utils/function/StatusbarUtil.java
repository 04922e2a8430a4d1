package com.dallalor.mclibrary.utils.function;

import android.content.Context;

/**
 * Status bar height in px (the system dimension, 24dp when the system gives none).
 */
public class StatusbarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int h = context.getResources().getDimensionPixelSize(id);
            if (h > 0) {
                return h;
            }
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
