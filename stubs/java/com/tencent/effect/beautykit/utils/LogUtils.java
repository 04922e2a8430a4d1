// Stand-in for Tencent Effect beauty kit (not served): its log helper, writing to android.util.Log.
package com.tencent.effect.beautykit.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
