/*
 * Checks that a finished share is counted, with WeChat's report of success simulated by posting a
 * ShareEvent on the app's event bus. The author publishes, and the viewer follows them and opens
 * the follow feed. The viewer taps share, and the test checks that every target in the sheet's two
 * lists is shown before posting the event. It then waits for the feed item's share count to read
 * "1" and confirms that share_num is 1 on the server.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallalor.mclibrary.eventbus.EventBusManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.event.ShareEvent;
import com.renrevik.video.qdd_video_c.dialog.share.ShareVideoDialog;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the share button opens the share sheet; once WeChat reports the share done (ShareEvent, as
 * WXEntryActivity posts it), the share is counted on the server and on the video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoShareJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    @Test
    public void doneShareIsCounted() {
        JsonObject author = VideoServerSupport.newUser();
        String id = VideoServerSupport.publish(author, "shareA");
        JsonObject viewer = VideoServerSupport.newUser();
        // Following is what puts the author's video into the viewer's follow feed, which
        // openFeed(2, 1) expects to hold one item.
        VideoServerSupport.call(viewer, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", author.get("user_id").getAsString());
        VideoServerSupport.useInApp(viewer);
        ListPlayerView list = VideoServerSupport.openFeed(2, 1);

        Screens.assertSeen(VideoServerSupport.playing(list).findViewById(R.id.tv_share_num));
        VideoServerSupport.playing(list).findViewById(R.id.ll_share).performClick();
        // Filtering on isShowing skips any recorded dialog that was already dismissed, so the open
        // sheet is the one picked.
        ShareVideoDialog sheet = (ShareVideoDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ShareVideoDialog && d.isShowing()).findFirst().get();
        // every share target the sheet builds shows: 微信好友, 朋友圈, 海报; 复制链接, 举报, 不感兴趣, 上热门
        RecyclerView top = sheet.findViewById(R.id.recycler_view);
        RecyclerView more = sheet.findViewById(R.id.recycler_view_more);
        Screens.assertSeen(top, more, sheet.findViewById(R.id.tv_close));
        // The top list must hold exactly three targets.
        assertEquals(3, top.getChildCount());
        // Every item the adapter of the more list has must be laid out as a child, so none is
        // missing from view.
        assertEquals(more.getAdapter().getItemCount(), more.getChildCount());
        for (int i = 0; i < top.getChildCount(); i++) Screens.assertSeen(top.getChildAt(i).findViewById(R.id.tv_name));
        for (int i = 0; i < more.getChildCount(); i++) Screens.assertSeen(more.getChildAt(i).findViewById(R.id.tv_name));
        // The event is posted straight after the checks; the count is awaited below, so the update
        // may land after later looper idles.
        EventBusManager.getInstance().postEvent(new ShareEvent());

        VideoServerSupport.waitFor("the count", () -> "1".equals(list.getList().get(0).getShare_num()));
        // The server must agree with the on-screen count, so the share reached the server and did
        // not only change the local item.
        assertEquals(1, VideoServerSupport.call(viewer, "UsersVideo/videoDetail", "video_id", id).get("share_num").getAsInt());
    }
}
