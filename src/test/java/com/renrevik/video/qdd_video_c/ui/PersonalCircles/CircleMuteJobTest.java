/*
 * Two members are invited, and only one of them is muted on the back-end with notice_status "2".
 * The founder then opens the circle's mute page, which must list exactly that member. Clicking the
 * row's release control must empty the list and leave the member's notice_status at "1" in the
 * database. Clicking the speak switch is then expected to set the circle's own notice_status to
 * "2".
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.nospeck.CircleNoSpeckActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.renrevik.video.qdd_video_c.Screens;

/**
 * Job: the founder sees who is muted in the circle, lifts a member's mute, and mutes the whole
 * circle with the switch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleMuteJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void mutedMembersAreListedAndReleased() {
        JsonObject founder = TestBackend.newUser(), loud = TestBackend.newUser(), quiet = TestBackend.newUser();
        String roomNo = TestBackend.call(founder, "UsersBossCircle/createCircle", "name", "跑步群").get("room_no").getAsString();
        TestBackend.call(loud, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        TestBackend.call(quiet, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        String loudId = loud.get("user_id").getAsString();
        // The body needs a JSON array of user ids, so it is built by muteBody and sent through
        // server().call with the founder's token.
        JsonObject muted = TestBackend.server().call("UsersBossCircle/setCircleUserNoticeStatus", TestBackend.token(founder), muteBody(roomNo, loudId));
        // The back-end reports success as the string "200"; any other status fails here, before
        // the UI is opened.
        assertEquals("200", muted.get("status").getAsString());
        TestBackend.useInApp(founder);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), CircleNoSpeckActivity.class).putExtra("room_no", roomNo);
        CircleNoSpeckActivity page = Robolectric.buildActivity(CircleNoSpeckActivity.class, start).setup().get();
        RecyclerView list = page.getBinding().rvList;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Only loud was muted, so quiet must not appear and the list holds one row.
        TestBackend.waitFor("the muted member", () -> rows.getData().size() == 1);
        Screens.assertSeen(page.getBinding().btAdd, page.getBinding().switchSpeak, page.getBinding().tvTitle);

        // The layout is settled before getChildAt(0), so the row read comes from the current
        // layout.
        Screens.settle();
        View row = list.getChildAt(0);
        Screens.assertSeen(row.findViewById(R.id.item_name), row.findViewById(R.id.item_relieve));
        row.findViewById(R.id.item_relieve).performClick();
        // After the release the muted list is expected to have no rows.
        TestBackend.waitFor("the release", rows.getData()::isEmpty);
        JsonObject circle = TestBackend.server().db().first("circle", "room_no", roomNo);
        // The member row is looked up by the circle's database id and the user id; "1" is the
        // value after the release, where "2" was used to mute.
        assertEquals("1", TestBackend.server().db().first("circle_member", "circle_id", circle.get("id").getAsString(), "user_id", loudId)
                .get("notice_status").getAsString());

        page.getBinding().switchSpeak.performClick();
        // The whole-circle mute uses the same value "2" as the member mute.
        TestBackend.waitFor("the circle muted", () -> "2".equals(circle.get("notice_status").getAsString()));
    }

    /**
     * Builds {room_no, notice_status: "2", user_ids: [userId]}, for example user_ids ["42"]; a
     * list is sent even for a single id.
     */
    private static JsonObject muteBody(String roomNo, String userId) {
        JsonObject body = TestBackend.fields("room_no", roomNo, "notice_status", "2");
        JsonArray ids = new JsonArray();
        ids.add(userId);
        body.add("user_ids", ids);
        return body;
    }
}
