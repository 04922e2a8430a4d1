package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Server;

/**
 * The back-end stand-in for the video tests (the one shared by all tests, since the app reads its
 * addresses once per JVM), phone logins on it, and waiting for the app's requests to come back.
 */
final class VideoServerSupport {
    private static int phones;

    private VideoServerSupport() {
    }

    /** The back end all the app's tests share (TestBackend's). Call from @BeforeClass, before the app starts. */
    static Server server() {
        return TestBackend.server();
    }

    static JsonObject fields(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static synchronized JsonObject newUser() {
        String phone = String.format("137%08d", 300 + (++phones) + (int) (System.nanoTime() % 1000) * 1000);
        server().call("BaseCommunal/sendMobileSms", null, fields("mobile", phone, "scenes", "users_login"));
        JsonObject r = server().call("BaseCommunal/mobileLogin", null, fields("mobile", phone, "verify_code", server().lastCode(phone)));
        return r.getAsJsonObject("content");
    }

    static String token(JsonObject user) {
        return user.get("user_token").getAsString();
    }

    static void useInApp(JsonObject user) {
        TuoYuCache.setUserInfoData(new Gson().fromJson(user, UserInfoBean.class), RuntimeEnvironment.getApplication());
    }

    static JsonObject call(JsonObject user, String method, String... kv) {
        JsonObject r = server().call(method, token(user), fields(kv));
        assertTrue(method + ": " + r, "200".equals(r.get("status").getAsString()));
        return r.get("content").isJsonObject() ? r.getAsJsonObject("content") : new JsonObject();
    }

    /** A published video of user, stored on the server; its id. */
    static String publish(JsonObject user, String title) {
        return call(user, "UsersVideo/createVideo", "title", title,
                "play_url", server().baseUrl() + "oss/qdd/" + title + ".mp4").get("video_id").getAsString();
    }

    static void waitFor(String what, BooleanSupplier cond) {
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

    /** ListPlayerActivity on column type (and its extras), once it lists n videos and the playing one has its details. */
    static ListPlayerView openFeed(int type, int n, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListPlayerActivity.class).putExtra("type", type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        ListPlayerActivity activity = Robolectric.buildActivity(ListPlayerActivity.class, intent).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ListPlayerView list = fragment.getView().findViewById(R.id.list_player_view);
        waitFor("the feed", () -> list.getList().size() == n);
        waitFor("the details", () -> list.getList().get(list.getCurrentPosition()).isLoadDetails());
        return list;
    }

    /** The item view of the video that plays. */
    static View playing(ListPlayerView list) {
        return list.getRecycler().findViewHolderForLayoutPosition(list.getCurrentPosition()).itemView;
    }
}
