/*
 * One Robolectric test of the live list's playback. One user creates and starts a live through
 * back-end calls, then a second user hosts the live list fragment in a bare FragmentActivity. The
 * test waits for the list's data and scrolls the first playable card to the top. It then asks the
 * fragment to start playback twice in a row before the video can be ready. Finally it polls until
 * that card's video frame holds exactly one visible child, so the repeated call must leave one
 * player in the card.
 */
package com.renrevik.video.qdd_video_c.ui.home.live;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.home.live.adapter.LiveListDateAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job: the live home's list plays the live card it comes to rest on, inside that card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveBroadcastListJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Called once before the tests so the back-end the fragment calls is in place.
        TestBackend.server();
    }

    @Test
    public void restingTwiceOnTheStartingCardKeepsItsVideo() {
        JsonObject anchor = TestBackend.newUser();
        // The anchor creates a live of type "1" with an empty advance id; the scene number it
        // returns is what startLive needs.
        String sceneSn = TestBackend.call(anchor, "Live/createLive", "live_type", "1", "advance_id", "").get("sceneSn").getAsString();
        TestBackend.call(anchor, "Live/startLive", "scene_sn", sceneSn, "title", "开播了", "device_type", "1");
        // The viewer is a different new user from the anchor.
        TestBackend.useInApp(TestBackend.newUser());

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveBroadcastListFragment list = LiveBroadcastListFragment.getInstance(0);
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rows = list.getBinding().rvList;
        LiveListDateAdapter adapter = (LiveListDateAdapter) rows.getAdapter();
        HomeTestViews.waitFor("the lives", () -> !adapter.getData().isEmpty());
        List<LiveDataModel.ListBean> lives = adapter.getData();
        int card = 0;
        while (lives.get(card).getPull_url().isEmpty() || "1".equals(lives.get(card).getView_pwd())) card++;
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(card, 0);
        list.setExpandedState(0);
        // the list comes to rest on the card twice before its video is ready
        list.startViewPagerPlayback();
        list.startViewPagerPlayback();
        // A final copy of the index, because the lambda below cannot capture the changing loop
        // variable.
        int at = card;
        HomeTestViews.waitFor("the card's video", () -> {
            // The card's row is looked up again on each poll; fl_video is the frame inside that
            // card that holds the player.
            FrameLayout video = rows.getLayoutManager().findViewByPosition(at).findViewById(R.id.fl_video);
            return video.getChildCount() == 1 && video.getChildAt(0).getVisibility() == View.VISIBLE;
        });
    }
}
