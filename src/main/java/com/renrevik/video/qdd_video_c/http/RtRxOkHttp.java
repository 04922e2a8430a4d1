package com.renrevik.video.qdd_video_c.http;

import android.content.Context;
import android.text.TextUtils;

import com.dallalor.mclibrary.Interface.BaseApi;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.client.MyOkHttpClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit calls made outside a presenter: the library's API on a given base URL (the main one,
 * the "androidHttp" setting, when none is given), with the library's client and Gson plus
 * TokenIntercetor, which notices a lost login. createRtRx hands the answer back on the main thread.
 */
public class RtRxOkHttp {

    private static volatile RtRxOkHttp sInstance;
    private static final Map<String, BaseApi> sServices = new HashMap<>();
    private static OkHttpClient sClient;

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

    public static BaseApi getApiService() {
        Context context = W_SDK.getContext();
        return getApiService(context == null ? "" : SPUtils.getAndroidLiveHttp(context, "androidHttp"));
    }

    public static synchronized BaseApi getApiService(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalStateException("no base URL saved under androidHttp");
        }
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        BaseApi api = sServices.get(url);
        if (api == null) {
            if (sClient == null) {
                sClient = MyOkHttpClient.getInstance().getOkHttpClient().newBuilder()
                        .addInterceptor(new TokenIntercetor())
                        .build();
            }
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create(RetrofitUtil.getInstance().getGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(BaseApi.class);
            sServices.put(url, api);
        }
        return api;
    }

    /**
     * Subscribes on the io pool and answers on the main thread: the response with success true and
     * code 200, or the error itself with success false and code -1.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void createRtRx(Observable observable, HttpRxListener listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> listener.httpResponse(data, true, 200),
                        error -> listener.httpResponse(error, false, -1));
    }
}
