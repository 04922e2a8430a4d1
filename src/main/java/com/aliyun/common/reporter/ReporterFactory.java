/*
 * Builds an AlivcEventReporter for a Context, or returns null when reporting is disabled, the
 * context is null, or the SDK log level is AlivcLogClose. The static started flag means the extra
 * start-up calls run only for the first reporter built, and later calls return reporters without
 * them.
 */
package com.aliyun.common.reporter;

import android.content.Context;

import com.aliyun.svideosdk.AlivcSdkCore;
import com.aliyun.svideosdk.conan.AlivcConan;
import com.aliyun.svideosdk.conan.event.AlivcEventReporter;
import com.aliyun.svideosdk.conan.event.b;

import java.util.concurrent.Executors;

public class ReporterFactory {
    private static boolean started = false;
    private static boolean disabled = false; //true: 关闭打点信息上报

    public static AlivcEventReporter createReporter(Context context) {
        if(disabled) return null;
        if(context == null) return null;
        AlivcSdkCore.AlivcLogLevel logLevel = AlivcSdkCore.getLogLevel();
        if (AlivcSdkCore.AlivcLogLevel.AlivcLogClose == logLevel) {
            return null;
        }
        AlivcConan.a(context);
        b config = new b();
        // Falls back to "unknown" when the app declares no label resource, that is, when labelRes
        // is 0.
        config.a(context.getApplicationInfo().labelRes == 0 ? "unknown" : context.getString(context.getApplicationInfo().labelRes));
        config.a(com.aliyun.svideosdk.conan.a.AlivcConanBusinessSvideo);
        config.a(false);
        final AlivcEventReporter reporter = new AlivcEventReporter(config);
        reporter.b("6.4.0");
        reporter.a(" + 0 +  + 0");

        // only the first created reporter is started
        if(!started) {
            started = true;
            reporter.c();

            // The reporter's b() call runs on a fresh single-thread executor, so createReporter
            // returns without waiting for it.
            Executors.newSingleThreadExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    if (reporter != null) {
                        reporter.b();
                    }
                }
            });
        }
        return reporter;
    }
}
