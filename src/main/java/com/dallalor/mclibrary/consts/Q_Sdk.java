/*
 * Exposes a static Context through getmContext; start declares a Context entry point.
 */
package com.dallalor.mclibrary.consts;

import android.content.Context;

public class Q_Sdk {
    private static Context mContext;
    public static Context getmContext() {
        return mContext;
    }
    public static void start( Context mContext) {

    }
}
