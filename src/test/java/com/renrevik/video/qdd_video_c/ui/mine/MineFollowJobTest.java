/*
 * Tests the follows and fans lists of MineFollowActivity against follow records made through the
 * back-end. The first test makes three users, has the first follow the second and the third follow
 * the first, then expects the type 0 list to hold just the followed user and the type 1 list just
 * the fan. The second test follows once, sends the same follow call again from outside the app,
 * and expects a pull-down refresh of the type 0 list to leave it empty. names finds a list's rows
 * by its fragment's type argument; pullDown fakes the refresh gesture.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevik.video.qdd_video_c.bean.NewFriendEntity;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserFollowListFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job: "my follows" lists the users the user follows, and the fans page lists those who follow them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFollowJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void followsAndFansAreListed() {
        JsonObject me = TestBackend.newUser(), star = TestBackend.newUser(), fan = TestBackend.newUser();
        String myId = me.get("user_id").getAsString();
        // The follow goes through the same endpoint the app calls, with the followed user's id as
        // author_user_id.
        TestBackend.call(me, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", star.get("user_id").getAsString());
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", myId);
        TestBackend.useInApp(me);

        // The userId extra names whose follows and fans the page lists.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MineFollowActivity.class).putExtra("userId", myId);
        MineFollowActivity page = Robolectric.buildActivity(MineFollowActivity.class, start).setup().get();
        // names returns null until its fragment has a view, so the null checks come before each
        // isEmpty call.
        TestBackend.waitFor("both lists", () -> names(page, 0) != null && names(page, 1) != null
                && !names(page, 0).isEmpty() && !names(page, 1).isEmpty());
        assertEquals(star.get("nickname").getAsString(), names(page, 0).get(0).getNickname());
        assertEquals(fan.get("nickname").getAsString(), names(page, 1).get(0).getNickname());
        // A duplicate follow row would show here as a size above one.
        assertEquals(1, names(page, 0).size());
        Screens.assertSeen(page.getBinding().ivBack, page.getBinding().magicIndicator, page.getBinding().viewPager);
    }

    @Test
    public void anUnfollowedUserLeavesTheListOnRefresh() {
        JsonObject me = TestBackend.newUser(), star = TestBackend.newUser();
        String myId = me.get("user_id").getAsString(), starId = star.get("user_id").getAsString();
        TestBackend.call(me, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", starId);
        TestBackend.useInApp(me);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), MineFollowActivity.class).putExtra("userId", myId);
        MineFollowActivity page = Robolectric.buildActivity(MineFollowActivity.class, start).setup().get();
        TestBackend.waitFor("the follow", () -> names(page, 0) != null && names(page, 0).size() == 1);
        // unfollowed elsewhere; pulling the follows list down shows it empty
        TestBackend.call(me, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", starId);
        // Only the type 0 fragment is pulled; the fans list is left alone.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFollowListFragment && f.getArguments().getInt("type") == 0) {
                // The gesture goes to the swipe_refresh view itself, so pullDown's coordinates are
                // relative to that view, not the window.
                pullDown(f.getView().findViewById(R.id.swipe_refresh));
            }
        }
        TestBackend.waitFor("the empty follows", () -> names(page, 0).isEmpty());
    }

    /** A finger drags the list down 300 pixels and lets go. */
    private static void pullDown(View list) {
        // Every event shares the down time t, and each event time is t plus the finger's y, so the
        // whole drag spans 420 ms.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Fifteen moves, from 120 to 400 in steps of 20, carry the finger 300 px below the down
        // point at 100.
        for (int y = 120; y <= 400; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** The rows of the list fragment for type 0 (follows) or 1 (fans), once it has its view. */
    @SuppressWarnings("unchecked")
    private static List<NewFriendEntity> names(MineFollowActivity page, int type) {
        // Fragments are matched by their type argument, not by their position in the fragment
        // manager.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFollowListFragment && f.getView() != null && f.getArguments().getInt("type") == type) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                // The cast is unchecked; the nickname checks rely on the rows being
                // NewFriendEntity.
                return (List<NewFriendEntity>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            }
        }
        // Null means no list of that type has a view yet, which the callers' waits treat as not
        // ready.
        return null;
    }
}
