/*
 * Runs the comment path against the shared server with two fresh users. The author publishes and
 * the viewer follows, so the video appears in the viewer's follow feed (column type 2). A comment
 * is then sent through the popup input box. The test waits for the comment dialog's header and the
 * feed item's count to show it, then sends a reply through the popup again. It checks the reply
 * row and the server's comment list. Each wait idles the main looper between checks, so the app's
 * answers are handled.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.VideoCommentDialogs;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.view.ListPlayerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a comment written on the playing video reaches the server; the comment list's header and
 * the video's comment count (VideoCommentEvent) show it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCommentJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    @Test
    public void commentIsStoredAndCounted() {
        JsonObject author = VideoServerSupport.newUser();
        String id = VideoServerSupport.publish(author, "cmtA");
        JsonObject viewer = VideoServerSupport.newUser();
        // Following the author is what puts the video into the viewer's feed, so openFeed(2, 1)
        // can expect exactly one item.
        VideoServerSupport.call(viewer, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", author.get("user_id").getAsString());
        VideoServerSupport.useInApp(viewer);
        // openFeed returns only once one video is listed and the playing one has its details
        // loaded.
        ListPlayerView list = VideoServerSupport.openFeed(2, 1);

        Screens.assertSeen(VideoServerSupport.playing(list).findViewById(R.id.tv_comment_num));
        VideoServerSupport.playing(list).findViewById(R.id.ll_comment).performClick();
        // no comment yet: the list opens the input box at once
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The input box is a PopupWindow, not a dialog, so it is found through the application
        // shadow; the null check covers polls made before any popup exists.
        VideoServerSupport.waitFor("the input box", () -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        PopupWindow box = app.getLatestPopupWindow();
        EditText input = box.getContentView().findViewById(R.id.et_content);
        Screens.assertSeen(input);
        input.setText("拍得真好");
        // The editor action IME_ACTION_SEND is how the text is sent; no button is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The comment list is the first shown dialog of type VideoCommentDialogs; get() throws if
        // none is shown.
        Dialog comments = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VideoCommentDialogs).findFirst().get();
        TextView header = comments.findViewById(R.id.tv_comment_num);
        VideoServerSupport.waitFor("the list header", () -> "1条评论".equals(header.getText().toString()));
        Screens.assertSeen(header, comments.findViewById(R.id.recycler_view), comments.findViewById(R.id.tv_content), comments.findViewById(R.id.tv_comment));
        // The feed item keeps the comment count as a string in information_num, so one comment
        // reads "1".
        assertEquals("1", list.getList().get(0).getInformation_num());

        // 回复 under the comment opens the box again; the reply is then listed under the comment
        RecyclerView rows = comments.findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.tv_reply).performClick();
        // No null check is needed here, since a popup was already shown for the first comment.
        VideoServerSupport.waitFor("the reply box", () -> app.getLatestPopupWindow().isShowing());
        EditText replyInput = app.getLatestPopupWindow().getContentView().findViewById(R.id.et_content);
        replyInput.setText("谢谢");
        replyInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The replies are a list nested in the first comment row; the wait ends once that list is
        // visible and has a row.
        VideoServerSupport.waitFor("the reply", () -> replies(rows).isShown() && replies(rows).getChildCount() > 0);
        View reply = replies(rows).getChildAt(0);
        Screens.assertSeen(reply.findViewById(R.id.iv_header), reply.findViewById(R.id.tv_username), reply.findViewById(R.id.tv_time),
                reply.findViewById(R.id.tv_reply));
        // The username view carries both the name and the reply text, joined by " : ".
        assertTrue(((TextView) reply.findViewById(R.id.tv_username)).getText().toString().endsWith(" : 谢谢"));
        JsonObject page = VideoServerSupport.call(viewer, "UsersVideo/videoInformationList", "video_id", id);
        // The server's first listed comment for the video must hold the text exactly as typed.
        assertEquals("拍得真好", page.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }

    /**
     * Needs the first comment row to be laid out; that row holds the nested reply list.
     */
    private static RecyclerView replies(RecyclerView comments) {
        return comments.getChildAt(0).findViewById(R.id.recycler_view_reply);
    }
}
