// Stand-in for Tencent IM SDK v2 (the served imsdk 5.1.62 lacks the add*Listener calls the app makes): login,
// group join/quit and group custom messages. Instead of Tencent's servers it uses the app's own back-end chat
// socket (the address the app is set up with, Constant.ws, plus the logged-in user's IM key): a group is the
// back-end chat room of the same number (the live room's tx_room_no), a custom message is sent into that room,
// and what the room's other members send (and the back-end's live notices for the room) comes back through
// onRecvGroupCustomMessage. Callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A singleton whose socket, login status, user, key and joined rooms are shared across calls.
 * login opens the socket and counts as done only when the back-end's first connect frame arrives;
 * after that, joinGroup and sendGroupCustomMessage are accepted. Incoming frames reach the message
 * listeners only for rooms joined here and not sent with the user's own key. logout, or a close of
 * the current socket, resets the status.
 */
public class V2TIMManager {
    private static final String TAG = "V2TIMManager";
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** Error codes as the SDK gives them. */
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_SDK_NET_CONNECT_FAILED = 9508;
    static final int ERR_INVALID_PARAMETERS = 6017;
    /** The back-end message type that carries custom group data. */
    static final String CUSTOM_TYPE = "tx_custom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser;
    private volatile String userKey;
    private volatile WebSocketClient socket;
    private int sentCount;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The app's chat socket address (ends where the user key goes), or null when not set up. */
    private static String socketBase() {
        try {
            Object ws = Class.forName("com.dallalor.mclibrary.Interface.Constant").getField("ws").get(null);
            return ws == null || ws.toString().isEmpty() ? null : ws.toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    /** The logged-in user's IM key as the app keeps it, or null. */
    private static String appUserKey() {
        try {
            Class<?> util = Class.forName("com.renrevik.video.qdd_video_c.im.util.IMBaseUtil");
            Object inst = util.getMethod("getInstance").invoke(null);
            Object key = util.getField("USER_KEY").get(inst);
            return key == null || key.toString().isEmpty() ? null : key.toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }

    /**
     * userSig is never read, unlike the IM SDK, which checks it at login; the back-end socket
     * needs only the app's own user key.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        String base = socketBase();
        String key = appUserKey();
        if (base == null || key == null) {
            fail(callback, ERR_SDK_NET_CONNECT_FAILED, "no IM server or user key");
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        main.post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
        });
        final String uri = base + key + (base.contains("source=") ? "" : "&source=2");
        WebSocketClient client = new WebSocketClient(URI.create(uri)) {
            private boolean answered;

            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String text) {
                JsonObject content = contentOf(text);
                if (content == null) return;
                if (!answered && "connect".equals(str(content, "msg_type"))) {
                    answered = true;
                    loginUser = userID;
                    userKey = key;
                    loginStatus = V2TIM_STATUS_LOGINED;
                    main.post(() -> {
                        for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
                        for (V2TIMConversationListener l : CONVERSATION_MANAGER.listeners) l.onSyncServerStart();
                        for (V2TIMConversationListener l : CONVERSATION_MANAGER.listeners) l.onSyncServerFinish();
                        if (callback != null) callback.onSuccess();
                    });
                    return;
                }
                onServerMessage(content);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                boolean wasAnswered = answered;
                if (socket == this) {
                    socket = null;
                    loginStatus = V2TIM_STATUS_LOGOUT;
                }
                if (!wasAnswered) {
                    answered = true;
                    fail(callback, ERR_SDK_NET_CONNECT_FAILED, "connect failed: " + reason);
                    main.post(() -> {
                        for (V2TIMSDKListener l : sdkListeners) l.onConnectFailed(ERR_SDK_NET_CONNECT_FAILED, reason);
                    });
                }
            }

            @Override
            public void onError(Exception ex) {
                Log.w(TAG, "socket error", ex);
            }
        };
        socket = client;
        client.connect();
    }

    public void logout(V2TIMCallback callback) {
        WebSocketClient s = socket;
        socket = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
        userKey = null;
        joinedGroups.clear();
        if (s != null) s.close();
        main.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /**
     * Membership is recorded only locally and message is ignored; unlike the IM SDK, no join
     * request reaches a server, so joining succeeds for any non-empty ID once logged in.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        joinedGroups.add(groupID);
        final V2TIMGroupMemberInfo me = new V2TIMGroupMemberInfo(loginUser, loginUser, "");
        main.post(() -> {
            if (callback != null) callback.onSuccess();
            List<V2TIMGroupMemberInfo> members = new ArrayList<>();
            members.add(me);
            for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, members);
        });
    }

    /**
     * Quitting only drops the local entry; nothing is sent to the back-end room.
     */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (groupID == null || !joinedGroups.remove(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "not a member of " + groupID);
            return;
        }
        main.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public boolean isInGroup(String groupID) {
        return groupID != null && joinedGroups.contains(groupID);
    }

    /**
     * priority is ignored here, and unlike the IM SDK, success is reported as soon as the frame is
     * handed to the socket, with no acknowledgement from the back-end awaited.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        WebSocketClient s = socket;
        if (s == null || !s.isOpen() || loginStatus != V2TIM_STATUS_LOGINED) {
            failValue(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (groupID == null || groupID.isEmpty() || customData == null) {
            failValue(callback, ERR_INVALID_PARAMETERS, "groupID or data is empty");
            return null;
        }
        String msgID;
        synchronized (this) {
            msgID = loginUser + "-" + System.currentTimeMillis() + "-" + (++sentCount);
        }
        JsonObject data = new JsonObject();
        data.addProperty("method", "UsersMessage/sendGroupMessage");
        data.addProperty("msg_type", CUSTOM_TYPE);
        data.addProperty("room_no", groupID);
        data.addProperty("content", new String(customData, StandardCharsets.UTF_8));
        JsonObject inner = new JsonObject();
        inner.add("data", data);
        JsonObject body = new JsonObject();
        body.add("content", inner);
        try {
            s.send(body.toString());
        } catch (RuntimeException e) {
            failValue(callback, ERR_SDK_NET_CONNECT_FAILED, String.valueOf(e.getMessage()));
            return null;
        }
        final V2TIMMessage message = new V2TIMMessage(msgID, groupID, loginUser, customData);
        main.post(() -> {
            if (callback != null) callback.onSuccess(message);
        });
        return msgID;
    }

    /** A message the back-end delivered: the room's custom data and live notices reach the listeners. */
    private void onServerMessage(JsonObject m) {
        String room = str(m, "room_no");
        if (!joinedGroups.contains(room)) return;
        String sender = str(m, "sender_key");
        if (!sender.isEmpty() && sender.equals(userKey)) return;
        String type = str(m, "msg_type");
        JsonElement content = m.get("content");
        byte[] payload;
        if (CUSTOM_TYPE.equals(type) && content != null && content.isJsonObject()) {
            JsonObject c = content.getAsJsonObject().deepCopy();
            c.remove("type");
            payload = c.toString().getBytes(StandardCharsets.UTF_8);
        } else if ("live".equals(type) && content != null) {
            JsonObject c = new JsonObject();
            c.addProperty("msg_type", "live");
            c.addProperty("msg_id", str(m, "msg_id"));
            c.addProperty("room_no", room);
            c.addProperty("sender_key", sender);
            c.addProperty("sender_user_nickname", str(m, "sender_user_nickname"));
            c.addProperty("send_time", str(m, "send_time"));
            c.add("content", content);
            payload = c.toString().getBytes(StandardCharsets.UTF_8);
        } else {
            return;
        }
        final String msgID = str(m, "msg_id");
        final V2TIMGroupMemberInfo from = new V2TIMGroupMemberInfo(sender, str(m, "sender_user_nickname"), str(m, "sender_user_avatar"));
        main.post(() -> {
            for (V2TIMSimpleMsgListener l : simpleMsgListeners) l.onRecvGroupCustomMessage(msgID, room, from, payload);
        });
    }

    private static JsonObject contentOf(String frame) {
        try {
            JsonObject o = JsonParser.parseString(frame).getAsJsonObject();
            JsonElement c = o.get("content");
            return c != null && c.isJsonObject() ? c.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        main.post(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }

    private <T> void failValue(V2TIMValueCallback<T> callback, int code, String desc) {
        main.post(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }
}
