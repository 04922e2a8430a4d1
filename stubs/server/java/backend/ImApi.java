// Stand-in for the app's back-end server: chat rooms, messages, sessions and the socket's message handling.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Rooms are records of kind "room": room_no, group_type ("1" two people, "2" a group: circle, road show or live
 * room), name, logo and members (user keys). Messages (kind "message") are kept in the camelCase form the HTTP
 * lists read (ImUserMessageList: msgId, roomNo, senderKey, msgType, content{type,...} with camelCase twins of the
 * content's keys, sendTime in ms); the socket sends them in snake_case (Ws.frame), as the IMReceive*Model read them.
 */
final class ImApi {
    private ImApi() {
    }

    /** Fields of a sent message that only route it (they do not go into its content). */
    private static final Set<String> ROUTING = Set.of("method", "msg_type", "msgType", "room_no", "roomNo", "receive_user_key",
            "receiver_user_key", "receiverKey", "receive_key", "user_key", "userKey", "client_id", "user_id", "source", "token");

    static void register(Server s) {
        s.on("UsersMessage/initMessage", c -> {
            JsonObject me = c.me();
            String other = c.need("receive_user_key");
            JsonObject room;
            if ("2".equals(c.str("source_type"))) {
                room = room(c, other);
                if (room == null) throw new Fail("-1", "群聊不存在");
                join(room, J.s(me, "user_key"));
            } else {
                JsonObject u = UserApi.byKey(c, other);
                room = privateRoom(c, J.s(me, "user_key"), J.s(u, "user_key"));
            }
            JsonObject peer = "1".equals(J.s(room, "group_type")) ? UserApi.byKeyOrNull(c, other) : null;
            String a = J.s(me, "id"), b = peer == null ? "" : J.s(peer, "id");
            boolean follow = c.db.has("follow", a, b), side = c.db.has("follow", b, a);
            return J.o("roomNo", J.s(room, "room_no"), "content", J.o("roomNo", J.s(room, "room_no"), "logo", J.s(room, "logo"), "merchantName", J.s(room, "name")),
                    "senderUserAvatar", J.s(me, "avatar"), "senderUserNickname", J.s(me, "nickname"),
                    "isFollow", follow ? "1" : "0", "isSideFollow", side ? "1" : "0", "isMutual", follow && side ? "1" : "0",
                    "scopeStatus", c.db.has("black", b, a) ? "1" : "0", "scopeMsg", "", "is_live", "", "isShowScript", "1", "status", "1");
        });
        s.on("Sync/getUserFriendList", c -> {
            JsonObject me = c.me();
            String key = J.s(me, "user_key"), kw = c.str("username");
            boolean groups = "1".equals(c.str("is_group"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.db.where("room", r -> members(r).contains(key) && !"1".equals(J.s(r, "hidden_" + key)))) {
                if (groups && !"2".equals(J.s(r, "group_type"))) continue;
                if ("live".equals(J.s(r, "kind"))) continue;
                JsonObject item = session(c, r, key);
                if (J.s(item, "name").contains(kw)) out.add(item);
            }
            out.sort((x, y) -> Long.compare(num(J.s(y, "last_time")), num(J.s(x, "last_time"))));
            return c.page(out);
        });
        s.on("Sync/getUserMessageList", c -> {
            JsonObject me = c.me();
            JsonObject room = memberRoom(c, c.need("room_no"), J.s(me, "user_key"));
            // msg_id or history_msg_id: the page before that message; down_msg_id: the messages after it
            long before = num(c.str("history_msg_id", c.str("msg_id"))), after = num(c.str("down_msg_id"));
            List<JsonObject> l = c.db.where("message", m -> J.s(m, "roomNo").equals(J.s(room, "room_no"))
                    && !"1".equals(J.s(m, "deleted_" + J.s(me, "user_key")))
                    && (before == 0 || num(J.s(m, "id")) < before) && (after == 0 || num(J.s(m, "id")) > after));
            // newest first in the store: the last page the app asks is the latest messages
            int n = c.size();
            List<JsonObject> page = new ArrayList<>(l.subList(0, Math.min(n, l.size())));
            Collections.reverse(page);
            JsonArray a = new JsonArray();
            for (JsonObject m : page) a.add(row(forReader(c, m, J.s(me, "user_key"))));
            return J.o("list", a, "count", l.size(), "roomNo", J.s(room, "room_no"));
        });
        s.on("UsersMessage/allReadMessage", c -> {
            JsonObject me = c.me();
            JsonObject room = memberRoom(c, c.need("room_no"), J.s(me, "user_key"));
            JsonArray ids = markRead(c, room, J.s(me, "user_key"), null);
            if (ids.size() > 0) for (String k : members(room))
                if (!k.equals(J.s(me, "user_key"))) c.s.ws.deliver(k, system(room, me, "systemReadAll", "", ids));
            return J.o("readMsgList", ids);
        });
        s.on("UsersMessage/audioRead", c -> {
            JsonObject m = message(c, c.need("msg_id"));
            m.addProperty("isListen", "1");
            return J.o();
        });
        s.on("UsersMessage/audioToText", c -> {
            JsonObject m = message(c, c.need("msg_id"));
            if ("1".equals(c.str("is_listen"))) m.addProperty("isListen", "1");
            JsonObject body = m.getAsJsonObject("content");
            // speech is not recognised here; a text the sender attached is given back
            String text = J.s(body, "text").isEmpty() ? J.s(body, "msg") : J.s(body, "text");
            if (text.isEmpty()) throw new Fail("-1", "语音转文字不可用");
            return J.o("text", text);
        });
        s.on("UsersMessage/deleteMessage", c -> {
            JsonObject me = c.me();
            for (String id : J.list(c.d, "msg_ids")) {
                JsonObject m = c.db.get("message", id);
                if (m != null) m.addProperty("deleted_" + J.s(me, "user_key"), "1");
            }
            return J.o();
        });
        s.on("UsersMessage/chatAlbum", c -> {
            JsonObject me = c.me();
            JsonObject room = memberRoom(c, c.need("room_no"), J.s(me, "user_key"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.db.find("message", "roomNo", J.s(room, "room_no"))) {
                String t = J.s(m, "msgType");
                if (!"image".equals(t) && !"video".equals(t)) continue;
                JsonObject b = m.getAsJsonObject("content");
                out.add(J.o("type", t, "url", J.s(b, "url"), "pic_url", "video".equals(t) ? J.s(b, "coverUrl") : J.s(b, "url"),
                        "ym", new SimpleDateFormat("yyyy-MM").format(new Date(num(J.s(m, "sendTime")))), "msgId", J.s(m, "msgId")));
            }
            return c.page(out);
        });
        s.on("UsersMessage/getSolitaireDetail", c -> {
            JsonObject me = c.me();
            JsonObject so = c.db.first("solitaire", "solitaire_key", c.need("solitaire_key"));
            if (so == null) throw new Fail("-1", "接龙不存在");
            memberRoom(c, J.s(so, "room_no"), J.s(me, "user_key"));
            JsonObject from = c.db.get("user", J.s(so, "user_id"));
            JsonArray rows = new JsonArray();
            for (JsonObject r : UserApi.sorted(c.db.find("solitaire_row", "solitaire_key", J.s(so, "solitaire_key"))))
                rows.add(J.pick(r, "id", "content", "user_key", "nickname"));
            return J.o("avatar", J.s(from, "avatar"), "nickname", J.s(from, "nickname"), "content", J.s(so, "content"),
                    "desc", J.s(from, "nickname") + "发起了接龙", "exp", J.s(so, "exp"), "user_list", rows, "solitaire_key", J.s(so, "solitaire_key"));
        });
        s.on("UsersMessage/sendSolitaireMessage", c -> {
            JsonObject me = c.me();
            String key = J.s(me, "user_key");
            JsonObject room = memberRoom(c, c.need("room_no"), key);
            JsonObject so = c.has("solitaire_key") ? c.db.first("solitaire", "solitaire_key", c.str("solitaire_key")) : null;
            if (c.has("solitaire_key") && so == null) throw new Fail("-1", "接龙不存在");
            if (so == null) {
                so = c.db.add("solitaire", J.o("room_no", J.s(room, "room_no"), "user_id", J.s(me, "id"), "initiator_user_key", key,
                        "content", c.need("content"), "exp", c.str("exp")));
                so.addProperty("solitaire_key", "j" + J.s(so, "id") + Long.toHexString(c.s.random.nextLong() & 0xfffffL));
            }
            String sk = J.s(so, "solitaire_key");
            boolean initiator = key.equals(J.s(so, "initiator_user_key"));
            // rows are removed by their writer or the initiator; a row with an id is edited by its writer; new rows are the caller's
            for (String id : J.list(c.d, "del_ids")) {
                JsonObject r = c.db.get("solitaire_row", id);
                if (r != null && sk.equals(J.s(r, "solitaire_key")) && (initiator || key.equals(J.s(r, "user_key")))) c.db.remove("solitaire_row", id);
            }
            JsonElement rows = c.d.get("content_data");
            if (rows != null && rows.isJsonArray()) for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                String text = J.s(x, "content").trim();
                JsonObject r = J.s(x, "id").isEmpty() ? null : c.db.get("solitaire_row", J.s(x, "id"));
                if (r != null) {
                    if (sk.equals(J.s(r, "solitaire_key")) && key.equals(J.s(r, "user_key")) && !text.isEmpty()) r.addProperty("content", text);
                } else if (J.s(x, "id").isEmpty() && !text.isEmpty()) {
                    c.db.add("solitaire_row", J.o("solitaire_key", sk, "user_key", key, "nickname", J.s(me, "nickname"), "content", text));
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject r : UserApi.sorted(c.db.find("solitaire_row", "solitaire_key", sk))) data.add(J.pick(r, "content", "nickname"));
            JsonObject m = post(c, room, me, "solitaire", J.o("type", "solitaire", "exp", J.s(so, "exp"), "content", J.s(so, "content"),
                    "solitaire_key", sk, "initiator_user_key", J.s(so, "initiator_user_key"), "user_data", data));
            return J.o("solitaire_key", sk, "msg_id", J.s(m, "msgId"));
        });
        s.on("UsersMessage/searchMessage", c -> {
            JsonObject me = c.me();
            JsonObject room = memberRoom(c, c.need("room_no"), J.s(me, "user_key"));
            String kw = c.need("keywords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.db.find("message", "roomNo", J.s(room, "room_no"), "msgType", "text")) {
                String text = J.s(m.getAsJsonObject("content"), "text");
                if (!text.contains(kw) || "1".equals(J.s(m, "isRevocation")) || "1".equals(J.s(m, "deleted_" + J.s(me, "user_key")))) continue;
                out.add(J.o("msg_id", J.s(m, "msgId"), "send_user_avatar", J.s(m, "senderUserAvatar"), "send_user_nickname", J.s(m, "senderUserNickname"),
                        "send_time_text", J.s(m, "sendTimeText"), "content", J.o("text", text)));
            }
            return c.page(out);
        });
        s.on("UsersMessage/messageReadUserList", c -> {
            JsonObject m = message(c, c.need("msg_id"));
            boolean read = "2".equals(c.str("type", "1"));
            JsonObject at = m.has("read_at") ? m.getAsJsonObject("read_at") : new JsonObject();
            List<JsonObject> out = new ArrayList<>();
            for (String k : members(room(c, J.s(m, "roomNo")))) {
                if (k.equals(J.s(m, "senderKey")) || J.list(m, "read_by").contains(k) != read) continue;
                JsonObject u = UserApi.byKeyOrNull(c, k);
                if (u != null) out.add(J.o("userKey", k, "avatar", J.s(u, "avatar"), "nickname", J.s(u, "nickname"), "readTimeText", J.s(at, k)));
            }
            return c.page(out);
        });
        s.on("UsersMessage/messageReadUserNum", c -> {
            JsonObject m = forReader(c, message(c, c.need("msg_id")), J.s(c.me(), "user_key"));
            return J.o("read_user_num", J.s(m, "readUserNum"), "un_read_user_num", J.s(m, "unReadUserNum"));
        });
        s.on("UsersNotice/forwardMessage", c -> {
            JsonObject me = c.me();
            String key = J.s(me, "user_key");
            List<JsonObject> msgs = new ArrayList<>();
            for (String id : J.list(c.d, "msg_ids")) msgs.add(message(c, id));
            if (msgs.isEmpty()) throw new Fail("-1", "请选择要转发的消息");
            msgs.sort((x, y) -> Long.compare(num(J.s(x, "id")), num(J.s(y, "id"))));
            List<JsonObject> rooms = new ArrayList<>();
            JsonElement to = c.d.get("receive_data");
            if (to != null && to.isJsonArray()) for (JsonElement e : to.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                rooms.add(J.s(x, "room_no").isEmpty() ? privateRoom(c, key, J.s(UserApi.byKey(c, J.s(x, "user_key")), "user_key"))
                        : memberRoom(c, J.s(x, "room_no"), key));
            }
            if (rooms.isEmpty()) throw new Fail("-1", "请选择转发对象");
            JsonObject merge = null;
            if (!"1".equals(c.str("type"))) {
                // a merged forward keeps copies of the messages; the chat gets one "merge" card that opens them
                JsonObject from = room(c, J.s(msgs.get(0), "roomNo"));
                // the names only: the app's card and record page add 的聊天记录 themselves
                String title = "2".equals(J.s(from, "group_type")) ? "群聊"
                        : J.s(me, "nickname") + "和" + J.s(UserApi.byKeyOrNull(c, other(from, key)), "nickname");
                JsonArray copies = new JsonArray(), lines = new JsonArray();
                for (JsonObject m : msgs) {
                    copies.add(J.copy(m));
                    lines.add(J.o("nickname", J.s(m, "senderUserNickname"), "content", preview(J.s(m, "msgType"), m.getAsJsonObject("content"))));
                }
                merge = c.db.add("merge", J.o("user_key", key, "title", title, "messages", copies, "user_data", lines));
                merge.addProperty("merge_msg_id", "g" + J.s(merge, "id"));
            }
            JsonArray roomNos = new JsonArray();
            for (JsonObject room : rooms) {
                roomNos.add(J.s(room, "room_no"));
                if (merge == null) for (JsonObject m : msgs) post(c, room, me, J.s(m, "msgType"), J.copy(m.getAsJsonObject("content")));
                else post(c, room, me, "merge", J.o("type", "merge", "merge_msg_id", J.s(merge, "merge_msg_id"), "title", J.s(merge, "title"),
                        "user_data", merge.get("user_data")));
                if (c.has("remark")) post(c, room, me, "text", J.o("type", "text", "text", c.str("remark")));
            }
            if (merge != null) merge.add("rooms", roomNos);
            return new Server.Msg("转发成功", J.o());
        });
        s.on("UsersMessage/mergeMessageList", c -> {
            String key = J.s(c.me(), "user_key");
            JsonObject merge = c.db.first("merge", "merge_msg_id", c.need("merge_msg_id"));
            boolean can = merge != null && key.equals(J.s(merge, "user_key"));
            if (merge != null) for (String no : J.list(merge, "rooms")) can |= room(c, no) != null && members(room(c, no)).contains(key);
            if (!can) throw new Fail("-1", "聊天记录不存在");
            JsonArray a = new JsonArray();
            for (JsonElement e : merge.getAsJsonArray("messages")) a.add(row(forReader(c, e.getAsJsonObject(), key)));
            return J.o("list", a, "title", J.s(merge, "title"), "time_desc", J.s(merge, "create_time"));
        });
        s.on("UsersMessage/roadGroupInit", c -> {
            JsonObject me = c.me();
            JsonObject room = room(c, c.need("room_no"));
            if (room == null) throw new Fail("-1", "路演不存在");
            join(room, J.s(me, "user_key"));
            int online = 0;
            for (String k : members(room)) if (c.s.ws.online(k)) online++;
            room.addProperty("max_online", Math.max(J.i(room, "max_online"), online));
            return J.o("people_num", String.valueOf(members(room).size()), "online_people_num", String.valueOf(online),
                    "max_online_people_num", J.s(room, "max_online"));
        });
        s.on("UsersMessage/leaveRoom", c -> {
            JsonObject me = c.me();
            JsonObject room = room(c, c.need("room_no"));
            if (room != null && !"1".equals(J.s(room, "keep_members"))) leave(room, J.s(me, "user_key"));
            return J.o();
        });
        // the socket's calls also answer over HTTP (what they deliver goes out on the socket)
        for (String m : new String[]{"UsersMessage/sendCustomerMessage", "UsersMessage/sendGroupMessage", "UsersMessage/sendSystemMessage"}) {
            s.on(m, c -> {
                List<JsonObject[]> out = onSocket(c.s, J.s(c.me(), "user_key"), c.method, c.d);
                for (JsonObject[] o : out) c.s.ws.deliver(J.s(o[0], "user_key"), o[1]);
                JsonObject last = out.isEmpty() ? J.o() : out.get(out.size() - 1)[1];
                return J.o("msgId", J.s(last, "msgId"), "roomNo", J.s(last, "roomNo"));
            });
        }
    }

    // ------------------------------------------------------------------ socket

    /** Handles one socket message from a user key; gives the (recipient {user_key}, content) pairs to deliver. */
    static List<JsonObject[]> onSocket(Server s, String fromKey, String method, JsonObject data) {
        List<JsonObject[]> out = new ArrayList<>();
        JsonObject me = s.db.first("user", "user_key", fromKey);
        if (me == null) return out;
        Call c = new Call(s, method, data, J.o("token", ""));
        String type = first(data, "msg_type", "msgType");
        JsonObject body = body(data);
        if (type.isEmpty()) type = J.s(body, "type");
        if (type.isEmpty() || "ping".equals(type) || "pong".equals(type) || "heart".equals(type)) return out;
        String roomNo = first(data, "room_no", "roomNo");
        String receiver = first(data, "receive_user_key", "receiver_user_key", "receiverKey", "receive_key");
        JsonObject room = roomNo.isEmpty() ? null : room(c, roomNo);
        if (room == null && !receiver.isEmpty()) {
            JsonObject peer = UserApi.byKeyOrNull(c, receiver);
            room = peer != null ? privateRoom(c, fromKey, receiver) : room(c, receiver);
        }
        if (room == null) {
            out.add(new JsonObject[]{J.o("user_key", fromKey), J.o("msgType", "systemErrorMessage", "roomNo", roomNo, "content", J.o("type", "systemErrorMessage", "msg", "会话不存在"))});
            return out;
        }
        // a live room's chat refuses whom the room has blacklisted or muted (read marks still pass)
        String refused = LiveApi.speakRefusal(c, room, me);
        if (refused != null && !("system".equals(type) ? J.s(body, "type") : type).toLowerCase().contains("read")) {
            out.add(new JsonObject[]{J.o("user_key", fromKey), J.o("msgType", "systemErrorMessage", "roomNo", J.s(room, "room_no"), "content", J.o("type", "systemErrorMessage", "msg", refused))});
            return out;
        }
        if (!members(room).contains(fromKey)) {
            if ("2".equals(J.s(room, "group_type")) && "live".equals(J.s(room, "kind"))) join(room, fromKey);
            else {
                out.add(new JsonObject[]{J.o("user_key", fromKey), J.o("msgType", "systemErrorMessage", "roomNo", J.s(room, "room_no"), "content", J.o("type", "systemErrorMessage", "msg", "你不在该群聊中"))});
                return out;
            }
        }
        // a "system" message names what it does in its content's type (systemRead, systemRecallMessage...)
        String lower = ("system".equals(type) ? J.s(body, "type") : type).toLowerCase();
        if (lower.contains("read")) {
            String msgId = first(data, "msg_id", "msgId");
            if (msgId.isEmpty()) msgId = first(body, "msg_id", "msgId");
            JsonArray ids = markRead(c, room, fromKey, msgId.isEmpty() ? null : msgId);
            for (String k : members(room)) if (!k.equals(fromKey)) out.add(new JsonObject[]{J.o("user_key", k), system(room, me, "systemRead", "", ids)});
            return out;
        }
        if (lower.contains("recall") || lower.contains("back") || lower.contains("revoca") || lower.contains("delete")) {
            String msgId = first(data, "msg_id", "msgId");
            if (msgId.isEmpty()) msgId = first(body, "msg_id", "msgId");
            JsonObject m = msgId.isEmpty() ? null : c.db.first("message", "msgId", msgId);
            if (m == null || !fromKey.equals(J.s(m, "senderKey"))) return out;
            m.addProperty("isRevocation", "1");
            m.addProperty("isRevocationDesc", J.s(me, "nickname") + "撤回了一条消息");
            JsonObject note = system(room, me, "systemRecallMessage", J.s(me, "nickname") + "撤回了一条消息", null);
            note.getAsJsonObject("content").addProperty("msgId", msgId);
            for (String k : members(room)) out.add(new JsonObject[]{J.o("user_key", k), note});
            return out;
        }
        JsonObject m = store(c, room, me, type, body, data);
        for (String k : members(room)) {
            if (!"1".equals(J.s(room, "hidden_" + k))) continue;
            room.remove("hidden_" + k);
        }
        for (String k : members(room)) out.add(new JsonObject[]{J.o("user_key", k), forReader(c, m, k)});
        return out;
    }

    /** Stores a chat message of a room. */
    static JsonObject store(Call c, JsonObject room, JsonObject sender, String type, JsonObject body, JsonObject data) {
        if (!body.has("type")) body.addProperty("type", type);
        // the content goes back as sent, with camelCase twins of its snake_case keys (cover_url and coverUrl): the HTTP
        // lists read the camelCase ones, the socket's snake_case form folds them back into one
        for (String k : new ArrayList<>(body.keySet())) {
            String camel = camel(k);
            if (!camel.equals(k) && !body.has(camel)) body.add(camel, body.get(k));
        }
        long now = System.currentTimeMillis();
        boolean group = "2".equals(J.s(room, "group_type"));
        String receiver = group ? J.s(room, "room_no") : other(room, J.s(sender, "user_key"));
        JsonObject owner = c.db.get("user", J.s(room, "owner_id"));
        JsonObject ext = J.o("groupExtend", J.o("isGroup", group ? "1" : "0", "userIsOwner", J.s(sender, "id").equals(J.s(room, "owner_id")) ? "1" : "0",
                "userIsManager", "0"), "senderUserExtend", J.o("bossId", J.s(sender, "boss_id"), "storeId", J.s(sender, "store_id")));
        JsonObject peer = group ? null : UserApi.byKeyOrNull(c, receiver);
        JsonObject m = J.o("roomNo", J.s(room, "room_no"), "senderKey", J.s(sender, "user_key"), "receiverKey", receiver,
                "senderType", "user", "receiverType", group ? "group" : "user", "senderMerchantKey", "", "msgType", type, "content", body,
                "sendTime", String.valueOf(now), "systemSendTime", now, "sendTimeText", Db.now(), "systemSendTimeText", Db.now(),
                "senderUserNickname", J.s(sender, "nickname"), "senderUserAvatar", J.s(sender, "avatar"),
                "userNickname", J.s(sender, "nickname"), "userAvatar", J.s(sender, "avatar"),
                "receiverUserNickname", peer == null ? J.s(room, "name") : J.s(peer, "nickname"),
                "receiverUserAvatar", peer == null ? J.s(room, "logo") : J.s(peer, "avatar"),
                "extend", ext, "groupExtend", ext.get("groupExtend"), "senderUserExtend", ext.get("senderUserExtend"),
                "isRevocation", "0", "isRevocationDesc", "", "isOffline", "0", "isShare", J.s(data, "is_share").isEmpty() ? "0" : J.s(data, "is_share"),
                "isListen", "0", "isMi", "0", "groupType", J.s(room, "group_type"), "roomType", J.s(room, "group_type"),
                "refMsgId", first(data, "ref_msg_id", "refMsgId"), "refMsgType", first(data, "ref_msg_type", "refMsgType"),
                "refMsgContentType", first(data, "ref_msg_content_type", "refMsgContentType"), "read_by", J.a(J.s(sender, "user_key")),
                "room_owner", owner == null ? "" : J.s(owner, "user_key"));
        // a reply carries the quoted message whole: the app reads it as an IMReceive*Model of its refMsgContentType
        String ref = J.s(m, "refMsgId");
        JsonObject refMsg = ref.isEmpty() ? null : c.db.first("message", "msgId", ref);
        JsonObject quoted = refMsg == null ? new JsonObject() : J.copy(refMsg);
        for (String k : new String[]{"refMsgData", "read_by", "read_at"}) quoted.remove(k);
        m.add("refMsgData", quoted);
        if (refMsg != null && J.s(m, "refMsgContentType").isEmpty()) m.addProperty("refMsgContentType", J.s(refMsg, "msgType"));
        c.db.add("message", m);
        m.addProperty("msgId", "m" + J.s(m, "id"));
        room.addProperty("last_time", now);
        room.addProperty("last_msg", preview(type, body));
        if (peer != null && !J.s(peer, "id").equals(J.s(sender, "id")) && c.db.first("boss", "user_id", J.s(peer, "id")) != null) assistant(c, peer, sender, type, body);
        return m;
    }

    /**
     * A customer's message to a boss also goes to the boss assistant's list (UsersAssistant/getNoticeList): noticeType
     * "1" text, "2" image, "3" video, "4" voice (cards are shown as their text).
     */
    private static void assistant(Call c, JsonObject boss, JsonObject from, String type, JsonObject body) {
        String kind = "image".equals(type) ? "2" : "video".equals(type) ? "3" : "audio".equals(type) ? "4" : "1";
        JsonObject content = J.pick(body, "url", "thumb", "duration");
        if ("video".equals(type)) content.addProperty("thumb", J.s(body, "cover_url").isEmpty() ? J.s(body, "thumb") : J.s(body, "cover_url"));
        content.addProperty("text", "1".equals(kind) ? preview(type, body) : "");
        c.db.add("notice", J.o("user_id", J.s(boss, "id"), "type", "7", "attr", "0", "kind", "boss", "title", preview(type, body),
                "desc", J.s(from, "nickname") + "：" + preview(type, body), "send_user_id", J.s(from, "id"), "send_role", "user",
                "send_user_name", J.s(from, "nickname"), "send_user_avatar", J.s(from, "avatar"), "is_read", "0", "send_time_text", Db.now(),
                "extend", new JsonObject(), "url", "", "notice_type", kind, "content", content));
    }

    /** Stores a message the server sends for a user (forwards, solitaire) and delivers it on the socket. */
    private static JsonObject post(Call c, JsonObject room, JsonObject sender, String type, JsonObject body) {
        JsonObject m = store(c, room, sender, type, body, new JsonObject());
        for (String k : members(room)) {
            room.remove("hidden_" + k);
            if (c.s.ws != null) c.s.ws.deliver(k, forReader(c, m, k));
        }
        return m;
    }

    /** A message as the HTTP lists read it (ImUserMessageList): the quoted message is JSON text in the socket's form. */
    private static JsonObject row(JsonObject m) {
        JsonElement ref = m.get("refMsgData");
        boolean none = ref == null || !ref.isJsonObject() || ref.getAsJsonObject().size() == 0;
        m.addProperty("refMsgData", none ? "" : Server.GSON.toJson(J.snake(ref)));
        return m;
    }

    /** The message content the app sent: an object, JSON text, plain text, or the remaining fields. */
    private static JsonObject body(JsonObject data) {
        JsonElement e = data.get("content");
        if (e != null && e.isJsonPrimitive()) {
            String t = e.getAsString();
            try {
                JsonElement p = JsonParser.parseString(t);
                if (p.isJsonObject()) e = p;
            } catch (RuntimeException ignored) {
            }
            if (!e.isJsonObject()) return J.o("text", t, "msg", t, "content", t);
        }
        if (e != null && e.isJsonObject()) return e.getAsJsonObject().deepCopy();
        JsonObject b = new JsonObject();
        for (String k : data.keySet()) if (!ROUTING.contains(k)) b.add(k, data.get(k));
        if (!b.has("text") && b.has("msg")) b.add("text", b.get("msg"));
        return b;
    }

    private static String preview(String type, JsonObject body) {
        switch (type) {
            case "text":
                return J.s(body, "text").isEmpty() ? J.s(body, "msg") : J.s(body, "text");
            case "image":
                return "[图片]";
            case "video":
                return "[视频]";
            case "audio":
                return "[语音]";
            default:
                return type.startsWith("card") ? "[卡片]" : "[消息]";
        }
    }

    /** A message as one member reads it (its read marks). */
    private static JsonObject forReader(Call c, JsonObject m, String readerKey) {
        JsonObject o = J.copy(m);
        List<String> readBy = J.list(m, "read_by");
        JsonObject room = room(c, J.s(m, "roomNo"));
        int others = room == null ? 0 : members(room).size() - 1;
        int readers = Math.max(0, readBy.size() - 1);
        o.addProperty("isRead", readBy.size() > 1 || readBy.contains(readerKey) && !readerKey.equals(J.s(m, "senderKey")) ? "1" : "0");
        o.addProperty("isMi", readerKey.equals(J.s(m, "senderKey")) ? "1" : "0");
        o.addProperty("isAllRead", readers >= others ? "1" : "0");
        o.addProperty("readUserNum", String.valueOf(readers));
        o.addProperty("unReadUserNum", String.valueOf(Math.max(0, others - readers)));
        // the sender sees when another member read it; a reader, when they did
        String readTime = "";
        if (m.has("read_at")) for (java.util.Map.Entry<String, JsonElement> e : m.getAsJsonObject("read_at").entrySet())
            if (readerKey.equals(J.s(m, "senderKey")) ? !e.getKey().equals(readerKey) : e.getKey().equals(readerKey)) readTime = e.getValue().getAsString();
        o.addProperty("readTime", readTime);
        o.remove("read_by");
        o.remove("read_at");
        return o;
    }

    private static JsonArray markRead(Call c, JsonObject room, String key, String onlyMsgId) {
        JsonArray ids = new JsonArray();
        for (JsonObject m : c.db.find("message", "roomNo", J.s(room, "room_no"))) {
            if (onlyMsgId != null && !onlyMsgId.equals(J.s(m, "msgId"))) continue;
            List<String> readBy = J.list(m, "read_by");
            if (readBy.contains(key)) continue;
            m.getAsJsonArray("read_by").add(key);
            if (!m.has("read_at")) m.add("read_at", new JsonObject());
            m.getAsJsonObject("read_at").addProperty(key, Db.now());
            ids.add(J.o("msgId", J.s(m, "msgId")));
        }
        return ids;
    }

    private static JsonObject system(JsonObject room, JsonObject from, String type, String msg, JsonArray ids) {
        long now = System.currentTimeMillis();
        return J.o("msgType", "system", "roomNo", J.s(room, "room_no"), "senderKey", J.s(from, "user_key"), "msgId", "s" + now,
                "senderUserAvatar", J.s(from, "avatar"), "sendTime", String.valueOf(now),
                "content", J.o("type", type, "msg", msg, "readMsgList", ids == null ? new JsonArray() : ids));
    }

    // ------------------------------------------------------------------ rooms

    static JsonObject room(Call c, String roomNo) {
        return roomNo.isEmpty() ? null : c.db.first("room", "room_no", roomNo);
    }

    private static JsonObject memberRoom(Call c, String roomNo, String key) {
        JsonObject r = room(c, roomNo);
        if (r == null) throw new Fail("-1", "会话不存在");
        if (!members(r).contains(key)) throw new Fail("-1", "你不在该会话中");
        return r;
    }

    /** The two-person room of two user keys (made on first use). */
    static JsonObject privateRoom(Call c, String a, String b) {
        String no = a.compareTo(b) < 0 ? "p_" + a + "_" + b : "p_" + b + "_" + a;
        JsonObject r = room(c, no);
        if (r == null) r = c.db.add("room", J.o("room_no", no, "group_type", "1", "members", J.a(a, b), "name", "", "logo", ""));
        return r;
    }

    /** A group room (circle, road show, live). */
    static JsonObject groupRoom(Call c, String kind, String name, String logo, JsonObject owner) {
        JsonObject r = c.db.add("room", J.o("group_type", "2", "kind", kind, "members", J.a(J.s(owner, "user_key")), "name", name,
                "logo", logo, "owner_id", J.s(owner, "id")));
        r.addProperty("room_no", kind.charAt(0) + "_" + J.s(r, "id") + "_" + Long.toHexString(c.s.random.nextLong() & 0xfffffL));
        return r;
    }

    static List<String> members(JsonObject room) {
        return J.list(room, "members");
    }

    static void join(JsonObject room, String key) {
        if (!members(room).contains(key)) room.getAsJsonArray("members").add(key);
        room.remove("hidden_" + key);
    }

    static void leave(JsonObject room, String key) {
        JsonArray a = room.getAsJsonArray("members");
        for (int i = a.size() - 1; i >= 0; i--) if (key.equals(a.get(i).getAsString())) a.remove(i);
    }

    private static String other(JsonObject room, String key) {
        for (String k : members(room)) if (!k.equals(key)) return k;
        return key;
    }

    /** A session row of the message tab. */
    private static JsonObject session(Call c, JsonObject r, String key) {
        boolean group = "2".equals(J.s(r, "group_type"));
        JsonArray users = new JsonArray();
        String name = J.s(r, "name"), logo = J.s(r, "logo");
        for (String k : members(r)) {
            if (k.equals(key)) continue;
            JsonObject u = UserApi.byKeyOrNull(c, k);
            if (u == null) continue;
            users.add(J.o("user_key", k, "user_id", J.s(u, "id"), "avatar_url", J.s(u, "avatar"), "show_name", J.s(u, "nickname")));
            if (!group) {
                name = J.s(u, "nickname");
                logo = J.s(u, "avatar");
            }
        }
        int unread = 0;
        boolean at = false;
        for (JsonObject m : c.db.find("message", "roomNo", J.s(r, "room_no"))) {
            if (J.list(m, "read_by").contains(key)) continue;
            unread++;
            // an unread group text that @-mentions the reader (content.at_user_data: [{user_key, show_name}])
            JsonElement ats = m.getAsJsonObject("content").get("at_user_data");
            if (ats != null && ats.isJsonArray()) for (JsonElement a : ats.getAsJsonArray()) at |= a.isJsonObject() && key.equals(J.s(a.getAsJsonObject(), "user_key"));
        }
        JsonObject circle = c.db.first("circle", "room_no", J.s(r, "room_no"));
        return J.o("id", J.s(r, "id"), "room_no", J.s(r, "room_no"), "group_type", J.s(r, "group_type"), "name", name, "logo", logo,
                "avatar", logo, "nickname", name, "user_list", users, "msg", J.s(r, "last_msg"), "last_msg", J.s(r, "last_msg"),
                "last_time", J.s(r, "last_time"), "send_time_text", J.s(r, "last_time").isEmpty() ? "" : new SimpleDateFormat("MM-dd HH:mm").format(new Date(num(J.s(r, "last_time")))),
                "unread_num", String.valueOf(unread), "is_at", at ? "1" : "0", "is_join", "1", "join_verify", circle == null ? "0" : J.s(circle, "join_verify"),
                "verify_status", "1", "room_disturb", "0", "circle_id", circle == null ? "" : J.s(circle, "id"));
    }

    /** Unread chat messages of the caller across rooms. */
    static int unread(Call c) {
        String key = J.s(c.me(), "user_key");
        int n = 0;
        for (JsonObject r : c.db.where("room", r -> members(r).contains(key) && !"live".equals(J.s(r, "kind"))))
            for (JsonObject m : c.db.find("message", "roomNo", J.s(r, "room_no"))) if (!J.list(m, "read_by").contains(key)) n++;
        return n;
    }

    private static JsonObject message(Call c, String msgId) {
        JsonObject m = c.db.first("message", "msgId", msgId);
        if (m == null) throw new Fail("-1", "消息不存在");
        if (!members(room(c, J.s(m, "roomNo"))).contains(J.s(c.me(), "user_key"))) throw new Fail("-1", "你不在该会话中");
        return m;
    }

    private static String camel(String k) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : k.toCharArray()) {
            if (ch == '_') up = b.length() > 0;
            else {
                b.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return b.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!J.s(o, k).isEmpty()) return J.s(o, k);
        return "";
    }

    private static long num(String t) {
        try {
            return Long.parseLong(t.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
