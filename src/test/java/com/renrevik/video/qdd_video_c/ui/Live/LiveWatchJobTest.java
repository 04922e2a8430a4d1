package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageAdapter;
import com.renrevik.video.qdd_video_c.ui.Live.livemessage.wrapper.LoginTxImWrapper;
import com.tencent.imsdk.v2.V2TIMManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job: a viewer enters a running live room; what the anchor says in the room's group chat reaches
 * the viewer's message list through the back-end.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /** A live the anchor has opened on the server: {scene_sn, the room's group id}. */
    static String[] runningLive(JsonObject anchor) {
        JsonObject created = TestBackend.call(anchor, "Live/createLive", "live_type", "1", "advance_id", "");
        String sceneSn = created.get("sceneSn").getAsString();
        TestBackend.call(anchor, "Live/startLive", "scene_sn", sceneSn, "title", "开播了", "device_type", "1");
        return new String[]{sceneSn, TestBackend.server().db().first("live", "scene_sn", sceneSn).get("im_room_no").getAsString()};
    }

    /** The user, logged in to the app and its IM as on a fresh start, enters the live room as a viewer. */
    static LivePlayActivity enter(JsonObject viewer, String sceneSn, String room) {
        TestBackend.useInApp(viewer);
        // the app reads the IM key when it starts; a test JVM has started it as other users before
        IMBaseUtil.getInstance().USER_KEY = viewer.get("im_user_key").getAsString();
        V2TIMManager.getInstance().logout(null);
        boolean[] loggedIn = {false};
        String[] failed = {null};
        LoginTxImWrapper.getInstance().loginIMSDK(RuntimeEnvironment.getApplication(), viewer.get("tx_user_id").getAsString(), "",
                new com.renrevik.video.qdd_video_c.ui.Live.interfaces.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        loggedIn[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        failed[0] = code + " " + desc;
                    }
                });
        TestBackend.waitFor("the IM login", () -> loggedIn[0] || failed[0] != null);
        assertNull(failed[0]);

        LivePlayActivity play = Robolectric.buildActivity(LivePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class).putExtra("scene_sn", sceneSn)).setup().get();
        TestBackend.waitFor("joining the room's group", () -> V2TIMManager.getInstance().isInGroup(room));
        return play;
    }

    @Test
    public void viewerSeesTheAnchorsMessage() throws Exception {
        JsonObject anchor = TestBackend.newUser();
        String[] live = runningLive(anchor);
        String sceneSn = live[0];
        String room = live[1];
        LivePlayActivity play = enter(TestBackend.newUser(), sceneSn, room);

        // the anchor speaks over the back-end's chat socket
        CountDownLatch open = new CountDownLatch(1);
        WebSocketClient anchorSocket = new WebSocketClient(URI.create(TestBackend.server().wsUrl() + anchor.get("im_user_key").getAsString())) {
            @Override
            public void onOpen(ServerHandshake h) {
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
        assertTrue(open.await(5, TimeUnit.SECONDS));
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
        TestBackend.waitFor("the anchor's line", () -> {
            for (LiveMessageModel m : ((LiveMessageAdapter) list.getAdapter()).getMessageList()) {
                if (m.getContent() != null && "欢迎来到直播间".equals(m.getContent().getMsg())) return true;
            }
            return false;
        });
        LiveMessageModel last = null;
        for (LiveMessageModel m : ((LiveMessageAdapter) list.getAdapter()).getMessageList()) {
            if ("欢迎来到直播间".equals(m.getContent().getMsg())) last = m;
        }
        assertEquals(anchor.get("nickname").getAsString(), last.getSender_user_nickname());
        assertTrue(last.getSpannableString().toString().endsWith("欢迎来到直播间"));
        anchorSocket.closeBlocking();
        play.finish();
    }
}
