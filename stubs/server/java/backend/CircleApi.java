// Stand-in for the app's back-end server: circles (group chats with members, roles and settings), their equity
// (quota of circles a user may create) and road shows held in a circle.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the circle, equity and road-show handlers on the server by name; each reads the
 * request through Call, refuses by throwing Fail, and returns a Server.Msg or a bare JSON object.
 * Circles are found by room_no, and memberships are circle_member rows whose role_type is "1"
 * founder, "2" manager or "3" member and whose status is "1" joined or "0" pending. Road shows
 * point back at their circle through p_room_no. Handlers change the records db returns in place
 * and call ImApi join and leave as memberships change. The helpers at the end hold the shared
 * lookups, permission checks and row builders.
 */
final class CircleApi {
    private CircleApi() {
    }

    static void register(Server s) {
        // name is required on both paths, so an edit must resend it even when unchanged; with
        // room_no the call edits a circle the caller owns, without it a new circle is founded.
        s.on("UsersBossCircle/createCircle", c -> {
            JsonObject me = c.me();
            String name = c.need("name");
            if (c.has("room_no")) {
                // editing a circle the caller founded
                JsonObject circle = owned(c, circle(c));
                c.take(circle, "logo", "name", "province_id", "city_id", "area_id", "type", "desc", "industry_ids");
                // The IM room takes the new name and the logo as the circle now holds it, so an
                // edit sent without logo keeps the old logo on both.
                JsonObject room = ImApi.room(c, J.s(circle, "room_no"));
                room.addProperty("name", name);
                room.addProperty("logo", J.s(circle, "logo"));
                return new Server.Msg("保存成功", J.o("room_no", J.s(circle, "room_no")));
            }
            int quota = quota(c, me);
            // Refused once the caller owns as many circles as the quota allows; for example
            // free_circle_num 1 and one opened equity give quota 2, and an owner of 2 circles is
            // refused.
            if (c.db.count("circle", "owner_id", J.s(me, "id")) >= quota) throw new Fail("-1", "可创建的圈子数量已用完，请先开通圈子权益");
            JsonObject conf = UserApi.setting(c, "circle_conf");
            JsonObject room = ImApi.groupRoom(c, "circle", name, c.str("logo"), me);
            room.addProperty("keep_members", "1");
            // Defaults are set first, then take overlays whatever of the listed fields the app
            // sent; max_user_num comes from circle_conf, where a missing value reads as 0, which
            // full treats as no limit.
            JsonObject circle = c.take(J.o("owner_id", J.s(me, "id"), "room_no", J.s(room, "room_no"), "join_verify", "0", "notice_status", "0",
                            "max_user_num", J.i(conf, "max_user_num"), "is_permit_share_live", "1", "status", "1", "sensitive_words", "",
                            "welcome_msg", "欢迎加入" + name, "is_expand", "0"),
                    "logo", "name", "province_id", "city_id", "area_id", "type", "desc", "industry_ids");
            c.db.add("circle", circle);
            // The founder gets a joined membership with role_type "1", which memberView shows as
            // founder and which dissolving and appointing managers require.
            c.db.add("circle_member", J.o("circle_id", J.s(circle, "id"), "user_id", J.s(me, "id"), "role_type", "1", "status", "1", "notice_status", "1", "is_top", "0"));
            return new Server.Msg("创建成功", J.o("room_no", J.s(room, "room_no"), "id", J.s(circle, "id")));
        });
        // No login is needed: info falls back to "no membership" when the token names nobody.
        s.on("UsersCircle/getCircleInfo", c -> info(c, circle(c)));
        s.on("UsersCircle/getCircleBasicInfo", c -> {
            JsonObject k = circle(c);
            return J.o("logo", J.s(k, "logo"), "name", J.s(k, "name"), "is_permit_share_live", J.s(k, "is_permit_share_live"),
                    "sensitive_words", J.s(k, "sensitive_words"), "welcome_msg", J.s(k, "welcome_msg"));
        });
        s.on("UsersCircle/getCircleConf", c -> {
            JsonObject conf = UserApi.setting(c, "circle_conf");
            JsonObject me = c.me();
            // used counts circles the caller owns; quota is the same sum createCircle checks
            // against.
            return J.o("avatar", J.s(me, "avatar"), "default_desc", J.s(conf, "default_desc"), "max_user_num", J.s(conf, "max_user_num"),
                    "roomNo", "", "quota", quota(c, me), "used", c.db.count("circle", "owner_id", J.s(me, "id")));
        });
        s.on("UsersBossCircle/setCircleInfo", c -> {
            JsonObject k = circle(c);
            // Founders and managers may edit; dissolving checks role_type "1" on the caller's
            // membership, not owner_id.
            JsonObject m = manager(c, k);
            if (c.has("dissolve")) {
                if (!"1".equals(J.s(m, "role_type"))) throw new Fail("-1", "只有圈主可以解散圈子");
                // Dissolving deletes the circle, every membership row of it and its IM room when
                // one is found.
                c.db.remove("circle", J.s(k, "id"));
                c.db.removeWhere("circle_member", "circle_id", J.s(k, "id"));
                JsonObject room = ImApi.room(c, J.s(k, "room_no"));
                if (room != null) c.db.remove("room", J.s(room, "id"));
                return new Server.Msg("圈子已解散", J.o());
            }
            // Only fields present and not null are copied; an empty value is ignored for every
            // field except sensitive_words, so name "" leaves the name alone while sensitive_words
            // "" clears the list.
            for (String f : new String[]{"notice_status", "join_verify", "is_permit_share_live", "sensitive_words", "head_bg_img", "head_video", "welcome_msg", "logo", "name", "desc"})
                if (c.d.has(f) && !c.d.get(f).isJsonNull() && !(c.str(f).isEmpty() && !"sensitive_words".equals(f))) k.add(f, c.d.get(f));
            return new Server.Msg("设置成功", J.o());
        });
        s.on("UsersCircle/getCircleUserList", c -> {
            JsonObject k = circle(c);
            // Only joined members may list; the result is paged by page and size.
            member(c, k, c.uid(), true);
            String kw = c.str("keyword"), role = c.str("role_type");
            // type: "0" (or none) every member, "1" those who may speak (the picker of members to mute), "2" the muted ones
            String type = c.str("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : UserApi.sorted(c.db.find("circle_member", "circle_id", J.s(k, "id")))) {
                // Pending applicants (status "0") never appear here.
                if ("0".equals(J.s(m, "status"))) continue;
                boolean muted = "2".equals(J.s(m, "notice_status"));
                if ("1".equals(type) && muted || "2".equals(type) && !muted) continue;
                // role_type "" or "0" keeps every role; any other value keeps exact matches only.
                if (!role.isEmpty() && !"0".equals(role) && !role.equals(J.s(m, "role_type"))) continue;
                // is_show_my "0" drops the caller; any other value, or none, keeps them.
                if ("0".equals(c.str("is_show_my")) && J.s(m, "user_id").equals(c.uid())) continue;
                JsonObject u = c.db.get("user", J.s(m, "user_id"));
                // The keyword is searched in the circle nickname and user nickname run together,
                // so an empty keyword keeps everyone; members whose user record is gone are
                // dropped.
                if (u == null || !(J.s(m, "nickname") + J.s(u, "nickname")).contains(kw)) continue;
                out.add(memberView(c, m, u));
            }
            return c.page(out);
        });
        s.on("UsersCircle/inviteJoinCircle", c -> {
            JsonObject me = c.me();
            JsonObject k = circle(c);
            // user_ids may be a JSON array or comma-separated text, as J.list reads it; none means
            // the caller applies for themselves.
            List<String> ids = J.list(c.d, "user_ids");
            if (ids.isEmpty()) {
                // the caller asks to join
                JsonObject m = member(c, k, J.s(me, "id"), false);
                // A pending record is reused rather than duplicated: a repeat application just
                // rewrites its status and remark.
                if (m != null && "1".equals(J.s(m, "status"))) throw new Fail("-1", "你已在圈子中");
                // full counts joined members only, so pending applicants never fill the circle.
                full(c, k);
                boolean verify = "1".equals(J.s(k, "join_verify"));
                if (m == null) m = c.db.add("circle_member", J.o("circle_id", J.s(k, "id"), "user_id", J.s(me, "id"), "role_type", "3", "notice_status", "1", "is_top", "0"));
                // With join_verify "1" the member stays pending ("0") and the owner is notified;
                // otherwise they are joined and put into the IM room at once.
                m.addProperty("status", verify ? "0" : "1");
                m.addProperty("remark", c.str("remark"));
                if (!verify) ImApi.join(ImApi.room(c, J.s(k, "room_no")), J.s(me, "user_key"));
                else UserApi.notify(c, J.s(k, "owner_id"), "circle", "申请加入圈子" + J.s(k, "name"), J.o("room_no", J.s(k, "room_no")));
                return new Server.Msg(verify ? "已提交申请，等待圈主审核" : "加入成功", J.o("join_verify", J.s(k, "join_verify")));
            }
            // a member invites friends; a manager's invitation (or a circle without verification) admits them at once
            member(c, k, J.s(me, "id"), true);
            JsonObject mine = member(c, k, J.s(me, "id"), false);
            // Invitees are admitted when the inviter's role is not "3" or the circle has no
            // verification; an ordinary member's invitations to a verifying circle become pending
            // rows.
            boolean admit = !"3".equals(J.s(mine, "role_type")) || !"1".equals(J.s(k, "join_verify"));
            for (String id : ids) {
                JsonObject u = c.db.get("user", id);
                // Unknown users and anyone already holding a membership, joined or pending, are
                // skipped without error.
                if (u == null || member(c, k, id, false) != null) continue;
                // full is checked before each invitee, so when the circle fills partway through
                // the list the call fails there, after the earlier invitees were added.
                full(c, k);
                c.db.add("circle_member", J.o("circle_id", J.s(k, "id"), "user_id", id, "role_type", "3", "status", admit ? "1" : "0", "notice_status", "1", "is_top", "0"));
                if (admit) ImApi.join(ImApi.room(c, J.s(k, "room_no")), J.s(u, "user_key"));
            }
            return new Server.Msg("邀请成功", J.o("join_verify", J.s(k, "join_verify")));
        });
        s.on("UsersCircle/quitCircle", c -> {
            JsonObject k = circle(c);
            JsonObject m = member(c, k, c.uid(), true);
            // The founder has to dissolve instead; for others the membership row is deleted, not
            // marked, so a later join starts with a new row.
            if ("1".equals(J.s(m, "role_type"))) throw new Fail("-1", "圈主不能退出圈子，可以解散圈子");
            c.db.remove("circle_member", J.s(m, "id"));
            ImApi.leave(ImApi.room(c, J.s(k, "room_no")), J.s(c.me(), "user_key"));
            return new Server.Msg("已成功退出", J.o());
        });
        s.on("UsersBossCircle/quitCircleUser", c -> {
            JsonObject k = circle(c);
            manager(c, k);
            for (String id : J.list(c.d, "user_ids")) {
                JsonObject m = member(c, k, id, false);
                // The founder is never removed; pending rows are removed too, and a manager can
                // remove another manager.
                if (m == null || "1".equals(J.s(m, "role_type"))) continue;
                c.db.remove("circle_member", J.s(m, "id"));
                JsonObject u = c.db.get("user", id);
                if (u != null) ImApi.leave(ImApi.room(c, J.s(k, "room_no")), J.s(u, "user_key"));
            }
            return new Server.Msg("移除成功", J.o());
        });
        s.on("UsersBossCircle/setCircleUserManage", c -> {
            JsonObject k = circle(c);
            JsonObject mine = manager(c, k);
            // Only role_type "1" may appoint: status "1" makes a member a manager ("2"), any other
            // status an ordinary member ("3"); founder rows are never changed, pending rows are.
            if (!"1".equals(J.s(mine, "role_type"))) throw new Fail("-1", "只有圈主可以设置管理员");
            for (String id : J.list(c.d, "user_ids")) {
                JsonObject m = member(c, k, id, false);
                if (m != null && !"1".equals(J.s(m, "role_type"))) m.addProperty("role_type", "1".equals(c.str("status")) ? "2" : "3");
            }
            return new Server.Msg("设置成功", J.o());
        });
        s.on("UsersBossCircle/setCircleUserNoticeStatus", c -> {
            JsonObject k = circle(c);
            manager(c, k);
            for (String id : J.list(c.d, "user_ids")) {
                JsonObject m = member(c, k, id, false);
                if (m == null) continue;
                // notice_status is demanded only once a listed member is found, so an empty or
                // all-unknown list succeeds without it.
                m.addProperty("notice_status", c.need("notice_status"));
                // a pending member set to "1" is admitted
                if ("0".equals(J.s(m, "status")) && "1".equals(c.str("notice_status"))) {
                    // Setting "1" doubles as approval of a pending applicant, who becomes joined
                    // and enters the IM room.
                    m.addProperty("status", "1");
                    JsonObject u = c.db.get("user", id);
                    if (u != null) ImApi.join(ImApi.room(c, J.s(k, "room_no")), J.s(u, "user_key"));
                }
            }
            return new Server.Msg("设置成功", J.o());
        });
        s.on("UsersCircle/setCircleUserNickname", c -> {
            JsonObject m = member(c, circle(c), c.uid(), true);
            // memberView shows this circle nickname in place of the user's own nickname.
            m.addProperty("nickname", c.need("nickname"));
            return J.o();
        });
        s.on("UsersCircle/circleTop", c -> {
            JsonObject m = member(c, circle(c), c.uid(), true);
            // "1" becomes "0", anything else (none included) becomes "1"; the new value is
            // returned.
            m.addProperty("is_top", "1".equals(J.s(m, "is_top")) ? "0" : "1");
            return J.o("is_top", J.s(m, "is_top"));
        });
        s.on("UsersCircle/circlePlazaList", c -> {
            String city = c.str("city_id"), kw = c.str("keyword");
            List<String> inds = J.list(c.d, "industry_ids");
            List<JsonObject> out = new ArrayList<>();
            // No login needed. city_id "" or "0" matches every city and an empty keyword every
            // name; industries match on any shared id, e.g. sent "3,5" and stored "[5,7]" both
            // read as text lists and meet on "5".
            for (JsonObject k : c.db.where("circle", k -> (city.isEmpty() || "0".equals(city) || city.equals(J.s(k, "city_id"))) && J.s(k, "name").contains(kw)
                    && (inds.isEmpty() || J.list(k, "industry_ids").stream().anyMatch(inds::contains)))) out.add(info(c, k));
            return c.page(out);
        });
        s.on("UsersBossCircle/getMyCircleList", c -> myCircleList(c, true));
        s.on("UsersApi/getHisCircleList", c -> {
            // c.uid() is evaluated as the default before user_id is read, so this call needs a
            // login even when user_id is sent; only joined memberships are listed.
            String uid = c.str("user_id", c.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.db.find("circle_member", "user_id", uid, "status", "1")) {
                JsonObject k = c.db.get("circle", J.s(m, "circle_id"));
                if (k != null) out.add(info(c, k));
            }
            return c.page(out);
        });
        s.on("UsersCircle/popUpShareUserList", c -> {
            JsonObject me = c.me();
            List<JsonObject> out = new ArrayList<>();
            // Rooms whose member keys include the caller's user_key, except those of kind "live".
            for (JsonObject r : c.db.where("room", r -> ImApi.members(r).contains(J.s(me, "user_key")) && !"live".equals(J.s(r, "kind")))) {
                boolean group = "2".equals(J.s(r, "group_type"));
                JsonObject peer = null;
                // The peer comes from the last member key that is not the caller's; if that key
                // names no user, the room is dropped.
                if (!group) for (String k : ImApi.members(r)) if (!k.equals(J.s(me, "user_key"))) peer = UserApi.byKeyOrNull(c, k);
                if (!group && peer == null) continue;
                // Group rows (group_type "2") put room_no where user_key goes and use the room's
                // name and logo, the same row shape myCircleList gives circles.
                out.add(J.o("user_key", group ? J.s(r, "room_no") : J.s(peer, "user_key"), "room_no", J.s(r, "room_no"), "group_type", J.s(r, "group_type"),
                        "nickname", group ? J.s(r, "name") : J.s(peer, "nickname"), "avatar", group ? J.s(r, "logo") : J.s(peer, "avatar")));
            }
            JsonObject p = c.page(out);
            // source_type is echoed back as type.
            p.addProperty("type", c.str("source_type"));
            return p;
        });
        s.on("UsersCircle/getChatBtnList", c -> {
            // Buttons and isShowScript "1" come only when room_no names a circle; any other room
            // gets an empty list and "0".
            JsonObject k = c.db.first("circle", "room_no", c.str("room_no"));
            JsonArray btns = new JsonArray();
            if (k != null) for (JsonObject b : UserApi.sorted(c.db.all("chat_btn"))) btns.add(b);
            return J.o("list", btns, "isShowScript", k == null ? "0" : "1");
        });
        s.on("UsersCircle/getScriptGroupList", c -> J.o("list", J.arr(UserApi.sorted(c.db.all("script_group")))));
        s.on("UsersCircle/getScriptTrickList", c -> {
            // group_id "0", the default, takes every group; the keyword is searched in title and
            // answer together.
            String g = c.str("group_id", "0"), kw = c.str("keyword");
            return c.page(c.db.where("script", x -> ("0".equals(g) || g.equals(J.s(x, "group_id"))) && (J.s(x, "title") + J.s(x, "answer")).contains(kw)));
        });

        // ---- equity: how many circles one may found
        s.on("UsersApi/getEquityInfo", c -> {
            JsonObject me = c.me();
            JsonObject conf = UserApi.setting(c, "circle_conf");
            // quota counts the user's equities of every scene, while open looks only at the
            // requested scene.
            int quota = quota(c, me), used = c.db.count("circle", "owner_id", J.s(me, "id"));
            boolean open = c.db.first("equity", "user_id", J.s(me, "id"), "scene", c.str("scene")) != null;
            // founding circles is open to everyone; one may found one now while under the quota that
            // createCircle checks (the free circles plus one per opened equity); the dialog offers to open
            // an equity (is_show_buy_btn "0", as the app reads it) until the user has opened it
            boolean create = "create_circle".equals(c.str("scene"));
            // Example: free_circle_num 1, no equity and one owned circle give quota 1 and used 1,
            // so create_circle gets status "0"; for any other scene status just mirrors open.
            String status = create ? (used < quota ? "1" : "0") : open ? "1" : "0";
            return J.o("is_boss", "1".equals(J.s(me, "is_boss")) ? "1" : "0", "equity_status", open ? "1" : "0", "status", status,
                    "is_has_circle", used > 0 ? "1" : "0", "is_show_buy_btn", open ? "1" : "0", "equity_desc", sceneDesc(conf, c.str("scene")),
                    "thumb", c.s.baseUrl() + "img/equity.png", "width", "750", "height", "400", "yudou", J.s(conf, "equity_yudou"),
                    "user_yudou", J.s(me, "yudou"), "buy_money", J.s(conf, "price"), "buy_desc", J.s(conf, "buy_desc"),
                    "open_scope_status", create || open ? "1" : "0", "open_scope_msg", create || open ? "" : "该权益暂未开通", "open_boss_desc", J.s(conf, "open_boss_desc"), "open_task_desc", J.s(conf, "open_task_desc"), "invite_desc", "");
        });
        s.on("UsersApi/getCircleEquityInfo", c -> {
            JsonObject conf = UserApi.setting(c, "circle_conf");
            return J.o("image", c.s.baseUrl() + "img/circle_equity.png", "price", J.s(conf, "price"), "max_user_num", J.s(conf, "max_user_num"));
        });
        // opening an equity spends the user's yudou (earned in the app); nothing is granted without them
        s.on("UsersApi/openEquity", c -> {
            JsonObject me = c.me();
            // One equity per user and scene; opening the same scene again is refused.
            String scene = c.need("scene");
            if (c.db.first("equity", "user_id", J.s(me, "id"), "scene", scene) != null) throw new Fail("-1", "权益已开通");
            // A missing equity_yudou reads as 0, so the balance check passes and nothing is spent.
            int cost = J.i(UserApi.setting(c, "circle_conf"), "equity_yudou");
            if (J.i(me, "yudou") < cost) throw new Fail("-1", "豆不足，无法开通");
            // Example: yudou 50 and cost 30 leave 20; the equity row added next is what quota and
            // getEquityInfo count.
            me.addProperty("yudou", J.i(me, "yudou") - cost);
            c.db.add("equity", J.o("user_id", J.s(me, "id"), "scene", scene));
            return new Server.Msg("权益已开通", J.o());
        });
        s.on("UsersCircleOrder/createCircleOrder", c -> {
            // Only the circle's owner_id may order; MallApi creates the order with the room_no
            // attached, and max_user_num is returned as it stands since this handler does not
            // raise it.
            JsonObject k = owned(c, circle(c));
            JsonObject o = MallApi.order(c, "circle_expand", "圈子扩容", J.s(UserApi.setting(c, "circle_conf"), "price"), J.o("room_no", J.s(k, "room_no")));
            return J.o("batch_sn", J.s(o, "order_sn"), "order_sn", J.s(o, "order_sn"), "max_user_num", J.s(k, "max_user_num"), "join_verify", J.s(k, "join_verify"));
        });
        s.on("UsersCircleOrder/createFreeExpand", c -> {
            JsonObject k = owned(c, circle(c));
            // One free expansion per circle, marked by free_expanded "1"; e.g. max_user_num 200
            // and free_expand_num 50 give 250, and a second call is refused.
            if ("1".equals(J.s(k, "free_expanded"))) throw new Fail("-1", "免费扩容已使用");
            k.addProperty("free_expanded", "1");
            k.addProperty("max_user_num", J.i(k, "max_user_num") + J.i(UserApi.setting(c, "circle_conf"), "free_expand_num"));
            return J.o("max_user_num", J.s(k, "max_user_num"), "join_verify", J.s(k, "join_verify"), "batch_sn", "");
        });

        // ---- road shows
        s.on("UsersRoadshow/createRoadshow", c -> {
            JsonObject me = c.me();
            JsonObject k = circle(c);
            // Only founders and managers of the circle may create or edit its road shows.
            manager(c, k);
            // With venue_id an existing road show is edited (an unknown id fails); without it a
            // new one gets its own IM room and status "1", which roadInfo shows as not started.
            JsonObject r = c.has("venue_id") ? road(c) : null;
            if (r == null) {
                JsonObject room = ImApi.groupRoom(c, "roadshow", c.need("title"), c.str("poster_img"), me);
                r = c.db.add("roadshow", J.o("p_room_no", J.s(k, "room_no"), "room_no", J.s(room, "room_no"), "owner_id", J.s(me, "id"), "status", "1"));
            }
            // Fields and video_ids apply on both paths; addRoadVideo skips videos already present
            // or not found.
            c.take(r, "title", "start_time", "poster_img", "preview_video", "chat_box_status", "width", "height");
            for (String vid : J.list(c.d, "video_ids")) addRoadVideo(c, r, vid);
            return new Server.Msg("保存成功", J.o("venue_id", J.s(r, "id")));
        });
        s.on("UsersRoadshow/roadshowInfo", c -> roadInfo(c, road(c)));
        s.on("UsersRoadshow/roadshowList", c -> {
            JsonObject k = circle(c);
            List<JsonObject> out = new ArrayList<>();
            // Rows are copies of the road-show records with venue_id and time texts added;
            // roleType is the caller's role, "0" without login or joined membership.
            for (JsonObject r : c.db.find("roadshow", "p_room_no", J.s(k, "room_no")))
                out.add(J.put(J.copy(r), J.o("venue_id", J.s(r, "id"), "start_time_text", J.s(r, "start_time"), "end_time_text", J.s(r, "end_time"))));
            JsonObject p = c.page(out);
            p.addProperty("roleType", role(c, k));
            return p;
        });
        s.on("UsersRoadshow/getRoadshowVideoList", c -> {
            JsonObject k = circle(c);
            List<JsonObject> out = new ArrayList<>();
            // Videos of every road show of the circle, gathered into one paged list.
            for (JsonObject r : c.db.find("roadshow", "p_room_no", J.s(k, "room_no")))
                for (JsonObject v : c.db.find("roadshow_video", "venue_id", J.s(r, "id"))) out.add(roadVideo(c, r, v));
            JsonObject p = c.page(out);
            p.addProperty("roleType", role(c, k));
            return p;
        });
        s.on("UsersRoadshow/roadshowManageVideoList", c -> {
            JsonObject r = road(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : c.db.find("roadshow_video", "venue_id", J.s(r, "id"))) out.add(roadVideo(c, r, v));
            JsonObject p = c.page(out);
            // The circle is found through p_room_no; role gives "0" if it is gone.
            p.addProperty("roleType", role(c, c.db.first("circle", "room_no", J.s(r, "p_room_no"))));
            p.addProperty("title", J.s(r, "title"));
            return p;
        });
        s.on("UsersRoadshow/selectRoadshowVideo", c -> {
            JsonObject r = road(c);
            // Adds the listed videos, skipping duplicates and unknown ids.
            for (String vid : J.list(c.d, "video_ids")) addRoadVideo(c, r, vid);
            return J.o();
        });
        s.on("UsersRoadshow/delRoadshowVideo", c -> {
            JsonObject v = c.rec("roadshow_video", "roadshow_video_id");
            c.db.remove("roadshow_video", J.s(v, "id"));
            // role_type "1" is a fixed reply value, not read from the caller's membership.
            return J.o("role_type", "1");
        });
        s.on("UsersRoadshow/roadshowVideoPlay", c -> {
            JsonObject v = c.rec("roadshow_video", "roadshow_video_id");
            JsonObject r = c.db.get("roadshow", J.s(v, "venue_id"));
            // Playing puts the road show at status "10", shown as in progress, and points play_url
            // and roadshow_video_id at this video for roadInfo to read.
            r.addProperty("status", "10");
            r.addProperty("play_url", J.s(v, "play_url"));
            r.addProperty("roadshow_video_id", J.s(v, "id"));
            return J.o("role_type", "1");
        });
        s.on("UsersRoadshow/roadshowEnd", c -> {
            JsonObject r = road(c);
            r.addProperty("status", "2");
            // Status "2" is shown as ended; end_time feeds end_time_text in rows and roadInfo.
            r.addProperty("end_time", Db.now());
            return J.o("role_type", "1");
        });
        s.on("UsersRoadshow/roadshowDelete", c -> {
            JsonObject r = road(c);
            c.db.remove("roadshow", J.s(r, "id"));
            // Deletes the road show together with all its video rows.
            c.db.removeWhere("roadshow_video", "venue_id", J.s(r, "id"));
            return J.o("role_type", "1");
        });
        s.on("UsersCircle/subRoadshow", c -> {
            JsonObject r = road(c);
            // This is the relation roadInfo checks with db.has and info counts by target_id.
            c.db.relate("roadshow_sub", c.uid(), J.s(r, "id"), true);
            return new Server.Msg("订阅成功", J.o());
        });
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject circle(Call c) {
        // room_no is required; the first circle with that room_no is used, and none gives status
        // -1.
        JsonObject k = c.db.first("circle", "room_no", c.need("room_no"));
        if (k == null) throw new Fail("-1", "圈子不存在");
        return k;
    }

    /** A user's membership of a circle (joined or pending), or null; with must, a joined one or status -1. */
    static JsonObject member(Call c, JsonObject circle, String userId, boolean must) {
        // With must false, pending rows are returned too, which is how inviteJoinCircle reuses an
        // application.
        JsonObject m = c.db.first("circle_member", "circle_id", J.s(circle, "id"), "user_id", userId);
        if (must && (m == null || !"1".equals(J.s(m, "status")))) throw new Fail("-1", "你不在该圈子中");
        return m;
    }

    static JsonObject member(Call c, JsonObject circle, String userId) {
        // A joined membership or null; unlike the form with must, it never throws.
        JsonObject m = member(c, circle, userId, false);
        return m != null && "1".equals(J.s(m, "status")) ? m : null;
    }

    private static JsonObject manager(Call c, JsonObject circle) {
        // Needs a login and a joined membership; every role_type except "3" passes, so "1" and "2"
        // do.
        JsonObject m = member(c, circle, c.uid(), true);
        if ("3".equals(J.s(m, "role_type"))) throw new Fail("-1", "只有圈主和管理员可以操作");
        return m;
    }

    private static JsonObject owned(Call c, JsonObject circle) {
        // Checks the circle's owner_id, not any membership role_type.
        if (!J.s(circle, "owner_id").equals(c.uid())) throw new Fail("-1", "只有圈主可以操作");
        return circle;
    }

    private static void full(Call c, JsonObject k) {
        // max_user_num 0 or missing means no limit; otherwise joined members are counted, e.g. max
        // 100 with 100 joined refuses the next one.
        int max = J.i(k, "max_user_num");
        if (max > 0 && c.db.count("circle_member", "circle_id", J.s(k, "id"), "status", "1") >= max) throw new Fail("-1", "圈子人数已满");
    }

    /** How many circles a user may found: the free quota plus one per opened equity. */
    private static int quota(Call c, JsonObject me) {
        // Every equity row of the user counts, whatever its scene.
        return J.i(UserApi.setting(c, "circle_conf"), "free_circle_num") + c.db.count("equity", "user_id", J.s(me, "id"));
    }

    private static String role(Call c, JsonObject k) {
        // No circle or no login gives "0"; otherwise the joined role, or "0" when the caller is
        // only pending or not a member.
        JsonObject m = k == null || c.meOrNull() == null ? null : member(c, k, c.uid());
        return m == null ? "0" : J.s(m, "role_type");
    }

    /** A circle as the app's CircleInfoModel and list rows read it. */
    static JsonObject info(Call c, JsonObject k) {
        JsonObject o = J.copy(k);
        // Without a login mine is "", so building the view never requires one.
        String mine = c.meOrNull() == null ? "" : c.uid();
        JsonObject m = member(c, k, mine, false);
        JsonObject owner = c.db.get("user", J.s(k, "owner_id"));
        // user_num counts joined members; wail_verify_num counts pending ones.
        int users = c.db.count("circle_member", "circle_id", J.s(k, "id"), "status", "1");
        JsonObject city = c.db.get("city", J.s(k, "city_id")), prov = c.db.get("city", J.s(k, "province_id"));
        JsonArray inds = new JsonArray();
        for (String id : J.list(k, "industry_ids")) {
            // Ids with no boss_cate record are left out of industry_list.
            JsonObject cate = c.db.get("boss_cate", id);
            if (cate != null) inds.add(J.o("cid", id, "cate_name", J.s(cate, "cate_name"), "child_list", new JsonArray()));
        }
        // Only the first road show found for the circle feeds the roadshow_* fields.
        JsonObject road = c.db.first("roadshow", "p_room_no", J.s(k, "room_no"));
        // surplus_user_num never drops below 0 and is_full needs a positive max_user_num: max 0
        // with 5 members gives surplus 0 and is_full "0".
        return J.put(o, J.o("user_num", String.valueOf(users), "surplus_user_num", String.valueOf(Math.max(0, J.i(k, "max_user_num") - users)),
                "is_join", m != null && "1".equals(J.s(m, "status")) ? "1" : "0", "verify_status", m == null ? "" : J.s(m, "status"),
                "is_full", J.i(k, "max_user_num") > 0 && users >= J.i(k, "max_user_num") ? "1" : "0",
                "is_founder", J.s(k, "owner_id").equals(mine) ? "1" : "0", "role", m == null ? "0" : J.s(m, "role_type"),
                "role_type", m == null ? "0" : J.s(m, "role_type"), "is_top", m == null ? "0" : J.s(m, "is_top"),
                "user_notice_status", m == null ? "0" : J.s(m, "notice_status"), "nickname", m == null ? "" : J.s(m, "nickname"),
                "avatar", owner == null ? "" : J.s(owner, "avatar"), "city_name", city == null ? "" : J.s(city, "name"),
                "province_name", prov == null ? "" : J.s(prov, "name"), "industry_list", inds,
                "wail_verify_num", String.valueOf(c.db.count("circle_member", "circle_id", J.s(k, "id"), "status", "0")),
                "share_url", c.s.baseUrl() + "page/circle/" + J.s(k, "room_no"), "share_desc", J.s(k, "desc"), "share_poster_title", J.s(k, "name"),
                "poster_qrcode", c.s.baseUrl() + "img/qrcode_circle_" + J.s(k, "id") + ".png", "is_roo_disturb", "0", "circle_user_status", m == null ? "0" : J.s(m, "status"),
                "venue_id", road == null ? "" : J.s(road, "id"), "roadshow_title", road == null ? "" : J.s(road, "title"),
                "roadshow_room_no", road == null ? "" : J.s(road, "room_no"), "roadshow_status", road == null ? "" : J.s(road, "status"),
                "roadshow_poster_img", road == null ? "" : J.s(road, "poster_img"),
                "roadshow_subscribe_num", road == null ? "0" : String.valueOf(c.db.count("roadshow_sub", "target_id", J.s(road, "id"))),
                "expand_type", "1", "expand_msg", "", "is_show_mall_btn", "0"));
    }

    /** The caller's circles (joined), as rows with room numbers. */
    static JsonObject myCircleList(Call c, boolean paged) {
        List<JsonObject> out = new ArrayList<>();
        // Only joined memberships count and rows whose circle is gone are skipped; each row is
        // info with the circle name as nickname, group_type "2" and room_no as user_key.
        for (JsonObject m : c.db.find("circle_member", "user_id", c.uid(), "status", "1")) {
            JsonObject k = c.db.get("circle", J.s(m, "circle_id"));
            if (k == null) continue;
            JsonObject row = info(c, k);
            row.addProperty("nickname", J.s(k, "name"));
            row.addProperty("group_type", "2");
            row.addProperty("user_key", J.s(k, "room_no"));
            out.add(row);
        }
        return c.page(out);
    }

    private static JsonObject memberView(Call c, JsonObject m, JsonObject u) {
        String role = J.s(m, "role_type");
        // The circle nickname wins over the user nickname, but first_nickname_pinyin comes from
        // the user nickname; status "1" reads as joined, any other as pending.
        return J.o("circle_user_id", J.s(m, "id"), "user_id", J.s(u, "id"), "user_key", J.s(u, "user_key"),
                "nickname", J.s(m, "nickname").isEmpty() ? J.s(u, "nickname") : J.s(m, "nickname"), "avatar", J.s(u, "avatar"),
                "mobile", J.s(u, "mobile"), "is_founder", "1".equals(role) ? "1" : "0", "role", role, "role_type", role,
                "role_type_text", "1".equals(role) ? "圈主" : "2".equals(role) ? "管理员" : "成员", "notice_status", J.s(m, "notice_status"),
                "status", J.s(m, "status"), "status_text", "1".equals(J.s(m, "status")) ? "已加入" : "待审核", "boss_status", "0",
                "is_boss", "1".equals(J.s(u, "is_boss")) ? "1" : "0", "verify_time", J.s(m, "create_time"), "verify_time_text", J.s(m, "create_time"),
                "first_nickname_pinyin", UserApi.initial(J.s(u, "nickname")));
    }

    private static JsonObject road(Call c) {
        // venue_id is the road show's record id; none or an unknown one fails with -1.
        JsonObject r = c.db.get("roadshow", c.need("venue_id"));
        if (r == null) throw new Fail("-1", "路演不存在");
        return r;
    }

    private static void addRoadVideo(Call c, JsonObject r, String videoId) {
        JsonObject v = c.db.get("video", videoId);
        // Unknown videos and videos already in this road show are skipped silently; title, thumb,
        // play_url and user_id are copied now, so later edits to the video do not reach the row.
        if (v == null || c.db.first("roadshow_video", "venue_id", J.s(r, "id"), "video_id", videoId) != null) return;
        c.db.add("roadshow_video", J.o("venue_id", J.s(r, "id"), "video_id", videoId, "title", J.s(v, "title"), "thumb", J.s(v, "thumb"),
                "play_url", J.s(v, "play_url"), "user_id", J.s(v, "user_id")));
    }

    private static JsonObject roadVideo(Call c, JsonObject r, JsonObject v) {
        // Uploader and view_num are read fresh on each call; view_num is "0" once the video record
        // is gone.
        JsonObject u = c.db.get("user", J.s(v, "user_id"));
        JsonObject video = c.db.get("video", J.s(v, "video_id"));
        return J.put(J.copy(v), J.o("roadshow_video_id", J.s(v, "id"), "room_no", J.s(r, "room_no"), "venue_id", J.s(r, "id"),
                "nickname", u == null ? "" : J.s(u, "nickname"), "avatar", u == null ? "" : J.s(u, "avatar"),
                "view_num", video == null ? "0" : J.s(video, "view_num")));
    }

    private static JsonObject roadInfo(Call c, JsonObject r) {
        JsonObject k = c.db.first("circle", "room_no", J.s(r, "p_room_no"));
        JsonObject owner = c.db.get("user", J.s(r, "owner_id"));
        JsonObject m = k == null ? null : member(c, k, c.uid());
        // is_subscribed calls c.uid(), so reading a road show always needs a login; status_text
        // reads "10" as in progress, "2" as ended, anything else as not started; is_join is "1"
        // only for joined members.
        return J.o("venue_id", J.s(r, "id"), "roadshow_id", J.s(r, "id"), "room_no", J.s(r, "room_no"), "p_room_no", J.s(r, "p_room_no"),
                "play_url", J.s(r, "play_url"), "status", J.s(r, "status"), "status_text", "10".equals(J.s(r, "status")) ? "进行中" : "2".equals(J.s(r, "status")) ? "已结束" : "未开始",
                "chat_box_status", J.s(r, "chat_box_status"), "preview_video", J.s(r, "preview_video"), "preview_video_thumb", J.s(r, "poster_img"),
                "title", J.s(r, "title"), "poster_img", J.s(r, "poster_img"), "start_time", J.s(r, "start_time"), "start_time_text", J.s(r, "start_time"),
                "end_time_text", J.s(r, "end_time"), "role_type", m == null ? "0" : J.s(m, "role_type"),
                "is_subscribed", c.db.has("roadshow_sub", c.uid(), J.s(r, "id")) ? "1" : "0", "join_verify", k == null ? "0" : J.s(k, "join_verify"),
                "is_join", m == null ? "0" : "1", "nickname", owner == null ? "" : J.s(owner, "nickname"), "avatar", owner == null ? "" : J.s(owner, "avatar"),
                "type", "1", "width", J.s(r, "width"), "height", J.s(r, "height"), "roadshow_video_id", J.s(r, "roadshow_video_id"),
                "share_title", J.s(r, "title"), "share_desc", J.s(r, "title"), "share_thumb", J.s(r, "poster_img"), "share_poster_title", J.s(r, "title"),
                "share_url", c.s.baseUrl() + "page/roadshow/" + J.s(r, "id"), "share_path", "", "share_message_title", J.s(r, "title"));
    }

    /** What opening the equity of a scene gives (circle_conf.scene_desc), the general wording for a scene it doesn't name. */
    private static String sceneDesc(JsonObject conf, String scene) {
        // Example: scene_desc with a create_circle key gives that text for scene create_circle; a
        // scene without its own key, empty included, gets equity_desc.
        JsonObject texts = conf.has("scene_desc") ? conf.getAsJsonObject("scene_desc") : new JsonObject();
        return texts.has(scene) ? J.s(texts, scene) : J.s(conf, "equity_desc");
    }
}
