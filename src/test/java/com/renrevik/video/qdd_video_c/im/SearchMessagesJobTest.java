/*
 * A single test checks that message search finds a word within one private chat. The friend's Peer
 * sends three texts into the room with the app user as receiver, and the test waits for the last
 * of them to come back before it searches. The search screen opens with the user's key and the
 * room number, and a search for 合同 must give exactly one row, showing that message's text and the
 * friend's nickname as sender.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.ImSeachMessageActivity;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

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
 * Job: searching a chat's messages by a word lists only the messages holding it, with who sent
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchMessagesJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void findsTheMessageWithTheWord() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        String roomNo = ChatSockets.privateRoom(me, friend);
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        // Only the second of the three texts contains 合同, so a correct search returns one row and
        // neither of the other two.
        for (String text : new String[]{"明天开会", "记得带合同", "晚上吃饭"}) {
            // Each body is built through ImSendBodyUtil's sendCustomerMessage request, with the
            // app user's key as the receiver and the shared room number.
            peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                    ImSendBodyUtil.getInputParaText(ChatSockets.key(me), roomNo, text, "", "", null)));
        }
        // Waiting for the last text sent to come back means the three sends have gone through the
        // server before the search runs.
        TestBackend.waitFor("the three texts", () -> peer.received.stream().anyMatch(f -> f.toString().contains("晚上吃饭")));
        // Set only after the texts are sent, so the search screen acts as the receiving user.
        ChatSockets.useInApp(me);

        ImSeachMessageActivity search = Robolectric.buildActivity(ImSeachMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImSeachMessageActivity.class)
                        .putExtra(W_LibsConsts.USER_KEY, ChatSockets.key(me)).putExtra(W_LibsConsts.ROOM_NO, roomNo)).setup().get();
        search.getBinding().etSeach.setText("合同");
        search.getBinding().btSeach.performClick();
        RecyclerView results = search.getBinding().rvList;
        // The adapter is null-checked too, since the wait may poll before the adapter exists.
        TestBackend.waitFor("the results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1
                && results.findViewHolderForAdapterPosition(0) != null);
        TextView text = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_des);
        TextView name = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        Screens.assertSeen(search.getBinding().btBack, search.getBinding().etSeach, search.getBinding().btSeach, results, text, name,
                results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic));
        Screens.png(search, "search_messages");
        assertEquals("记得带合同", text.getText().toString());
        // The sender shown is the friend, whose nickname is taken from the user object TestBackend
        // returned.
        assertEquals(friend.get("nickname").getAsString(), name.getText().toString());
        peer.close();
    }
}
