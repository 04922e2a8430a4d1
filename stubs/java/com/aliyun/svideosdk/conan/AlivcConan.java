/*
 * Stand-in for the Aliyun short-video SDK's event reporting (com.aliyun.svideosdk.conan, not
 * served): the one-time set-up call; it only remembers that it ran.
 */
package com.aliyun.svideosdk.conan;

import android.content.Context;

public class AlivcConan {
    private static boolean sInitialized;

    public static void a(Context context) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
