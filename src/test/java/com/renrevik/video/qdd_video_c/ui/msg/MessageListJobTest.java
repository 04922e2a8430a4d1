/*
 * Checks the message tab of the main screen against a friend who sent two texts over a chat
 * socket. The tab must show the friend's session with the unread count "2". The test then finds
 * the 系统通知 entry by its label and opens it. The notice list it opens must hold two rows, and the
 * first of them must open a web page. The back button must close the list. The texts are sent and
 * confirmed before the app's user is set and its socket is started, so the session and count
 * already exist when the tab loads.
 */
package com.renrevik.video.qdd_video_c.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.im.ChatSockets;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the message tab of the main screen lists the chat a friend started, with the friend's name
 * and the count of their messages not yet read; its 系统通知 entry lists the operator's notices,
 * and one with a link opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageListJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void sessionShowsFriendAndUnreadCount() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        // A second socket client acting as the friend, separate from the app's own socket.
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        for (String text : new String[]{"在吗", "看到回我"}) {
            // Each text is addressed with ChatSockets.key(me), so both land in the user's chat.
            peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                    ImSendBodyUtil.getInputParaText(ChatSockets.key(me), "", text, "", "", null)));
        }
        // The test waits for the later of the two texts to come back in the peer's received
        // frames, so both are stored before the app looks.
        TestBackend.waitFor("both texts stored", () -> peer.received.stream().anyMatch(f -> f.toString().contains("看到回我")));

        ChatSockets.useInApp(me);
        // The app's socket is started only after the user is set, so it connects as that user.
        ChatSockets.startAppSocket();
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        // ll_tab_3 is the message tab. The session list exists only after this click.
        main.findViewById(R.id.ll_tab_3).performClick();
        RecyclerView sessions = main.findViewById(R.id.recycler_msg);
        TestBackend.waitFor("the friend's session", () -> sessions.getAdapter() != null && sessions.getAdapter().getItemCount() == 1
                && sessions.findViewHolderForAdapterPosition(0) != null);

        View row = sessions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(friend.get("nickname").getAsString(), ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        // "2" is the count of the two texts sent above, none of them read yet.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_num).getVisibility());
        // the friends button, the four notice entries with their labels, the session and the suggestions' heading
        RecyclerView notices = main.findViewById(R.id.recycler_logo);
        Screens.assertSeen(main.findViewById(R.id.bt_im_firend), row.findViewById(R.id.item_name), row.findViewById(R.id.item_im),
                main.findViewById(R.id.tv_more_frined));
        // The first four notice entries must each have a visible label.
        // findViewHolderForAdapterPosition would return null, and this would throw, if fewer were
        // laid out.
        for (int i = 0; i < 4; i++) {
            Screens.assertSeen(notices.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title));
        }

        // 系统通知 lists the operator's notices under its title bar; one with a link (attr 7) opens it; the back leaves the list
        TestBackend.waitFor("the entries from the back end", () -> java.util.stream.IntStream.range(0, notices.getChildCount())
                .anyMatch(i -> "系统通知".contentEquals(((TextView) notices.getChildAt(i).findViewById(R.id.tv_title)).getText())));
        // The entries are matched by label, not by position, because their order comes from the
        // back end.
        for (int i = 0; i < notices.getChildCount(); i++) {
            View entry = notices.getChildAt(i);
            if ("系统通知".contentEquals(((TextView) entry.findViewById(R.id.tv_title)).getText())) entry.performClick();
        }
        Intent open = shadowOf(main).getNextStartedActivity();
        // Checks where the intent goes before building it, so a wrong target fails with a clear
        // message.
        assertEquals(MsgListActivity.class.getName(), open.getComponent().getClassName());
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, open).setup().get();
        RecyclerView rows = list.getBinding().rvList;
        // Waiting on the holder at position 1 makes sure both rows are bound before the test reads
        // their views.
        TestBackend.waitFor("the notices", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        View linked = rows.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(list.getBinding().btBack, list.getBinding().tvTitle, linked.findViewById(R.id.item_des), linked.findViewById(R.id.item_time),
                linked.findViewById(R.id.item_is_du), rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_des));
        Screens.png(list, "msg-list-notices");
        Thread.sleep(500); // taps closer than half a second apart (by the wall clock) are dropped
        linked.performClick();
        // The linked notice must open the web activity.
        assertEquals(BaseWebAcitivty.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.getBinding().btBack.performClick();
        assertTrue(list.isFinishing());
        // Closes the friend's socket opened at the start of the test.
        peer.close();
    }
}
