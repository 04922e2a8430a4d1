/*
 * Builds one OkHttpClient on first use and returns that same instance on every later call. The
 * client gets a disk cache, the custom and logging interceptors, fixed timeouts, connection retry,
 * and the SSL settings from SSLSocketFactoryUtils. W_SDK must already hold a context when
 * getInstance is first called, because the constructor reads the cache directory from it.
 */
package com.dallalor.mclibrary.network.client;

import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.network.interceptor.CustomInterceptor;
import com.dallalor.mclibrary.network.interceptor.InterceptorUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 初始化OkHttpClient
 */

public class MyOkHttpClient {

  /**
   * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
   * constructed instance.
   */
  private static volatile MyOkHttpClient myOkHttpClient;
  private OkHttpClient okHttpClient;

  public static MyOkHttpClient getInstance() {
    if (myOkHttpClient == null) {
      synchronized (MyOkHttpClient.class) {
        // Checked again under the lock because two threads can both pass the first check, and only
        // one of them may build the client.
        if (myOkHttpClient == null) {
          myOkHttpClient = new MyOkHttpClient();
        }
      }
    }
    return myOkHttpClient;
  }

  public OkHttpClient getOkHttpClient() {
    return this.okHttpClient;
  }

  //设置OkHttpClient,可以在这里设置超时，拦截器等
  private MyOkHttpClient() {
    //缓存
    File cacheFile = new File(W_SDK.getContext().getCacheDir(), "HttpCache");
    //缓存大小为10M
    long cacheSize = 10 * 1024 * 1024;
    Cache cache = new Cache(cacheFile, cacheSize);
    // Application interceptors run in the order they are added, so the logging interceptor sees
    // each request after CustomInterceptor has processed it.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .cache(cache)
        //添加自定义拦截器
        .addInterceptor(new CustomInterceptor(W_SDK.getContext()))
        //添加自定义网络请求日志拦截器
        .addInterceptor(InterceptorUtil.LogInterceptor())
        .connectTimeout(W_LibsConsts.CONNECT_TIMEOUT_REQUEST, TimeUnit.SECONDS)
        .readTimeout(W_LibsConsts.READ_TIMEOUT_REQUEST, TimeUnit.SECONDS)
        .writeTimeout(W_LibsConsts.TIMEOUT_HTTP_REQUEST, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .sslSocketFactory(SSLSocketFactoryUtils.getInstance().getmSslSocketFactory(),
            SSLSocketFactoryUtils.getInstance().getmTrustManager())//设置SSLSocketFactory
        .hostnameVerifier(SSLSocketFactoryUtils.getInstance().getHostnameVerifier());//设置主机名校验
    // Built once and never reassigned, so all callers share its connection pool and cache.
    okHttpClient = builder.build();
  }

}
