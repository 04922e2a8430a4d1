/*
 * Checks that a user who follows the app's user shows under new friends with their nickname. It
 * also checks that tapping the row's follow button stores the app's user following them back. The
 * first follow is made through the back end's behaviour endpoint before the page opens. After the
 * tap, the test polls the follow table for the new row, then confirms that the original row is
 * still there.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.ChatSockets;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: someone who followed the user shows under new friends; following back from there makes the
 * follow mutual on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewFriendJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void followerListedAndFollowedBack() {
        JsonObject me = TestBackend.newUser();
        JsonObject fan = TestBackend.newUser();
        // The fan follows the user through the behaviour endpoint, with the user as author_user_id
        // and the scene "follow".
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "author_user_id", me.get("user_id").getAsString(), "scenes", "follow");

        ChatSockets.useInApp(me);
        NewFriendActivity page = Robolectric.buildActivity(NewFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // One row only: the fan is the sole follower of a brand-new user.
        TestBackend.waitFor("the follower", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Every visible part of the page and of the row must be on screen, including the search
        // field and its button.
        Screens.assertSeen(page.findViewById(R.id.bt_back), page.findViewById(R.id.tv_title), page.findViewById(R.id.et_seach), page.findViewById(R.id.bt_seach),
                list, row.findViewById(R.id.iv_icon), name, row.findViewById(R.id.bt_guanzhu));
        Screens.png(page, "new_friend");
        assertEquals(fan.get("nickname").getAsString(), name.getText().toString());

        // bt_guanzhu on the fan's row is the follow-back button.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_guanzhu).performClick();
        // The follow table's pairs here read follower first, then followed. So this row is the
        // user following the fan.
        TestBackend.waitFor("the follow back", () -> TestBackend.server().db()
                .has("follow", me.get("user_id").getAsString(), fan.get("user_id").getAsString()));
        // The fan's original follow must remain, so the two rows together make the follow mutual.
        assertTrue(TestBackend.server().db().has("follow", fan.get("user_id").getAsString(), me.get("user_id").getAsString()));
    }
}
