/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): dp to pixels. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
