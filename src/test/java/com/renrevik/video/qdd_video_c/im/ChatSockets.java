package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.connect.JWebSocketClientService;
import com.renrevik.video.qdd_video_c.im.util.IMBaseUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * What the chat tests add to TestBackend: the IM key, the app's chat socket (as MainProgramActivity
 * starts it) and another user's raw socket that the test drives by hand.
 */
public final class ChatSockets {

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
        IMBaseUtil.getInstance().USER_KEY = key(user);
    }

    /**
     * Starts the app's chat service as MainProgramActivity does (its later bindService gets this
     * service's binder, as the system would hand it) and waits for its socket.
     */
    public static JWebSocketClientService startAppSocket() {
        Application app = RuntimeEnvironment.getApplication();
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, JWebSocketClientService.class),
                new ComponentName(app, JWebSocketClientService.class), service.onBind(null));
        MainProgramActivity.jWebSClientService = service;
        TestBackend.waitFor("the app's chat socket", () -> service.client != null && service.client.isOpen());
        return service;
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
