/*
 * Checks playback of a live's recording. The first test runs a live through LiveRooms and opens
 * its ended record. Tapping the playback button must start LivePlaybackActivity with a videoUrl
 * built from the server's base URL and the live's scene sn. The second test checks that a
 * recording prepared while the screen is stopped stays silent until the screen returns. The shared
 * TestBackend server is started once for the class.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveDetailActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlaybackActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: on an ended live's record the anchor taps "查看回放" and the playback screen opens on the
 * recording the server keeps for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePlaybackJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // The second test creates no user but still reads the server's base URL, so the server
        // must be up before any test.
        TestBackend.server();
    }

    @Test
    public void playTheRecordingOfAnEndedLive() {
        JsonObject anchor = TestBackend.newUser();
        // Element 0 is the live's scene sn, which later forms the recording's file name.
        String[] live = LiveRooms.runningLive(anchor);
        LiveDetailActivity detail = LiveRooms.endedRecord(anchor, live[0]);
        TextView playback = detail.findViewById(R.id.bt_playback);
        // The record loads asynchronously, so the button text is read only after the live's name
        // has arrived.
        TestBackend.waitFor("the record", () -> ((TextView) detail.findViewById(R.id.tv_live_name)).length() > 0);
        assertEquals("查看回放", playback.getText().toString());
        Screens.assertSeen(detail.findViewById(R.id.bt_back), detail.findViewById(R.id.tv_title), detail.findViewById(R.id.bt_date_screen),
                detail.findViewById(R.id.iv_head), detail.findViewById(R.id.tv_live_name), playback);
        playback.performClick();

        // Under Robolectric the click only records the Intent, so the player screen is built from
        // that Intent by hand below.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LivePlaybackActivity.class.getName(), next.getComponent().getClassName());
        // For scene sn "abc" the expected value is baseUrl + "record/abc.m3u8".
        assertEquals(TestBackend.server().baseUrl() + "record/" + live[0] + ".m3u8", next.getStringExtra("videoUrl"));
        LivePlaybackActivity player = Robolectric.buildActivity(LivePlaybackActivity.class, next).setup().get();
        assertEquals("直播回放", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        Screens.assertSeen(player.findViewById(R.id.bt_back), player.findViewById(R.id.tv_title), player.findViewById(R.id.player_view));
        Screens.png(player, "live_playback");
    }

    @Test
    public void aRecordingPreparedWhileTheScreenIsAwayPlaysOnlyWhenItReturns() {
        String url = TestBackend.server().baseUrl() + "record/away.m3u8";
        ActivityController<LivePlaybackActivity> controller = Robolectric.buildActivity(LivePlaybackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePlaybackActivity.class).putExtra("videoUrl", url)).setup();
        ViewGroup playerView = controller.get().findViewById(R.id.player_view);
        ControlView control = null;
        // The controls are found among player_view's direct children, and the last ControlView
        // found is used. Its playing state serves as the sign that playback is running.
        for (int i = 0; i < playerView.getChildCount(); i++) {
            if (playerView.getChildAt(i) instanceof ControlView) control = (ControlView) playerView.getChildAt(i);
        }
        assertTrue(control.isPlaying());

        // Pausing and then stopping puts the screen where it would be with another screen in front
        // of it.
        controller.pause().stop();
        // The source is prepared again (as the retry tip does) while another screen is in front.
        controller.get().prepareDataSource(url);
        // Idling the main looper runs any callbacks the new preparation posted, so a start they
        // would trigger has already happened by the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no playback while the screen is away", control.isPlaying());

        // Restarting and resuming brings the screen back, and only then should the prepared source
        // play.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(control.isPlaying());
    }
}
