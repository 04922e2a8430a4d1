/*
 * Stores a user whose token the server is expected to refuse, then calls MainPresenter.onMsgNun. A
 * view stub records the status given to onErrorCode, and the test polls until it arrives. It then
 * checks that the status is -10003, that the cached token is empty, and that the application
 * started LoginActivity. No activity is built, so no screen-closing rule is needed.
 */
package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;
import com.renrevik.video.qdd_video_c.presenter.MainPresenter;
import com.renrevik.video.qdd_video_c.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rule: when the server says the login is gone (status -10003), the stored user is cleared and the
 * app goes back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLostTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void lostTokenClearsUserAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // useInApp also resets the static tap guards; the token is one the test expects the server
        // to refuse.
        TestBackend.useInApp(TestBackend.fields("user_id", "1", "user_token", "no-such-token"));
        // A one-element array lets the anonymous view write the result, since captured locals must
        // be effectively final; null means no answer yet.
        final String[] code = {null};
        // Every callback is empty except onErrorCode, because only the refusal path is under test.
        MainPresenter presenter = new MainPresenter(new MainPresenter.MainView() {
            @Override
            public void onMsgNun(String data) {
            }

            @Override
            public void onApiLiveTypeDate(LiveTypeModel data) {
            }

            @Override
            public void onApiLiveCloseDate(String scene_sn) {
            }

            @Override
            public void onApiPreviewStartLive(LivePreviewModel data, String device_type) {
            }

            @Override
            public void onVideoTimeData(MallBaseSettings data) {
            }

            @Override
            public void onAdviserInfoData(AdviserInfoModel data) {
            }

            @Override
            public void onImUserInfo(ImUserInfoBean data) {
            }

            @Override
            public void onErrorCode(BaseModel model) {
                code[0] = model.status;
            }

            @Override
            public void onErrorThrowable() {
            }
        }, app);
        // The answer comes on another thread and is delivered through the main looper, so the test
        // polls rather than checking at once.
        presenter.onMsgNun();
        TestBackend.waitFor("the refusal", () -> code[0] != null);

        assertEquals("-10003", code[0]);
        // isEmpty covers both a null and an empty token.
        assertTrue(TextUtils.isEmpty(TuoYuCache.getUserInfoData(app).getUser_token()));
        // The login screen is started from the application context, so it is read from the
        // application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
