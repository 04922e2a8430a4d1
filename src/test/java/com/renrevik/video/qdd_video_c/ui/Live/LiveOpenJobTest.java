package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginPreviewActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginSettingActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenExternalUnitActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.livedate.LiveDateDialog;
import com.tencent.effect.adapter.live.TEBeautyLiveAdapter;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Arrays;

/**
 * Job: the anchor opens a live room from the setting screen (title, phone pushing), the countdown
 * leads into the room, the room pushes its camera, the anchor's own messages show in the room's
 * chat, a long press on one offers 精选 and features it, and closing it ends the live on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveOpenJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void openPushAndCloseALiveRoom() throws InterruptedException {
        JsonObject anchor = TestBackend.newUser();
        TestBackend.useInApp(anchor);
        LiveRooms.imLogin(anchor);
        String anchorId = anchor.get("user_id").getAsString();

        LiveBeginSettingActivity setting = Robolectric.buildActivity(LiveBeginSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveBeginSettingActivity.class).putExtra("live_type", "1")).setup().get();
        TestBackend.waitFor("the live scene", () -> TestBackend.server().db().first("live", "user_id", anchorId) != null);
        JsonObject live = TestBackend.server().db().first("live", "user_id", anchorId);
        String sceneSn = live.get("scene_sn").getAsString();

        EditText title = setting.findViewById(R.id.et_live_setting_input);
        TestBackend.waitFor("the scene in the app (its default title)", () -> title.length() > 0);
        // title bar, cover and title, the setting buttons, phone/device, preview and start at the bottom
        Screens.assertSeen(setting.findViewById(R.id.img_back), setting.findViewById(R.id.img_live_bg), title,
                setting.findViewById(R.id.txt_edit_input_size), setting.findViewById(R.id.tv_phone), setting.findViewById(R.id.tv_phone_device),
                setting.findViewById(R.id.tv_live_preview), setting.findViewById(R.id.ll_live_begin), setting.findViewById(R.id.tv_live_begin));
        title.setText("今晚上新");
        setting.findViewById(R.id.ll_live_begin).performClick();
        TestBackend.waitFor("the live to start", () -> "2".equals(TestBackend.server().db().first("live", "user_id", anchorId).get("status").getAsString()));
        assertEquals("今晚上新", TestBackend.server().db().first("live", "user_id", anchorId).get("title").getAsString());

        TextView countdown = setting.findViewById(R.id.tv_countdown);
        TestBackend.waitFor("the countdown", () -> countdown.getVisibility() == View.VISIBLE && countdown.length() > 0);
        TestBackend.idleFor(4000);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertNotNull("the countdown opens the room", next);
        assertEquals(LiveOpenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sceneSn, next.getStringExtra("scene_sn"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BODY_SENSORS);
        LiveOpenActivity room = Robolectric.buildActivity(LiveOpenActivity.class, next).setup().get();
        TXCloudVideoView preview = room.findViewById(R.id.pusher_tx_cloud_view);
        TestBackend.waitFor("the camera to push", () -> "camera".equals(preview.getSource()));
        // the room as the anchor sees it: the camera behind, 人数 and close on top, the chat and the bar below
        Screens.assertSeen(preview, room.findViewById(R.id.tv_live_preview_people), room.findViewById(R.id.img_live_preview_close),
                room.findViewById(R.id.rv_road_chat_all), room.findViewById(R.id.et_live_input), room.findViewById(R.id.btn_live_send),
                room.findViewById(R.id.img_live_buy));
        ViewGroup chat = room.findViewById(R.id.rv_road_chat_all);
        TestBackend.waitFor("the room's welcome notice in the chat", () -> {
            TestBackend.idleFor(20); // rows are laid out on frames
            return says(chat, "欢迎来到直播间");
        });
        // the anchor's own lines show in the chat at once, and the input is emptied after each
        EditText input = room.findViewById(R.id.et_live_input);
        for (String line : new String[]{"大家好，今晚试喝明前龙井", "第二条"}) {
            input.setText(line);
            room.findViewById(R.id.btn_live_send).performClick();
            LiveRooms.waitTicking("the anchor's line in the chat", () -> says(chat, line));
            assertEquals("", input.getText().toString());
        }
        // a long press on a line offers 精选, 撤回 and 撤回并禁言; 精选 features the line
        saying(chat, "第二条").performLongClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.assertSeen(pop.findViewById(R.id.item_text), pop.findViewById(R.id.item_revocation), pop.findViewById(R.id.item_revocation_mute));
        pop.findViewById(R.id.item_text).performClick();
        TestBackend.waitFor("the line featured", () -> TestBackend.server().db().first("live_top", "msg", "第二条") != null);
        // the room's notice pins it in the anchor's strip at once
        View pinned = room.findViewById(R.id.rv_msg_top);
        LiveRooms.waitTicking("the featured line pinned", () -> pinned.isShown() && says(pinned, "第二条"));
        Screens.png(room, "live-open-pinned");

        // "关闭直播" in the close dialog
        room.findViewById(R.id.img_live_preview_close).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        Screens.assertSeen(close.findViewById(R.id.tv_des), close.findViewById(R.id.tv_dismiss), close.findViewById(R.id.bt_rights),
                close.findViewById(R.id.bt_close));
        assertEquals("关闭直播", ((TextView) close.findViewById(R.id.bt_rights)).getText().toString());
        close.findViewById(R.id.bt_rights).performClick();
        TestBackend.waitFor("the room to close", room::isFinishing);
        assertEquals("4", TestBackend.server().db().first("live", "user_id", anchorId).get("status").getAsString());
        // one end page, though both the close's answer and the room's close_live notice arrive
        int ends = 0;
        for (int t = 0; t < 20; t++) {
            TestBackend.idleFor(100);
            Thread.sleep(50);
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if ("live/live_end_stats_page.dart".equals(i.getStringExtra("url"))) ends++;
            }
        }
        assertEquals(1, ends);
    }

    @Test
    public void theRoomsDataChartTakesAFractionalPeak() {
        JsonObject anchor = TestBackend.newUser();
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, LiveRooms.runningLive(anchor)[0]);
        room.findViewById(R.id.bt_live_date).performClick();
        Screens.settle();
        LiveDateDialog data = (LiveDateDialog) room.getSupportFragmentManager().findFragmentByTag(LiveDateDialog.class.getName());
        LineChart chart = data.getDialog().findViewById(R.id.line_chart);
        TestBackend.waitFor("the room's chart", () -> chart.getData() != null);
        // a line whose peak is a decimal above the axis floor of 30
        LiveSceneLineModel line = new Gson().fromJson("{\"data\":[{\"x\":\"20:00\",\"y\":\"30.5\"}]}", LiveSceneLineModel.class);
        TestBackend.within(10, "drawing the line", () -> data.onApiLiveSceneStatisticsLine(line, "1"));
        assertEquals(30.5f, chart.getData().getDataSets().get(0).getYMax(), 0f);
        assertTrue(chart.getAxisLeft().getAxisMaximum() >= 30.5f);
    }

    /** Job: the anchor opens the close dialog and leaves it with back; the dialog helper lets go of the room. */
    @Test
    public void aCloseDialogLeftWithBackLetsGoOfTheRoom() throws ReflectiveOperationException {
        JsonObject anchor = TestBackend.newUser();
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, LiveRooms.runningLive(anchor)[0]);
        room.findViewById(R.id.img_live_preview_close).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        TestBackend.idleFor(100);
        Field tracked = DialogUtils.class.getDeclaredField("dialogHashMap");
        tracked.setAccessible(true);
        assertFalse(((Map<?, ?>) tracked.get(null)).containsKey(room));
    }

    /** Job: on the preview the anchor taps 开始直播 twice; one countdown runs and opens the room once. */
    @Test
    public void startTappedTwiceOnThePreviewOpensTheRoomOnce() {
        JsonObject anchor = TestBackend.newUser();
        TestBackend.useInApp(anchor);
        String sceneSn = TestBackend.call(anchor, "Live/createLive", "live_type", "1", "advance_id", "").get("sceneSn").getAsString();
        LiveBeginPreviewActivity preview = Robolectric.buildActivity(LiveBeginPreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiveBeginPreviewActivity.class).putExtra("scene_sn", sceneSn).putExtra("device_type", "1")).setup().get();
        preview.findViewById(R.id.ll_live_preview_begin).performClick();
        preview.findViewById(R.id.ll_live_preview_begin).performClick();
        TestBackend.waitForAnswers();
        TestBackend.idleFor(5000);
        int rooms = 0;
        for (Intent i; (i = shadowOf(preview).getNextStartedActivity()) != null; ) {
            if (LiveOpenActivity.class.getName().equals(i.getComponent().getClassName())) rooms++;
        }
        assertEquals(1, rooms);
    }

    /** Job: the screen turns off during a live; the camera stays off past the next network check and comes back on unlock. */
    @Test
    public void screenOffKeepsTheCameraOffUntilUnlock() throws InterruptedException {
        JsonObject anchor = TestBackend.newUser();
        String sceneSn = LiveRooms.runningLive(anchor)[0];
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, sceneSn);
        TXCloudVideoView preview = room.findViewById(R.id.pusher_tx_cloud_view);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestBackend.waitFor("the anchor away", () -> "3".equals(TestBackend.server().db().first("live", "scene_sn", sceneSn).get("status").getAsString()));
        for (int t = 0; t < 30; t++) { // the network check runs every 5 s
            TestBackend.idleFor(100);
            Thread.sleep(200);
        }
        assertNull(preview.getSource());
        assertFalse(room.isFinishing());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        TestBackend.waitFor("the camera back on unlock", () -> "camera".equals(preview.getSource()));
    }

    /** Job: from Android 13 on storage is never granted; with the camera and microphone allowed, the room still pushes. */
    @Test
    public void theRoomPushesThoughStorageIsRefused() {
        JsonObject anchor = TestBackend.newUser();
        String sceneSn = LiveRooms.runningLive(anchor)[0];
        TestBackend.useInApp(anchor);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveOpenActivity room = Robolectric.buildActivity(LiveOpenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenActivity.class).putExtra("scene_sn", sceneSn)).setup().get();
        refuseEveryPermission(room);
        assertEquals("camera", ((TXCloudVideoView) room.findViewById(R.id.pusher_tx_cloud_view)).getSource());
    }

    /** Job: a live from an external device plays its stream in the room, storage refused as from Android 13 on. */
    @Test
    public void theDeviceRoomPlaysThoughStorageIsRefused() {
        JsonObject anchor = TestBackend.newUser();
        String sceneSn = LiveRooms.runningLive(anchor)[0];
        TestBackend.useInApp(anchor);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveOpenExternalUnitActivity room = Robolectric.buildActivity(LiveOpenExternalUnitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenExternalUnitActivity.class).putExtra("scene_sn", sceneSn)).setup().get();
        refuseEveryPermission(room);
        assertNotNull(((TXCloudVideoView) room.findViewById(R.id.play_tx_cloud_view)).getSource());
    }

    /** Job: the anchor taps 人数 while the room's info has not loaded; the room stays open and no list opens. */
    @Test
    public void theViewerCountBeforeTheRoomLoadsIsIgnored() {
        JsonObject anchor = TestBackend.newUser();
        TestBackend.useInApp(anchor);
        LiveOpenActivity room = Robolectric.buildActivity(LiveOpenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenActivity.class).putExtra("scene_sn", "no-such-live")).setup().get();
        TestBackend.waitForAnswers();
        room.findViewById(R.id.ll_live_preview_people).performClick();
        TestBackend.idleFor(100);
        assertNull(room.getSupportFragmentManager().findFragmentByTag(LiveAudienceDialog.class.getName()));
    }

    /** Job: the network drops during a live and comes back; the push starts again and the earlier beauty kit is released. */
    @Test
    public void aPushRestartedAfterTheNetworkReleasesTheEarlierBeautyKit() throws ReflectiveOperationException {
        JsonObject anchor = TestBackend.newUser();
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, LiveRooms.runningLive(anchor)[0]);
        TXCloudVideoView preview = room.findViewById(R.id.pusher_tx_cloud_view);
        Field adapter = LiveOpenActivity.class.getDeclaredField("beautyLiveAdapter");
        adapter.setAccessible(true);
        Object first = adapter.get(room);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestBackend.waitFor("the push stopped offline", () -> preview.getSource() == null); // the network check runs every 5 s
        shadowOf(cm).setActiveNetworkInfo(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestBackend.waitFor("the push back online", () -> "camera".equals(preview.getSource()));
        Field kit = TEBeautyLiveAdapter.class.getDeclaredField("beautyKit");
        kit.setAccessible(true);
        assertNull(kit.get(first));
    }

    /** Job: the anchor pinches the room's camera a little, then far in and half back out; the zoom follows within the camera's range. */
    @Test
    public void aPinchInTheRoomZoomsWithinTheCamerasRange() throws ReflectiveOperationException {
        JsonObject anchor = TestBackend.newUser();
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, LiveRooms.runningLive(anchor)[0]);
        Field pusher = LiveOpenActivity.class.getDeclaredField("mLivePusher");
        pusher.setAccessible(true);
        TXDeviceManager camera = ((V2TXLivePusher) pusher.get(room)).getDeviceManager();
        pinch(room, 1.1f);
        assertEquals(1.1f, camera.getCameraZoomRatio(), 0.001f);
        pinch(room, 10f);
        pinch(room, 0.5f);
        assertEquals(camera.getCameraZoomMaxRatio() / 2, camera.getCameraZoomRatio(), 0.001f);
    }

    /** Job: on the preview the anchor pinches the camera a little, then far in and half back out; the zoom follows within the camera's range. */
    @Test
    public void aPinchOnThePreviewZoomsWithinTheCamerasRange() throws ReflectiveOperationException {
        JsonObject anchor = TestBackend.newUser();
        TestBackend.useInApp(anchor);
        String sceneSn = TestBackend.call(anchor, "Live/createLive", "live_type", "1", "advance_id", "").get("sceneSn").getAsString();
        LiveBeginPreviewActivity preview = Robolectric.buildActivity(LiveBeginPreviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiveBeginPreviewActivity.class).putExtra("scene_sn", sceneSn).putExtra("device_type", "1")).setup().get();
        Field pusher = LiveBeginPreviewActivity.class.getDeclaredField("mLivePusher");
        pusher.setAccessible(true);
        TestBackend.waitFor("the preview's camera", () -> {
            try {
                return pusher.get(preview) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        TXDeviceManager camera = ((V2TXLivePusher) pusher.get(preview)).getDeviceManager();
        pinch(preview, 1.1f);
        assertEquals(1.1f, camera.getCameraZoomRatio(), 0.001f);
        pinch(preview, 10f);
        pinch(preview, 0.5f);
        assertEquals(camera.getCameraZoomMaxRatio() / 2, camera.getCameraZoomRatio(), 0.001f);
    }

    /** Answers the screen's permission request with every permission marked refused. */
    private static void refuseEveryPermission(android.app.Activity room) {
        TestBackend.waitFor("the permission request", () -> shadowOf(room).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
    }

    /** One pinch gesture on the screen, its fingers moving apart by this factor. */
    private static void pinch(android.app.Activity screen, float factor) {
        ScaleGestureDetector.OnScaleGestureListener listener = (ScaleGestureDetector.OnScaleGestureListener) screen;
        ScaleGestureDetector gesture = new ScaleGestureDetector(screen, listener);
        shadowOf(gesture).setScaleFactor(factor);
        listener.onScaleBegin(gesture);
        listener.onScale(gesture);
        listener.onScaleEnd(gesture);
    }

    /** The TextView in the view (or the view itself) that shows the words, or null. */
    private static TextView saying(View v, String words) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(words) ? (TextView) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = saying(((ViewGroup) v).getChildAt(i), words);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether a TextView in the view (or the view itself) shows the words. */
    private static boolean says(View v, String words) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(words);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (says(((ViewGroup) v).getChildAt(i), words)) return true;
        }
        return false;
    }
}
