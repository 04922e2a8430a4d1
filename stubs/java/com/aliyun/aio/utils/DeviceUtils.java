// Stand-in for the Aliyun AIO SDK's DeviceUtils (not served): only the dp-to-pixel conversion the app calls.
package com.aliyun.aio.utils;

import android.content.Context;

public class DeviceUtils {

    /**
     * dp to pixels at the device's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
