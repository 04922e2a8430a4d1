/*
 * Checks following an author from the full-screen feed against the video test server. An author
 * publishes a video, and a second signed-in user opens the column-7 feed filtered to that author.
 * The viewer taps follow, and the test waits for the first item to report followed before checking
 * the button and the server's videoDetail. Tapping the author's icon starts UserHomeActivity. The
 * test builds it from the captured intent and polls until its container fragment has a view. It
 * then checks the follow status, the nickname, the first video tile and the back button. tile()
 * rescans the child fragments on every call and returns null until a grid row with a cover is laid
 * out.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeFragment;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: on an author's videos (column 7), the follow button follows the author on the server and
 * then hides; tapping the author (not live) opens their page, which shows them followed and offers
 * the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowAuthorJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // The video tests use VideoServerSupport rather than TestBackend for the server and their
        // calls.
        VideoServerSupport.server();
    }

    @Test
    public void followReachesTheServerAndTheButtonHides() {
        JsonObject author = VideoServerSupport.newUser();
        // The returned id is used below to ask the server for the video's follow state.
        String id = VideoServerSupport.publish(author, "followA");
        JsonObject viewer = VideoServerSupport.newUser();
        VideoServerSupport.useInApp(viewer);
        ListPlayerView list = VideoServerSupport.openFeed(7, 1, "userId", author.get("user_id").getAsString());

        View follow = VideoServerSupport.playing(list).findViewById(R.id.iv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        Screens.assertSeen(VideoServerSupport.playing(list).findViewById(R.id.iv_user_icon), follow);
        follow.performClick();

        // String.valueOf lets the check pass whatever type getIs_follow returns, as long as it
        // prints "1".
        VideoServerSupport.waitFor("the follow", () -> "1".equals(String.valueOf(list.getList().get(0).getIs_follow())));
        assertEquals(View.INVISIBLE, follow.getVisibility());
        // Asked as the viewer, so is_follow reflects that user's follow of the author.
        assertEquals(1, VideoServerSupport.call(viewer, "UsersVideo/videoDetail", "video_id", id).get("is_follow").getAsInt());

        VideoServerSupport.playing(list).findViewById(R.id.iv_user_icon).performClick();
        // Read from the application's shadow, not from an activity's, to find the UserHomeActivity
        // intent.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), page.getComponent().getClassName());
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, page).setup().get();
        VideoServerSupport.waitFor("the author's page", () -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserHomeFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.container).getView() != null);
        View view = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        TextView followStatus = view.findViewById(R.id.tv_user_follow_status);
        VideoServerSupport.waitFor("the follow status", () -> "已关注".contentEquals(followStatus.getText()));
        Screens.assertSeen(followStatus, view.findViewById(R.id.tv_user_chat));
        // The expected nickname is read straight from the server's user record, not from the app.
        String name = VideoServerSupport.server().db().get("user", author.get("user_id").getAsString()).get("nickname").getAsString();
        assertEquals(name, ((TextView) view.findViewById(R.id.tv_nick_name)).getText().toString());
        // the 作品 tab shows the author's video as a tile: its cover and count, nothing over it
        VideoServerSupport.waitFor("the author's tile", () -> tile(home) != null);
        Screens.assertSeen(tile(home).findViewById(R.id.iv_cover), tile(home).findViewById(R.id.tv_number));
        assertEquals(View.GONE, tile(home).findViewById(R.id.bt_check).getVisibility());
        // the back at the top left leaves the page
        Screens.png(home, "author-page");
        Screens.assertSeen(home.getBinding().ivBack);
        // Requires the left edge at 0 and the bottom in the top eighth of the root. For a root
        // 1600 px high, the bottom must be under 200 px.
        assertTrue(home.getBinding().ivBack.getLeft() == 0 && home.getBinding().ivBack.getBottom() < home.getBinding().getRoot().getHeight() / 8);
        home.getBinding().ivBack.performClick();
        assertTrue(home.isFinishing());
    }

    /** The first tile of the author page's 作品 grid, once it is laid out. */
    private static View tile(UserHomeActivity home) {
        // The cast relies on the waits before each call having found a UserHomeFragment in the
        // container.
        UserHomeFragment page = (UserHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof com.renrevik.video.qdd_video_c.ui.mine.user.UserVideoListFragment && f.getView() != null) {
                androidx.recyclerview.widget.RecyclerView grid = f.getView().findViewById(R.id.recycler_view);
                // Only a first child that has a cover view counts, so the caller keeps waiting
                // until a video row is laid out.
                if (grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.iv_cover) != null) return grid.getChildAt(0);
            }
        }
        return null;
    }
}
