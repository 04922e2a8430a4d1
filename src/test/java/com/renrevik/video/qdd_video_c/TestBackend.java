package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.network.client.MyOkHttpClient;
import com.dallalor.mclibrary.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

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

    /**
     * Runs the step on this thread and fails it when it is not done within the seconds, stopping the
     * thread in it, as a step that never ends would otherwise hang the run.
     */
    @SuppressWarnings({"deprecation", "removal"})
    public static void within(int seconds, String what, Runnable step) {
        Thread self = Thread.currentThread();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        Thread watch = new Thread(() -> {
            try {
                Thread.sleep(seconds * 1000L);
                if (!done.get()) self.stop();
            } catch (InterruptedException ended) {
                // the step ended in time
            }
        });
        watch.setDaemon(true);
        watch.start();
        try {
            step.run();
        } catch (ThreadDeath stopped) {
            throw new AssertionError(what + " did not end within " + seconds + " s");
        } finally {
            done.set(true);
            watch.interrupt();
        }
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Pulls a list up twice, the server refusing the first pull's call of this method: what the
     * second pull brings is the page that failed.
     */
    public static void pullUpPastAFailure(SmartRefreshLayout list, String method) {
        waitForAnswers();
        server().failNext(method);
        for (int i = 0; i < 2; i++) {
            waitFor("the list at rest", () -> {
                idleFor(50);
                return list.getState() == RefreshState.None;
            });
            assertTrue(list.autoLoadMore());
        }
    }

    /**
     * For a test's @Rule: at its end, every screen the test opened is paused, stopped and destroyed,
     * as leaving the app does. Their requests still on the way and their event subscriptions end
     * with them, instead of answering into the next test (the tests share one process).
     */
    public static TestRule closesScreens() {
        return new ExternalResource() {
            @Override
            protected void after() {
                Instrumentation app = InstrumentationRegistry.getInstrumentation();
                ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
                for (Activity a : screens.getActivitiesInStage(Stage.RESUMED)) app.callActivityOnPause(a);
                for (Stage shown : new Stage[]{Stage.PAUSED, Stage.STARTED, Stage.RESTARTED}) {
                    for (Activity a : screens.getActivitiesInStage(shown)) app.callActivityOnStop(a);
                }
                for (Stage hidden : new Stage[]{Stage.CREATED, Stage.STOPPED}) {
                    for (Activity a : screens.getActivitiesInStage(hidden)) app.callActivityOnDestroy(a);
                }
                // what closing sent (a player's watch time...) is answered before the next test
                // starts: the lost-login rule runs on the answer's own thread and clears the login
                waitForAnswers();
            }
        };
    }

    /** Runs the main thread until the shared HTTP client has had no call running or queued for a while. */
    public static void waitForAnswers() {
        Dispatcher calls = MyOkHttpClient.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 5 && i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
