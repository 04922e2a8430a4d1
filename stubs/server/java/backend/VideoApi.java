// Stand-in for the app's back-end server: short videos (publish, feeds, detail, power settings), comments, likes
// seen per video, music, topics and search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class VideoApi {
    private VideoApi() {
    }

    static void register(Server s) {
        s.on("UsersVideo/createVideo", c -> {
            JsonObject me = c.me();
            String play = c.str("play_url", c.str("other_oss_url"));
            JsonObject vod = c.has("oss_video_id") ? c.db.first("vod", "oss_video_id", c.str("oss_video_id")) : null;
            if (play.isEmpty() && vod != null) play = J.s(vod, "play_url");
            // a reship (jumpSource "2") sends only the original's id: it plays the original, if its author allows reships
            JsonObject original = c.has("reship_video_id") ? c.db.get("video", c.str("reship_video_id")) : null;
            if (c.has("reship_video_id") && (original == null || "0".equals(J.s(original, "is_allow_reship")))) throw new Fail("-1", "该作品不允许转发");
            if (play.isEmpty() && original != null) play = J.s(original, "play_url");
            if (play.isEmpty()) throw new Fail("-1", "请先上传视频");
            JsonObject v = c.take(J.o("user_id", J.s(me, "id"), "status", "10", "status_text", "已发布", "show_status", "1",
                            "like_num", 0, "collect_num", 0, "share_num", 0, "information_num", 0, "view_num", 0, "is_top", "0",
                            "can_view_type", "1", "can_information_type", "1", "can_share_type", "1", "is_download", "1", "is_allow_reship", "1"),
                    "title", "thumb", "share_thumb", "play_url", "oss_video_id", "reship_video_id", "province_id", "city_id", "area_id",
                    "lat", "lng", "address", "topic", "goods_type", "goods_id", "xcx_title", "xcx_path", "is_download", "is_sync_ks",
                    "can_view_type", "can_information_type", "music_id", "is_allow_reship", "video_width", "video_height", "cate_id", "room_no");
            v.addProperty("play_url", play);
            if (c.has("goods_id")) {
                JsonObject g = c.db.get("goods", c.str("goods_id"));
                if (g == null) throw new Fail("-1", "商品不存在");
                v.addProperty("goods_name", J.s(g, "name"));
            }
            // topics come as [{title, topic_id}] (or plain names); the video keeps their names as text
            List<String> topics = new ArrayList<>();
            if (c.d.has("topic") && c.d.get("topic").isJsonArray())
                for (JsonElement t : c.d.getAsJsonArray("topic")) topics.add(t.isJsonObject() ? J.s(t.getAsJsonObject(), "title") : t.getAsString());
            v.addProperty("topic", String.join(",", topics));
            c.db.add("video", v);
            for (String t : topics) topic(c, t);
            return new Server.Msg("发布成功", J.o("video_id", J.s(v, "id")));
        });
        s.on("UsersVideo/checkVideoCreate", c -> {
            c.me();
            JsonObject g = c.db.get("goods", c.need("goods_id"));
            boolean ok = g != null && !"0".equals(J.s(g, "status"));
            return J.o("can_mount_goods", ok ? "1" : "0", "mount_goods_tip", ok ? "" : "该商品暂不可挂载");
        });
        s.on("UsersVideo/delVideo", c -> {
            JsonObject v = own(c, c.rec("video", "video_id"));
            c.db.remove("video", J.s(v, "id"));
            c.db.removeWhere("comment", "video_id", J.s(v, "id"));
            return new Server.Msg("删除成功", J.o());
        });
        s.on("UsersVideo/videoDetail", c -> {
            JsonObject v = c.rec("video", "video_id");
            if (!visible(c, v)) throw new Fail("-1", "该作品不可见");
            v.addProperty("view_num", J.i(v, "view_num") + 1);
            JsonObject me = c.meOrNull();
            if (me != null) c.db.add("view", J.o("user_id", J.s(me, "id"), "target_id", J.s(v, "id"), "watch_time", 0));
            return view(c, v);
        });
        s.on("UsersVideo/getVideoPowerConfig", c -> {
            JsonObject cfg = UserApi.setting(c, "video_power");
            JsonObject me = c.me();
            cfg.addProperty("userId", J.s(me, "id"));
            JsonObject parent = c.has("parent_video_id") ? c.db.get("video", c.str("parent_video_id")) : null;
            cfg.addProperty("is_video_reship", parent == null || "1".equals(J.s(parent, "is_allow_reship")) ? "1" : "0");
            return cfg;
        });
        s.on("UsersVideo/setVideoPower", c -> {
            JsonObject v = own(c, c.rec("video", "video_id"));
            String type = c.need("type");
            if (!type.matches("can_view_type|can_information_type|can_share_type|is_download|is_allow_reship")) throw new Fail("-1", "不支持的设置");
            v.addProperty(type, c.need("status"));
            return new Server.Msg("设置成功", J.o(type, c.str("status")));
        });
        s.on("UsersVideo/setVideoTop", c -> {
            JsonObject v = own(c, c.rec("video", "video_id"));
            boolean top = !"1".equals(J.s(v, "is_top"));
            v.addProperty("is_top", top ? "1" : "0");
            return new Server.Msg(top ? "置顶成功" : "已取消置顶", J.o("is_top", J.s(v, "is_top")));
        });
        s.on("UsersVideo/getTopicList", c -> {
            String kw = c.str("keyword");
            return c.page(c.db.where("topic", t -> J.s(t, "name").contains(kw)));
        });
        s.on("UsersVideo/checkVideoXcxContent", c -> {
            c.me();
            if (c.str("xcx_title").isEmpty() || c.str("xcx_content").isEmpty()) throw new Fail("-1", "请填写小程序标题和路径");
            return J.o();
        });
        s.on("UsersVideo/getXcxDesc", c -> UserApi.setting(c, "xcx_desc"));
        s.on("UsersVideo/setUserPersonalImage", c -> {
            JsonObject me = c.me();
            me.addProperty("1".equals(c.str("type")) ? "avatar" : "bg_image", c.need("image"));
            return J.o();
        });
        s.on("UsersVideo/personalCenterStatistics", c -> {
            JsonObject me = c.me();
            return J.o("bean", J.s(me, "bean"), "integral", J.s(me, "integral"), "total_money_dollar", "0.00",
                    "share_user_num", String.valueOf(c.db.count("share", "share_user_id", J.s(me, "id"))));
        });
        s.on("VideoCommunal/uploadData", c -> {
            JsonObject me = c.me();
            JsonElement l = c.d.get("video_list");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                JsonObject v = c.db.get("video", J.s(x, "video_id"));
                if (v == null) continue;
                // the seconds go to the view the opening (videoDetail) recorded, the caller's latest one of the video without watch time yet;
                // a view of their own (and one more of the video's views) only where none was recorded
                JsonObject w = c.db.first("view", "user_id", J.s(me, "id"), "target_id", J.s(v, "id"), "watch_time", "0");
                if (w != null) {
                    w.addProperty("watch_time", J.i(x, "watch_time"));
                    continue;
                }
                v.addProperty("view_num", J.i(v, "view_num") + 1);
                c.db.add("view", J.o("user_id", J.s(me, "id"), "target_id", J.s(v, "id"), "watch_time", J.i(x, "watch_time")));
            }
            return J.o();
        });

        // ---- feeds
        s.on("UsersVideo/recommendVideoList", c -> {
            String city = c.str("city_id");
            JsonObject p = feed(c, v -> city.isEmpty() || city.equals(J.s(v, "city_id")) || !v.has("city_id"));
            p.addProperty("video_key", c.str("video_key", Long.toHexString(System.nanoTime())));
            return p;
        });
        s.on("UsersVideo/VideoList", c -> {
            if ("1".equals(c.str("is_follow"))) {
                String me = c.uid();
                return feed(c, v -> c.db.has("follow", me, J.s(v, "user_id")));
            }
            return feed(c, v -> true);
        });
        s.on("UsersVideo/userVideoList", c -> {
            if ("1".equals(c.str("is_boss_video"))) return feed(c, v -> "1".equals(J.s(v, "is_boss_video")));
            String uid = c.str("user_id", c.meOrNull() == null ? "" : c.uid());
            List<JsonObject> l = c.db.where("video", v -> uid.equals(J.s(v, "user_id")) && visible(c, v));
            l.sort(Comparator.comparing((JsonObject v) -> !"1".equals(J.s(v, "is_top"))));
            return c.page(views(c, l));
        });
        s.on("UsersVideo/videoHistoryList", c -> {
            // the videos the caller watched (videoDetail and uploadData record views), last watched first, each once
            java.util.Set<String> seen = new java.util.LinkedHashSet<>();
            for (JsonObject w : c.db.find("view", "user_id", c.uid())) seen.add(J.s(w, "target_id"));
            List<JsonObject> out = new ArrayList<>();
            for (String id : seen) {
                JsonObject v = c.db.get("video", id);
                if (v != null && visible(c, v)) out.add(v);
            }
            return c.page(views(c, out));
        });
        s.on("UsersVideo/userFollowNum", c -> {
            String uid = c.has("user_id") ? c.str("user_id") : c.uid();
            return J.o("follow_num", c.db.count("follow", "user_id", uid), "fan_num", c.db.count("follow", "target_id", uid));
        });
        s.on("UsersVideo/videoLikeList", c -> relatedFeed(c, "like"));
        s.on("UsersVideo/videoCollectList", c -> relatedFeed(c, "collect"));
        s.on("UsersApi/goodsVideoList", c -> {
            JsonObject v = c.db.get("video", c.str("video_id"));
            String goods = v == null ? "" : J.s(v, "goods_id");
            return feed(c, x -> !goods.isEmpty() && goods.equals(J.s(x, "goods_id")));
        });
        s.on("UsersVideo/getGrassVideoList", c -> {
            String cate = c.str("cate_id");
            return feed(c, v -> !J.s(v, "goods_id").isEmpty() && (cate.isEmpty() || "0".equals(cate) || cate.equals(J.s(v, "cate_id"))));
        });
        s.on("UsersApi/getStudyVideoList", c -> feed(c, v -> "1".equals(J.s(v, "is_study"))));
        s.on("UsersApi/getBossVideoList", c -> feed(c, v -> "1".equals(J.s(v, "is_boss_video"))));
        s.on("UsersApi/getBossVideoListNew", c -> {
            JsonObject p = feed(c, v -> "1".equals(J.s(v, "is_boss_video")));
            p.addProperty("video_key", c.str("video_key", Long.toHexString(System.nanoTime())));
            return p;
        });
        s.on("UsersApi/getMeetingCourseVideoList", c -> {
            JsonObject meeting = c.db.get("meeting", c.str("meeting_id", "1"));
            JsonObject p = feed(c, v -> meeting != null && J.s(meeting, "id").equals(J.s(v, "meeting_id")));
            p.addProperty("meeting_id", meeting == null ? "" : J.s(meeting, "id"));
            p.addProperty("video_banner", meeting == null ? "" : J.s(meeting, "video_banner"));
            return p;
        });
        s.on("UsersCircle/circleUserVideoList", c -> {
            JsonObject circle = c.db.first("circle", "room_no", c.need("room_no"));
            if (circle == null) throw new Fail("-1", "圈子不存在");
            JsonObject p = feed(c, v -> CircleApi.member(c, circle, J.s(v, "user_id")) != null);
            p.addProperty("video_key", c.str("video_key", Long.toHexString(System.nanoTime())));
            return p;
        });

        // ---- who saw, liked and reshipped a video
        s.on("UsersVideo/videoZanUserList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : c.db.find("like", "target_id", c.need("video_id"))) {
                JsonObject u = c.db.get("user", J.s(l, "user_id"));
                if (u != null) out.add(UserApi.card(c, u));
            }
            return c.page(out);
        });
        s.on("UsersVideo/getVideoUser", c -> {
            JsonObject v = own(c, c.rec("video", "video_id"));
            // the views of the last time_type days (0: all) between start_time and end_time (yyyy-MM-dd; "0" or none: no bound), newest first
            String start = c.str("start_time", "0"), end = c.str("end_time", "0"), follow = c.str("is_follow_me", "0");
            List<JsonObject> views = MineApi.since(c.db.find("view", "target_id", J.s(v, "id")), c.num("time_type", 0));
            views.removeIf(w -> !MineApi.inRange(w, "0".equals(start) ? "" : start, "0".equals(end) ? "" : end));
            List<JsonObject> out = new ArrayList<>();
            java.util.Set<String> seen = new java.util.HashSet<>();
            int watch = 0;
            for (JsonObject w : views) {
                watch += J.i(w, "watch_time");
                String uid = J.s(w, "user_id");
                if (!seen.add(uid)) continue;
                JsonObject u = c.db.get("user", uid);
                if (u == null) continue;
                long n = views.stream().filter(x -> uid.equals(J.s(x, "user_id"))).count();
                int time = views.stream().filter(x -> uid.equals(J.s(x, "user_id"))).mapToInt(x -> J.i(x, "watch_time")).sum();
                // a viewer within the seconds watched (duration_*) and the views (view_num_*) asked for, who follows the author (is_follow_me 1) or not (2)
                if (!within(c, "duration", time) || !within(c, "view_num", n)) continue;
                if (!"0".equals(follow) && c.db.has("follow", uid, J.s(v, "user_id")) != "1".equals(follow)) continue;
                JsonObject card = UserApi.card(c, u);
                out.add(J.put(card, J.o("is_gz", J.i(card, "is_follow"), "is_visitor", "0", "num", String.valueOf(n), "watch_time", J.s(w, "create_time"))));
            }
            JsonObject p = c.page(out);
            J.put(p, J.o("total_user_num", String.valueOf(seen.size()), "total_view_num", String.valueOf(views.size()), "total_watch_times", String.valueOf(watch)));
            return p;
        });
        s.on("UsersVideo/getVideoReshipList", c -> {
            JsonObject v = c.rec("video", "video_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : c.db.find("video", "reship_video_id", J.s(v, "id"))) {
                JsonObject u = c.db.get("user", J.s(r, "user_id"));
                if (u == null) continue;
                JsonObject card = UserApi.card(c, u);
                out.add(J.put(J.pick(r, "id", "like_num", "view_num", "information_num"), J.o("user_id", J.s(u, "id"), "nickname", J.s(u, "nickname"),
                        "avatar", J.s(u, "avatar"), "user_desc", J.s(u, "desc"), "is_gz", J.i(card, "is_follow"), "watch_times", "0")));
            }
            JsonObject p = c.page(out);
            J.put(p, J.o("like_num", J.s(v, "like_num"), "view_num", J.s(v, "view_num"), "information_num", J.s(v, "information_num"), "watch_times", "0"));
            return p;
        });
        s.on("UsersVideo/getUserActivityInfo", c -> {
            JsonObject a = c.rec("activity", "activity_id");
            return J.copy(a);
        });

        // ---- comments
        s.on("UsersVideo/videoInformationList", c -> {
            JsonObject v = c.rec("video", "video_id");
            String top = c.str("top_id", "0");
            List<JsonObject> l = c.db.find("comment", "video_id", J.s(v, "id"), "top_id", top);
            // a notice's comment first: among the top comments its top comment (order_top_id; "0": the comment itself), among replies the reply (order_message_id)
            String first = "0".equals(top) && !"0".equals(c.str("order_top_id", "0")) ? c.str("order_top_id") : c.str("order_message_id");
            l.sort(Comparator.comparing((JsonObject x) -> !first.equals(J.s(x, "id"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : l) out.add(comment(c, x, true));
            JsonObject p = c.page(out);
            p.addProperty("count", c.db.count("comment", "video_id", J.s(v, "id")));
            return p;
        });
        s.on("UsersVideo/postVideoInformation", c -> {
            JsonObject me = c.me();
            JsonObject v = c.rec("video", "video_id");
            if ("0".equals(J.s(v, "can_information_type"))) throw new Fail("-1", "作者已关闭评论");
            String text = c.need("content");
            JsonObject parent = c.has("pid") ? c.rec("comment", "pid") : null;
            String top = parent == null ? "0" : ("0".equals(J.s(parent, "top_id")) ? J.s(parent, "id") : J.s(parent, "top_id"));
            JsonObject cm = c.db.add("comment", J.o("video_id", J.s(v, "id"), "user_id", J.s(me, "id"), "content", text, "top_id", top,
                    "pid", parent == null ? "0" : J.s(parent, "id"), "passive_user_id", parent == null ? "" : J.s(parent, "user_id")));
            if (c.d.has("at_user")) cm.add("at_user", c.d.get("at_user"));
            v.addProperty("information_num", c.db.count("comment", "video_id", J.s(v, "id")));
            String to = parent == null ? J.s(v, "user_id") : J.s(parent, "user_id");
            if (!to.equals(J.s(me, "id"))) UserApi.notify(c, to, "comment", "评论了你：" + text, J.o("video_id", J.s(v, "id"), "video_thumb", J.s(v, "thumb"),
                    "top_id", top, "message_id", J.s(cm, "id")));
            return new Server.Msg("评论成功", comment(c, cm, false));
        });
        s.on("UsersVideo/videoInformationBehavior", c -> {
            String me = c.uid();
            JsonObject cm = c.rec("comment", "information_id");
            String kind = "2".equals(c.str("type")) ? "tread" : "comment_like";
            boolean on = c.db.toggle(kind, me, J.s(cm, "id"));
            return J.o("is_like", c.db.has("comment_like", me, J.s(cm, "id")) ? "1" : "0", "status", on ? "1" : "0");
        });
        s.on("UsersVideo/delVideoInformation", c -> {
            JsonObject me = c.me();
            JsonObject cm = c.rec("comment", "information_id");
            JsonObject v = c.db.get("video", J.s(cm, "video_id"));
            if (!J.s(cm, "user_id").equals(J.s(me, "id")) && (v == null || !J.s(v, "user_id").equals(J.s(me, "id"))))
                throw new Fail("-1", "无权删除该评论");
            c.db.remove("comment", J.s(cm, "id"));
            c.db.removeWhere("comment", "top_id", J.s(cm, "id"));
            if (v != null) v.addProperty("information_num", c.db.count("comment", "video_id", J.s(v, "id")));
            return J.o();
        });

        // ---- music
        s.on("UsersVideoMusic/getSheetList", c -> c.page(UserApi.sorted(c.db.all("music_sheet"))));
        s.on("UsersVideoMusic/getSheetMusicList", c -> {
            JsonObject sheet = c.db.get("music_sheet", c.need("sheet_id"));
            if (sheet == null) throw new Fail("-1", "歌单不存在");
            String me = c.meOrNull() == null ? "" : c.uid();
            List<JsonObject> l = "collect".equals(J.s(sheet, "type"))
                    ? c.db.where("music", m -> c.db.has("music_collect", me, J.s(m, "id")))
                    : c.db.find("music", "sheet_id", J.s(sheet, "id"));
            return c.page(music(c, UserApi.sorted(l)));
        });
        s.on("UsersVideoMusic/searchMusicList", c -> {
            String kw = c.str("keyword");
            return c.page(music(c, c.db.where("music", m -> J.s(m, "music_name").contains(kw) || J.s(m, "artist_name").contains(kw))));
        });
        s.on("UsersVideoMusic/getTrafficHQListen", c -> music(c, List.of(c.rec("music", "music_id"))).get(0));
        s.on("UsersVideoMusic/collectMusic", c -> {
            boolean on = c.db.toggle("music_collect", c.uid(), J.s(c.rec("music", "music_id"), "id"));
            return J.o("is_collect", on ? "1" : "0");
        });

        // ---- search
        s.on("UsersSearch/search", c -> {
            String kw = c.str("keywords", c.str("keyword"));
            switch (c.str("type", "1")) {
                case "3":
                case "7": {
                    List<JsonObject> out = new ArrayList<>();
                    for (JsonObject u : c.db.where("user", u -> J.s(u, "nickname").contains(kw) || J.s(u, "id").equals(kw))) out.add(UserApi.card(c, u));
                    return c.page(out);
                }
                case "4":
                    return c.page(MallApi.goodsViews(c, c.db.where("goods", g -> J.s(g, "name").contains(kw)
                            && ("".equals(c.str("is_mall")) || !"0".equals(J.s(g, "is_mall"))))));
                default:
                    return feed(c, v -> J.s(v, "title").contains(kw));
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Whether n lies within the bounds the app sent as name_start and name_end (empty: no bound). */
    private static boolean within(Call c, String name, long n) {
        return (!c.has(name + "_start") || n >= c.num(name + "_start", 0)) && (!c.has(name + "_end") || n <= c.num(name + "_end", 0));
    }

    private static JsonObject own(Call c, JsonObject v) {
        if (!J.s(v, "user_id").equals(c.uid())) throw new Fail("-1", "只能操作自己的作品");
        return v;
    }

    /** Whether the caller may see a video: public, friends-only to friends, private to its author. */
    static boolean visible(Call c, JsonObject v) {
        JsonObject me = c.meOrNull();
        String mine = me == null ? "" : J.s(me, "id"), owner = J.s(v, "user_id");
        if (owner.equals(mine)) return true;
        if (c.db.has("black", owner, mine)) return false;
        switch (J.s(v, "can_view_type")) {
            case "2":
                return c.db.has("follow", owner, mine) && c.db.has("follow", mine, owner);
            case "3":
                return false;
            default:
                return true;
        }
    }

    /** Published (status "10"), visible videos matching a filter, newest first, as one page. */
    static JsonObject feed(Call c, Predicate<JsonObject> p) {
        List<JsonObject> l = c.db.where("video", v -> "10".equals(J.s(v, "status")) && visible(c, v) && p.test(v));
        if (c.has("video_id") && c.page() == 1) {
            // a shared video opens first
            JsonObject first = c.db.get("video", c.str("video_id"));
            if (first != null && visible(c, first)) {
                l.remove(first);
                l.add(0, first);
            }
        }
        return c.page(views(c, l));
    }

    private static JsonObject relatedFeed(Call c, String kind) {
        String uid = c.str("user_id", c.uid());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.db.find(kind, "user_id", uid)) {
            JsonObject v = c.db.get("video", J.s(r, "target_id"));
            if (v != null && visible(c, v)) out.add(v);
        }
        return c.page(views(c, out));
    }

    static List<JsonObject> views(Call c, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : l) out.add(view(c, v));
        return out;
    }

    /** A video as the app's VideoListBean reads it, with the caller's likes and follows. */
    static JsonObject view(Call c, JsonObject v) {
        JsonObject o = J.copy(v);
        String id = J.s(v, "id"), owner = J.s(v, "user_id");
        JsonObject me = c.meOrNull();
        String mine = me == null ? "" : J.s(me, "id");
        JsonObject u = c.db.get("user", owner);
        String name = u == null ? J.s(v, "author_nickname") : J.s(u, "nickname");
        String avatar = u == null ? J.s(v, "author_avatar") : J.s(u, "avatar");
        boolean boss = u != null && "1".equals(J.s(u, "is_boss"));
        J.put(o, J.o("video_id", id, "author_user_id", owner, "author_nickname", name, "author_avatar", avatar,
                "user_nickname", name, "user_avatar", avatar, "nickname", name, "avatar", avatar, "user_name", name,
                "is_like", c.db.has("like", mine, id) ? 1 : 0, "is_zan", c.db.has("like", mine, id) ? 1 : 0,
                "is_collect", c.db.has("collect", mine, id) ? 1 : 0, "is_follow", c.db.has("follow", mine, owner) ? 1 : 0,
                "is_boss", boss ? "1" : "0", "user_is_boss", boss ? "1" : "0", "user_is_bind_mobile", u == null ? "0" : J.s(u, "is_bind_mobile"),
                "is_live", LiveApi.liveOf(c, owner) == null ? "" : J.s(LiveApi.liveOf(c, owner), "scene_sn"),
                "like_num", J.i(v, "like_num"), "collect_num", J.i(v, "collect_num"), "share_num", J.i(v, "share_num"),
                "information_num", String.valueOf(c.db.count("comment", "video_id", id)), "view_num", J.i(v, "view_num"),
                "is_download", J.i(v, "is_download"), "is_top", J.i(v, "is_top"),
                "time_text", J.s(v, "create_time"), "create_time_text", J.s(v, "create_time"),
                "share_url", c.s.baseUrl() + "page/video/" + id, "share_title", J.s(v, "title"), "share_desc", name + "的作品",
                "share_image", J.s(v, "thumb"), "poster_thumb", J.s(v, "thumb"), "poster_qrcode", c.s.baseUrl() + "img/qrcode_video_" + id + ".png",
                "download_url", J.s(v, "play_url"), "total_reship_count", c.db.count("video", "reship_video_id", id), "ks_status", "0",
                "show_status_type", "1", "show_status_tip", ""));
        if (!J.s(v, "music_id").isEmpty()) {
            JsonObject m = c.db.get("music", J.s(v, "music_id"));
            if (m != null) J.put(o, J.o("music_name", J.s(m, "music_name"), "music_artist_name", J.s(m, "artist_name"), "music_cover_url", J.s(m, "cover_url")));
        }
        String gid = J.s(v, "goods_id");
        JsonObject g = gid.isEmpty() ? null : c.db.get("goods", gid);
        if (g != null) {
            o.add("goods", J.o("goods_id", gid, "goods_name", J.s(g, "name"), "goods_type", J.s(g, "goods_type"), "image", J.s(g, "thumb"),
                    "price", J.s(g, "price"), "market_price", J.s(g, "market_price"), "stock", J.i(g, "stock"), "card_type", J.i(g, "card_type"),
                    "card_sale_num", J.i(g, "sale_num"), "receive_type", J.i(g, "receive_type"), "receive_zan_count", J.i(g, "receive_zan_count"),
                    "is_can_receive_card", "1", "xcx_title", J.s(v, "xcx_title"), "xcx_path", J.s(v, "xcx_path"), "adv_image", J.s(g, "thumb"),
                    "red_packet", J.o("is_receive", "0", "receive_num", 0, "red_packet_goods_id", "")));
            J.put(o, J.o("goods_name", J.s(g, "name"), "goods_thumb", J.s(g, "thumb"), "goods_type", J.s(g, "goods_type")));
        } else {
            // the app reads the goods of every video; none is goods_id "0"
            o.add("goods", J.o("goods_id", "0", "goods_type", "0"));
        }
        return o;
    }

    private static JsonObject comment(Call c, JsonObject x, boolean replies) {
        String mine = c.meOrNull() == null ? "" : c.uid();
        JsonObject u = c.db.get("user", J.s(x, "user_id"));
        JsonObject passive = c.db.get("user", J.s(x, "passive_user_id"));
        String id = J.s(x, "id");
        JsonObject o = J.put(J.copy(x), J.o("nickname", u == null ? "" : J.s(u, "nickname"), "avatar", u == null ? "" : J.s(u, "avatar"),
                "passive_nickname", passive == null ? "" : J.s(passive, "nickname"), "is_like", c.db.has("comment_like", mine, id) ? "1" : "0",
                "is_tread", c.db.has("tread", mine, id) ? "1" : "0", "origin_like_num", String.valueOf(c.db.count("comment_like", "target_id", id)),
                "like_num", String.valueOf(c.db.count("comment_like", "target_id", id)), "province_name", u == null ? "" : J.s(u, "ip_addr"),
                "time_text", J.s(x, "create_time")));
        if (replies) {
            List<JsonObject> rs = c.db.find("comment", "top_id", id);
            java.util.Collections.reverse(rs);
            rs.sort(Comparator.comparing((JsonObject r) -> !c.str("order_message_id").equals(J.s(r, "id"))));
            JsonArray a = new JsonArray();
            for (JsonObject r : rs) a.add(comment(c, r, false));
            o.add("reply_list", a);
            o.addProperty("reply_num", rs.size());
        }
        return o;
    }

    private static List<JsonObject> music(Call c, List<JsonObject> l) {
        String me = c.meOrNull() == null ? "" : c.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : l) out.add(J.put(J.copy(m), J.o("music_id", J.s(m, "id"), "is_collect", c.db.has("music_collect", me, J.s(m, "id")) ? "1" : "0")));
        return out;
    }

    private static void topic(Call c, String name) {
        if (name.isEmpty() || c.db.first("topic", "name", name) != null) return;
        JsonObject me = c.me();
        c.db.add("topic", J.o("name", name, "title", name, "view_num", 0, "user_id", J.s(me, "id"), "nickname", J.s(me, "nickname"),
                "can_mount_goods", "1", "mount_goods_tip", ""));
    }
}
