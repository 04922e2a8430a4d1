/* Stand-in for the Aliyun UGSV common kit (com.aliyun.ugsv.common, not served): tells a second click within half a second apart. */
package com.aliyun.ugsv.common.utils;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /**
     * True when this click comes less than MIN_INTERVAL ms after the last accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
