/*
 * Writes debug and error log lines only while W_LibsConsts.LOG_ENABLE is true.
 */
package com.dallalor.mclibrary.utils.currency;

import android.util.Log;

import com.dallalor.mclibrary.consts.W_LibsConsts;

/**
 * Debug log that follows W_LibsConsts.LOG_ENABLE.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (W_LibsConsts.LOG_ENABLE) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (W_LibsConsts.LOG_ENABLE) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
