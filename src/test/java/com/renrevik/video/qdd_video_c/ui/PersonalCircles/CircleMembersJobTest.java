package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.CircleMemberActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

/**
 * Job: the founder looks through the circle's members and searches them by nickname.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleMembersJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void membersAreListedAndSearched() {
        JsonObject founder = TestBackend.newUser(), member = TestBackend.newUser();
        String roomNo = TestBackend.call(founder, "UsersBossCircle/createCircle", "name", "读书会").get("room_no").getAsString();
        TestBackend.call(member, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        TestBackend.useInApp(founder);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), CircleMemberActivity.class).putExtra("room_no", roomNo);
        CircleMemberActivity page = Robolectric.buildActivity(CircleMemberActivity.class, start).setup().get();
        TestBackend.waitFor("both members", () -> "圈子成员(2)".contentEquals(page.getBinding().tvTitle.getText()));
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().etSeach, page.getBinding().rvList,
                page.getBinding().rvList.getChildAt(0).findViewById(R.id.iv_head), page.getBinding().rvList.getChildAt(0).findViewById(R.id.item_name));

        page.getBinding().etSeach.setText(member.get("nickname").getAsString());
        TestBackend.waitFor("the search", () -> "圈子成员(1)".contentEquals(page.getBinding().tvTitle.getText()));
    }
}
