package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginSettingActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveDetailActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.LoginTxImWrapper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The live tests' steps on top of TestBackend: a running live, its anchor's room, a viewer entering
 * it, and waiting while the app's clock runs.
 */
final class LiveRooms {
    private LiveRooms() {
    }

    /** The anchor's live, closed, on its record screen. */
    public static LiveDetailActivity endedRecord(JsonObject anchor, String sceneSn) {
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", sceneSn, "type", "1");
        String id = TestBackend.server().db().first("live", "scene_sn", sceneSn).get("id").getAsString();
        TestBackend.useInApp(anchor);
        return Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("id", id)).setup().get();
    }

    /** A live the anchor has opened on the server: {scene_sn, the room's group id}. */
    public static String[] runningLive(JsonObject anchor) {
        JsonObject created = TestBackend.call(anchor, "Live/createLive", "live_type", "1", "advance_id", "");
        String sceneSn = created.get("sceneSn").getAsString();
        TestBackend.call(anchor, "Live/startLive", "scene_sn", sceneSn, "title", "开播了", "device_type", "1");
        return new String[]{sceneSn, TestBackend.server().db().first("live", "scene_sn", sceneSn).get("im_room_no").getAsString()};
    }

    /** The anchor, logged in to the app with the camera and microphone allowed, opens the live's room and pushes. */
    public static LiveOpenActivity anchorRoom(JsonObject anchor, String sceneSn) {
        TestBackend.useInApp(anchor);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BODY_SENSORS);
        LiveOpenActivity room = Robolectric.buildActivity(LiveOpenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenActivity.class).putExtra("scene_sn", sceneSn)).setup().get();
        TXCloudVideoView preview = room.findViewById(R.id.pusher_tx_cloud_view);
        TestBackend.waitFor("the room loaded", () -> "camera".equals(preview.getSource()));
        // the camera starts on the room's answer
        TestBackend.waitFor("the room's answer", () -> {
            try {
                java.lang.reflect.Field info = LiveOpenActivity.class.getDeclaredField("anchorLiveInfoModel");
                info.setAccessible(true);
                return info.get(room) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        return room;
    }

    /** The anchor, logged in to the app, on the live setting screen with its buttons loaded. */
    public static LiveBeginSettingActivity settingScreen(JsonObject anchor) {
        TestBackend.useInApp(anchor);
        LiveBeginSettingActivity setting = Robolectric.buildActivity(LiveBeginSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveBeginSettingActivity.class).putExtra("live_type", "1")).setup().get();
        androidx.recyclerview.widget.RecyclerView buttons = setting.findViewById(R.id.rv_chat_add_btn);
        TestBackend.waitFor("the setting buttons", () -> buttons.getAdapter().getItemCount() > 0);
        return setting;
    }

    /** The user, logged in to the app and its IM as on a fresh start, enters the live room as a viewer. */
    public static LivePlayActivity enter(JsonObject viewer, String sceneSn, String room) {
        TestBackend.useInApp(viewer);
        imLogin(viewer);

        LivePlayActivity play = Robolectric.buildActivity(LivePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class).putExtra("scene_sn", sceneSn)).setup().get();
        TestBackend.waitFor("joining the room's group", () -> V2TIMManager.getInstance().isInGroup(room));
        return play;
    }

    /** The user's IM login, as the app's login does it. */
    public static void imLogin(JsonObject viewer) {
        // the app reads the IM key when it starts; a test JVM has started it as other users before
        IMBaseUtil.getInstance().USER_KEY = viewer.get("im_user_key").getAsString();
        V2TIMManager.getInstance().logout(null);
        boolean[] loggedIn = {false};
        String[] failed = {null};
        LoginTxImWrapper.getInstance().loginIMSDK(RuntimeEnvironment.getApplication(), viewer.get("tx_user_id").getAsString(), "",
                new com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        loggedIn[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        failed[0] = code + " " + desc;
                    }
                });
        TestBackend.waitFor("the IM login", () -> loggedIn[0] || failed[0] != null);
        assertNull(failed[0]);
    }

    /** Like TestBackend.waitFor, but lets the app's clock run too (the message list shows new lines on a timer). */
    public static void waitTicking(String what, BooleanSupplier cond) {
        for (int i = 0; i < 100; i++) {
            TestBackend.idleFor(200);
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
