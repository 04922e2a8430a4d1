/*
 * Robolectric tests of how an open live room reacts when the anchor changes its state through the
 * backend. Each test starts a running live with LiveRooms.runningLive and puts a viewer into it
 * with LiveRooms.enter. It then makes backend calls as the anchor with TestBackend.call and waits
 * with TestBackend.waitFor for the viewer's screen to change. When a test must show that nothing
 * happens, there is no condition to wait on, so it idles for a fixed stretch before asserting. The
 * password test instead starts from JumpUtil's jump into a room and follows the Intents it
 * produces.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePasswordActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules a live room runs on: what the viewer sees as the anchor steps away, comes back and
 * ends the live; the anchor muting everyone; a blacklisting putting out only the viewer it names;
 * a password room letting in only those who give it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomRulesTest {

    /**
     * Applied around every test in this class; what it does is defined in
     * TestBackend.closesScreens.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once before any test, so the backend exists before the first room is opened.
     */
    @BeforeClass
    public static void startServer() {
        // Called only to start the server; the returned server is discarded here.
        TestBackend.server();
    }

    @Test
    public void viewerFollowsTheAnchorAwayBackAndEnded() {
        JsonObject anchor = TestBackend.newUser();
        // live[0] is the scene number that every later anchor call passes as scene_sn; live[1] is
        // handed on to LiveRooms.enter with it.
        String[] live = LiveRooms.runningLive(anchor);
        LivePlayActivity play = LiveRooms.enter(TestBackend.newUser(), live[0], live[1]);
        View away = play.findViewById(R.id.ll_live_leaver);
        // The cover must start hidden, otherwise the wait below would pass without the pause
        // having any effect.
        assertNotEquals(View.VISIBLE, away.getVisibility());

        // "离开一会" (type 2) pauses the live: the viewer gets the away cover
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", live[0], "type", "2");
        // The closeLive call only changes the server's state; the viewer's screen learns of it
        // asynchronously, hence the wait.
        TestBackend.waitFor("the away cover", () -> away.getVisibility() == View.VISIBLE);

        // going live again takes it off
        TestBackend.call(anchor, "Live/startLive", "scene_sn", live[0], "title", "回来了", "device_type", "1");
        // The check is for GONE specifically, not merely "not visible".
        TestBackend.waitFor("the cover to go", () -> away.getVisibility() == View.GONE);
        // Resuming after a pause must keep the viewer in the room.
        assertFalse(play.isFinishing());

        // "关闭直播" (type 1) ends it and the viewer's room closes
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", live[0], "type", "1");
        // Unlike type "2", type "1" ends the live and the viewer's activity finishes.
        TestBackend.waitFor("the room to close", play::isFinishing);
    }

    @Test
    public void muteAllSilencesTheAudienceUntilLifted() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        LivePlayActivity play = LiveRooms.enter(TestBackend.newUser(), live[0], live[1]);
        // The muted bar and the normal input bar share a place; the test expects exactly one of
        // them visible at a time.
        View silenced = play.findViewById(R.id.ll_live_input_silence);
        View input = play.findViewById(R.id.ll_live_input_normal);

        // Status "1" turns the mute on and status "2" lifts it, as the two halves of the test
        // show.
        TestBackend.call(anchor, "ClientLive/setAllBanned", "scene_sn", live[0], "status", "1");
        TestBackend.waitFor("the muted bar", () -> silenced.getVisibility() == View.VISIBLE);
        // Checked only after the wait, once the muted bar is up, so the swap has already happened.
        assertEquals(View.GONE, input.getVisibility());

        TestBackend.call(anchor, "ClientLive/setAllBanned", "scene_sn", live[0], "status", "2");
        TestBackend.waitFor("the input back", () -> input.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, silenced.getVisibility());
    }

    @Test
    public void aBlacklistingPutsOutOnlyTheViewerItNames() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        JsonObject viewer = TestBackend.newUser();
        LivePlayActivity play = LiveRooms.enter(viewer, live[0], live[1]);

        // the room hears of someone else's blacklisting and stays
        TestBackend.call(anchor, "ClientLive/setBlackUser", "scene_sn", live[0], "user_key", TestBackend.newUser().get("im_user_key").getAsString(), "status", "1");
        // With no change to wait for, this loop idles 15 times, each for idleFor(100) plus at
        // least 50 ms of real sleep, giving the room time to react wrongly if it were going to.
        for (int i = 0; i < 15; i++) {
            TestBackend.idleFor(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the catch would otherwise swallow; the loop
                // carries on regardless.
                Thread.currentThread().interrupt();
            }
        }
        // After the idle stretch the viewer must still be in the room.
        assertFalse(play.isFinishing());

        TestBackend.call(anchor, "ClientLive/setBlackUser", "scene_sn", live[0], "user_key", viewer.get("im_user_key").getAsString(), "status", "1");
        // Naming this viewer's own key is what closes its room.
        TestBackend.waitFor("the viewer put out", play::isFinishing);
    }

    @Test
    public void aPasswordRoomLetsInOnlyWithItsPassword() {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        // The room now requires the password "8888".
        TestBackend.call(anchor, "Live/setLiveRoomPwd", "scene_sn", live[0], "pwd", "8888");

        // From here on the app acts as a fresh viewer who has never passed the password.
        TestBackend.useInApp(TestBackend.newUser());
        // A bare Activity serves only as the launching context, so the Intents JumpUtil starts can
        // be read off its shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpLivePlayView(list, live[0], "1", "");
        // The jump decides asynchronously which page to open, so the test waits until an Intent is
        // recorded before consuming it.
        TestBackend.waitFor("the password page", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent ask = shadowOf(list).getNextStartedActivity();
        assertEquals(LivePasswordActivity.class.getName(), ask.getComponent().getClassName());

        LivePasswordActivity password = Robolectric.buildActivity(LivePasswordActivity.class, ask).setup().get();
        EditText code = password.findViewById(R.id.et_verify_code);
        Screens.assertSeen(password.findViewById(R.id.bt_back), password.findViewById(R.id.tv_title), code,
                password.findViewById(R.id.iv_show_password), password.findViewById(R.id.txt_join_live));
        // A wrong password, to be refused.
        code.setText("1234");
        password.findViewById(R.id.txt_join_live).performClick();
        // Same fixed idle stretch as in the blacklisting test: a refusal leaves nothing to wait
        // for.
        for (int i = 0; i < 15; i++) {
            TestBackend.idleFor(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertFalse(password.isFinishing());
        // peekNextStartedActivity leaves the queue untouched; null means the wrong password
        // started no page at all.
        assertNull(shadowOf(password).peekNextStartedActivity());

        code.setText("8888");
        password.findViewById(R.id.txt_join_live).performClick();
        TestBackend.waitFor("the room", () -> shadowOf(password).peekNextStartedActivity() != null);
        // The right password opens the play page directly from the password screen.
        assertEquals(LivePlayActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        // once passed, the room opens straight away
        JumpUtil.jumpLivePlayView(list, live[0], "1", "");
        TestBackend.waitFor("the room again", () -> shadowOf(list).peekNextStartedActivity() != null);
        // The Intent is read from the list's shadow, where the earlier password-page Intent was
        // already consumed.
        assertEquals(LivePlayActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
