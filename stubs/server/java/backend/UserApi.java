// Stand-in for the app's back-end server: login by phone code, accounts, the common lists (cities, agreements,
// settings), follows, fans, blacklist, friends and notices.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers, by method name on the Server, handlers that read a call's fields through Call and
 * read or change the in-memory Db; each returns a JsonObject or Server.Msg, which Server.run wraps
 * under the store's lock. A login spends the last code sent to the phone, creates the account on a
 * first login, and hands out a fresh token. Follows and blocks are stored as user-to-target
 * records, looked up in both directions to derive follow, fan, mutual and friend flags. Operator
 * bulletins are copied once into each user's own notices when that user's notices are first read,
 * and settings come back as copies of the operator data's settings block.
 */
final class UserApi {
    private UserApi() {
    }

    static void register(Server s) {
        // ---- login
        s.on("BaseCommunal/sendMobileSms", c -> {
            String phone = c.need("mobile");
            if (!phone.matches("1\\d{10}")) throw new Fail("-1", "手机号格式不正确");
            c.s.sendCode(phone);
            return new Server.Msg("验证码已发送", J.o());
        });
        s.on("BaseCommunal/mobileLogin", c -> login(c, phoneUser(c)));
        // the WeChat code can't be checked here; the phone and its code sent with it are
        s.on("BaseCommunal/wxQuickLoginUser", c -> {
            JsonObject u = phoneUser(c);
            u.addProperty("is_bind_wx", "1");
            return login(c, u);
        });
        s.on("BaseCommunal/quickLoginUser", c -> {
            throw new Fail("-1", "快手授权无法在本地服务校验，请使用手机号登录");
        });
        s.on("BaseCommunal/quickLoginOtherUser", c -> {
            throw new Fail("-1", "快手授权无法在本地服务校验");
        });
        s.on("BaseCommunal/cutUserLogin", c -> {
            JsonObject me = c.me();
            JsonObject u = c.db.first("user", "open_id", c.need("open_id"));
            if (u == null || !J.s(u, "mobile").equals(J.s(me, "mobile"))) throw new Fail("-1", "账号不存在");
            String t = c.s.newToken(J.s(u, "id"));
            return J.o("userId", J.s(u, "id"), "userToken", t, "im_user_key", J.s(u, "user_key"), "user_id", J.s(u, "id"),
                    "user_token", t, "user_key", J.s(u, "user_key"));
        });
        s.on("UsersApi/changeMobile", c -> {
            JsonObject me = c.me();
            String phone = c.need("mobile");
            if (!c.s.useCode(phone, c.need("code"))) throw new Fail("-1", "验证码错误");
            JsonObject other = c.db.first("user", "mobile", phone);
            if (other != null && other != me) throw new Fail("-1", "该手机号已绑定其他账号");
            me.addProperty("mobile", phone);
            me.addProperty("is_bind_mobile", "1");
            return new Server.Msg("绑定成功", J.o());
        });
        s.on("BaseCommunal/getIpToUser", c -> {
            JsonObject me = c.meOrNull();
            if (me != null) {
                me.addProperty("ip", "127.0.0.1");
                me.addProperty("ip_addr", "本地");
            }
            return J.o("ip", "127.0.0.1", "ip_addr", "本地");
        });
        s.on("BaseCommunal/getDeviceCode", c -> {
            c.me().addProperty("device_code", c.str("device_code"));
            return J.o();
        });
        s.on("UsersApi/getImUserInfo", c -> {
            JsonObject me = c.me();
            JsonObject u = c.has("user_id") ? find(c, c.str("user_id")) : me;
            boolean blocked = c.db.has("black", J.s(u, "id"), J.s(me, "id"));
            return J.put(card(c, u), J.o("user_key", J.s(u, "user_key"), "username", J.s(u, "nickname"),
                    "is_scope", blocked ? "0" : "1", "scope_msg", blocked ? "对方已将你拉黑，无法发起聊天" : "",
                    "is_bind_mobile", J.s(u, "is_bind_mobile"), "is_bind_wx", J.s(u, "is_bind_wx"),
                    "tx_user_id", J.s(u, "tx_user_id"), "tx_sig", "", "user_login_list", accounts(c, u)));
        });
        s.on("BaseCommunal/getUserIdCustomerKey", c -> J.o("user_id", J.s(byKey(c, c.need("user_key")), "id")));

        // ---- operator lists and settings
        s.on("BaseCommunal/getAgreementInfo", c -> {
            List<JsonObject> l = c.db.find("agreement", "scene", c.str("scene"));
            if (l.isEmpty()) l = c.db.find("agreement", "scene", "userLogin");
            List<JsonObject> out = new ArrayList<>(l);
            java.util.Collections.reverse(out);
            return J.arr(out);
        });
        s.on("BaseCommunal/getCityList", c -> J.arr(sorted(c.db.find("city", "pid", c.str("pid", "0")))));
        s.on("BaseCommunal/getMerchantCate", c -> J.o("list", J.arr(sorted(c.db.find("merchant_cate", "pid", c.str("pid", "0"))))));
        s.on("BaseCommunal/getSearchBossCateList", c -> {
            Set<String> pids = new LinkedHashSet<>(J.list(J.o("p", c.str("pids", "0")), "p"));
            if (pids.isEmpty()) pids.add("0");
            return J.o("list", J.arr(sorted(c.db.where("boss_cate", r -> pids.contains(J.s(r, "pid"))))));
        });
        s.on("BaseCommunal/getBossLevelList", c -> J.o("list", J.arr(sorted(c.db.all("boss_level")))));
        s.on("BaseCommunal/getBossTurnoverList", c -> J.o("list", J.arr(sorted(c.db.all("boss_turnover")))));
        s.on("BaseCommunal/getAgeList", c -> J.o("age_list", J.arr(sorted(c.db.all("age"))), "sex_list",
                J.a(J.o("id", "1", "name", "男"), J.o("id", "2", "name", "女"))));
        s.on("BaseCommunal/getHobbyList", c -> J.o("list", J.arr(sorted(c.db.all("hobby")))));
        s.on("BaseCommunal/getBaseSettings", c -> setting(c, "base_settings"));
        s.on("BaseCommunal/getUpgrade", c -> {
            JsonObject v = setting(c, "version");
            boolean newer = compareVersion(J.s(v, "version"), c.str("app_version").replace("v", "")) > 0;
            return J.put(v, J.o("upgrade", newer ? J.s(v, "upgrade_type") : "0"));
        });
        s.on("BaseCommunal/getAboutTy", c -> {
            JsonObject about = setting(c, "about");
            JsonObject v = setting(c, "version");
            boolean newer = compareVersion(J.s(v, "version"), c.str("app_version").replace("v", "")) > 0;
            about.add("versionInfo", J.put(v, J.o("upgrade", newer ? J.s(v, "upgrade_type") : "0")));
            about.add("agreement", J.arr(c.db.all("agreement")));
            return about;
        });
        s.on("BaseCommunal/getAddressByLngLat", c -> {
            JsonObject city = c.db.all("city").stream().filter(r -> !"0".equals(J.s(r, "pid"))).findFirst().orElse(J.o());
            return J.o("lat", c.str("lat"), "lng", c.str("lng"), "city_id", J.s(city, "id"), "city_name", J.s(city, "name"),
                    "address", J.s(city, "name"), "province_id", J.s(city, "pid"));
        });
        s.on("BaseCommunal/getOssInfo", UserApi::ossInfo);
        s.on("MerchantAccount/getOssInfo", UserApi::ossInfo);

        // ---- follows, fans, blacklist
        s.on("UsersVideo/videoUserBehavior", UserApi::behavior);
        s.on("UsersVideo/userFollowList", c -> {
            String uid = c.str("user_id", c.uid());
            String kw = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : c.db.find("follow", "user_id", uid)) {
                JsonObject u = c.db.get("user", J.s(f, "target_id"));
                if (u != null && J.s(u, "nickname").contains(kw)) out.add(card(c, u));
            }
            return c.page(out);
        });
        s.on("UsersVideo/userFanList", c -> {
            String uid = c.str("user_id", c.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : c.db.find("follow", "target_id", uid)) {
                JsonObject u = c.db.get("user", J.s(f, "user_id"));
                if (u != null) out.add(card(c, u));
            }
            return c.page(out);
        });
        s.on("UsersVideo/blackUser", c -> {
            String me = c.uid();
            String other = J.s(find(c, c.need("user_id")), "id");
            boolean on = c.db.toggle("black", me, other);
            if (on) {
                c.db.relate("follow", me, other, false);
                c.db.relate("follow", other, me, false);
            }
            return J.o("black_status", on ? "1" : "2");
        });
        s.on("Users/unfriend", c -> {
            c.me();
            JsonObject sess = c.db.get("session", c.need("friend_id"));
            if (sess != null) sess.addProperty("hidden_" + J.s(c.me(), "user_key"), "1");
            return J.o();
        });

        // ---- friends and people lists
        s.on("UsersApi/friendUserList", UserApi::friends);
        s.on("UsersApi/friendUserZiMuList", c -> {
            JsonObject page = friends(c);
            JsonObject groups = new JsonObject();
            for (JsonElement e : page.getAsJsonArray("list")) {
                String letter = J.s(e.getAsJsonObject(), "first_nickname_pinyin");
                if (!groups.has(letter)) groups.add(letter, new JsonArray());
                groups.getAsJsonArray(letter).add(e);
            }
            JsonArray list = new JsonArray();
            for (String k : groups.keySet()) list.add(J.o("letter", k, "list", groups.get(k)));
            return J.o("list", list, "roomNo", c.str("room_no"));
        });
        s.on("UsersApi/getShareFriendUserList", c -> {
            if ("3".equals(c.str("type"))) return CircleApi.myCircleList(c, true);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : friendUsers(c)) {
                JsonObject room = ImApi.privateRoom(c, J.s(c.me(), "user_key"), J.s(u, "user_key"));
                out.add(J.put(card(c, u), J.o("group_type", "1", "room_no", J.s(room, "room_no"))));
            }
            JsonObject p = c.page(out);
            p.addProperty("type", c.str("page_source", "video"));
            return p;
        });
        s.on("UsersApi/getMayKnowUserList", c -> {
            String me = c.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.db.where("user", r -> !J.s(r, "id").equals(me)))
                if (!c.db.has("follow", me, J.s(u, "id")) && !c.db.has("black", me, J.s(u, "id"))) out.add(card(c, u));
            return c.page(out);
        });
        s.on("UsersApi/setPersonalInfo", c -> {
            JsonObject me = c.me();
            c.take(me, "desc", "desc_user", "nickname", "avatar", "sex", "birthday", "bg_image", "province_id", "city_id", "area_id");
            return new Server.Msg("保存成功", J.o());
        });
        s.on("UsersApi/userPersonalInfo", c -> {
            JsonObject me = J.copy(c.me());
            me.remove("id");
            return me;
        });
        s.on("UsersApi/setUserPush", c -> {
            JsonObject me = c.me();
            me.addProperty("push_" + c.need("room_no"), c.str("status", "1"));
            return J.o("tip", "1".equals(c.str("status", "1")) ? "已开启推送" : "已关闭推送");
        });

        // ---- notices
        s.on("UsersNotice/getUserNoticeTypeList", c -> {
            String me = c.uid();
            bulletins(c);
            JsonArray list = new JsonArray();
            for (JsonObject t : sorted(c.db.all("notice_type"))) {
                String type = J.s(t, "type");
                List<JsonObject> ns = c.db.find("notice", "user_id", me, "type", type);
                int unread = (int) ns.stream().filter(n -> !"1".equals(J.s(n, "is_read"))).count();
                JsonObject last = ns.isEmpty() ? null : ns.get(0);
                list.add(J.put(J.copy(t), J.o("unread_num", String.valueOf(unread), "notice_id", last == null ? "" : J.s(last, "id"),
                        "notice_desc", last == null ? J.s(t, "notice_desc") : J.s(last, "title"))));
            }
            return J.o("assistant_is_default", "0", "list", list);
        });
        s.on("UsersNotice/getUserNoticeList", c -> {
            String type = c.str("type"), attr = c.str("attr");
            bulletins(c);
            List<JsonObject> l = c.db.where("notice", n -> J.s(n, "user_id").equals(c.uid()) && (type.isEmpty() || type.equals(J.s(n, "type")))
                    && (attr.isEmpty() || "0".equals(attr) || attr.equals(J.s(n, "attr"))));
            return c.page(l);
        });
        s.on("BaseCommunal/readUserNoticeAll", c -> {
            String type = c.str("type");
            for (JsonObject n : c.db.find("notice", "user_id", c.uid())) if (type.isEmpty() || type.equals(J.s(n, "type"))) n.addProperty("is_read", "1");
            return J.o();
        });
        s.on("UsersApi/getUserUnreadNoticeNum", c -> {
            String me = c.uid();
            bulletins(c);
            int n = c.db.where("notice", r -> me.equals(J.s(r, "user_id")) && !"1".equals(J.s(r, "is_read"))).size();
            return J.o("unread_notice_num", String.valueOf(n + ImApi.unread(c)));
        });
        s.on("UsersNotice/getUserNewFriendNoticeList", c -> {
            String kw = c.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : c.db.find("follow", "target_id", c.uid())) {
                JsonObject u = c.db.get("user", J.s(f, "user_id"));
                if (u != null && J.s(u, "nickname").contains(kw))
                    out.add(J.put(card(c, u), J.o("id", J.s(f, "id"), "follow_msg", "关注了你", "follow_user_id", J.s(u, "id"))));
            }
            return c.page(out);
        });
        s.on("UsersNotice/getSendAuth", c -> {
            JsonObject me = c.me();
            JsonObject other = byKeyOrNull(c, c.need("user_key"));
            // ImSendTypeModel reads snake_case keys (scope_status, is_follow...)
            if (other == null) return J.o("scope_status", "0", "scope_msg", "", "is_follow", "1", "is_mutual", "1", "is_side_follow", "1", "is_live", "");
            String a = J.s(me, "id"), b = J.s(other, "id");
            boolean blocked = c.db.has("black", b, a);
            boolean follow = c.db.has("follow", a, b), side = c.db.has("follow", b, a);
            return J.o("scope_status", blocked ? "1" : "0", "scope_msg", blocked ? "对方已将你拉黑，消息无法发送" : "",
                    "is_follow", follow ? "1" : "0", "is_side_follow", side ? "1" : "0", "is_mutual", follow && side ? "1" : "0",
                    "is_live", LiveApi.liveOf(c, b) == null ? "" : J.s(LiveApi.liveOf(c, b), "scene_sn"));
        });
        s.on("UsersNotice/setDisturb", c -> {
            String key = "disturb_" + c.need("room_no");
            JsonObject me = c.me();
            me.addProperty(key, "1".equals(J.s(me, key)) ? "0" : "1");
            return J.o("room_disturb", J.s(me, key));
        });
    }

    // ------------------------------------------------------------------ helpers

    /** The user the phone and its last sent code name; a first login creates the account. */
    private static JsonObject phoneUser(Call c) {
        String phone = c.need("mobile");
        String code = c.str("verify_code");
        if (code.isEmpty()) throw new Fail("-1", "请输入验证码");
        if (!c.s.useCode(phone, code)) throw new Fail("-1", "验证码错误");
        JsonObject u = c.db.first("user", "mobile", phone);
        return u != null ? u : newUser(c.s, phone, "用户" + phone.substring(phone.length() - 4));
    }

    static JsonObject newUser(Server s, String phone, String nickname) {
        JsonObject u = s.db.add("user", J.o("mobile", phone, "nickname", nickname, "user_type", "1", "sex", "0", "sex_text", "保密",
                "desc", "", "birthday", "", "status", "1", "is_overt", "1", "is_show_like", "1", "is_bind_mobile", "1",
                "is_bind_wx", "1", "auth_status", "0", "ip", "127.0.0.1", "ip_addr", "本地", "yudou", 0, "integral", 0, "bean", 0));
        String id = J.s(u, "id");
        u.addProperty("avatar", s.baseUrl() + "img/avatar_" + id + ".png");
        u.addProperty("bg_image", s.baseUrl() + "img/bg_" + id + ".png");
        u.addProperty("user_key", "uk" + id + Long.toHexString(s.random.nextLong() & 0xffffffL));
        u.addProperty("open_id", "op" + id);
        u.addProperty("tx_user_id", "tx" + id);
        return u;
    }

    /** What a login answers (the app's UserInfoBean). */
    private static JsonObject login(Call c, JsonObject u) {
        String token = c.s.newToken(J.s(u, "id"));
        return J.put(J.pick(u, "nickname", "avatar", "mobile", "user_type", "open_id", "user_key", "is_bind_mobile", "is_bind_wx", "tx_user_id", "sex"),
                J.o("user_id", J.s(u, "id"), "user_token", token, "im_user_key", J.s(u, "user_key"), "tx_sig", "",
                        "user_login_list", accounts(c, u)));
    }

    private static JsonArray accounts(Call c, JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject x : c.db.find("user", "mobile", J.s(u, "mobile")))
            a.add(J.put(J.pick(x, "nickname", "avatar", "user_type", "open_id"), J.o("user_id", J.s(x, "id"))));
        return a;
    }

    static JsonObject find(Call c, String id) {
        JsonObject u = c.db.get("user", id);
        if (u == null) throw new Fail("-1", "用户不存在");
        return u;
    }

    static JsonObject byKeyOrNull(Call c, String key) {
        return c.db.first("user", "user_key", key);
    }

    static JsonObject byKey(Call c, String key) {
        JsonObject u = byKeyOrNull(c, key);
        if (u == null) throw new Fail("-1", "用户不存在");
        return u;
    }

    /** A user as lists show one, with the caller's relation to it. */
    static JsonObject card(Call c, JsonObject u) {
        JsonObject me = c.meOrNull();
        String id = J.s(u, "id"), mine = me == null ? "" : J.s(me, "id");
        boolean follow = c.db.has("follow", mine, id), fan = c.db.has("follow", id, mine);
        String name = J.s(u, "nickname");
        return J.o("id", id, "user_id", id, "author_user_id", id, "target_user_id", id, "user_key", J.s(u, "user_key"),
                "nickname", name, "avatar", J.s(u, "avatar"), "desc", J.s(u, "desc"), "is_self", id.equals(mine) ? 1 : 0,
                "is_follow", follow ? 1 : 0, "is_mutual", follow && fan ? 1 : 0, "is_fan", fan ? 1 : 0,
                "first_nickname_pinyin", initial(name), "pinyin", initial(name),
                "fan_num", c.db.count("follow", "target_id", id), "follow_num", c.db.count("follow", "user_id", id));
    }

    static String initial(String name) {
        char ch = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return ch >= 'A' && ch <= 'Z' ? String.valueOf(ch) : "#";
    }

    /** Users the caller follows that follow back (the app's friends). */
    static List<JsonObject> friendUsers(Call c) {
        String me = c.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : c.db.find("follow", "user_id", me)) {
            String other = J.s(f, "target_id");
            JsonObject u = c.db.get("user", other);
            if (u != null && c.db.has("follow", other, me)) out.add(u);
        }
        return out;
    }

    private static JsonObject friends(Call c) {
        // type: "2" the caller's follows, "3" the caller's fans, "0" (or none) both
        String me = c.uid(), type = c.str("type");
        String kw = c.str("keyword");
        String room = c.str("room_no");
        JsonObject circle = room.isEmpty() ? null : c.db.first("circle", "room_no", room);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : c.db.where("user", r -> !J.s(r, "id").equals(me))) {
            boolean follow = c.db.has("follow", me, J.s(u, "id")), fan = c.db.has("follow", J.s(u, "id"), me);
            if (!("2".equals(type) ? follow : "3".equals(type) ? fan : follow || fan) || !J.s(u, "nickname").contains(kw)) continue;
            JsonObject card = card(c, u);
            card.addProperty("is_join", circle != null && CircleApi.member(c, circle, J.s(u, "id")) != null ? 1 : 0);
            out.add(card);
        }
        return c.page(out);
    }

    /** Like, collect, follow and share of a video or user; like, collect and follow switch on and off. */
    private static Object behavior(Call c) {
        String me = c.uid();
        String scenes = c.need("scenes");
        if ("follow".equals(scenes)) {
            String target = c.has("author_user_id") ? J.s(find(c, c.str("author_user_id")), "id") : J.s(byKey(c, c.need("author_user_key")), "id");
            if (target.equals(me)) throw new Fail("-1", "不能关注自己");
            if (c.db.has("black", target, me)) throw new Fail("-1", "对方已将你拉黑");
            boolean on = c.db.toggle("follow", me, target);
            if (on) notify(c, target, "follow", "关注了你", J.o("user_id", me));
            return J.o("is_follow", on ? 1 : 0, "status", on ? "1" : "0");
        }
        JsonObject v = c.rec("video", "video_id");
        String vid = J.s(v, "id");
        switch (scenes) {
            case "like": {
                boolean on = c.db.toggle("like", me, vid);
                v.addProperty("like_num", c.db.count("like", "target_id", vid));
                if (on && !J.s(v, "user_id").equals(me)) notify(c, J.s(v, "user_id"), "like", "赞了你的作品", J.o("video_id", vid, "video_thumb", J.s(v, "thumb")));
                return J.o("is_like", on ? 1 : 0, "like_num", J.s(v, "like_num"));
            }
            case "collect": {
                boolean on = c.db.toggle("collect", me, vid);
                v.addProperty("collect_num", c.db.count("collect", "target_id", vid));
                return J.o("is_collect", on ? 1 : 0, "collect_num", J.s(v, "collect_num"));
            }
            default: {
                // share and the other counted scenes
                c.db.add("share", J.o("user_id", me, "target_id", vid, "scenes", scenes, "share_user_id", c.str("share_user_id")));
                v.addProperty("share_num", c.db.count("share", "target_id", vid));
                return J.o("tip", "分享成功", "share_num", J.s(v, "share_num"));
            }
        }
    }

    /** Leaves a notice for a user (likes, comments, follows, orders...). */
    static void notify(Call c, String toUserId, String kind, String title, JsonObject extend) {
        JsonObject from = c.meOrNull();
        // the message tab's kinds: 1 new friends, 2 interactions (attr 1 likes, 2 comments), 4 system, 7 boss assistant, 13 circle review
        String type, attr = "0";
        switch (kind) {
            case "follow": type = "1"; break;
            case "like": type = "2"; attr = "1"; break;
            case "comment": type = "2"; attr = "2"; break;
            case "boss": type = "7"; break;
            case "circle": type = "13"; break;
            default: type = "4";
        }
        c.db.add("notice", J.o("user_id", toUserId, "type", type, "attr", attr, "kind", kind, "title", title,
                "desc", from == null ? title : J.s(from, "nickname") + title, "send_user_id", from == null ? "" : J.s(from, "id"),
                "send_role", "user", "send_user_name", from == null ? "系统" : J.s(from, "nickname"),
                "send_user_avatar", from == null ? "" : J.s(from, "avatar"), "is_read", "0", "send_time_text", Db.now(), "extend", extend, "url", ""));
    }

    /** The operator's notices (records "bulletin": system notices of type 4, announcements of type 5) reach each user once, as the user's own unread notices. */
    private static void bulletins(Call c) {
        String me = c.uid();
        for (JsonObject b : sorted(c.db.all("bulletin"))) {
            if (c.db.first("notice", "user_id", me, "bulletin_id", J.s(b, "id")) != null) continue;
            c.db.add("notice", J.o("user_id", me, "bulletin_id", J.s(b, "id"), "type", J.s(b, "type"), "attr", J.s(b, "attr"), "kind", "bulletin",
                    "title", J.s(b, "title"), "desc", J.s(b, "desc"), "url", J.s(b, "url"), "send_user_id", "", "send_role", "system",
                    "send_user_name", "系统", "send_user_avatar", "", "is_read", "0", "send_time_text", J.s(b, "create_time"), "extend", J.o()));
        }
    }

    /** Object storage: the endpoint is this server's /oss, files come back under img_url (the app appends "/" + key). */
    private static Object ossInfo(Call c) {
        c.me();
        String bucket = "qdd";
        String dir = c.str("path", "upload").replaceAll("[^A-Za-z0-9_/-]", "");
        if (!dir.endsWith("/")) dir += "/";
        String endpoint = c.s.baseUrl() + "oss";
        return J.o("access_key_id", "local", "access_key_secret", "local", "endpoint", endpoint, "bucket", bucket,
                "path", dir, "img_url", endpoint + "/" + bucket, "host", endpoint + "/" + bucket, "access", endpoint + "/" + bucket);
    }

    static JsonObject setting(Call c, String name) {
        JsonObject st = c.s.data.has("settings") ? c.s.data.getAsJsonObject("settings") : new JsonObject();
        return st.has(name) ? st.getAsJsonObject(name).deepCopy() : new JsonObject();
    }

    static List<JsonObject> sorted(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort((a, b) -> Long.compare(lid(a), lid(b)));
        return out;
    }

    private static long lid(JsonObject r) {
        try {
            return Long.parseLong(J.s(r, "id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String t) {
        try {
            return Integer.parseInt(t.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
