/*
 * Builds a Retrofit BaseApi service on OkHttp with 15 s connect and 30 s read timeouts and the
 * TokenIntercetor interceptor, rebuilding it whenever the saved base URL differs from the one it
 * was built with; createRtRx runs a call on the io scheduler and hands the result or error to a
 * HttpRxListener on the main thread.
 */
package com.aliyun.svideo.music.http;

import android.content.Context;
import android.text.TextUtils;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_SDK;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the music calls, on the app's main base URL (the "androidHttp" setting, as the
 * library's RetrofitUtil reads it). Answers come back on the main thread through HttpRxListener.
 */
public class RtRxOkHttp {

    /**
     * volatile so the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile RtRxOkHttp sInstance;
    private static BaseApi sApi;
    private static String sApiUrl;

    public static RtRxOkHttp getInstance() {
        if (sInstance == null) {
            synchronized (RtRxOkHttp.class) {
                if (sInstance == null) {
                    sInstance = new RtRxOkHttp();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized so concurrent callers never build two services or pair sApi with another call's
     * sApiUrl.
     */
    public static synchronized BaseApi getApiService() {
        String url = baseUrl();
        // Comparing with the URL it was built for lets a base URL saved later take effect on the
        // next call.
        if (sApi == null || !url.equals(sApiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenIntercetor())
                    .build();
            sApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(BaseApi.class);
            sApiUrl = url;
        }
        return sApi;
    }

    private static String baseUrl() {
        Context context = W_SDK.getContext();
        String url = context == null ? "" : SPUtils.getAndroidLiveHttp(context, "androidHttp");
        // The flutter.baseUrl key in the shared preferences is the fallback when androidHttp is
        // empty; without a context both lookups are skipped and the method throws.
        if (TextUtils.isEmpty(url) && context != null) {
            url = SPUtils.getSharedPreferences(context).getString("flutter.baseUrl", "");
        }
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("no base URL saved under androidHttp");
        }
        // Retrofit needs a base URL ending in a slash: a saved value ending in api becomes api/.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Subscribes on the io pool and answers on the main thread: the response with success true, or
     * the error with success false.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void createRtRx(Observable<T> observable, HttpRxListener listener) {
        // The 200 and -1 passed on are fixed flags, not the server's status code.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> listener.httpResponse(data, true, 200),
                        error -> listener.httpResponse(error, false, -1));
    }
}
