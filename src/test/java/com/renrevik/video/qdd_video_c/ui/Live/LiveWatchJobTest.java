/*
 * Runs one viewing scenario against the test back-end. An anchor opens a live through
 * LiveRooms.runningLive and pins a featured chat line on the server, then a second user enters the
 * room through LiveRooms.enter. The test checks the pinned strip, connects a WebSocket as the
 * anchor and sends a group message nested as content.data. It then waits with
 * LiveRooms.waitTicking until the viewer's message adapter holds that line. The rule closes
 * screens after each test, and the class hook starts the server before any test runs.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageAdapter;
import com.renrevik.video.qdd_video_c.view.marqueeffect.view.AutoPollRecyclerView;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job: a viewer enters a running live room and sees the anchor's featured line pinned on top; what
 * the anchor says in the room's group chat reaches the viewer's message list through the back-end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWatchJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void viewerSeesTheAnchorsMessage() throws Exception {
        JsonObject anchor = TestBackend.newUser();
        // runningLive returns {scene_sn, room group id}, and the two reads below rely on that
        // order.
        String[] live = LiveRooms.runningLive(anchor);
        String sceneSn = live[0];
        String room = live[1];
        // The line is pinned on the server before the viewer enters, so the pinned list can show
        // it when the room loads; "top-1" only marks this line.
        TestBackend.call(anchor, "Live/setLiveChatSelected", "scene_sn", sceneSn, "user_key", anchor.get("im_user_key").getAsString(),
                "nickname", anchor.get("nickname").getAsString(), "msg", "今晚八点上新", "msg_id", "top-1");
        LivePlayActivity play = LiveRooms.enter(TestBackend.newUser(), sceneSn, room);

        // the anchor's featured line is pinned above the chat: name and words
        RecyclerView tops = play.findViewById(R.id.rv_msg_top);
        // The adapter is null-checked before its count, since it may not be attached yet right
        // after setup.
        TestBackend.waitFor("the pinned line", () -> tops.getAdapter() != null && tops.getAdapter().getItemCount() > 0);
        ((AutoPollRecyclerView) tops).stop(); // holds the rolling strip still while it is looked at
        // The layout is settled after the stop, so the row read at index 0 comes from the current
        // layout.
        Screens.settle();
        View pinned = tops.getChildAt(0);
        assertEquals("今晚八点上新", ((TextView) pinned.findViewById(R.id.tv_des)).getText().toString());
        Screens.assertSeen(pinned.findViewById(R.id.item_name), pinned.findViewById(R.id.tv_des));

        // the anchor speaks over the back-end's chat socket
        CountDownLatch open = new CountDownLatch(1);
        // The socket URL is wsUrl() with the anchor's IM key appended directly, so the connection
        // is opened in the anchor's name.
        WebSocketClient anchorSocket = new WebSocketClient(URI.create(TestBackend.server().wsUrl() + anchor.get("im_user_key").getAsString())) {
            @Override
            public void onOpen(ServerHandshake h) {
                // Releases the latch awaited below; the other callbacks stay empty because the
                // test only needs the connection to be open.
                open.countDown();
            }

            @Override
            public void onMessage(String s) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        anchorSocket.connect();
        // Fails within five seconds if the handshake never completes, rather than sending on a
        // socket that is not open.
        assertTrue(open.await(5, TimeUnit.SECONDS));
        // The message is built inside out: said holds the sender fields and a text_message content
        // with role "3". It is then sent as a string in data.content, so the body is
        // {content:{data:{method, msg_type, room_no, content}}}.
        JsonObject said = TestBackend.fields("msg_type", "live", "sender_key", anchor.get("im_user_key").getAsString(),
                "sender_user_nickname", anchor.get("nickname").getAsString());
        said.add("content", TestBackend.fields("type", "text_message", "msg", "欢迎来到直播间", "scene_sn", sceneSn, "role", "3"));
        JsonObject data = TestBackend.fields("method", "UsersMessage/sendGroupMessage", "msg_type", "tx_custom", "room_no", room,
                "content", said.toString());
        JsonObject inner = new JsonObject();
        inner.add("data", data);
        JsonObject body = new JsonObject();
        body.add("content", inner);
        anchorSocket.send(body.toString());

        RecyclerView list = play.findViewById(R.id.rv_road_chat_all);
        // waitTicking is used instead of TestBackend.waitFor because the list adds new lines on a
        // timer, which only advances while the app's clock runs.
        LiveRooms.waitTicking("the anchor's line", () -> {
            for (LiveMessageModel m : ((LiveMessageAdapter) list.getAdapter()).getMessageList()) {
                if (m.getContent() != null && "欢迎来到直播间".equals(m.getContent().getMsg())) return true;
            }
            return false;
        });
        // A second pass keeps the last matching model, so if the line arrived more than once the
        // newest copy is the one checked.
        LiveMessageModel last = null;
        for (LiveMessageModel m : ((LiveMessageAdapter) list.getAdapter()).getMessageList()) {
            if ("欢迎来到直播间".equals(m.getContent().getMsg())) last = m;
        }
        assertEquals(anchor.get("nickname").getAsString(), last.getSender_user_nickname());
        // endsWith allows a sender prefix in the rendered text, as long as the message words come
        // last.
        assertTrue(last.getSpannableString().toString().endsWith("欢迎来到直播间"));
        // the viewer sees the line over the video, with the room's top bar and input bar
        Screens.assertSeen(play.findViewById(R.id.play_tx_cloud_view), list, list.getChildAt(list.getChildCount() - 1),
                play.findViewById(R.id.tv_live_preview_people), play.findViewById(R.id.img_live_preview_close),
                play.findViewById(R.id.et_live_input), play.findViewById(R.id.btn_live_send), play.findViewById(R.id.img_live_buy));
        // closeBlocking returns only once the socket is closed, so the connection does not outlive
        // the finished activity.
        anchorSocket.closeBlocking();
        play.finish();
    }
}
