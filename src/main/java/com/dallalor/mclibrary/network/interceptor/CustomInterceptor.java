/*
 * OkHttp interceptor that copies each request with the shared headers set and passes the copy down
 * the chain.
 */
package com.dallalor.mclibrary.network.interceptor;

import android.content.Context;
import android.os.Build;

import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.utils.currency.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers to every request: client type, app version, device model and, when
 * logged in, the user token.
 */
public class CustomInterceptor implements Interceptor {
    private final Context mContext;

    public CustomInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value of the same name that the caller already set.
        Request.Builder builder = chain.request().newBuilder()
                .header("source", "2")
                .header("version", Utils.getVersionName(mContext))
                .header("equipment", String.valueOf(Build.MODEL));
        // The token is read on every request, so logging in or out applies from the next call; an
        // empty token sends no header.
        String token = UserInfoManager.getToken();
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
