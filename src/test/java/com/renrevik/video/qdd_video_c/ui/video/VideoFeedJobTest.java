package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.VideoManageDialog;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.adapter.ListPlayerViewAdapter;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;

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
 * Job: the follow feed (the main screen's video tab, column 2) lists the server's videos of the
 * authors the user follows and plays them one by one; each shows "@" and its author, no follow
 * control for an author already followed, and its goods; a like reaches the server and the count on
 * the video shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoFeedJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    @Test
    public void feedListsFollowedVideosAndALikeIsStored() {
        JsonObject author = VideoServerSupport.newUser();
        String first = VideoServerSupport.publish(author, "feedA");
        VideoServerSupport.call(author, "UsersVideo/createVideo", "title", "feedB", "goods_id", "1",
                "play_url", VideoServerSupport.server().baseUrl() + "oss/qdd/feedB.mp4");
        JsonObject viewer = VideoServerSupport.newUser();
        VideoServerSupport.call(viewer, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", author.get("user_id").getAsString());
        VideoServerSupport.useInApp(viewer);

        ListPlayerActivity activity = Robolectric.buildActivity(ListPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListPlayerActivity.class).putExtra("type", 2)).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ListPlayerView list = fragment.getView().findViewById(R.id.list_player_view);
        VideoServerSupport.waitFor("the feed", () -> list.getList().size() == 2);
        assertTrue(list.getList().stream().anyMatch(v -> "feedA".equals(v.getTitle())));

        // the first item plays; once its details are in, a tap on like reaches the server
        VideoServerSupport.waitFor("the details", () -> list.getList().get(0).isLoadDetails());
        String playing = list.getList().get(list.getCurrentPosition()).getId();
        ListPlayerViewAdapter.MyViewHolder holder = (ListPlayerViewAdapter.MyViewHolder)
                list.getRecycler().findViewHolderForLayoutPosition(list.getCurrentPosition());
        // the video fills the item; like, its count and the title show over it
        Screens.assertSeen(holder.itemView.findViewById(R.id.list_player_root), holder.itemView.findViewById(R.id.iv_praise_status),
                holder.itemView.findViewById(R.id.tv_praise_num), holder.itemView.findViewById(R.id.tv_title));
        assertTrue(holder.itemView.findViewById(R.id.list_player_root).getHeight() == holder.itemView.getHeight());
        String name = VideoServerSupport.call(viewer, "UsersVideo/videoDetail", "video_id", playing).get("user_name").getAsString();
        assertTrue(!name.isEmpty());
        assertEquals("@" + name, ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_title_main)).getText().toString());
        assertEquals(View.INVISIBLE, holder.itemView.findViewById(R.id.iv_follow).getVisibility());
        // the newest, feedB, plays first and shows its goods
        assertEquals("feedB", list.getList().get(list.getCurrentPosition()).getTitle());
        Screens.assertSeen(holder.itemView.findViewById(R.id.iv_mark));
        holder.itemView.findViewById(R.id.ll_praise).performClick();
        VideoServerSupport.waitFor("the like", () -> "1".equals(list.getList().get(0).getLike_num()));

        JsonObject detail = VideoServerSupport.call(viewer, "UsersVideo/videoDetail", "video_id", playing);
        assertEquals(1, detail.get("is_like").getAsInt());
        assertEquals(1, detail.get("like_num").getAsInt());
        assertEquals("1", ((android.widget.TextView) holder.itemView.findViewById(R.id.tv_praise_num)).getText().toString());
        assertTrue(first != null && holder.itemView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void manageSheetShowsTheShareSetting() {
        JsonObject author = VideoServerSupport.newUser();
        String video = VideoServerSupport.publish(author, "feedC");
        VideoServerSupport.useInApp(author);
        ListPlayerView list = VideoServerSupport.openFeed(8, 1, "videoId", video);
        VideoServerSupport.waitFor("the row", () -> list.getRecycler().findViewHolderForLayoutPosition(list.getCurrentPosition()) != null);

        // the author's 设置 on the own video opens the manage sheet, which names each chosen setting
        VideoServerSupport.playing(list).findViewById(R.id.tv_setting).performClick();
        VideoManageDialog manage = (VideoManageDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView view = manage.findViewById(R.id.tv_manage_view);
        VideoServerSupport.waitFor("the settings", () -> view.getText().toString().contains("·"));
        assertEquals("谁可以分享 · 允许分享", ((TextView) manage.findViewById(R.id.tv_manage_share)).getText().toString());
    }

    @Test
    // a viewer with a bound phone receives the card a video offers once its details are in
    public void boundViewerReceivesTheVideosCard() {
        JsonObject author = VideoServerSupport.newUser();
        VideoServerSupport.server().db().add("goods", VideoServerSupport.fields("id", "feedCard1", "name", "到店券",
                "goods_type", "2", "card_type", "1", "receive_type", "1"));
        VideoServerSupport.server().db().add("card", VideoServerSupport.fields("id", "feedCard1", "name", "到店券", "total_num", "10"));
        VideoServerSupport.call(author, "UsersVideo/createVideo", "title", "feedD", "goods_id", "feedCard1",
                "play_url", VideoServerSupport.server().baseUrl() + "oss/qdd/feedD.mp4");
        JsonObject viewer = VideoServerSupport.newUser();
        VideoServerSupport.call(viewer, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", author.get("user_id").getAsString());
        VideoServerSupport.useInApp(viewer);
        try {
            VideoServerSupport.openFeed(2, 1);
            VideoServerSupport.waitFor("the card", () -> VideoServerSupport.server().db().first("user_card",
                    "user_id", viewer.get("user_id").getAsString(), "card_id", "feedCard1") != null);
        } finally {
            // the card's goods would otherwise show in the mall's lists
            VideoServerSupport.server().db().remove("goods", "feedCard1");
        }
    }
}
