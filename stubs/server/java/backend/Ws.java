// Stand-in for the app's back-end server: the chat socket (Java-WebSocket's WebSocketServer) that delivers messages between users.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app connects to ws://host:port/wss/?user_type=1&user_key=KEY&source=2 (the key is the user's IM key). On open
 * it gets {"status":"200","content":{"msg_type":"connect","user_key","user_id","client_id"}}. What it sends is a body
 * like the HTTP calls' (content.data.method with the message fields); UsersMessage/sendCustomerMessage and
 * sendGroupMessage are stored as chat messages of their room and delivered, as {"status":"200","content":MESSAGE},
 * to every connected member of the room (the sender gets its echo); sendSystemMessage carries pings and read marks.
 * Every frame's keys go out in snake_case (msg_id, room_no, sender_key, system_send_time...).
 */
final class Ws extends WebSocketServer {
    private final Server s;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    Ws(Server s, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.s = s;
        setReuseAddr(false);
    }

    void startAndWait() {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("socket did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure != null) throw new IllegalStateException("socket could not bind: " + failure, failure);
    }

    void halt() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        String key = query(hs.getResourceDescriptor(), "user_key");
        JsonObject user;
        synchronized (s.db) {
            user = s.db.first("user", "user_key", key);
        }
        if (user == null) {
            conn.close(4001, "unknown user_key");
            return;
        }
        conn.setAttachment(key);
        conn.send(frame(J.o("msgType", "connect", "userKey", key, "userId", J.s(user, "id"), "clientId", J.s(user, "id") + "-" + Integer.toHexString(conn.hashCode()))));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        String from = conn.getAttachment();
        if (from == null) return;
        JsonObject body;
        try {
            body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send(frame(J.o("msgType", "systemErrorMessage", "msg", "消息格式错误")));
            return;
        }
        JsonObject data = dataOf(body);
        String method = J.s(data, "method");
        List<JsonObject[]> out;
        synchronized (s.db) {
            out = ImApi.onSocket(s, from, method, data);
        }
        for (JsonObject[] o : out) deliver(J.s(o[0], "user_key"), o[1]);
    }

    /** Sends a message to every open connection of a user key. */
    void deliver(String userKey, JsonObject content) {
        String f = frame(content);
        for (WebSocket c : new ArrayList<>(getConnections())) if (userKey.equals(c.getAttachment()) && c.isOpen()) c.send(f);
    }

    boolean online(String userKey) {
        for (WebSocket c : getConnections()) if (userKey.equals(c.getAttachment())) return true;
        return false;
    }

    /** The app's socket models (IMReceive*Model, LiveMessageModel) read snake_case keys: msg_type, room_no, sender_key... */
    private static String frame(JsonObject content) {
        return Server.GSON.toJson(Server.result("200", "success", J.snake(content)));
    }

    /** The message fields: content.data of the app's body, or the body's own data / the body itself. */
    private static JsonObject dataOf(JsonObject body) {
        JsonElement c = body.get("content");
        if (c != null && c.isJsonPrimitive()) {
            try {
                c = JsonParser.parseString(c.getAsString());
            } catch (RuntimeException ignored) {
            }
        }
        if (c != null && c.isJsonObject() && c.getAsJsonObject().has("data") && c.getAsJsonObject().get("data").isJsonObject()) {
            return c.getAsJsonObject().getAsJsonObject("data");
        }
        if (body.has("data") && body.get("data").isJsonObject()) return body.getAsJsonObject("data");
        return body;
    }

    private static String query(String resource, String name) {
        try {
            String q = URI.create(resource).getRawQuery();
            if (q != null) for (String p : q.split("&")) {
                int i = p.indexOf('=');
                if (i > 0 && p.substring(0, i).equals(name)) return URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8);
            }
        } catch (RuntimeException ignored) {
        }
        return "";
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }
}
