/*
 * Keeps the config and Context passed to start in static fields; both getters return null before
 * start runs, and a later start replaces both.
 */
package com.dallalor.mclibrary.consts;

import android.content.Context;

public class W_SDK {
    private static W_LibsConsts q_LibsConfig;
    private static Context q_Context;

    public static void start(W_LibsConsts libsConfig, Context context) {
        W_SDK.q_LibsConfig = libsConfig;
        q_Context = context;
    }

    public static W_LibsConsts getConfig() {
        return q_LibsConfig;
    }

    public static Context getContext() {
        return q_Context;
    }
}
