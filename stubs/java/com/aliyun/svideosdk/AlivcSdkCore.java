/*
 * Stand-in for the Aliyun short-video SDK core (com.aliyun.svideosdk, not served): keeps the log
 * level the app sets.
 */
package com.aliyun.svideosdk;

public class AlivcSdkCore {
    public enum AlivcLogLevel { AlivcLogVerbose, AlivcLogDebug, AlivcLogInfo, AlivcLogWarn, AlivcLogError, AlivcLogClose }

    private static AlivcLogLevel sLogLevel = AlivcLogLevel.AlivcLogWarn;

    public static void setLogLevel(AlivcLogLevel level) {
        sLogLevel = level;
    }

    public static AlivcLogLevel getLogLevel() {
        return sLogLevel;
    }
}
