// Stand-in for the app's back-end server: live rooms (create, preview, start, pause, close, settings, viewers,
// bans, goods in the room), live previews (advances), and the live lists of the home page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room is a record of kind "live" with a scene_sn, its anchor (user_id), status ("1" not started, "2" live,
 * "3" paused, "4" ended) and a group chat room (im_room_no) for its comments. Push and pull addresses name this
 * server's host; no stream is carried.
 */
final class LiveApi {
    private LiveApi() {
    }

    static void register(Server s) {
        s.on("UsersApi/getLiveType", c -> {
            JsonObject me = c.me();
            JsonObject t = UserApi.setting(c, "live_type");
            JsonObject running = liveOf(c, J.s(me, "id"));
            t.addProperty("live_status", running == null ? "0" : "1");
            t.addProperty("auth_status", J.s(me, "auth_status"));
            JsonArray adv = new JsonArray();
            for (JsonObject a : c.db.find("advance", "user_id", J.s(me, "id"), "status", "1"))
                adv.add(J.o("id", J.s(a, "id"), "title", J.s(a, "title"), "image", firstImage(a), "live_time_text", J.s(a, "live_time")));
            if (t.has("list")) for (com.google.gson.JsonElement e : t.getAsJsonArray("list")) e.getAsJsonObject().add("advance_list", adv);
            return t;
        });
        s.on("Live/createLive", c -> {
            JsonObject me = c.me();
            JsonObject live = liveOf(c, J.s(me, "id"));
            if (live == null) {
                JsonObject room = ImApi.groupRoom(c, "live", J.s(me, "nickname") + "的直播间", J.s(me, "avatar"), me);
                live = c.db.add("live", J.o("user_id", J.s(me, "id"), "status", "1", "live_type", c.str("live_type", "1"), "advance_id", c.str("advance_id"),
                        "im_room_no", J.s(room, "room_no"), "title", J.s(me, "nickname") + "的直播", "poster", J.s(me, "avatar"), "screen_type", "1",
                        "screen_status", "1", "device_type", "1", "ty_show", "1", "resolution", "hd", "forbidden_speeck", "0", "anonymous_status", "0",
                        "view_auth", "0", "speak_auth", "1", "zan_num", 0, "comment_num", 0, "share_num", 0, "view_pwd", ""));
                live.addProperty("scene_sn", "L" + J.s(live, "id") + Long.toHexString(c.s.random.nextLong() & 0xfffffL));
            }
            // camelCase keys with snake_case twins (scene_sn, push_url...): LiveCreateModel reads the snake_case ones
            JsonObject o = J.o("pushUrl", push(c, live), "pullUrl", pull(c, live), "pushDomain", host(c), "pushSecret", "", "push_desc", "",
                    "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"), "sceneSn", J.s(live, "scene_sn"),
                    "screenStatus", J.s(live, "screen_status"), "tyShow", J.s(live, "ty_show"), "default_title", J.s(live, "title"));
            return J.put(o, J.snake(o).getAsJsonObject());
        });
        s.on("Live/previewLive", c -> {
            JsonObject live = mine(c);
            c.take(live, "screen_type", "poster", "title", "device_type", "screen_status", "ty_show");
            return preview(c, live);
        });
        s.on("Live/previewStartLive", c -> start(c, mine(c)));
        s.on("Live/startLive", c -> {
            JsonObject live = mine(c);
            c.take(live, "screen_type", "poster", "title", "device_type", "screen_status", "ty_show");
            return start(c, live);
        });
        s.on("Live/closeLive", c -> {
            JsonObject live = mine(c);
            // type "2": 离开一会 (paused); "1" (关闭直播) or anything else ends the live
            boolean pause = "2".equals(c.str("type"));
            live.addProperty("status", pause ? "3" : "4");
            live.addProperty("leave_type", pause ? "2" : "1");
            if (!pause) live.addProperty("end_time", Db.now());
            // close_live carries the close type asked for: the anchor's room reads "1" (its own close) as handled by the close answer
            notifyRoom(c, live, pause ? "leave_message" : "close_live", pause ? "主播暂时离开" : "直播已结束", pause ? null : J.o("close_type", c.str("type", "1")));
            return J.o("status", J.s(live, "status"));
        });
        s.on("Live/getLiveInfo", c -> anchorInfo(c, mine(c)));
        s.on("ClientLive/getLiveInfo", c -> viewerInfo(c, live(c)));
        s.on("ClientLive/initLiveRoom", c -> {
            JsonObject me = c.me();
            JsonObject live = live(c);
            if (c.db.has("live_black", J.s(live, "id"), J.s(me, "id"))) throw new Fail("-1", "您已被拉黑，无法进入该直播间");
            // a viewer the room's 观看权限 keeps out is told so (user_view_auth "0") and neither joins nor counts as a viewer or share
            if (!admitted(c, live, J.s(me, "id"))) return viewerInfo(c, live);
            ImApi.join(ImApi.room(c, J.s(live, "im_room_no")), J.s(me, "user_key"));
            c.db.relate("live_viewer", J.s(me, "id"), J.s(live, "id"), true);
            JsonObject ext = c.has("extension_user_key") ? UserApi.byKeyOrNull(c, c.str("extension_user_key")) : null;
            if (ext != null && !J.s(ext, "id").equals(J.s(me, "id")) && c.db.first("live_share", "target_id", J.s(live, "id"), "user_id", J.s(me, "id")) == null)
                c.db.add("live_share", J.o("target_id", J.s(live, "id"), "user_id", J.s(me, "id"), "extension_user_id", J.s(ext, "id")));
            notifyRoom(c, live, "user_enter_live", J.s(me, "nickname") + "来了");
            return viewerInfo(c, live);
        });
        s.on("ClientLive/checkLivePwd", c -> {
            JsonObject live = live(c);
            if (!J.s(live, "view_pwd").equals(c.str("pwd"))) throw new Fail("-1", "密码错误");
            c.db.relate("live_pwd_ok", c.uid(), J.s(live, "id"), true);
            return J.o();
        });
        s.on("ClientLive/followAnchor", c -> {
            JsonObject live = live(c);
            String me = c.uid(), anchor = J.s(live, "user_id");
            if (me.equals(anchor)) throw new Fail("-1", "不能关注自己");
            boolean on = c.db.toggle("follow", me, anchor);
            return J.o("follow_status", on ? "1" : "0");
        });
        s.on("ClientLive/reportLiveLike", c -> {
            JsonObject live = live(c);
            live.addProperty("zan_num", J.i(live, "zan_num") + Math.max(1, c.num("num", 1)));
            return J.o("zan_num", J.s(live, "zan_num"));
        });
        s.on("ClientLive/addLiveShare", c -> {
            JsonObject live = live(c);
            live.addProperty("share_num", J.i(live, "share_num") + 1);
            return J.o();
        });
        s.on("ClientLive/addLiveGoodsClick", c -> {
            JsonObject live = live(c);
            c.db.add("live_goods_click", J.o("user_id", c.uid(), "target_id", J.s(live, "id"), "goods_id", c.str("goods_id")));
            return J.o();
        });
        s.on("ClientLive/getLiveOnlineUserList", c -> {
            JsonObject live = live(c);
            JsonObject room = ImApi.room(c, J.s(live, "im_room_no"));
            List<JsonObject> out = new ArrayList<>();
            int i = 0;
            for (String k : ImApi.members(room)) {
                JsonObject u = UserApi.byKeyOrNull(c, k);
                if (u == null || J.s(u, "id").equals(J.s(live, "user_id")) || !c.s.ws.online(k)) continue;
                out.add(J.o("user_key", k, "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"), "index", String.valueOf(++i),
                        "share_count", String.valueOf(c.db.count("live_share", "target_id", J.s(live, "id"), "extension_user_id", J.s(u, "id")))));
            }
            JsonObject p = c.page(out);
            p.addProperty("online_count", out.size());
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            return p;
        });
        s.on("ClientLive/getLiveUserInfo", c -> {
            JsonObject live = live(c);
            JsonObject u = UserApi.byKey(c, c.need("user_key"));
            JsonObject card = UserApi.card(c, u);
            String lid = J.s(live, "id"), uid = J.s(u, "id");
            return J.put(card, J.o("like_num", String.valueOf(c.db.count("like", "user_id", uid))), J.o("yudou", J.s(u, "yudou"), "job_name", "", "company_name", "",
                    "role", role(c, live, uid), "this_role", role(c, live, c.uid()), "manager", c.db.has("live_admin", lid, uid) ? "1" : "0",
                    "assist", c.db.has("live_assistant", lid, uid) ? "1" : "0", "is_black", c.db.has("live_black", lid, uid) ? "1" : "0",
                    "is_speech", c.db.has("live_banned", lid, uid) ? "1" : "0", "is_self", uid.equals(c.uid()) ? "1" : "0", "notice_status", "1",
                    "is_boss", J.s(u, "is_boss").isEmpty() ? "0" : J.s(u, "is_boss")));
        });
        s.on("ClientLive/getOperationList", c -> {
            JsonObject live = live(c);
            JsonObject ops = UserApi.setting(c, "live_operation");
            // the room's managers (anchor, admins, assistants) get the entries marked manage; 全体禁言 is named by the
            // room's state, as LiveMoerDialog reads the name to mute ("全体禁言") or lift ("解除全体禁言")
            boolean manager = !"0".equals(role(c, live, c.uid()));
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : ops.has("list") ? ops.getAsJsonArray("list") : new JsonArray()) {
                JsonObject op = e.getAsJsonObject();
                if ("1".equals(J.s(op, "manage")) && !manager) continue;
                if ("all_banned".equals(J.s(op, "type")) && "1".equals(J.s(live, "forbidden_speeck"))) op.addProperty("name", "解除全体禁言");
                list.add(op);
            }
            ops.add("list", list);
            ops.addProperty("nickname", J.s(c.db.get("user", J.s(live, "user_id")), "nickname"));
            return ops;
        });
        // the anchor's and managers' switches over a viewer
        String[][] marks = {{"ClientLive/setAdmin", "live_admin"}, {"ClientLive/setAssistant", "live_assistant"},
                {"ClientLive/setBannedUser", "live_banned"}, {"ClientLive/setBlackUser", "live_black"}};
        for (String[] m : marks) {
            s.on(m[0], c -> {
                JsonObject live = live(c);
                manage(c, live);
                JsonObject u = UserApi.byKey(c, c.need("user_key"));
                boolean on = "1".equals(c.str("status", "1"));
                c.db.relate(m[1], J.s(live, "id"), J.s(u, "id"), on);
                // the rooms read these notices by the user's key: black_list_change / user_silence_message with status
                // "1" (set) or "2" (lifted), user_admin_change with the user's new role; the blacklisted one hears it
                // before leaving the room
                String notice = "live_black".equals(m[1]) ? "black_list_change" : "live_banned".equals(m[1]) ? "user_silence_message" : "user_admin_change";
                JsonObject about = J.o("user_key", J.s(u, "user_key"), "status", on ? "1" : "2");
                if ("user_admin_change".equals(notice)) about.addProperty("role", role(c, live, J.s(u, "id")));
                notifyRoom(c, live, notice, J.s(u, "nickname"), about);
                if ("live_black".equals(m[1]) && on) ImApi.leave(ImApi.room(c, J.s(live, "im_room_no")), J.s(u, "user_key"));
                // the app's toast names the user from the answer's nickname
                return J.o("status", on ? "1" : "0", "nickname", J.s(u, "nickname"));
            });
        }
        s.on("ClientLive/setAllBanned", c -> {
            JsonObject live = live(c);
            manage(c, live);
            live.addProperty("forbidden_speeck", "1".equals(c.str("status")) ? "1" : "0");
            // the rooms read silence_all_message with status "1" (all muted) or "2" (lifted)
            notifyRoom(c, live, "silence_all_message", "1".equals(c.str("status")) ? "全体禁言" : "全体解除禁言",
                    J.o("status", "1".equals(c.str("status")) ? "1" : "2"));
            return J.o("forbidden_speeck", J.s(live, "forbidden_speeck"));
        });
        s.on("ClientLive/getBannedUserList", c -> marked(c, "live_banned"));
        s.on("ClientLive/getBlackList", c -> marked(c, "live_black"));
        for (String m : new String[]{"ClientLive/setLiveChatSelected", "Live/setLiveChatSelected"}) {
            s.on(m, c -> {
                JsonObject live = live(c);
                manage(c, live);
                JsonObject top = c.db.add("live_top", J.o("target_id", J.s(live, "id"), "msg_id", c.str("msg_id"), "msg", c.str("msg"),
                        "sender_key", c.str("user_key"), "sender_user_nickname", c.str("nickname"), "nickname", c.str("nickname")));
                top.addProperty("key", J.s(top, "id"));
                // the rooms reload their pinned strip on this notice
                notifyRoom(c, live, "live_comment_top_message", c.str("msg"));
                return J.o("key", J.s(top, "id"));
            });
        }
        for (String m : new String[]{"ClientLive/setLiveChatUnSelected", "Live/setLiveChatUnSelected"}) {
            s.on(m, c -> {
                JsonObject live = live(c);
                manage(c, live);
                JsonObject top = c.db.get("live_top", c.need("key"));
                if (top != null && J.s(top, "target_id").equals(J.s(live, "id"))) c.db.remove("live_top", J.s(top, "id"));
                notifyRoom(c, live, "live_comment_cancel_top_message", J.s(top, "msg"));
                return J.o();
            });
        }
        s.on("ClientLive/setLiveMsgRevoke", c -> {
            JsonObject live = live(c);
            manage(c, live);
            JsonObject msg = c.db.first("message", "msgId", c.need("msg_id"));
            if (msg != null) msg.addProperty("isRevocation", "1");
            if ("1".equals(c.str("is_banned")) && c.has("user_key")) {
                JsonObject u = UserApi.byKeyOrNull(c, c.str("user_key"));
                if (u != null) c.db.relate("live_banned", J.s(live, "id"), J.s(u, "id"), true);
            }
            notifyRoom(c, live, "systemRecallMessage", c.str("msg_id"));
            return J.o();
        });
        s.on("ClientLive/getSceneSetInfo", c -> {
            JsonObject live = live(c);
            return J.o("circle_no", J.s(live, "circle_no"), "room_no", J.s(live, "circle_no"), "join_verify", "0");
        });
        s.on("ClientLive/getLiveCircleInfo", c -> {
            JsonObject live = live(c);
            JsonObject k = c.db.first("circle", "room_no", c.str("room_no", J.s(live, "circle_no")));
            return J.o("circle_no", k == null ? "" : J.s(k, "room_no"), "room_no", k == null ? "" : J.s(k, "room_no"), "join_verify", k == null ? "0" : J.s(k, "join_verify"));
        });

        // ---- anchor settings
        String[][] sets = {{"Live/setAnonymousStatus", "anonymous_status"}, {"Live/setLiveChatAuth", "speak_auth"}, {"Live/setLivePushQuality", "resolution"},
                {"Live/setLiveRoomPwd", "view_pwd:pwd"}, {"Live/setLiveScreenType", "screen_type"}, {"Live/setSceneCircle", "circle_no"}};
        for (String[] m : sets) {
            s.on(m[0], c -> {
                JsonObject live = mine(c);
                String field = m[1].split(":")[0], from = m[1].contains(":") ? m[1].split(":")[1] : field;
                live.addProperty(field, c.str(from));
                return J.o(field, J.s(live, field));
            });
        }
        s.on("Live/setLiveSceneGoodsCommission", c -> {
            JsonObject live = mine(c);
            c.take(live, "commission_status", "commission_money");
            return J.o();
        });
        s.on("Live/setLiveViewAuth", c -> {
            JsonObject live = mine(c);
            c.take(live, "view_auth", "room_nos", "user_ids", "qst_view_auth", "qst_view_identity");
            return J.o();
        });
        s.on("Live/getLiveSceneViewAuthInfo", c -> {
            JsonObject live = mine(c);
            // the one list of users is who may not watch under view_auth "1" (不给谁看) and who may under the others (部分可见)
            JsonArray users = J.arr(J.list(live, "user_ids")), none = new JsonArray();
            boolean not = "1".equals(J.s(live, "view_auth"));
            return J.o("view_auth", J.s(live, "view_auth"), "qst_view_auth", J.s(live, "qst_view_auth"), "not_user_id", not ? users : none,
                    "view_user_id", not ? none : users, "view_room_no", J.arr(J.list(live, "room_nos")),
                    "qst_view_identity", J.arr(J.list(live, "qst_view_identity")), "qst_view_identity_list", new JsonArray());
        });
        s.on("Live/getOperationBtn", c -> {
            JsonObject live = mine(c);
            JsonObject btns = UserApi.setting(c, "live_buttons");
            // an external device (device_type "2") has no camera of this phone to flip
            if ("2".equals(c.str("device_type")) && btns.has("list")) btns.getAsJsonArray("list").asList().removeIf(b -> "flip_camera".equals(J.s(b.getAsJsonObject(), "type")));
            J.put(btns, J.o("view_auth", J.s(live, "view_auth"), "qst_view_auth", J.s(live, "qst_view_auth"), "view_pwd", J.s(live, "view_pwd"),
                    "chat_auth", J.s(live, "speak_auth"), "anonymous_status", J.s(live, "anonymous_status"),
                    "commission_status", J.s(live, "commission_status").isEmpty() ? "0" : J.s(live, "commission_status"),
                    "commission_money", J.s(live, "commission_money").isEmpty() ? "0" : J.s(live, "commission_money")));
            return btns;
        });
        s.on("Live/getLiveWarningList", c -> {
            c.me();
            return J.o("list", J.arr(c.db.find("live_warning", "user_id", c.uid(), "is_read", "0")));
        });
        s.on("Live/readLiveWarning", c -> {
            JsonObject w = c.rec("live_warning", "id");
            w.addProperty("is_read", "1");
            return J.o();
        });

        // ---- records of past lives
        s.on("Live/getLiveRecordDetail", c -> {
            // the detail page asks first by the record's id (scene_sn ""), later by scene_sn
            JsonObject live = c.has("scene_sn") ? mine(c) : c.rec("live", "id");
            if (!J.s(live, "user_id").equals(c.uid())) throw new Fail("-1", "只有主播可以操作");
            boolean ended = "4".equals(J.s(live, "status"));
            JsonObject a = c.db.get("user", J.s(live, "user_id"));
            return J.o("avatar", J.s(a, "avatar"), "scene_sn", J.s(live, "scene_sn"), "title", J.s(live, "title"), "playback_url", ended ? c.s.baseUrl() + "record/" + J.s(live, "scene_sn") + ".m3u8" : "",
                    "person_num", String.valueOf(c.db.count("live_viewer", "target_id", J.s(live, "id"))), "follow_num", String.valueOf(newFollows(c, live)),
                    "max_online_num", String.valueOf(c.db.count("live_viewer", "target_id", J.s(live, "id"))), "comment_num", String.valueOf(comments(c, live)),
                    "zan_num", J.s(live, "zan_num"), "order_num", "0", "order_money", "0.00", "start_time_text", J.s(live, "start_time"),
                    "time_text", J.s(live, "end_time"), "time_text_long", "", "banned_status", "0", "banned_status_text", "",
                    "playback_date", "", "playback_del_status", J.s(live, "record_deleted").isEmpty() ? "0" : J.s(live, "record_deleted"),
                    // an ended live's recording can be watched ("1") until it is deleted ("2"); a running one has none yet ("0")
                    "playback_status", !ended ? "0" : "1".equals(J.s(live, "record_deleted")) ? "2" : "1", "playback_down_msg", "");
        });
        s.on("Live/getLiveSceneStatistics", c -> {
            JsonObject live = mine(c);
            String viewers = String.valueOf(c.db.count("live_viewer", "target_id", J.s(live, "id")));
            return J.o("avg_view_duration", "0", "pay_order_num", "0", "pay_total_money", "0.00", "pay_conversion_rate", "0%",
                    "view_all_num", viewers, "view_user_num", viewers, "max_online_num", viewers, "follow_user_num", String.valueOf(newFollows(c, live)),
                    "comment_num", String.valueOf(comments(c, live)), "like_num", J.s(live, "zan_num"), "share_num", J.s(live, "share_num"),
                    "time", Db.now(), "show_detail_status", "1");
        });
        s.on("Live/getLiveSceneStatisticsLine", c -> {
            JsonObject live = mine(c);
            return J.o("data", J.a(J.o("x", J.s(live, "start_time"), "y", String.valueOf(c.db.count("live_viewer", "target_id", J.s(live, "id"))))));
        });
        s.on("Live/getLiveScreenInfo", c -> {
            JsonObject live = mine(c);
            return J.o("text", J.s(live, "title"), "url", c.s.baseUrl() + "page/live/" + J.s(live, "scene_sn"));
        });
        s.on("Live/deleteLiveRecordFile", c -> {
            mine(c).addProperty("record_deleted", "1");
            return J.o();
        });
        s.on("Live/recoverLiveRecordFile", c -> {
            mine(c).addProperty("record_deleted", "0");
            return J.o();
        });

        // ---- lists
        s.on("UsersApi/getRecommendLiveList", c -> J.o("list", J.arr(liveRows(c, c.db.where("live", l -> "2".equals(J.s(l, "status")))))));
        s.on("UsersApi/getHomeLiveList", c -> {
            List<JsonObject> lives = liveRows(c, c.db.where("live", l -> !"1".equals(J.s(l, "status"))));
            for (JsonObject a : c.db.find("advance", "status", "1")) lives.add(advanceRow(c, a));
            // keyset paging after (last_type, last_id)
            String lastId = c.str("last_id"), lastType = c.str("last_type");
            int from = 0;
            for (int i = 0; i < lives.size(); i++)
                if (J.s(lives.get(i), "id").equals(lastId) && J.s(lives.get(i), "type").equals(lastType)) from = i + 1;
            List<JsonObject> page = lives.subList(Math.min(from, lives.size()), Math.min(lives.size(), from + c.size()));
            return J.o("list", J.arr(page));
        });
        s.on("UsersApi/getLiveList", c -> c.page(liveRows(c, c.db.where("live", l -> !"1".equals(J.s(l, "status"))))));
        s.on("UsersApi/getAdvanceList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.db.find("advance", "status", "1")) out.add(advanceRow(c, a));
            return c.page(out);
        });

        // ---- previews (advances)
        s.on("LiveAdvance/getLivePreviewType", c -> {
            JsonObject t = UserApi.setting(c, "live_preview_type");
            t.addProperty("advanceId", c.str("id"));
            return t;
        });
        s.on("LiveAdvance/addLiveAdvance", c -> {
            JsonObject me = c.me();
            JsonObject a = c.has("id") ? c.rec("advance", "id") : null;
            if (a != null && !J.s(a, "user_id").equals(J.s(me, "id"))) throw new Fail("-1", "只能编辑自己的预告");
            c.need("title");
            if (a == null) a = c.db.add("advance", J.o("user_id", J.s(me, "id"), "user_key", J.s(me, "user_key"), "status", "1", "is_del", "0"));
            c.take(a, "title", "live_type", "live_time", "content", "is_show");
            a.addProperty("update_time", Db.now());
            return new Server.Msg("保存成功", J.o("advance_id", J.s(a, "id"), "id", J.s(a, "id")));
        });
        s.on("LiveAdvance/getLiveAdvanceDetail", c -> advanceInfo(c, c.rec("advance", "id")));
        s.on("UsersApi/getAdvanceInfo", c -> advanceInfo(c, c.rec("advance", "id")));
        s.on("LiveUserGoods/subScene", c -> {
            JsonObject a = c.rec("advance", "advance_id");
            boolean on = c.db.toggle("advance_sub", c.uid(), J.s(a, "id"));
            return new Server.Msg(on ? "预约成功" : "已取消预约", J.o("is_subscribe", on ? "1" : "0"));
        });

        // ---- goods in a live room
        s.on("LiveGoods/getGoodsTypeList", c -> UserApi.setting(c, "live_goods_types"));
        s.on("LiveUserGoods/getGoodsTypeList", c -> UserApi.setting(c, "live_goods_types"));
        s.on("LiveGoods/goodsSquareList", c -> {
            JsonObject live = live(c);
            String kw = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : c.db.where("goods", g -> J.s(g, "name").contains(kw))) {
                JsonObject lg = c.db.first("live_goods", "live_id", J.s(live, "id"), "goods_id", J.s(g, "id"));
                // live_sale_status "10": the goods may be sold in a live room (the app lets the anchor act on no other)
                out.add(J.put(MallApi.goodsView(c, g), J.o("is_selected", lg == null ? "0" : "1", "live_goods_id", lg == null ? "" : J.s(lg, "id"),
                        "live_sale_status", "10", "square_type", "1", "system", "1", "price_dollar", J.s(g, "price"))));
            }
            return c.page(out);
        });
        s.on("LiveGoods/joinGoodsToScene", c -> {
            JsonObject live = goodsKeeper(c);
            JsonObject g = c.rec("goods", "goods_id");
            JsonObject lg = c.db.first("live_goods", "live_id", J.s(live, "id"), "goods_id", J.s(g, "id"));
            if (lg == null) lg = c.db.add("live_goods", J.o("live_id", J.s(live, "id"), "goods_id", J.s(g, "id"), "goods_type", c.str("goods_type", J.s(g, "goods_type")),
                    "is_top", "0", "is_show", "0", "is_explain", "0", "status", "1", "limit_user_num", 0));
            return J.o("id", J.s(lg, "id"));
        });
        s.on("LiveGoods/removeGoods", c -> {
            JsonObject lg = liveGoods(c, goodsKeeper(c));
            c.db.remove("live_goods", J.s(lg, "id"));
            return J.o();
        });
        // a room's goods: status "1" on sale in the room / "2" not yet (上下架), is_show "1" shown to viewers ahead (预展示),
        // is_top, is_explain (one at a time; the room hears goods_explain_change with the goods, or status "0")
        String[][] goodsSets = {{"LiveGoods/setExplains", "is_explain"}, {"LiveGoods/setGoodsStatus", "status"}, {"LiveGoods/setShow", "is_show"}, {"LiveGoods/setTop", "is_top"}};
        for (String[] m : goodsSets) {
            s.on(m[0], c -> {
                JsonObject live = goodsKeeper(c);
                JsonObject lg = liveGoods(c, live);
                if ("is_explain".equals(m[1]) && "1".equals(c.str("status")))
                    for (JsonObject o : c.db.find("live_goods", "live_id", J.s(live, "id"))) o.addProperty("is_explain", "0");
                lg.addProperty(m[1], c.need("status"));
                if ("is_explain".equals(m[1])) {
                    JsonObject g = c.db.get("goods", J.s(lg, "goods_id"));
                    JsonObject about = J.o("status", "1".equals(c.str("status")) ? "1" : "0", "goods_id", J.s(lg, "goods_id"));
                    if (g != null) about.add("goods", cartRow(c, live, lg, g, 0));
                    notifyRoom(c, live, "goods_explain_change", J.s(lg, "goods_id"), about);
                }
                return J.o(m[1], J.s(lg, m[1]));
            });
        }
        s.on("LiveGoods/setUserLimitNum", c -> {
            JsonObject lg = liveGoods(c, goodsKeeper(c));
            lg.addProperty("limit_user_num", c.num("num", 0));
            return J.o();
        });
        s.on("LiveGoods/getGoodsSkuInfo", c -> {
            JsonObject lg = liveGoods(c, live(c));
            if (lg.has("sku_list")) return J.o("list", lg.get("sku_list"), "formula_text", "");
            JsonObject g = c.db.get("goods", J.s(lg, "goods_id"));
            JsonArray skus = new JsonArray();
            for (String name : J.list(g, "sku_names")) skus.add(J.o("sku_name", name, "limit_user_num", J.s(lg, "limit_user_num")));
            return J.o("list", skus, "formula_text", "");
        });
        s.on("LiveGoods/submitGoodsSku", c -> {
            JsonObject lg = liveGoods(c, goodsKeeper(c));
            if (c.d.has("sku_list")) lg.add("sku_list", c.d.get("sku_list"));
            return J.o();
        });
        s.on("LiveGoods/getSceneGoodsList", c -> cart(c, mine(c), true));
        s.on("LiveUserGoods/getUserSceneGoodsList", c -> cart(c, live(c), false));
        s.on("LiveUserGoods/getLiveGoodsLinkPath", c -> {
            JsonObject live = live(c);
            JsonObject lg = liveGoods(c, live);
            JsonObject ext = c.has("extension_user_key") ? UserApi.byKeyOrNull(c, c.str("extension_user_key")) : null;
            return J.o("extension_user_id", ext == null ? "" : J.s(ext, "id"), "goods_id", J.s(lg, "goods_id"), "scene_sn", J.s(live, "scene_sn"),
                    "link_type", "1", "mp_link_path", "", "mp_app_id", "", "mp_origin_id", "");
        });
        s.on("LiveUserGoods/getShareList", c -> {
            JsonObject live = live(c);
            List<JsonObject> out = new ArrayList<>();
            java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject sh : c.db.find("live_share", "target_id", J.s(live, "id"))) counts.merge(J.s(sh, "extension_user_id"), 1, Integer::sum);
            int i = 0;
            for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject u = c.db.get("user", e.getKey());
                if (u != null) out.add(J.o("user_key", J.s(u, "user_key"), "extension_user_key", J.s(u, "user_key"), "nickname", J.s(u, "nickname"),
                        "avatar", J.s(u, "avatar"), "share_count", String.valueOf(e.getValue()), "index", String.valueOf(++i)));
            }
            JsonObject p = c.page(out);
            JsonObject me = c.me();
            p.add("own_info", J.o("user_key", J.s(me, "user_key"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"),
                    "num", String.valueOf(counts.getOrDefault(J.s(me, "id"), 0)), "index", "0", "prev_user_num", "0"));
            return p;
        });
        s.on("UsersApi/getLiveShareUserList", c -> {
            JsonObject live = live(c);
            JsonObject ext = c.has("extension_user_key") ? UserApi.byKeyOrNull(c, c.str("extension_user_key")) : c.me();
            List<JsonObject> out = new ArrayList<>();
            // is_watch: the invited user entered this live; is_first_extension: no share by this promoter brought it to an earlier live.
            // first_type / watch_type: "0" all, "1" those flagged, "2" those not
            String first = c.str("first_type", "0"), watch = c.str("watch_type", "0");
            for (JsonObject sh : c.db.find("live_share", "target_id", J.s(live, "id"), "extension_user_id", ext == null ? "" : J.s(ext, "id"))) {
                JsonObject u = c.db.get("user", J.s(sh, "user_id"));
                boolean watched = c.db.has("live_viewer", J.s(sh, "user_id"), J.s(live, "id"));
                boolean firstTime = c.db.where("live_share", r -> J.s(r, "user_id").equals(J.s(sh, "user_id"))
                        && J.s(r, "extension_user_id").equals(J.s(sh, "extension_user_id")) && J.i(r, "target_id") < J.i(live, "id")).isEmpty();
                if (u == null || !"0".equals(first) && "1".equals(first) != firstTime || !"0".equals(watch) && "1".equals(watch) != watched) continue;
                out.add(J.o("user_key", J.s(u, "user_key"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"), "is_watch", watched ? "1" : "0", "is_first_extension", firstTime ? "1" : "0"));
            }
            JsonObject p = c.page(out);
            p.addProperty("extension_nickname", ext == null ? "" : J.s(ext, "nickname"));
            p.addProperty("tip", "");
            return p;
        });
        // sharing officers' figures of a live: its shares here; sales figures stay zero (no payments)
        for (String m : new String[]{"UsersApi/sceneShareOfficerDataList", "UsersApi/sceneShareOrderDataList", "UsersApi/getUserSceneShareOfficerList", "UsersApi/getUserSceneShareOrderList"}) {
            s.on(m, c -> {
                JsonObject live = live(c);
                java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
                for (JsonObject sh : c.db.find("live_share", "target_id", J.s(live, "id"))) counts.merge(J.s(sh, "extension_user_id"), 1, Integer::sum);
                List<JsonObject> out = new ArrayList<>();
                for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
                    JsonObject u = c.db.get("user", e.getKey());
                    if (u != null) out.add(J.o("user_key", J.s(u, "user_key"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"),
                            "num", String.valueOf(e.getValue()), "key_num", String.valueOf(e.getValue()), "pay_money", "0.00"));
                }
                JsonObject p = c.page(out);
                p.addProperty("nickname", J.s(c.db.get("user", J.s(live, "user_id")), "nickname"));
                return p;
            });
        }
        for (String m : new String[]{"UsersApi/getUserSceneShareOfficerData", "UsersApi/getUserSceneShareOrderData"}) {
            s.on(m, c -> {
                JsonObject live = live(c);
                JsonObject me = c.me();
                int n = c.db.count("live_share", "target_id", J.s(live, "id"), "extension_user_id", J.s(me, "id"));
                return J.o("user_key", J.s(me, "user_key"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"), "num", String.valueOf(n),
                        "pay_money", "0.00", "rank_num", "0", "gap_num", "0", "gap_money", "0.00");
            });
        }

        // ---- data packages for pushing a live (bought, never granted here)
        s.on("LiveUserFlow/getFlowPacketList", c -> J.o("list", J.arr(UserApi.sorted(c.db.find("flow_packet", "type", c.str("type", "1")))), "tip", ""));
        s.on("LiveUserFlow/rechargeLive", c -> {
            JsonObject p = c.rec("flow_packet", "packet_id");
            JsonObject o = MallApi.order(c, "flow_packet", J.s(p, "title"), J.s(p, "price_dollar"), J.o("packet_id", J.s(p, "id")));
            return J.o("batch_sn", J.s(o, "order_sn"), "order_sn", J.s(o, "order_sn"));
        });
    }

    // ------------------------------------------------------------------ helpers

    /** The caller's own live room (the anchor's), by scene_sn. */
    private static JsonObject mine(Call c) {
        JsonObject live = live(c);
        if (!J.s(live, "user_id").equals(c.uid())) throw new Fail("-1", "只有主播可以操作");
        return live;
    }

    /** The room for a change to its goods: the anchor's, or one it made its assistant (whose cart has the same buttons). */
    private static JsonObject goodsKeeper(Call c) {
        JsonObject live = live(c);
        if (!J.s(live, "user_id").equals(c.uid()) && !c.db.has("live_assistant", J.s(live, "id"), c.uid())) throw new Fail("-1", "只有主播和助播可以管理商品");
        return live;
    }

    private static JsonObject live(Call c) {
        JsonObject l = c.db.first("live", "scene_sn", c.need("scene_sn"));
        if (l == null) throw new Fail("-1", "直播间不存在");
        return l;
    }

    /** A user's live room that has not ended, or null. */
    static JsonObject liveOf(Call c, String userId) {
        for (JsonObject l : c.db.find("live", "user_id", userId)) if (!"4".equals(J.s(l, "status"))) return l;
        return null;
    }

    private static void manage(Call c, JsonObject live) {
        String me = c.uid(), lid = J.s(live, "id");
        if (!me.equals(J.s(live, "user_id")) && !c.db.has("live_admin", lid, me) && !c.db.has("live_assistant", lid, me))
            throw new Fail("-1", "没有管理权限");
    }

    /** The app's numbering (its role badges, JumpUtil, the user card): "3" anchor, "1" admin, "2" assistant, "0" viewer. */
    private static String role(Call c, JsonObject live, String uid) {
        String lid = J.s(live, "id");
        if (uid.equals(J.s(live, "user_id"))) return "3";
        if (c.db.has("live_admin", lid, uid)) return "1";
        if (c.db.has("live_assistant", lid, uid)) return "2";
        return "0";
    }

    /** Whether the room's 观看权限 (view_auth) lets the user watch: the anchor always; "1" all but user_ids (不给谁看), "2" only user_ids
     *  (部分可见), "3" the anchor's followers, "4" the members of the circles room_nos; anything else ("0") everyone. */
    private static boolean admitted(Call c, JsonObject live, String uid) {
        if (uid.equals(J.s(live, "user_id"))) return true;
        switch (J.s(live, "view_auth")) {
            case "1": return !J.list(live, "user_ids").contains(uid);
            case "2": return J.list(live, "user_ids").contains(uid);
            case "3": return c.db.has("follow", uid, J.s(live, "user_id"));
            case "4":
                for (String no : J.list(live, "room_nos")) {
                    JsonObject k = c.db.first("circle", "room_no", no);
                    if (k != null && CircleApi.member(c, k, uid) != null) return true;
                }
                return false;
            default: return true;
        }
    }

    /** Why a user may not speak in the live room whose chat is this room, or null (not a live room, or allowed). */
    static String speakRefusal(Call c, JsonObject room, JsonObject user) {
        JsonObject live = c.db.first("live", "im_room_no", J.s(room, "room_no"));
        if (live == null) return null;
        String lid = J.s(live, "id"), uid = J.s(user, "id");
        if (c.db.has("live_black", lid, uid)) return "您已被拉黑，无法在该直播间发言";
        if (c.db.has("live_banned", lid, uid)) return "您已被禁言";
        if ("1".equals(J.s(live, "forbidden_speeck")) && "0".equals(role(c, live, uid))) return "直播间已开启全体禁言";
        return null;
    }

    private static String host(Call c) {
        return c.s.baseUrl().replaceFirst("^http://", "").replaceAll("/$", "");
    }

    private static String push(Call c, JsonObject live) {
        return "rtmp://" + host(c) + "/live/" + J.s(live, "scene_sn");
    }

    private static String pull(Call c, JsonObject live) {
        return c.s.baseUrl() + "live/" + J.s(live, "scene_sn") + ".flv";
    }

    private static JsonObject start(Call c, JsonObject live) {
        if ("4".equals(J.s(live, "status"))) throw new Fail("-1", "直播已结束");
        boolean back = "3".equals(J.s(live, "status"));
        live.addProperty("status", "2");
        live.addProperty("leave_type", "0");
        if (J.s(live, "start_time").isEmpty()) live.addProperty("start_time", Db.now());
        // viewers hide the "anchor is away" cover on enter_message (LivePlayActivity)
        notifyRoom(c, live, back ? "enter_message" : "open_live", back ? "主播回来了" : "直播开始了");
        return preview(c, live);
    }

    private static JsonObject preview(Call c, JsonObject live) {
        JsonObject a = c.db.get("user", J.s(live, "user_id"));
        // with snake_case twins (scene_sn, im_room_no...), the keys LivePreviewModel reads
        JsonObject o = J.o("sceneSn", J.s(live, "scene_sn"), "avatar", J.s(a, "avatar"), "tip", "", "pushUrl", push(c, live), "pullUrl", pull(c, live),
                "imRoomNo", J.s(live, "im_room_no"), "title", J.s(live, "title"), "poster", J.s(live, "poster"), "visibility", J.s(live, "view_auth"),
                "forbiddenSpeeck", J.s(live, "forbidden_speeck"), "anonymousStatus", J.s(live, "anonymous_status"), "anchorUserKey", J.s(a, "user_key"));
        return J.put(o, J.snake(o).getAsJsonObject());
    }

    private static JsonArray pullList(Call c, JsonObject live) {
        JsonArray a = new JsonArray();
        String[][] q = {{"sd", "标清"}, {"hd", "高清"}, {"fhd", "超清"}};
        for (String[] x : q)
            a.add(J.o("key", x[0], "type", x[0], "title", x[1], "protocol", "flv", "url", pull(c, live) + "?q=" + x[0],
                    "is_selected", x[0].equals(J.s(live, "resolution")) ? "1" : "0", "isSelected", x[0].equals(J.s(live, "resolution")) ? "1" : "0"));
        return a;
    }

    private static JsonArray tops(Call c, JsonObject live) {
        JsonArray a = new JsonArray();
        for (JsonObject t : c.db.find("live_top", "target_id", J.s(live, "id")))
            a.add(J.put(J.copy(t), J.o("content", J.o("type", "text", "msg", J.s(t, "msg")))));
        return a;
    }

    /** Follows of the anchor made while the live ran (from its start to its end, or until now) and still standing. */
    private static int newFollows(Call c, JsonObject live) {
        String from = J.s(live, "start_time"), to = J.s(live, "end_time");
        if (from.isEmpty()) return 0;
        return c.db.where("follow", f -> J.s(f, "target_id").equals(J.s(live, "user_id")) && J.s(f, "create_time").compareTo(from) >= 0
                && (to.isEmpty() || J.s(f, "create_time").compareTo(to) <= 0)).size();
    }

    private static int comments(Call c, JsonObject live) {
        return c.db.count("message", "roomNo", J.s(live, "im_room_no"));
    }

    private static JsonObject anchorInfo(Call c, JsonObject live) {
        JsonObject a = c.db.get("user", J.s(live, "user_id"));
        JsonArray res = new JsonArray();
        for (com.google.gson.JsonElement e : pullList(c, live)) res.add(J.pick(e.getAsJsonObject(), "key", "title", "is_selected"));
        return J.put(common(c, live, a), J.o("push_url", push(c, live), "nickname", J.s(a, "nickname"), "resolution_list", res, "pullUrlList", pullList(c, live),
                "share", J.o("title", J.s(live, "title"), "image", J.s(live, "poster"), "url", c.s.baseUrl() + "page/live/" + J.s(live, "scene_sn"),
                        "avatar", J.s(a, "avatar"), "nickname", J.s(a, "nickname"), "qrcode", c.s.baseUrl() + "img/qrcode_live.png", "sub_title", "", "poster_desc", "")));
    }

    /** What a viewer's screen reads (LiveInitInfoModel / LiveInitDetailModel take the same fields, some in two spellings). */
    private static JsonObject viewerInfo(Call c, JsonObject live) {
        JsonObject me = c.me();
        JsonObject a = c.db.get("user", J.s(live, "user_id"));
        String lid = J.s(live, "id"), uid = J.s(me, "id");
        String role = role(c, live, uid);
        boolean black = c.db.has("live_black", lid, uid), banned = c.db.has("live_banned", lid, uid);
        boolean follow = c.db.has("follow", uid, J.s(a, "id"));
        // need_pwd: the room asks this viewer for its password; pwd_status "1": the viewer has passed it (JumpUtil.quanXian)
        boolean needPwd = !J.s(live, "view_pwd").isEmpty() && "0".equals(role), pwdOk = c.db.has("live_pwd_ok", uid, lid);
        JsonArray invite = new JsonArray();
        for (JsonObject sh : c.db.find("live_share", "target_id", lid)) {
            JsonObject u = c.db.get("user", J.s(sh, "user_id"));
            if (u != null && invite.size() < 3) invite.add(J.o("user_key", J.s(u, "user_key"), "user_avatar", J.s(u, "avatar"), "userAvatar", J.s(u, "avatar")));
        }
        JsonObject o = common(c, live, a);
        return J.put(o, J.o("anchorUserId", J.s(a, "id"), "anchor_user_key", J.s(a, "user_key"), "token", c.token, "user_key", J.s(me, "user_key"),
                "user_role", role, "userRole", role, "user_speech_status", banned ? "1" : "0", "userSpeechStatus", banned ? "1" : "0",
                "user_black_status", black ? "1" : "0", "userBlackStatus", black ? "1" : "0", "follow_status", follow ? "1" : "0", "followStatus", follow ? "1" : "0",
                "pull_url_list", pullList(c, live), "pullUrlList", pullList(c, live), "invite_list", invite, "inviteList", invite,
                "user_nickname", J.s(me, "nickname"), "user_avatar", J.s(me, "avatar"), "need_pwd", needPwd ? "1" : "0", "pwd_status", pwdOk ? "1" : "0",
                "user_view_auth", admitted(c, live, uid) ? "1" : "0", "imRoomNo", J.s(live, "im_room_no"), "leaveType", J.s(live, "leave_type"), "personNum", J.s(o, "person_num"),
                "screenStatus", J.s(live, "screen_status"), "screenType", J.s(live, "screen_type"), "zanNum", J.s(live, "zan_num"),
                "forbiddenSpeeck", J.s(live, "forbidden_speeck"), "anonymousStatus", J.s(live, "anonymous_status"),
                "share", J.o("title", J.s(live, "title"), "image", J.s(live, "poster"), "url", c.s.baseUrl() + "page/live/" + J.s(live, "scene_sn")),
                "live_type", J.s(live, "live_type"), "goods_id", "", "link_type", "1", "mp_link_path", "", "mp_origin_id", ""));
    }

    private static JsonObject common(Call c, JsonObject live, JsonObject anchor) {
        JsonObject room = ImApi.room(c, J.s(live, "im_room_no"));
        int people = room == null ? 0 : Math.max(0, ImApi.members(room).size() - 1);
        return J.o("scene_sn", J.s(live, "scene_sn"), "status", J.s(live, "status"), "leave_type", J.s(live, "leave_type").isEmpty() ? "0" : J.s(live, "leave_type"),
                "title", J.s(live, "title"), "poster", J.s(live, "poster"), "chip_img", J.s(live, "poster"), "avatar", J.s(anchor, "avatar"),
                "screen_type", J.s(live, "screen_type"), "screen_status", J.s(live, "screen_status"), "device_type", J.s(live, "device_type"),
                "im_room_no", J.s(live, "im_room_no"), "tx_room_no", J.s(live, "im_room_no"), "zan_num", J.s(live, "zan_num"),
                "comment_num", String.valueOf(comments(c, live)), "person_num", String.valueOf(people), "resolution", J.s(live, "resolution"),
                "visibility", J.s(live, "view_auth"), "forbidden_speeck", J.s(live, "forbidden_speeck"), "anonymous_status", J.s(live, "anonymous_status"),
                "tip", J.s(UserApi.setting(c, "live_tips"), "tip"), "share_tip", J.s(UserApi.setting(c, "live_tips"), "share_tip"),
                "top_comment_list", tops(c, live), "is_show_online_user_num", "1",
                "customer_tel", J.s(UserApi.setting(c, "about"), "customerTel"), "is_yp", "0", "circle_no", J.s(live, "circle_no"));
    }

    private static List<JsonObject> liveRows(Call c, List<JsonObject> lives) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lives) {
            JsonObject a = c.db.get("user", J.s(l, "user_id"));
            JsonObject room = ImApi.room(c, J.s(l, "im_room_no"));
            out.add(J.o("id", J.s(l, "id"), "type", "live", "scene_sn", J.s(l, "scene_sn"), "title", J.s(l, "title"), "poster", J.s(l, "poster"),
                    "avatar", J.s(a, "avatar"), "nickname", J.s(a, "nickname"), "status", J.s(l, "status"), "pull_url", pull(c, l),
                    "person_num", String.valueOf(room == null ? 0 : Math.max(0, ImApi.members(room).size() - 1)), "start_time", J.s(l, "start_time"),
                    "view_pwd", J.s(l, "view_pwd").isEmpty() ? "0" : "1", "width", "720", "height", "1280", "user_id", J.s(l, "user_id")));
        }
        return out;
    }

    private static JsonObject advanceRow(Call c, JsonObject a) {
        JsonObject u = c.db.get("user", J.s(a, "user_id"));
        return J.o("id", J.s(a, "id"), "type", "advance", "title", J.s(a, "title"), "poster", firstImage(a), "avatar", J.s(u, "avatar"),
                "nickname", J.s(u, "nickname"), "start_time", J.s(a, "live_time"), "live_time", J.s(a, "live_time"), "status", J.s(a, "status"),
                "subscribe_num", String.valueOf(c.db.count("advance_sub", "target_id", J.s(a, "id"))), "person_num", "0", "pull_url", "",
                "view_pwd", "0", "width", "720", "height", "1280");
    }

    private static String firstImage(JsonObject a) {
        com.google.gson.JsonElement content = a.get("content");
        if (content != null && content.isJsonArray())
            for (com.google.gson.JsonElement e : content.getAsJsonArray())
                if (e.isJsonObject() && "image".equals(J.s(e.getAsJsonObject(), "type"))) return J.s(e.getAsJsonObject(), "url");
        return "";
    }

    private static JsonObject advanceInfo(Call c, JsonObject a) {
        JsonObject me = c.meOrNull();
        JsonObject u = c.db.get("user", J.s(a, "user_id"));
        JsonObject live = liveOf(c, J.s(a, "user_id"));
        // live_time: the start in epoch seconds (the page counts down against service_time); live_time_text as entered
        JsonObject info = J.put(J.copy(a), J.o("user_key", J.s(u, "user_key"), "image", firstImage(a), "scene_sn", live == null ? "" : J.s(live, "scene_sn"),
                "subscribe_num", String.valueOf(c.db.count("advance_sub", "target_id", J.s(a, "id"))), "live_time_text", J.s(a, "live_time"),
                "live_time", seconds(J.s(a, "live_time")), "content", a.has("content") && a.get("content").isJsonArray() ? a.get("content") : new JsonArray(),
                "is_push", "0", "video_url", "", "width", "720", "height", "1280"));
        JsonObject o = J.o("info", info, "status", J.s(a, "status"), "live_scene_sn", live == null ? "" : J.s(live, "scene_sn"),
                "scene_sn", live == null ? "" : J.s(live, "scene_sn"), "service_time", System.currentTimeMillis() / 1000,
                "customer_tel", J.s(UserApi.setting(c, "about"), "customerTel"), "device_type", "1", "anchor_user_id", J.s(a, "user_id"),
                "is_subscribe", me != null && c.db.has("advance_sub", J.s(me, "id"), J.s(a, "id")) ? "1" : "0", "is_show_subscribe", "1",
                "show_enter_msg", "", "close_msg", "", "invite_num", "0", "is_yp", "0", "is_show_enter_live", live != null && "2".equals(J.s(live, "status")) ? "1" : "0",
                "share", J.o("share_title", J.s(a, "title"), "share_url", c.s.baseUrl() + "page/advance/" + J.s(a, "id"), "poster_image", firstImage(a),
                        "qrcode", c.s.baseUrl() + "img/qrcode_advance.png", "user_key", J.s(u, "user_key"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"),
                        "share_desc", J.s(a, "title"), "share_poster_title", J.s(a, "title"), "share_poster_desc", "", "share_path", ""));
        if (live != null && me != null) o.add("live", common(c, live, u));
        else o.add("live", J.o("scene_sn", "", "status", "1", "title", J.s(a, "title"), "poster", firstImage(a), "avatar", J.s(u, "avatar"),
                "im_room_no", "", "tx_room_no", "", "person_num", "0", "zan_num", "0", "comment_num", "0",
                "tip", J.s(UserApi.setting(c, "live_tips"), "tip"), "share_tip", J.s(UserApi.setting(c, "live_tips"), "share_tip"),
                "anonymous_status", "0", "is_show_online_user_num", "1", "invite_list", new JsonArray()));
        // the page reads who looks at it in the live block (LiveInitInfoModel): follow, role, name
        JsonObject view = o.getAsJsonObject("live");
        boolean follow = me != null && c.db.has("follow", J.s(me, "id"), J.s(a, "user_id"));
        J.put(view, J.o("follow_status", follow ? "1" : "0", "user_role", me != null && J.s(me, "id").equals(J.s(a, "user_id")) ? "3" : "0",
                "user_nickname", me == null ? "" : J.s(me, "nickname"), "user_key", me == null ? "" : J.s(me, "user_key")));
        if (!view.has("invite_list")) view.add("invite_list", new JsonArray());
        return o;
    }

    /** "yyyy-MM-dd HH:mm:ss" (as the create form sends it) in epoch seconds; 0 when blank or unreadable. */
    private static long seconds(String time) {
        try {
            return time.isEmpty() ? 0 : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static JsonObject liveGoods(Call c, JsonObject live) {
        JsonObject lg = c.db.get("live_goods", c.need("live_goods_id"));
        if (lg == null || !J.s(lg, "live_id").equals(J.s(live, "id"))) throw new Fail("-1", "直播商品不存在");
        return lg;
    }

    private static JsonObject cart(Call c, JsonObject live, boolean anchor) {
        String type = c.str("goods_type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lg : UserApi.sorted(c.db.find("live_goods", "live_id", J.s(live, "id")))) {
            // viewers see what is on sale in the room and what the anchor shows ahead
            if (!anchor && !"1".equals(J.s(lg, "status")) && !"1".equals(J.s(lg, "is_show"))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(J.s(lg, "goods_type"))) continue;
            JsonObject g = c.db.get("goods", J.s(lg, "goods_id"));
            if (g == null) continue;
            out.add(cartRow(c, live, lg, g, out.size() + 1));
        }
        out.sort((x, y) -> J.s(y, "is_top").compareTo(J.s(x, "is_top")));
        return J.o("list", J.arr(out));
    }

    /** One goods of a room's cart: the shop's goods (goods_status: its shop status) with its state in the room. */
    private static JsonObject cartRow(Call c, JsonObject live, JsonObject lg, JsonObject g, int index) {
        return J.put(MallApi.goodsView(c, g), J.pick(lg, "is_top", "is_show", "is_explain", "status", "goods_type"),
                J.o("goods_status", J.s(g, "status"), "live_goods_id", J.s(lg, "id"), "se_num", String.valueOf(index), "room_no", J.s(live, "im_room_no"),
                        "goods_price", J.s(g, "price"), "live_sale_status", "10", "is_limit_operate", "1", "live_user_limit_num", J.s(lg, "limit_user_num"),
                        "limit_text", J.i(lg, "limit_user_num") > 0 ? "每人限购" + J.s(lg, "limit_user_num") + "件" : "", "link_type", "1", "system", "1"));
    }

    private static JsonObject marked(Call c, String kind) {
        JsonObject live = live(c);
        manage(c, live);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.db.find(kind, "user_id", J.s(live, "id"))) {
            JsonObject u = c.db.get("user", J.s(r, "target_id"));
            if (u != null) out.add(J.o("user_key", J.s(u, "user_key"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar")));
        }
        return c.page(out);
    }

    /** Tells the live room's connected members about a change (over the chat socket). */
    private static void notifyRoom(Call c, JsonObject live, String type, String msg) {
        notifyRoom(c, live, type, msg, null);
    }

    /** extra: fields put into the notice's content over the defaults (e.g. its own status). */
    private static void notifyRoom(Call c, JsonObject live, String type, String msg, JsonObject extra) {
        JsonObject room = ImApi.room(c, J.s(live, "im_room_no"));
        if (room == null || c.s.ws == null) return;
        JsonObject content = J.o("msgType", "live", "roomNo", J.s(room, "room_no"), "msgId", "l" + System.nanoTime(),
                "sendTime", String.valueOf(System.currentTimeMillis()), "content", J.o("type", type, "msg", msg, "scene_sn", J.s(live, "scene_sn"),
                        "status", J.s(live, "status"), "likeNum", J.s(live, "zan_num"), "visitorNum", String.valueOf(Math.max(0, ImApi.members(room).size() - 1))));
        if (extra != null) J.put(content.getAsJsonObject("content"), extra);
        for (String k : ImApi.members(room)) c.s.ws.deliver(k, content);
    }
}
