package com.renrevik.video.qdd_video_c.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.util.HashMap;

/**
 * Rules of the plain request helper: an answer comes back on the main thread marked a success with
 * code 200, a failed connection comes back as its error marked a failure with code -1, and an answer
 * saying the login is gone clears the stored user on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class RtRxOkHttpTest {

    private final Object[] result = new Object[3];

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    private void send(String baseUrl, String method) {
        RtRxOkHttp.getInstance().createRtRx(
                RtRxOkHttp.getApiService(baseUrl).api(RequestBodyUtil.createRequestBody(method, new HashMap<>())),
                (data, isSuccess, code) -> {
                    result[0] = data;
                    result[1] = isSuccess;
                    result[2] = code;
                });
        TestBackend.waitFor(method, () -> result[1] != null);
    }

    @Test
    public void answerArrivesAsSuccess() {
        TestBackend.useInApp(TestBackend.newUser());
        send(TestBackend.server().baseUrl(), "BaseCommunal/getIpToUser");
        assertEquals(true, result[1]);
        assertEquals(200, result[2]);
        assertEquals("200", ((BaseModel) result[0]).status);
    }

    @Test
    public void failedConnectionArrivesAsFailure() {
        send("http://127.0.0.1:1/", "BaseCommunal/getAgreementInfo");
        assertEquals(false, result[1]);
        assertEquals(-1, result[2]);
        assertTrue(result[0] instanceof ConnectException);
    }

    @Test
    public void lostLoginIsClearedByTheInterceptor() {
        TestBackend.useInApp(TestBackend.fields("user_id", "1", "user_token", "no-such-token"));
        send(TestBackend.server().baseUrl(), "UsersApi/getUserUnreadNoticeNum");
        assertEquals("-10003", ((BaseModel) result[0]).status);
        assertTrue(TextUtils.isEmpty(TuoYuCache.getUserInfoData(RuntimeEnvironment.getApplication()).getUser_token()));
    }
}
