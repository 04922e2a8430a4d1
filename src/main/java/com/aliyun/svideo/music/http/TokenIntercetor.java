/*
 * An OkHttp interceptor that passes each request on unchanged, then reads the response body for a
 * status of -10003. When that status is found, it clears the cached user info and posts an event.
 * The class lock serializes calls across all instances, including the network wait. The body is
 * read from a buffered copy, so the response returned to the caller can still be consumed.
 */
package com.aliyun.svideo.music.http;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.Q_Sdk;
import com.dallalor.mclibrary.utils.function.JsonPraise;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 对token判断拦截
 */
public class TokenIntercetor implements Interceptor {
    public static final String KEY_TOKEN = "__token__";

    private boolean isLog = true;
    public TokenIntercetor() {

    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The lock also covers chain.proceed, so concurrent requests wait for each other's full
        // round trip.
        synchronized (TokenIntercetor.class){
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // The rebuilt request has the same URL, headers and body as the original.
            Request newRequest = builder.build();

            Response response = chain.proceed(newRequest);
            // 判断token失效
            try {
                // Any exception while reading the body is printed and swallowed, so the response
                // is still returned to the caller.
                checkTokenFailed(response, request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

    }


    /**
     * 检查token失效情况
     */
    private void checkTokenFailed(Response originalResponse, Request request) throws IOException {
        ResponseBody responseBody = originalResponse.body();
        if (originalResponse == null || originalResponse.body() == null) {
            return;
        }
        // 读取响应数据的副本，不消耗原响应体
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        // Falls back to the platform default charset when there is no content type or it names
        // none; an unsupported charset is printed and the default is kept.
        Charset charset = Charset.defaultCharset();

        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        // Reading from a clone leaves the buffered bytes in place for whoever consumes the
        // response next.
        String json = buffer.clone().readString(charset);
        // 对于数据进行判断
        String errCode = "";
        if (json.indexOf("errCode") >= 0) {
            errCode = JsonPraise.optCode(json, "errCode");
        }
        String code = "";
        // This is a plain substring test, so a body holding only errCode also passes it, and the
        // lookup is left to JsonPraise.optCode.
        if (json.indexOf("code") >= 0) {
            code = JsonPraise.optCode(json, "code");
        }
        String status = "";
        if (json.indexOf("status") >= 0) {
            status = JsonPraise.optCode(json, "status");
        }
        // Only a status of "-10003" acts. It clears the stored user info, which carries the token,
        // then posts the status string on EventBus for String subscribers.
        if ("-10003".equals(status)) {
            TuoYuCache.cleanUserInfoData(Q_Sdk.getmContext());
            EventBus.getDefault().post(status);
        }
    }


}
