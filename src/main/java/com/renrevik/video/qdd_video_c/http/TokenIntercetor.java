/*
 * OkHttp interceptor that sends each request on unchanged, then reads a copy of the response body
 * to look for a session status. When the body's status is -10003, it clears cached user info and
 * stored preferences and posts that status on EventBus. Errors while inspecting the body are
 * swallowed, and the response is returned whether or not inspection fails.
 */
package com.renrevik.video.qdd_video_c.http;

import android.content.SharedPreferences;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.consts.W_SDK;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.renrevik.video.qdd_video_c.App;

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

public class TokenIntercetor implements Interceptor {
  public static final String KEY_TOKEN = "__token__";

  private boolean isLog = true;

  public Response intercept(Chain chain) throws IOException {
    // Locking on the class makes requests through any instance run one at a time, including their
    // network round trip.
    synchronized (TokenIntercetor.class) {
      Request request = chain.request();
      Request newRequest = request.newBuilder().build();
      Response response = chain.proceed(newRequest);
      try {
        checkTokenFailed(response, request);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return response;
    }
  }

  private void checkTokenFailed(Response response, Request request) throws IOException {
    String status = "";
    ResponseBody bodys = response.body();
    if (response == null || response.body() == null)
      return;
    BufferedSource source = bodys.source();
    // Pulls the whole body into the source's buffer. Reading a clone of that buffer below leaves
    // the original bytes in place for whoever consumes the response.
    source.request(Long.MAX_VALUE);
    Buffer buffer = source.buffer();
    Charset defaultCharset = Charset.defaultCharset();
    MediaType contentType = bodys.contentType();
    // Uses the Content-Type charset when it is present and supported, and the platform default
    // otherwise.
    Charset charset = defaultCharset;
    if (contentType != null)
      try {
        charset = contentType.charset(defaultCharset);
      } catch (UnsupportedCharsetException e) {
        e.printStackTrace();
      }
    String result = buffer.clone().readString(charset);
    // Plain substring checks: a body containing the word status anywhere, even inside a value,
    // still goes to JsonPraise.optCode.
    if (result.indexOf("errCode") >= 0)
      JsonPraise.optCode(result, "errCode");
    if (result.indexOf("code") >= 0)
      JsonPraise.optCode(result, "code");
    if (result.indexOf("status") >= 0)
      status = JsonPraise.optCode(result, "status");
    // Only the exact string -10003 triggers the logout cleanup; any other or missing status does
    // nothing.
    if ("-10003".equals(status)) {
      //统一登录失效判断

      //清除用户信息----TuoYuCache
      TuoYuCache.cleanUserInfoData(W_SDK.getContext());

      //清除登录数据----SP
      SharedPreferences preferences = SPUtils.getSharedPreferences(App.getInstance());

      // clear wipes every key in these preferences, and commit writes them synchronously before
      // the event is posted.
      preferences.edit().clear().commit();

      // 发送事件总线
      EventBus.getDefault().post(status);

    }

  }
}
