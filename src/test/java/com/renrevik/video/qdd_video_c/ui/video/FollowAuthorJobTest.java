package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: on an author's videos (column 7), the follow button follows the author on the server and
 * then hides.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowAuthorJobTest {

    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    @Test
    public void followReachesTheServerAndTheButtonHides() {
        JsonObject author = VideoServerSupport.newUser();
        String id = VideoServerSupport.publish(author, "followA");
        JsonObject viewer = VideoServerSupport.newUser();
        VideoServerSupport.useInApp(viewer);
        ListPlayerView list = VideoServerSupport.openFeed(7, 1, "userId", author.get("user_id").getAsString());

        View follow = VideoServerSupport.playing(list).findViewById(R.id.iv_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        Screens.assertSeen(VideoServerSupport.playing(list).findViewById(R.id.iv_user_icon), follow);
        follow.performClick();

        VideoServerSupport.waitFor("the follow", () -> "1".equals(String.valueOf(list.getList().get(0).getIs_follow())));
        assertEquals(View.INVISIBLE, follow.getVisibility());
        assertEquals(1, VideoServerSupport.call(viewer, "UsersVideo/videoDetail", "video_id", id).get("is_follow").getAsInt());
    }
}
