/*
 * Creates a circle on the back-end with the founder and one invited member, then opens the circle
 * info screen as the founder and moves its pager to the members page. The test checks that the
 * search entry sits above the member list by comparing their on-screen y positions. It then
 * follows the entry's click to the started member page and checks the title count before and after
 * the member's nickname is typed into the search.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.CircleMemberActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

/**
 * Job: the founder looks through the circle's members and searches them by nickname.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleMembersJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void membersAreListedAndSearched() {
        JsonObject founder = TestBackend.newUser(), member = TestBackend.newUser();
        // createCircle's answer carries the room_no that every later call and intent extra refers
        // to.
        String roomNo = TestBackend.call(founder, "UsersBossCircle/createCircle", "name", "读书会").get("room_no").getAsString();
        TestBackend.call(member, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        TestBackend.useInApp(founder);

        // the circle's 成员 tab: the search entry on top, the members under it; the entry opens the member search
        CircleGroupInfoActivity info = Robolectric.buildActivity(CircleGroupInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleGroupInfoActivity.class)
                        .putExtra(W_LibsConsts.USER_KEY, founder.get("im_user_key").getAsString()).putExtra(W_LibsConsts.ROOM_NO, roomNo)).setup().get();
        // Index 1 is the members page; false sets it at once, without a scroll animation.
        info.getBinding().viewPage.setCurrentItem(1, false);
        RecyclerView members = info.findViewById(R.id.rv_promotion_list);
        // There are two rows: the founder and the one invited member.
        TestBackend.waitFor("the members tab", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        Screens.assertSeen(info.findViewById(R.id.ll_circle_person_search), info.findViewById(R.id.tv_circle_person_search), members);
        // getLocationOnScreen fills {x, y}, so index 1 holds the y values; a smaller y means the
        // search entry is drawn higher than the list.
        int[] search = new int[2], list = new int[2];
        info.findViewById(R.id.ll_circle_person_search).getLocationOnScreen(search);
        members.getLocationOnScreen(list);
        assertTrue(search[1] < list[1]);
        Screens.png(info, "circle_members_tab");
        info.findViewById(R.id.ll_circle_person_search).performClick();
        // Under Robolectric the click only records the intent, so the page is built from that same
        // intent to get the extras the click set.
        Intent start = Shadows.shadowOf(info).getNextStartedActivity();
        CircleMemberActivity page = Robolectric.buildActivity(CircleMemberActivity.class, start).setup().get();
        TestBackend.waitFor("both members", () -> "圈子成员(2)".contentEquals(page.getBinding().tvTitle.getText()));
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().etSeach, page.getBinding().rvList,
                page.getBinding().rvList.getChildAt(0).findViewById(R.id.iv_head), page.getBinding().rvList.getChildAt(0).findViewById(R.id.item_name));

        page.getBinding().etSeach.setText(member.get("nickname").getAsString());
        // Searching by the member's nickname leaves one of the two rows, so the title count goes
        // from 2 to 1.
        TestBackend.waitFor("the search", () -> "圈子成员(1)".contentEquals(page.getBinding().tvTitle.getText()));
    }
}
