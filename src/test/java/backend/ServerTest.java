/*
 * Checks backend rules that the app's network code depends on, each test against a new Server
 * started before it and stopped after it. Most tests log in one or more phone numbers through the
 * login helper, then drive endpoints with call, passing a method name, the user's token and
 * alternating keys and values, and read status, msg and content from the answers. Some checks go
 * past the call path: answer parses a raw request body, db reads and writes stored rows directly,
 * a WebSocket client carries chat, and plain HTTP uploads and downloads a file.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Rules of the stand-in server that the app's jobs rest on. */
public class ServerTest {
    private Server server;

    @Before
    public void start() {
        server = Server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The token is an empty string for calls made before login; kv holds alternating keys and
     * values, as each call site shows.
     */
    private JsonObject call(String method, String token, Object... kv) {
        return server.call(method, token, J.o(kv));
    }

    /**
     * Logs in the way the app does: request an SMS code for the login scene, read the code the
     * server kept through lastCode, then submit it; returns the content object holding user_token
     * and user_key.
     */
    private JsonObject login(String phone) {
        call("BaseCommunal/sendMobileSms", "", "mobile", phone, "scenes", "users_login");
        return call("BaseCommunal/mobileLogin", "", "mobile", phone, "verify_code", server.lastCode(phone)).getAsJsonObject("content");
    }

    @Test
    public void onlyTheSentCodeLogsInAndOnlyOnce() {
        assertEquals("200", J.s(call("BaseCommunal/sendMobileSms", "", "mobile", "13900000001", "scenes", "users_login"), "status"));
        String code = server.lastCode("13900000001");
        // Chooses a code that cannot match the real one: 000000, unless the sent code is 000000,
        // in which case 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = call("BaseCommunal/mobileLogin", "", "mobile", "13900000001", "verify_code", wrong);
        assertEquals("-1", J.s(refused, "status"));
        assertEquals("验证码错误", J.s(refused, "msg"));
        JsonObject ok = call("BaseCommunal/mobileLogin", "", "mobile", "13900000001", "verify_code", code);
        assertEquals("200", J.s(ok, "status"));
        String token = J.s(ok.getAsJsonObject("content"), "user_token");
        assertEquals("13900000001", J.s(server.userByToken(token), "mobile"));
        // A phone-code login answer reports is_bind_wx as 1.
        assertEquals("1", J.s(ok.getAsJsonObject("content"), "is_bind_wx"));
        // a used code does not log in again
        assertEquals("-1", J.s(call("BaseCommunal/mobileLogin", "", "mobile", "13900000001", "verify_code", code), "status"));
    }

    @Test
    public void callsForAUserNeedAKnownToken() {
        // An empty token and an unknown token are both refused with -10003, the status
        // BaseObserver treats as an expired login.
        assertEquals("-10003", J.s(call("UsersApi/userPersonalInfo", ""), "status"));
        assertEquals("-10003", J.s(call("UsersApi/userPersonalInfo", "not-a-token"), "status"));
        String token = J.s(login("13900000002"), "user_token");
        assertEquals("13900000002", J.s(call("UsersApi/userPersonalInfo", token).getAsJsonObject("content"), "mobile"));
        // the encrypted form can't be read without the private key: the app gets an error status
        JsonObject enc = server.answer("{\"content\":\"AbCd==\",\"lock\":\"xyz\",\"time\":1,\"app_key\":\"k\",\"sign_type\":1}");
        assertEquals("-1", J.s(enc, "status"));
    }

    @Test
    public void listsPageAsAsked() {
        String token = J.s(login("13900000003"), "user_token");
        // Creates 25 videos titled v0 to v24, each with a play_url under the server's own base
        // URL.
        for (int i = 0; i < 25; i++) call("UsersVideo/createVideo", token, "title", "v" + i, "play_url", server.baseUrl() + "oss/qdd/v" + i + ".mp4");
        JsonObject p1 = call("UsersVideo/VideoList", token, "page", 1, "size", 10).getAsJsonObject("content");
        JsonObject p3 = call("UsersVideo/VideoList", token, "page", 3, "size", 10).getAsJsonObject("content");
        assertEquals(10, p1.getAsJsonArray("list").size());
        // The list is newest first: the first item of page 1 is v24, the last one created.
        assertEquals("v24", J.s(p1.getAsJsonArray("list").get(0).getAsJsonObject(), "title"));
        // 25 items at 10 per page: pages 1 and 2 are full and page 3 holds the remaining 5, so
        // last_page is 3 and count stays the total.
        assertEquals(5, p3.getAsJsonArray("list").size());
        assertEquals("25", J.s(p3, "count"));
        assertEquals("3", J.s(p3, "last_page"));
    }

    @Test
    public void whatUsersCreateComesBack() {
        String author = J.s(login("13900000004"), "user_token");
        String viewer = J.s(login("13900000005"), "user_token");
        String id = J.s(call("UsersVideo/createVideo", author, "title", "tea", "play_url", server.baseUrl() + "oss/qdd/t.mp4")
                .getAsJsonObject("content"), "video_id");
        call("UsersVideo/videoUserBehavior", viewer, "video_id", id, "scenes", "like");
        call("UsersVideo/postVideoInformation", viewer, "video_id", id, "content", "nice");
        // Read as the viewer, the detail reflects that viewer's like and the one comment.
        JsonObject detail = call("UsersVideo/videoDetail", viewer, "video_id", id).getAsJsonObject("content");
        assertEquals("1", J.s(detail, "is_like"));
        assertEquals("1", J.s(detail, "information_num"));
        JsonObject comments = call("UsersVideo/videoInformationList", author, "video_id", id, "top_id", "0", "page", 1, "size", 15).getAsJsonObject("content");
        assertEquals("nice", J.s(comments.getAsJsonArray("list").get(0).getAsJsonObject(), "content"));
        // the like undone is gone
        call("UsersVideo/videoUserBehavior", viewer, "video_id", id, "scenes", "like");
        // Repeating the like call undoes it, so like_num goes back to 0.
        assertEquals("0", J.s(call("UsersVideo/videoDetail", viewer, "video_id", id).getAsJsonObject("content"), "like_num"));
    }

    @Test
    public void chatIsDeliveredToTheOtherUserAndKept() throws Exception {
        JsonObject a = login("13900000006"), b = login("13900000007");
        // initMessage answers with roomNo in camelCase, while the socket messages checked below
        // use room_no.
        String room = J.s(call("UsersMessage/initMessage", J.s(a, "user_token"), "user_key", J.s(a, "user_key"),
                "receive_user_key", J.s(b, "user_key"), "source_type", "1").getAsJsonObject("content"), "roomNo");
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        // The sender's own incoming frames go to a queue nobody reads.
        WebSocketClient sender = socket(J.s(a, "user_key"), new LinkedBlockingQueue<>());
        WebSocketClient receiver = socket(J.s(b, "user_key"), got);
        // The receiver's first frame after connecting contains connect; poll gives null after 5 s,
        // which makes this check throw and the test fail.
        assertTrue(got.poll(5, TimeUnit.SECONDS).contains("connect"));
        // Chat is sent over the socket, not through call: the method and its parameters sit under
        // content.data, with the message body as its own content object.
        sender.send(J.o("content", J.o("data", J.o("method", "UsersMessage/sendCustomerMessage", "msg_type", "text", "room_no", room,
                "receive_user_key", J.s(b, "user_key"), "content", J.o("type", "text", "text", "hello")))).toString());
        JsonObject msg = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("content");
        assertEquals("hello", J.s(msg.getAsJsonObject("content"), "text"));
        // the socket speaks the IMReceive*Model keys: snake_case, send times in ms
        assertEquals(J.s(a, "user_key"), J.s(msg, "sender_key"));
        assertEquals(room, J.s(msg, "room_no"));
        assertEquals("text", J.s(msg, "msg_type"));
        // The send time must exceed 10^12, which a millisecond epoch time does and a seconds
        // value, about a thousand times smaller, does not.
        assertTrue(Long.parseLong(J.s(msg, "system_send_time")) > 1_000_000_000_000L);
        JsonObject history = call("Sync/getUserMessageList", J.s(b, "user_token"), "room_no", room, "size", 50).getAsJsonObject("content");
        // The socket message was also stored once in the room's history.
        assertEquals(1, history.getAsJsonArray("list").size());
        sender.close();
        receiver.close();
    }

    @Test
    public void aMergedForwardOpensTheMessagesItCarries() throws Exception {
        JsonObject a = login("13900000010"), b = login("13900000011"), c = login("13900000012");
        String ta = J.s(a, "user_token");
        // Here initMessage is called with only the receiver's key, without user_key or
        // source_type.
        String room = J.s(call("UsersMessage/initMessage", ta, "receive_user_key", J.s(b, "user_key")).getAsJsonObject("content"), "roomNo");
        String m1 = J.s(call("UsersMessage/sendCustomerMessage", ta, "msg_type", "text", "room_no", room,
                "content", J.o("type", "text", "text", "first")).getAsJsonObject("content"), "msgId");
        call("UsersMessage/sendCustomerMessage", ta, "msg_type", "text", "room_no", room, "content", J.o("type", "text", "text", "second"));
        // someone outside the chat cannot forward it
        assertEquals("-1", J.s(call("UsersNotice/forwardMessage", J.s(c, "user_token"), "msg_ids", J.a(m1), "type", "2",
                "receive_data", J.a(J.o("user_key", J.s(a, "user_key"), "room_no", ""))), "status"));
        // Message ids are m followed by a number, and the second message is taken to have the next
        // number: an m1 of m41 gives an m2 of m42.
        String m2 = "m" + (Long.parseLong(m1.substring(1)) + 1);
        assertEquals("200", J.s(call("UsersNotice/forwardMessage", ta, "msg_ids", J.a(m1, m2), "type", "2", "remark", "see",
                "receive_data", J.a(J.o("user_key", J.s(c, "user_key"), "room_no", ""))), "status"));
        // c opens its room with a to find where the forward was delivered.
        String toC = J.s(call("UsersMessage/initMessage", J.s(c, "user_token"), "receive_user_key", J.s(a, "user_key")).getAsJsonObject("content"), "roomNo");
        com.google.gson.JsonArray inC = call("Sync/getUserMessageList", J.s(c, "user_token"), "room_no", toC, "size", 50).getAsJsonObject("content").getAsJsonArray("list");
        // The merge card arrives first, and the remark follows it as a separate text message.
        JsonObject card = inC.get(0).getAsJsonObject();
        assertEquals("merge", J.s(card, "msgType"));
        assertEquals("see", J.s(inC.get(1).getAsJsonObject().getAsJsonObject("content"), "text"));
        // Opening the card by its mergeMsgId gives the forwarded messages back in their send
        // order.
        com.google.gson.JsonArray opened = call("UsersMessage/mergeMessageList", J.s(c, "user_token"),
                "merge_msg_id", J.s(card.getAsJsonObject("content"), "mergeMsgId")).getAsJsonObject("content").getAsJsonArray("list");
        assertEquals("first", J.s(opened.get(0).getAsJsonObject().getAsJsonObject("content"), "text"));
        assertEquals("second", J.s(opened.get(1).getAsJsonObject().getAsJsonObject("content"), "text"));
        // b was not sent the record
        assertEquals("-1", J.s(call("UsersMessage/mergeMessageList", J.s(b, "user_token"),
                "merge_msg_id", J.s(card.getAsJsonObject("content"), "mergeMsgId")), "status"));
    }

    @Test
    public void aSolitaireGathersEachMembersLine() {
        JsonObject a = login("13900000013"), b = login("13900000014");
        String room = J.s(call("UsersMessage/initMessage", J.s(a, "user_token"), "receive_user_key", J.s(b, "user_key")).getAsJsonObject("content"), "roomNo");
        // a starts the solitaire with one line and nothing to delete; the answer's solitaire_key
        // names it for later edits and reads.
        String key = J.s(call("UsersMessage/sendSolitaireMessage", J.s(a, "user_token"), "room_no", room, "content", "lunch", "exp", "name+dish",
                "content_data", J.a(J.o("content", "a: noodles")), "del_ids", J.a()).getAsJsonObject("content"), "solitaire_key");
        JsonObject seen = call("UsersMessage/getSolitaireDetail", J.s(b, "user_token"), "solitaire_key", key).getAsJsonObject("content");
        com.google.gson.JsonArray rows = seen.getAsJsonArray("user_list");
        // b keeps a's line as listed, adds one and cannot remove a's
        call("UsersMessage/sendSolitaireMessage", J.s(b, "user_token"), "room_no", room, "solitaire_key", key, "content", "lunch",
                "content_data", J.a(rows.get(0), J.o("content", "b: rice")), "del_ids", J.a(J.s(rows.get(0).getAsJsonObject(), "id")));
        rows = call("UsersMessage/getSolitaireDetail", J.s(a, "user_token"), "solitaire_key", key).getAsJsonObject("content").getAsJsonArray("user_list");
        // b listed a's row id in del_ids, yet both rows remain, a's first and b's second.
        assertEquals(2, rows.size());
        assertEquals("b: rice", J.s(rows.get(1).getAsJsonObject(), "content"));
        // The room's message fetched with size 1 is the solitaire card, and its userData must now
        // hold both lines.
        JsonObject last = call("Sync/getUserMessageList", J.s(a, "user_token"), "room_no", room, "size", 1).getAsJsonObject("content")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, last.getAsJsonObject("content").getAsJsonArray("userData").size());
    }

    @Test
    public void closingALiveEndsItAndLeavingPausesIt() {
        String token = J.s(login("13900000015"), "user_token");
        // createLive answers with sceneSn, which the live calls take as scene_sn.
        String scene = J.s(call("Live/createLive", token, "live_type", "1").getAsJsonObject("content"), "sceneSn");
        call("Live/startLive", token, "scene_sn", scene);
        // 离开一会 sends type "2", 关闭直播 "1" (LiveOpenActivity)
        call("Live/closeLive", token, "scene_sn", scene, "type", "2");
        // The live row's status after leaving for a while is 3; after starting again and closing
        // for good it is 4.
        assertEquals("3", J.s(server.db().first("live", "scene_sn", scene), "status"));
        call("Live/startLive", token, "scene_sn", scene);
        call("Live/closeLive", token, "scene_sn", scene, "type", "1");
        assertEquals("4", J.s(server.db().first("live", "scene_sn", scene), "status"));
    }

    @Test
    public void storeStaffVerifyOnlyTheirStoresCards() {
        String staff = J.s(login("13900000016"), "user_token"), other = J.s(login("13900000017"), "user_token");
        // is_verify is 0 until the user is bound as a store creator, then 1.
        assertEquals("0", J.s(call("UsersApi/getScanConfig", staff).getAsJsonObject("content"), "is_verify"));
        assertEquals("200", J.s(call("UsersApi/bindStoreStaff", staff, "type", "creator", "store_id", "1", "code", "007"), "status"));
        assertEquals("1", J.s(call("UsersApi/getScanConfig", staff).getAsJsonObject("content"), "is_verify"));
        // The card is written straight into the user_card table with status 1 and a 12-digit
        // verify code, not through an endpoint.
        JsonObject held = server.db().add("user_card", J.o("user_id", "1", "card_id", "101", "status", "1", "verify_code", "123456789012"));
        // With record_type 2, only the bound staff member gets the card; once its status is
        // changed to 2, the staff member is refused as well.
        assertEquals("-1", J.s(call("UsersApi/getUserCardDetail", other, "verify_code", "123456789012", "record_type", "2"), "status"));
        assertEquals("200", J.s(call("UsersApi/getUserCardDetail", staff, "verify_code", "123456789012", "record_type", "2"), "status"));
        held.addProperty("status", "2");
        assertEquals("-1", J.s(call("UsersApi/getUserCardDetail", staff, "verify_code", "123456789012", "record_type", "2"), "status"));
    }

    @Test
    public void uploadsAreServedBackByUrl() throws Exception {
        String token = J.s(login("13900000008"), "user_token");
        // getOssInfo gives the endpoint, bucket, key prefix and public image base used below.
        JsonObject oss = call("BaseCommunal/getOssInfo", token, "path", "avatar").getAsJsonObject("content");
        String key = J.s(oss, "path") + "a.png";
        // Uploads by PUT to endpoint/bucket/key; the same key under img_url must then return the
        // uploaded bytes.
        HttpURLConnection put = (HttpURLConnection) new URL(J.s(oss, "endpoint") + "/" + J.s(oss, "bucket") + "/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream o = put.getOutputStream()) {
            o.write("img".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
        try (InputStream in = new URL(J.s(oss, "img_url") + "/" + key).openStream()) {
            assertEquals("img", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A key never uploaded has no stored file.
        assertNull(server.file("qdd/none.png"));
    }

    private WebSocketClient socket(String userKey, BlockingQueue<String> got) throws Exception {
        // The URL is wsUrl with the user key appended and source=2 added, so wsUrl ends where the
        // key belongs.
        WebSocketClient c = new WebSocketClient(new URI(server.wsUrl() + userKey + "&source=2")) {
            @Override
            public void onOpen(ServerHandshake h) {
            }

            @Override
            public void onMessage(String m) {
                got.add(m);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // Waits up to 5 s for the handshake; a failed connect ends the test here.
        assertTrue(c.connectBlocking(5, TimeUnit.SECONDS));
        return c;
    }
}
