/* Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served): switches request logging on. */
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    public static boolean isEnableLog() {
        return enabled;
    }
}
