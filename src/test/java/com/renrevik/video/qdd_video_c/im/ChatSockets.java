package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.activity.ChatActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * What the chat tests add to TestBackend: the IM key, the app's chat socket (as MainProgramActivity
 * starts it) and another user's raw socket that the test drives by hand.
 */
public final class ChatSockets {

    /**
     * IMBaseUtil keeps its instance only weakly and a new one re-reads the key from the user cache,
     * so the instance given this user's key is held here for the test.
     */
    private static IMBaseUtil imUtil;
    /** The app socket service the previous chat test started; it is stopped before a new one. */
    private static ServiceController<JWebSocketClientService> appSocket;

    private ChatSockets() {
    }

    public static String key(JsonObject user) {
        return user.get("im_user_key").getAsString();
    }

    /** The private chat room of two users, as the server opens it when one starts the chat. */
    public static String privateRoom(JsonObject user, JsonObject other) {
        JsonObject init = TestBackend.call(user, "UsersMessage/initMessage", "receive_user_key", key(other));
        return (init.has("room_no") ? init.get("room_no") : init.get("roomNo")).getAsString();
    }

    /** Makes the app act as this user, the IM key of an already built IMBaseUtil too. */
    public static void useInApp(JsonObject user) {
        TestBackend.useInApp(user);
        imUtil = IMBaseUtil.getInstance();
        imUtil.USER_KEY = key(user);
    }

    /**
     * Starts the app's chat service as MainProgramActivity does (its later bindService gets this
     * service's binder, as the system would hand it) and waits for its socket.
     */
    public static JWebSocketClientService startAppSocket() {
        Application app = RuntimeEnvironment.getApplication();
        // an earlier test's service is still connected as its user: stop it and drop the statics
        if (appSocket != null) {
            appSocket.destroy();
            appSocket = null;
        }
        MainProgramActivity.jWebSClientService = null;
        MainProgramActivity.client = null;
        appSocket = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        JWebSocketClientService service = appSocket.get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, JWebSocketClientService.class),
                new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
        MainProgramActivity.jWebSClientService = service;
        TestBackend.waitFor("the app's chat socket", () -> service.client != null && service.client.isOpen());
        MainProgramActivity.client = service.client;
        return service;
    }

    /**
     * Opens a chat screen and waits for its first history page(s): each page replaces the shown
     * list, so one answering late would drop what arrived over the socket before it.
     */
    public static <A extends Activity> A openChat(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).create();
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) controller.get().findViewById(R.id.rv_chat_list)).getAdapter();
        List<Message> first = adapter.getData();
        controller.start().postCreate(null).resume().visible();
        TestBackend.waitFor("the chat's history", () -> adapter.getData() != first);
        // the screen may load the newest page twice (on resume and after initMessage): wait until it stays put
        Object[] seen = {adapter.getData()};
        long[] since = {System.currentTimeMillis()};
        TestBackend.waitFor("the chat's history to settle", () -> {
            if (adapter.getData() != seen[0]) {
                seen[0] = adapter.getData();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1000;
        });
        return controller.get();
    }

    /** user's private chat with other, opened with the app's socket running as user. */
    public static ChatActivity openPrivateChat(JsonObject user, JsonObject other) {
        String roomNo = privateRoom(user, other);
        useInApp(user);
        startAppSocket();
        return openChat(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("receive_user_key", key(other)).putExtra("room_no", roomNo)
                .putExtra("avatar_ur", "").putExtra("show_name", other.get("nickname").getAsString()));
    }

    /** Another user's chat socket: what it receives is kept, what the test sends goes out as that user. */
    public static Peer peer(JsonObject user) throws InterruptedException {
        Peer p = new Peer(URI.create(TestBackend.server().wsUrl() + key(user) + IMBaseUtil.DEVICE));
        assertTrue("peer socket", p.connectBlocking(10, TimeUnit.SECONDS));
        return p;
    }

    public static final class Peer extends WebSocketClient {
        public final List<JsonObject> received = new CopyOnWriteArrayList<>();

        Peer(URI uri) {
            super(uri);
        }

        public boolean got(String part) {
            return received.stream().anyMatch(f -> f.toString().contains(part));
        }

        @Override
        public void onOpen(ServerHandshake h) {
        }

        @Override
        public void onMessage(String s) {
            received.add(JsonParser.parseString(s).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
