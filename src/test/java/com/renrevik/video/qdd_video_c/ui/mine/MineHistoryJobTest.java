/*
 * Checks that the watch history lists a watched video once even when it was watched twice. One
 * user creates a video, a second user opens its detail twice through the back-end, and the history
 * screen is then opened as that second user. Once its list is non-empty it must hold exactly one
 * row, with the video's id.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job: the watch history lists the videos the user watched, each once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineHistoryJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void watchedVideosAreListedOnce() {
        JsonObject author = TestBackend.newUser(), viewer = TestBackend.newUser();
        String id = TestBackend.call(author, "UsersVideo/createVideo", "title", "春天的花", "play_url", "https://example.com/v1.mp4")
                .get("video_id").getAsString();
        // The detail is opened twice, so a history that kept one row per view instead of one per
        // video would show two rows.
        TestBackend.call(viewer, "UsersVideo/videoDetail", "video_id", id);
        TestBackend.call(viewer, "UsersVideo/videoDetail", "video_id", id);
        TestBackend.useInApp(viewer);

        MineHistoryActivity page = Robolectric.buildActivity(MineHistoryActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) page.getBinding().recyclerView.getAdapter();
        // The wait only needs a first row; the size check after it is what catches a duplicate.
        TestBackend.waitFor("the history", () -> !list.getData().isEmpty());
        Screens.assertSeen(page.getBinding().viewTitle.ivBack, page.getBinding().viewTitle.tvTitle, page.getBinding().recyclerView.getChildAt(0));
        @SuppressWarnings("unchecked")
        List<VideoListBean> rows = (List<VideoListBean>) list.getData();
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getId());
    }
}
