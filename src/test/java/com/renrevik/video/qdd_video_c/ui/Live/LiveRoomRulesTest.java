package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The rules a live room runs on: what the viewer sees as the anchor steps away, comes back and
 * ends the live; the anchor muting everyone; the camera pushing only with every permission.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void viewerFollowsTheAnchorAwayBackAndEnded() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveWatchJobTest.runningLive(anchor);
        LivePlayActivity play = LiveWatchJobTest.enter(TestBackend.newUser(), live[0], live[1]);
        View away = play.findViewById(R.id.ll_live_leaver);
        assertNotEquals(View.VISIBLE, away.getVisibility());

        // "离开一会" (type 2) pauses the live: the viewer gets the away cover
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", live[0], "type", "2");
        TestBackend.waitFor("the away cover", () -> away.getVisibility() == View.VISIBLE);

        // going live again takes it off
        TestBackend.call(anchor, "Live/startLive", "scene_sn", live[0], "title", "回来了", "device_type", "1");
        TestBackend.waitFor("the cover to go", () -> away.getVisibility() == View.GONE);
        assertFalse(play.isFinishing());

        // "关闭直播" (type 1) ends it and the viewer's room closes
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", live[0], "type", "1");
        TestBackend.waitFor("the room to close", play::isFinishing);
    }

    @Test
    public void muteAllSilencesTheAudienceUntilLifted() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveWatchJobTest.runningLive(anchor);
        LivePlayActivity play = LiveWatchJobTest.enter(TestBackend.newUser(), live[0], live[1]);
        View silenced = play.findViewById(R.id.ll_live_input_silence);
        View input = play.findViewById(R.id.ll_live_input_normal);

        TestBackend.call(anchor, "ClientLive/setAllBanned", "scene_sn", live[0], "status", "1");
        TestBackend.waitFor("the muted bar", () -> silenced.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, input.getVisibility());

        TestBackend.call(anchor, "ClientLive/setAllBanned", "scene_sn", live[0], "status", "2");
        TestBackend.waitFor("the input back", () -> input.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, silenced.getVisibility());
    }

    @Test
    public void theCameraPushesOnlyWithEveryPermission() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveWatchJobTest.runningLive(anchor);
        TestBackend.useInApp(anchor);
        LiveOpenActivity room = Robolectric.buildActivity(LiveOpenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenActivity.class).putExtra("scene_sn", live[0])).setup().get();
        TXCloudVideoView preview = room.findViewById(R.id.pusher_tx_cloud_view);
        TestBackend.waitFor("the permission request", () -> shadowOf(room).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertNotEquals("camera", preview.getSource());

        int[] allButOne = new int[asked.requestedPermissions.length];
        for (int i = 0; i < allButOne.length; i++) {
            allButOne[i] = Manifest.permission.CAMERA.equals(asked.requestedPermissions[i]) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allButOne);
        TestBackend.idleFor(500);
        assertNotEquals("camera", preview.getSource());

        int[] all = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(all, PackageManager.PERMISSION_GRANTED);
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, all);
        TestBackend.waitFor("the camera to push", () -> "camera".equals(preview.getSource()));
    }
}
