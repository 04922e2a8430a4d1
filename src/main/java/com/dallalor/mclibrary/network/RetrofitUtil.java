package com.dallalor.mclibrary.network;

import android.content.Context;
import android.text.TextUtils;

import com.dallalor.mclibrary.Interface.BaseApi;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.network.client.MyOkHttpClient;
import com.dallalor.mclibrary.network.gson.BaseModelTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of the three back ends: main API, live API and IM (customer) API. Their
 * addresses are not fixed here: each request goes to the base URL saved at that moment with
 * SPUtils.saveAndroidLiveHttp (keys androidHttp, androidLiveHttp, androidImHttp), or else the
 * flutter.baseUrl / flutter.liveBaseUrl pair of SPUtils.saveLiveAndBaseUrl. So switching
 * environments takes effect at once; a request made before any address is saved fails with an
 * IOException (reported to its observer) instead of going anywhere.
 */
public class RetrofitUtil {
    private static final String MAIN = "androidhttp";
    private static final String LIVE = "androidlivehttp";
    private static final String IM = "androidimhttp";

    private static volatile RetrofitUtil instance;
    private final Gson gson;
    private BaseApi apiServer;
    private BaseApi liveApiServer;
    private BaseApi imApiServer;

    private RetrofitUtil() {
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(new BaseModelTypeAdapterFactory())
                .create();
    }

    public static RetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                if (instance == null) {
                    instance = new RetrofitUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 主接口 (androidHttp)
     */
    public synchronized BaseApi getApiServer() {
        if (apiServer == null) {
            apiServer = create(MAIN);
        }
        return apiServer;
    }

    /**
     * 直播接口 (androidLiveHttp)
     */
    public synchronized BaseApi getLiveApiServer() {
        if (liveApiServer == null) {
            liveApiServer = create(LIVE);
        }
        return liveApiServer;
    }

    /**
     * 客服/IM接口 (androidImHttp)
     */
    public synchronized BaseApi getImApiServer() {
        if (imApiServer == null) {
            imApiServer = create(IM);
        }
        return imApiServer;
    }

    /**
     * The Gson the services read answers with (see BaseModelTypeAdapterFactory).
     */
    public Gson getGson() {
        return gson;
    }

    private BaseApi create(String service) {
        OkHttpClient.Builder builder = MyOkHttpClient.getInstance().getOkHttpClient().newBuilder();
        builder.interceptors().add(0, new BaseUrlInterceptor());
        return new Retrofit.Builder()
                // The host only names the service; BaseUrlInterceptor puts the saved address in.
                .baseUrl("http://" + service + "/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(BaseApi.class);
    }

    /**
     * The base URL saved for a service, "" when none.
     */
    static String savedBaseUrl(String service) {
        Context context = W_SDK.getContext();
        if (context == null) {
            return "";
        }
        String url;
        switch (service) {
            case LIVE:
                url = SPUtils.getAndroidLiveHttp(context, "androidLiveHttp");
                if (TextUtils.isEmpty(url)) {
                    url = SPUtils.getSharedPreferences(context).getString("flutter.liveBaseUrl", "");
                }
                break;
            case IM:
                url = SPUtils.getAndroidLiveHttp(context, "androidImHttp");
                if (TextUtils.isEmpty(url)) {
                    url = SPUtils.getSharedPreferences(context).getString("flutter.baseUrl", "");
                }
                break;
            default:
                url = SPUtils.getAndroidLiveHttp(context, "androidHttp");
                if (TextUtils.isEmpty(url)) {
                    url = SPUtils.getSharedPreferences(context).getString("flutter.baseUrl", "");
                }
                break;
        }
        return url == null ? "" : url;
    }

    /**
     * Points a request at the saved address of the service its host names.
     */
    private static class BaseUrlInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            String service = url.host();
            if (!MAIN.equals(service) && !LIVE.equals(service) && !IM.equals(service)) {
                return chain.proceed(request);
            }
            String saved = savedBaseUrl(service);
            HttpUrl base = TextUtils.isEmpty(saved) ? null : HttpUrl.parse(saved);
            if (base == null) {
                throw new IOException("no base URL saved for " + service);
            }
            HttpUrl target = url.newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .build();
            return chain.proceed(request.newBuilder().url(target).build());
        }
    }
}
