/*
 * Builds an OkHttp logging interceptor that prints headers and bodies to logcat under the QDD_NET
 * tag. It splits long messages, because logcat truncates a single long entry.
 */
package com.dallalor.mclibrary.network.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 自定义一个日志拦截器
 */
public class InterceptorUtil {

    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //Logcat单条打印长度有限，通过截取分段显示
                if (message.length() > 2000) {
                    // Cuts 2000 characters at a time. A 4500-character message logs as 2000, 2000
                    // and 500 characters. A message of exactly 4000 logs as two entries, since the
                    // loop stops once 2000 remain.
                    while (message.length() > 2000) {
                        String temp = message.substring(0, 2000);
                        message = message.substring(2000);
                        Log.i("QDD_NET", temp);
                    }
                    Log.i("QDD_NET", message);
                } else {
                    Log.i("QDD_NET", message);
                }
            }
        });
        // BODY level logs full request and response bodies, including the signed and encrypted
        // envelopes.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
