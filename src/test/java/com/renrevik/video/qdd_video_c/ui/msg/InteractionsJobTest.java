/*
 * Covers the interactions list opened with type "2" in two tests. In the first, a fan likes the
 * user's video. The single row must show the fan's name and a like text, and the title must open a
 * filter sheet. In the second, another user replies to the user's comment. Tapping that notice
 * must start ListPlayerActivity. The test polls until the video's comment dialog is shown. The
 * dialog must have the user's comment on top, with the reply to it listed first under it. All data
 * is made through back-end calls before the page is built.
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
import com.renrevik.video.qdd_video_c.dialog.VideoCommentDialogs;
import com.renrevik.video.qdd_video_c.im.ChatSockets;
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
 * Job: the interactions list shows who liked the user's work; a reply notice opens the comments on the comment it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractionsJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void likeOfMyWorkIsListed() {
        JsonObject me = TestBackend.newUser();
        JsonObject fan = TestBackend.newUser();
        // The fan likes a real video of the user, so the notice has a work to refer to.
        String videoId = TestBackend.call(me, "UsersVideo/createVideo", "title", "我的作品", "thumb", "",
                "play_url", TestBackend.server().baseUrl() + "img/v.mp4").get("video_id").getAsString();
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "video_id", videoId, "scenes", "like");

        ChatSockets.useInApp(me);
        // Both tests open the page with the type extra "2".
        MsgInteractActivity page = Robolectric.buildActivity(MsgInteractActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgInteractActivity.class).putExtra("type", "2")).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Exactly one row is expected: the single like.
        TestBackend.waitFor("the like", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name);
        TextView des = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_des);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.findViewById(R.id.iv_back), page.findViewById(R.id.bt_interact), list, row.findViewById(R.id.iv_head_photo),
                name, des, row.findViewById(R.id.item_time));
        Screens.png(page, "interactions");
        assertEquals(fan.get("nickname").getAsString(), name.getText().toString());
        // The test checks with contains, so any text around the like phrase does not fail it.
        assertTrue(des.getText().toString().contains("赞了你的作品"));
        // the title opens the filter sheet: 全部, 赞, 评论, 收到的 and 取消
        page.findViewById(R.id.bt_interact).performClick();
        // The sheet is a Dialog, so Robolectric's latest-dialog record finds it without a
        // reference from the page.
        android.app.Dialog filter = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.assertSeen(filter.findViewById(R.id.item_all), filter.findViewById(R.id.item_zan), filter.findViewById(R.id.item_pl),
                filter.findViewById(R.id.item_shoudao), filter.findViewById(R.id.item_cancle));
    }

    @Test
    // a reply notice opens the video's comments on the commented comment, with that reply first under it
    public void replyNoticeOpensOnItsComment() {
        JsonObject me = TestBackend.newUser();
        JsonObject other = TestBackend.newUser();
        String videoId = TestBackend.call(other, "UsersVideo/createVideo", "title", "作品", "thumb", "",
                "play_url", TestBackend.server().baseUrl() + "img/v.mp4").get("video_id").getAsString();
        // The id of the user's own comment is kept, so the two replies below can name it as their
        // pid.
        String mine = TestBackend.call(me, "UsersVideo/postVideoInformation", "video_id", videoId, "content", "我的评论").get("id").getAsString();
        // A second top-level comment, so the dialog has two rows and the test can see which one it
        // opens on.
        TestBackend.call(other, "UsersVideo/postVideoInformation", "video_id", videoId, "content", "后来的评论");
        // The user's own reply is posted before the other user's reply. So if "回复你" comes first,
        // the order was set by the notice and not by posting time.
        TestBackend.call(me, "UsersVideo/postVideoInformation", "video_id", videoId, "content", "补充一句", "pid", mine);
        TestBackend.call(other, "UsersVideo/postVideoInformation", "video_id", videoId, "content", "回复你", "pid", mine);

        ChatSockets.useInApp(me);
        MsgInteractActivity page = Robolectric.buildActivity(MsgInteractActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgInteractActivity.class).putExtra("type", "2")).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Only one notice is expected, although three comments went to the other user's video. The
        // single item count checks this.
        TestBackend.waitFor("the reply notice", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click's started intent is replayed into ListPlayerActivity, which is what opens the
        // comment dialog.
        Robolectric.buildActivity(ListPlayerActivity.class, org.robolectric.Shadows.shadowOf(page).getNextStartedActivity()).setup();
        TestBackend.waitFor("the comments", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof VideoCommentDialogs));
        // The dialog is found by type among every shown dialog, because the player may show
        // others.
        RecyclerView rows = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VideoCommentDialogs).findFirst().get()
                .findViewById(R.id.recycler_view);
        // Two rows: the user's comment and the other user's top-level comment.
        TestBackend.waitFor("the comment rows", () -> rows.getChildCount() == 2);
        assertEquals("我的评论", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        RecyclerView replies = rows.getChildAt(0).findViewById(R.id.recycler_view_reply);
        // Both replies to the user's comment, "补充一句" and "回复你", must be listed.
        TestBackend.waitFor("its replies", () -> replies.getChildCount() == 2);
        // The username view holds the name followed by " : " and the reply text, so endsWith
        // checks the content without knowing the nickname.
        assertTrue(((TextView) replies.getChildAt(0).findViewById(R.id.tv_username)).getText().toString().endsWith(" : 回复你"));
    }
}
