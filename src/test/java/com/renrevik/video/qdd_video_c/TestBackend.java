package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * The back-end stand-in shared by all the app's tests (one per test JVM, since the app reads its
 * addresses once), phone logins on it, and waiting for the app's requests to come back.
 */
public final class TestBackend {
    private static Server server;
    private static int phones;

    private TestBackend() {
    }

    /**
     * Call from @BeforeClass, before the app starts. A test class in another Robolectric sandbox
     * (another graphics mode or shadows) has its own server, so each call points the app at this
     * sandbox's one again.
     */
    public static synchronized Server server() {
        if (server == null) {
            server = Server.start(0);
        }
        System.setProperty("qdd.server", server.baseUrl());
        System.setProperty("qdd.server.key", server.publicKey());
        return server;
    }

    public static JsonObject fields(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A new user logged in by phone code; the login answer (user_token, im_user_key, tx_user_id...). */
    public static synchronized JsonObject newUser() {
        String phone = String.format("139%08d", 100 + (++phones) + (int) (System.nanoTime() % 1000) * 1000);
        server().call("BaseCommunal/sendMobileSms", null, fields("mobile", phone));
        JsonObject r = server().call("BaseCommunal/mobileLogin", null, fields("mobile", phone, "verify_code", server().lastCode(phone)));
        return r.getAsJsonObject("content");
    }

    public static String token(JsonObject user) {
        return user.get("user_token").getAsString();
    }

    /**
     * Makes the app act as this user. A test is a new start of the app, as a new process would be:
     * taps of earlier tests don't count against the half-second tap guards (static, on the wall clock).
     */
    public static void useInApp(JsonObject user) {
        TuoYuCache.setUserInfoData(new Gson().fromJson(user, UserInfoBean.class), RuntimeEnvironment.getApplication());
        try {
            for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{FastClickUtil.class.getDeclaredField("sLastClickTime"),
                    ClickUtils.class.getDeclaredField("lastClickTime")}) {
                f.setAccessible(true);
                f.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Content of a call as the user, failing the test when the server refuses it. */
    public static JsonObject call(JsonObject user, String method, String... kv) {
        JsonObject r = server().call(method, token(user), fields(kv));
        assertTrue(method + ": " + r, "200".equals(r.get("status").getAsString()));
        return r.get("content").isJsonObject() ? r.getAsJsonObject("content") : new JsonObject();
    }

    /** Runs the main looper (requests answer on other threads) until cond holds, or fails. */
    public static void waitFor(String what, BooleanSupplier cond) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }
}
