// Stand-in for the app's back-end server: the "mine" side — boss (business) cards and their contacts, profile,
// labels, counselor contracts, sharing officers, digital humans, legal-person checks, video upload tokens — and the
// plain form of the three RSA+AES methods.
//
// UsersVideo/personalCenter, UsersVideo/getUserPersonalCenter and UsersApi/viewBossContactInfo: the app always sends
// these encrypted; Server.java opens them with its own RSA pair and locks the answer these handlers give. Sent in
// plain (from a tool or test), they are answered in plain.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class MineApi {
    private MineApi() {
    }

    static void register(Server s) {
        // ---- plain forms of the encrypted methods
        s.on("UsersVideo/personalCenter", c -> userBean(c, c.me()));
        s.on("UsersVideo/getUserPersonalCenter", c -> userBean(c, UserApi.find(c, c.need("user_id"))));
        s.on("UsersApi/viewBossContactInfo", c -> {
            JsonObject me = c.me();
            JsonObject boss = bossOf(c, c.need("user_id"));
            // status "1": the caller may see the contact (their own card, or applied with UsersBoss/applyContact);
            // "0": not applied yet, so the app offers 申请交换 and nothing of the contact is sent
            boolean open = J.s(boss, "user_id").equals(J.s(me, "id"))
                    || c.db.first("boss_contact", "user_id", J.s(me, "id"), "target_id", J.s(boss, "user_id")) != null;
            String type = c.str("type", "mobile");
            if (!open) return J.o("type", type, "value", "", "contact", "", "status", "0");
            // the lists ask for the WeChat card as wx_card; the card keeps it as wx
            String value = J.s(boss, "wx_card".equals(type) ? "wx" : type);
            return J.o("type", type, "value", value, "contact", value, "status", "1", "mobile", J.s(boss, "mobile"), "email", J.s(boss, "email"), "wx", J.s(boss, "wx"));
        });

        // ---- boss cards
        s.on("UsersApi/openBoss", c -> {
            JsonObject me = c.me();
            String phone = c.need("mobile");
            if (!c.s.useCode(phone, c.need("verify_code"))) throw new Fail("-1", "验证码错误");
            if (c.db.first("boss", "user_id", J.s(me, "id")) != null) throw new Fail("-1", "已开通名片");
            newBoss(c, me, c.need("name"), phone);
            return new Server.Msg("开通成功", J.o());
        });
        s.on("UsersApi/createBossOrder", c -> {
            c.need("name");
            JsonObject o = MallApi.order(c, "boss", "开通名片", J.s(UserApi.setting(c, "boss_conf"), "price"),
                    c.take(J.o(), "name", "company_name", "job_name", "mobile"));
            return new Server.Msg("订单已创建，请完成支付", J.o("batch_sn", J.s(o, "order_sn")));
        });
        s.on("UsersApi/userBossInfo", c -> {
            JsonObject me = c.me();
            String uid = c.str("user_id", J.s(me, "id"));
            return bossInfo(c, bossOf(c, uid.isEmpty() ? J.s(me, "id") : uid));
        });
        s.on("UsersBoss/setBossBasicInfo", c -> {
            JsonObject b = myBoss(c);
            String url = c.str("image", c.str("avatar"));
            switch (c.str("type")) {
                case "1":
                    b.addProperty("avatar", url);
                    break;
                case "2":
                    b.addProperty("home_video_img", url);
                    break;
                default:
                    c.take(b, "name", "job_name", "company_name", "company_url", "person_url", "mobile", "email", "wx", "address");
            }
            return new Server.Msg("保存成功", J.o());
        });
        s.on("UsersBoss/saveBossInfo", c -> {
            JsonObject b = myBoss(c);
            c.take(b, "lng", "lat", "address");
            return new Server.Msg("保存成功", J.o());
        });
        s.on("UsersBoss/setBossColumnSort", c -> {
            JsonObject b = myBoss(c);
            c.take(b, "columns");
            return J.o("columns", b.get("columns"));
        });
        s.on("UsersBoss/getProfileInfo", c -> {
            JsonObject b = myBoss(c);
            String type = c.str("type");
            if ("hobby".equals(type) || "love".equals(type)) return J.o("list", b.has("hobby_list") ? b.get("hobby_list") : new JsonArray());
            for (JsonElement e : b.getAsJsonArray("profile_list"))
                if (profileMatch(c, e.getAsJsonObject())) return J.put(J.copy(e.getAsJsonObject()), J.o("images", e.getAsJsonObject().get("img_list")));
            return J.o("title", "", "content", "", "images", new JsonArray(), "company_url", J.s(b, "company_url"), "person_url", J.s(b, "person_url"), "list", new JsonArray());
        });
        s.on("UsersBoss/setProfileInfo", c -> {
            JsonObject b = myBoss(c);
            JsonArray list = b.getAsJsonArray("profile_list");
            JsonObject item = null;
            for (JsonElement e : list) if (profileMatch(c, e.getAsJsonObject())) item = e.getAsJsonObject();
            if (item == null) {
                item = J.o("id", String.valueOf(list.size() + 1));
                list.add(item);
            }
            c.take(item, "title", "content", "type");
            if (c.d.has("images")) item.add("img_list", J.arr(J.list(c.d, "images")));
            c.take(b, "company_url", "person_url");
            return new Server.Msg("保存成功", J.o());
        });
        s.on("UsersBoss/saveInfoNew", c -> {
            JsonObject b = myBoss(c);
            c.take(b, "hobby_list", "hobby_ids", "name", "job_name", "company_name", "need_desc", "offer_desc", "need_industry_ids", "offer_industry_ids",
                    "industry_ids", "level_id", "turnover_id", "city_id", "age_id", "sex");
            if (c.has("hobby_ids") && !c.d.has("hobby_list")) {
                JsonArray h = new JsonArray();
                for (String id : J.list(c.d, "hobby_ids")) {
                    JsonObject x = c.db.get("hobby", id);
                    if (x != null) h.add(x);
                }
                b.add("hobby_list", h);
            }
            return new Server.Msg("保存成功", J.o());
        });
        s.on("UsersBoss/reportLove", c -> {
            c.me();
            String name = c.need("name");
            JsonObject h = c.db.first("hobby", "name", name);
            if (h == null) h = c.db.add("hobby", J.o("name", name));
            return J.o("id", J.s(h, "id"), "name", name);
        });
        s.on("UsersApi/getBossList", c -> {
            String kw = c.str("seach_key"), city = c.str("city_id"), sex = c.str("sex");
            List<String> levels = J.list(c.d, "level_ids"), inds = J.list(c.d, "industry_ids");
            List<JsonObject> out = new ArrayList<>();
            // newest card first, as 最新 ("new") asks (the stand-in keeps no other ranking for 推荐, "rec"); sex "0" is 全部;
            // the other chosen lists (comma lists of ids) each keep the cards that carry one of their ids
            for (JsonObject b : c.db.where("boss", b -> "1".equals(J.s(b, "status")) && (J.s(b, "name") + J.s(b, "company_name")).contains(kw)
                    && (city.isEmpty() || "0".equals(city) || city.equals(J.s(b, "city_id"))) && (levels.isEmpty() || levels.contains(J.s(b, "level_id")))
                    && (inds.isEmpty() || J.list(b, "industry_ids").stream().anyMatch(inds::contains))
                    && (sex.isEmpty() || "0".equals(sex) || sex.equals(J.s(b, "sex"))) && chosen(c, "age_ids", b, "age_id") && chosen(c, "turnover_id", b, "turnover_id")
                    && chosen(c, "industry_second_ids", b, "industry_ids") && chosen(c, "need_ids", b, "need_industry_ids")
                    && chosen(c, "need_second_ids", b, "need_industry_ids") && chosen(c, "offer_ids", b, "offer_industry_ids")
                    && chosen(c, "offer_second_ids", b, "offer_industry_ids")))
                out.add(J.put(bossRow(c, b), J.o("type", "1", "title", J.s(b, "name"), "thumb", J.s(b, "avatar"), "width", "750", "height", "1000")));
            JsonObject p = c.page(out);
            p.addProperty("video_key", c.str("video_key"));
            return p;
        });
        s.on("UsersApi/getBossSlideList", c -> {
            String me = c.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : c.db.where("boss", b -> "1".equals(J.s(b, "status")) && !me.equals(J.s(b, "user_id")) && !c.db.has("boss_read", me, J.s(b, "id"))))
                out.add(bossRow(c, b));
            JsonObject p = c.page(out);
            p.addProperty("read_key", c.str("read_key", Long.toHexString(System.nanoTime())));
            p.addProperty("is_boss", c.db.first("boss", "user_id", me) != null ? "1" : "0");
            return p;
        });
        s.on("UsersApi/readBoss", c -> {
            JsonObject b = c.rec("boss", "boss_id");
            c.db.relate("boss_read", c.uid(), J.s(b, "id"), true);
            b.addProperty("view_num", J.i(b, "view_num") + 1);
            return J.o();
        });
        s.on("UsersApi/checkBossImScope", c -> {
            JsonObject me = c.me();
            JsonObject b = c.rec("boss", "boss_id");
            boolean mine = c.db.first("boss", "user_id", J.s(me, "id")) != null;
            return J.o("nickname", J.s(b, "name"), "scope_letter", mine ? "1" : "0", "scope_letter_msg", mine ? "" : "开通名片后可私信",
                    "scope_letter_desc", "", "referra_list", new JsonArray(), "referra_share_title", J.s(b, "name") + "的名片",
                    "referra_share_desc", J.s(b, "company_name"), "referra_qrcode", c.s.baseUrl() + "img/qrcode_boss_" + J.s(b, "id") + ".png",
                    "referra_share_url", c.s.baseUrl() + "page/boss/" + J.s(b, "id"), "referra_share_path", "", "referra_share_img", J.s(b, "avatar"),
                    "referra_share_avatar", J.s(b, "avatar"));
        });
        s.on("UsersBoss/applyContact", c -> {
            JsonObject me = c.me();
            JsonObject b = bossOf(c, c.need("user_id"));
            if (J.s(b, "user_id").equals(J.s(me, "id"))) throw new Fail("-1", "不能申请自己的联系方式");
            if (c.db.first("boss_contact", "user_id", J.s(me, "id"), "target_id", J.s(b, "user_id")) != null) throw new Fail("-1", "已申请过");
            c.db.add("boss_contact", J.o("user_id", J.s(me, "id"), "target_id", J.s(b, "user_id"), "status", "1"));
            UserApi.notify(c, J.s(b, "user_id"), "boss", "查看了你的联系方式", J.o("boss_id", J.s(b, "id"), "user_id", J.s(me, "id")));
            return new Server.Msg("申请成功", J.o("status", "1"));
        });
        s.on("UsersApi/cardFolderListNoGroup", c -> {
            String me = c.uid(), kw = c.str("keyword"), type = c.str("type", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.db.find("boss_contact", "user_id", me)) {
                JsonObject b = c.db.first("boss", "user_id", J.s(a, "target_id"));
                if (b == null || !(J.s(b, "name") + J.s(b, "company_name")).contains(kw)) continue;
                // type "1" (已授权电话) lists the granted applications (status "1"), "2" (未授权电话) the others, "0" all
                if (!"0".equals(type) && "1".equals(type) != "1".equals(J.s(a, "status"))) continue;
                out.add(J.put(bossRow(c, b), J.o("status", c.db.has("follow", me, J.s(b, "user_id")) ? "1" : "0", "view_status", J.s(a, "status"),
                        "mobile", J.s(b, "mobile"), "first_nickname_pinyin", UserApi.initial(J.s(b, "name")))));
            }
            return c.page(out);
        });
        s.on("UsersBoss/getContactPop", c -> {
            JsonObject me = c.me();
            return J.o("status", "0", "count", String.valueOf(c.db.count("boss_contact", "target_id", J.s(me, "id"))), "qrcode", "",
                    "yudou", J.s(me, "yudou"), "receive_yudou", "0", "tip", "", "meeting_id", "", "video_banner", "");
        });
        s.on("UsersBoss/bossKnow", c -> {
            JsonObject b = myBoss(c);
            b.addProperty("is_know", "1");
            return J.o("tip", "");
        });
        s.on("UsersBoss/bossShareCard", c -> {
            JsonObject me = c.me();
            int max = J.i(UserApi.setting(c, "boss_conf"), "share_reward_limit");
            int done = c.db.count("boss_share", "user_id", J.s(me, "id"));
            if (max > 0 && done >= max) throw new Fail("-1", "已达到完成上限");
            c.db.add("boss_share", J.o("user_id", J.s(me, "id")));
            return J.o("tip", "分享成功");
        });
        s.on("UsersApi/getBossEntrance", c -> {
            JsonObject me = c.me();
            JsonArray l = new JsonArray();
            for (JsonObject e : UserApi.sorted(c.db.all("boss_entrance"))) l.add(J.put(J.copy(e), J.o("status", "1")));
            return J.o("list", l, "yudou", J.s(me, "yudou"), "receive_yudou", "0", "tip", "", "meeting_id", "", "video_banner", "");
        });
        s.on("UsersApi/getUserScopeInfo", c -> {
            JsonObject me = c.me();
            String uid = c.str("user_id", J.s(me, "id"));
            JsonObject b = c.db.first("boss", "user_id", uid);
            boolean received = c.db.first("yudou_log", "user_id", J.s(me, "id"), "scene", "pay_boss_receive") != null;
            return J.o("is_show_receive_yudou", b != null && !received ? "1" : "0", "receive_yudou", J.s(UserApi.setting(c, "boss_conf"), "receive_yudou"),
                    "yudou", J.s(me, "yudou"), "boss_id", b == null ? "" : J.s(b, "id"), "user_id", uid, "is_boss", b == null ? "0" : "1",
                    "is_auth", "1".equals(J.s(me, "auth_status")) ? "1" : "0");
        });
        // a one-time reward in yudou for a user with a boss card
        s.on("UsersApi/receiveYudou", c -> {
            JsonObject me = c.me();
            String scene = c.need("scene");
            if (c.db.first("boss", "user_id", J.s(me, "id")) == null) throw new Fail("-1", "开通名片后可领取");
            if (c.db.first("yudou_log", "user_id", J.s(me, "id"), "scene", scene) != null) throw new Fail("-1", "已领取");
            int n = J.i(UserApi.setting(c, "boss_conf"), "receive_yudou");
            c.db.add("yudou_log", J.o("user_id", J.s(me, "id"), "scene", scene, "num", n));
            me.addProperty("yudou", J.i(me, "yudou") + n);
            return J.o("receive_yudou", String.valueOf(n), "yudou", J.s(me, "yudou"));
        });
        s.on("UsersApi/getQrcode", c -> {
            c.me();
            return J.o("qrcode", c.s.baseUrl() + "img/qrcode_" + c.str("scene").replaceAll("\\W", "") + ".png", "scene", c.str("scene"));
        });
        s.on("UsersApi/getShareLink", c -> {
            JsonObject me = c.me();
            return J.o("share_url", c.s.baseUrl() + "page/" + c.str("scene", "boss") + "/" + J.s(me, "id"), "scene", c.str("scene"));
        });
        s.on("UsersApi/addExtension", c -> {
            JsonObject me = c.me();
            if (!c.has("extension_user_id") && !c.has("extension_user_key")) return J.o();
            JsonObject ext = c.has("extension_user_id") ? c.db.get("user", c.str("extension_user_id")) : UserApi.byKeyOrNull(c, c.str("extension_user_key"));
            if (ext == null) throw new Fail("-1", "推广人不存在");
            if (J.s(ext, "id").equals(J.s(me, "id"))) return J.o();
            c.db.add("extension", J.o("user_id", J.s(me, "id"), "extension_user_id", J.s(ext, "id"), "type", c.str("type"), "extend_id", c.str("extend_id")));
            return J.o();
        });
        s.on("UsersApi/getCompanyList", c -> {
            String kw = c.str("keyword");
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            for (JsonObject b : c.db.all("boss")) if (!J.s(b, "company_name").isEmpty() && J.s(b, "company_name").contains(kw)) names.add(J.s(b, "company_name"));
            JsonArray l = new JsonArray();
            for (String n : names) l.add(J.o("name", n));
            return J.o("list", l);
        });
        s.on("UsersApi/getMeetingList", c -> {
            JsonObject me = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.db.all("meeting"))
                out.add(J.put(J.copy(m), J.o("join_num", String.valueOf(c.db.count("meeting_sign", "target_id", J.s(m, "id"))),
                        "is_sign", c.db.has("meeting_sign", J.s(me, "id"), J.s(m, "id")) ? "1" : "0", "is_sign_full", "0")));
            JsonObject p = c.page(out);
            p.addProperty("is_boss", c.db.first("boss", "user_id", J.s(me, "id")) != null ? "1" : "0");
            return p;
        });
        s.on("UsersApi/createBossAssistant", c -> {
            JsonObject b = myBoss(c);
            c.db.add("boss_assistant", J.o("boss_id", J.s(b, "id"), "nickname", c.need("nickname")));
            return new Server.Msg("创建成功", J.o());
        });
        s.on("UsersAssistant/getNoticeList", c -> {
            JsonObject me = c.me();
            List<JsonObject> out = new ArrayList<>();
            // what customers sent the boss (ImApi.assistant), from one friend when friend_id is given
            String friend = c.str("friend_id");
            for (JsonObject n : c.db.find("notice", "user_id", J.s(me, "id"), "kind", "boss")) {
                if (!friend.isEmpty() && !friend.equals(J.s(n, "send_user_id"))) continue;
                JsonObject from = c.db.get("user", J.s(n, "send_user_id"));
                out.add(J.o("avatar", from == null ? "" : J.s(from, "avatar"), "nickname", from == null ? "" : J.s(from, "nickname"),
                        "noticeType", J.s(n, "notice_type").isEmpty() ? "1" : J.s(n, "notice_type"), "sendAmicableTimeText", J.s(n, "create_time"),
                        "content", n.has("content") ? n.get("content") : J.o("text", J.s(n, "desc"))));
            }
            JsonObject p = c.page(out);
            p.addProperty("friendUserId", c.str("friend_id"));
            return p;
        });
        s.on("UsersBoss/getOpenMerchantType", c -> J.o("type_list", J.arr(UserApi.sorted(c.db.all("merchant_type")))));
        s.on("UsersBoss/getBossActivityDetail", c -> J.copy(c.db.all("boss_activity").stream().findFirst().orElseThrow(() -> new Fail("-1", "活动不存在"))));
        s.on("UsersBossTpl/getTplList", c -> {
            JsonObject b = c.db.first("boss", "user_id", c.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : UserApi.sorted(c.db.all("boss_tpl")))
                out.add(J.put(J.copy(t), J.o("is_use", b != null && J.s(t, "id").equals(J.s(b, "tpl_id")) ? "1" : "0")));
            return c.page(out);
        });
        s.on("UsersBossQst/getActXcxInfo", c -> J.o("status", "0", "title", "", "originalId", "", "roomNo", ""));

        // ---- legal-person checks: the face service can't be reached here, so nothing is ever verified
        s.on("BossAuth/getInformation", c -> {
            JsonObject me = c.me();
            JsonObject b = c.db.first("boss", "user_id", J.s(me, "id"));
            return J.o("companyName", b == null ? "" : J.s(b, "company_name"), "legalRepresentative", "", "regNum", "", "idCardName", "", "idCardCode", "",
                    "idCardImg", "", "idCardImgBack", "", "licenseImg", "", "kycStatus", "0", "bossStatus", b == null ? "0" : "1", "status", "0");
        });
        s.on("BossAuth/legalAuthFaceInfo", c -> {
            c.me();
            return J.o("legal_representative", "", "is_boss_self", "0", "qrcode", "");
        });
        s.on("BossAuth/doLegalAuth", c -> {
            c.me();
            throw new Fail("-1", "实名认证服务不可用");
        });

        // ---- labels of the recommend page
        // the user's labels are the operator's defaults (is_default) until the user first edits them;
        // the list of all labels offers only those the user doesn't have
        s.on("UsersApi/cateAllLabelList", c -> {
            List<JsonObject> mine = myLabels(c);
            return J.o("list", J.arr(labels(c, c.db.where("video_cate", x -> !mine.contains(x)))));
        });
        s.on("UsersApi/cateLabelList", c -> J.o("list", J.arr(labels(c, myLabels(c)))));
        s.on("UsersApi/cateLabelAdd", c -> {
            JsonObject cate = c.rec("video_cate", "cate_id");
            ownLabels(c);
            c.db.relate("label", c.uid(), J.s(cate, "id"), true);
            return J.o();
        });
        s.on("UsersApi/cateLabelDel", c -> {
            JsonObject cate = c.rec("video_cate", "cate_id");
            ownLabels(c);
            c.db.relate("label", c.uid(), J.s(cate, "id"), false);
            return J.o();
        });

        // ---- video upload to the video store (its address names this server's object storage)
        s.on("UsersApi/getAliVideoToken", c -> {
            JsonObject me = c.me();
            JsonObject vod = c.has("oss_video_id") ? c.db.first("vod", "oss_video_id", c.str("oss_video_id")) : null;
            if (vod == null) {
                vod = c.db.add("vod", J.o("user_id", J.s(me, "id"), "title", c.str("title"), "cover_img", c.str("cover_img")));
                vod.addProperty("oss_video_id", "v" + J.s(vod, "id") + Long.toHexString(c.s.random.nextLong() & 0xffffL));
                vod.addProperty("key", "vod/" + J.s(vod, "oss_video_id") + ".mp4");
                vod.addProperty("play_url", c.s.fileUrl("qdd/" + J.s(vod, "key")));
            }
            // the upload address is where the file is PUT: this server's object storage (served back as play_url)
            String endpoint = c.s.baseUrl() + "oss";
            String addr = J.s(vod, "play_url");
            String auth = b64(J.o("AccessKeyId", "local", "AccessKeySecret", "local", "SecurityToken", "", "Expiration", "3600").toString());
            return J.o("oss_video_id", J.s(vod, "oss_video_id"), "access", J.o("UploadAddress", addr, "UploadAuth", auth, "uploadAddress", addr, "uploadAuth", auth),
                    "access_key_id", "local", "access_key_secret", "local", "bucket", "qdd", "endpoint", endpoint, "path", "vod/",
                    "img_url", endpoint + "/qdd", "play_url", J.s(vod, "play_url"), "userId", J.s(me, "id"));
        });
        s.on("UsersApi/unbindOtherCreator", c -> {
            c.me().addProperty("ks_bound", "0");
            return J.o();
        });
        s.on("UsersApi/setVideoBossStatus", c -> {
            JsonObject v = c.rec("video", "video_id");
            if (!J.s(v, "user_id").equals(c.uid())) throw new Fail("-1", "只能操作自己的作品");
            v.addProperty("is_boss_video", "1".equals(J.s(v, "is_boss_video")) ? "0" : "1");
            return J.o("is_boss_video", J.s(v, "is_boss_video"));
        });

        // ---- sharing officer (recommendation) scheme
        s.on("UsersApi/getScopeIntroduction", c -> {
            JsonObject me = c.me();
            JsonObject conf = UserApi.setting(c, "share_officer");
            return J.o("desc", J.s(conf, "desc"), "img_list", conf.has("img_list") ? conf.get("img_list") : new JsonArray(), "price", J.s(conf, "price"),
                    "is_scope_share", "1".equals(J.s(me, "is_scope_share")) ? "1" : "0",
                    "scope_share", J.o("user_id", J.s(me, "id"), "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"), "share_title", "推荐官",
                            "share_desc", J.s(conf, "desc"), "share_url", c.s.baseUrl() + "page/officer/" + J.s(me, "id"), "qrcode", c.s.baseUrl() + "img/qrcode_officer.png",
                            "poster_image", c.s.baseUrl() + "img/officer_poster.png", "share_poster_title", "推荐官", "share_poster_desc", ""));
        });
        s.on("UsersShare/getOpenScopeShareInfo", c -> {
            JsonObject me = c.me();
            int need = J.i(UserApi.setting(c, "share_officer"), "need_share_user_num");
            int have = c.db.count("extension", "extension_user_id", J.s(me, "id"));
            return J.o("isBindMobile", J.s(me, "mobile").isEmpty() ? "0" : "1", "isCanSubmit", have >= need ? "1" : "0",
                    "needShareUserNum", String.valueOf(need), "shareUserNum", String.valueOf(have), "ruleDesc", J.s(UserApi.setting(c, "share_officer"), "rule_desc"));
        });
        // becoming an officer needs enough users brought in (a rule of the scheme), not a payment
        s.on("UsersShare/openScopeShare", c -> {
            JsonObject me = c.me();
            int need = J.i(UserApi.setting(c, "share_officer"), "need_share_user_num");
            if (c.db.count("extension", "extension_user_id", J.s(me, "id")) < need) throw new Fail("-1", "邀请人数不足，暂不能开通");
            me.addProperty("is_scope_share", "1");
            return new Server.Msg("开通成功", J.o());
        });
        s.on("UsersShare/wallet", c -> {
            JsonObject me = c.me();
            return J.o("accMoney", "0.00", "settlementMoney", "0.00", "waitMoney", "0.00", "nickname", J.s(me, "nickname"), "avatar", J.s(me, "avatar"));
        });
        s.on("UsersShare/shareOrderTypeCount", c -> {
            c.me();
            return J.o("settledCount", "0", "unsettledCount", "0", "refundCount", "0");
        });
        s.on("UsersShare/shareOrderList", c -> {
            c.me();
            return c.page(paidOrdersBroughtBy(c));
        });

        // ---- counselor contracts
        s.on("UsersCounselor/getUserCounselorInfo", c -> {
            JsonObject me = c.me();
            JsonObject a = c.db.first("counselor", "user_id", J.s(me, "id"));
            return J.o("status", a == null ? "-1" : J.s(a, "status"), "name", a == null ? J.s(me, "nickname") : J.s(a, "name"),
                    "mobile", J.s(me, "mobile"), "avatar", J.s(me, "avatar"), "reject_reason", "");
        });
        s.on("UsersCounselor/applyCounselor", c -> {
            JsonObject me = c.me();
            if (c.db.first("counselor", "user_id", J.s(me, "id")) != null) throw new Fail("-1", "已提交申请");
            c.db.add("counselor", J.o("user_id", J.s(me, "id"), "name", c.str("name", J.s(me, "nickname")), "status", "0"));
            return new Server.Msg("已提交申请，等待审核", J.o());
        });
        s.on("UsersCounselor/getContractList", c -> c.page(c.db.find("contract", "user_id", c.uid())));
        s.on("UsersCounselor/signContract", c -> {
            JsonObject k = c.rec("contract", "contract_id");
            if (!J.s(k, "user_id").equals(c.uid())) throw new Fail("-1", "合同不存在");
            k.addProperty("status", c.need("status"));
            k.addProperty("front_status_text", "1".equals(c.str("status")) ? "已签约" : "已拒绝");
            return J.o("status", J.s(k, "status"), "front_status_text", J.s(k, "front_status_text"), "list", new JsonArray());
        });
        for (String m : new String[]{"UsersCounselor/getContractOrderList", "UsersCounselor/newAmountOrderList", "UsersCounselor/newOrdersOrderList",
                "UsersCounselor/newUsersOrderList", "UsersCounselor/getAllianceExtensionSellList", "UsersCounselor/getAllianceStoreRankList"}) {
            s.on(m, c -> {
                JsonObject k = c.rec("contract", "contract_id");
                if (!J.s(k, "user_id").equals(c.uid())) throw new Fail("-1", "合同不存在");
                return c.page(paidOrdersBroughtBy(c));
            });
        }

        s.on("UsersCounselor/getContractDetail", c -> {
            JsonObject k = contract(c);
            return J.put(J.pick(k, "status", "contract_type", "front_status_text", "owner_mobile", "owner_name", "rate", "type_text"),
                    J.o("start_time_text", J.s(k, "start_time"), "end_time_text", J.s(k, "end_time")));
        });
        s.on("UsersCounselor/getContractStatistical", c -> {
            JsonObject k = contract(c);
            // commission on the contract's cards sold (paid orders); nothing is settled by this stand-in
            double wait = 0;
            for (JsonObject card : c.db.find("card", "store_id", J.s(k, "store_id")))
                for (JsonObject o : c.db.find("order", "kind", "card", "target_id", J.s(card, "id"), "status", "1")) wait += num(J.s(o, "price")) * num(J.s(k, "rate"));
            return J.o("settlementMoney", "0.00", "waitMoney", money(wait), "cardNum", String.valueOf(c.db.count("card", "store_id", J.s(k, "store_id"))),
                    "owner_name", J.s(k, "owner_name"));
        });
        s.on("UsersCounselor/getContractCardList", c -> {
            JsonObject k = contract(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject card : UserApi.sorted(c.db.find("card", "store_id", J.s(k, "store_id")))) {
                String sell = J.s(card, "sell_price"), commission = money(num(sell) * num(J.s(k, "rate")));
                out.add(J.o("id", J.s(card, "id"), "title", J.s(card, "name"), "thumb", J.s(card, "thumb"), "card_type", J.s(card, "type"),
                        "money", J.s(card, "market_price"), "money_dollar", J.s(card, "market_price"), "sell_price", sell, "sell_price_dollar", sell,
                        "commission", commission, "commission_dollar", commission, "status", "1", "status_text", "销售中",
                        "pt_status", "1", "pt_status_text", "已上架"));
            }
            return c.page(out);
        });

        // ---- the sharing officer's promotion pages: the users the caller brought in (UsersApi/addExtension) and their paid orders
        s.on("UsersShareOfficer/statisticalSummary", c -> {
            JsonObject me = c.me();
            List<JsonObject> brought = c.db.find("extension", "extension_user_id", J.s(me, "id"));
            double profit = 0;
            for (JsonObject o : broughtOrders(c, null)) profit += num(J.s(o, "profitDollar"));
            return J.o("avatar", J.s(me, "avatar"), "nickname", J.s(me, "nickname"), "shareCount", String.valueOf(brought.size()),
                    "shareProfit", money(profit), "shareAllianceCount", String.valueOf(allianceOrders(c).size()),
                    "allCount", String.valueOf(brought.size()), "todayCount", String.valueOf(since(brought, 1).size()),
                    "weekCount", String.valueOf(since(brought, 7).size()), "monthCount", String.valueOf(since(brought, 30).size()));
        });
        s.on("UsersShareOfficer/getUserList", c -> {
            int[] days = {0, 1, 7, 30};
            int type = Math.max(0, Math.min(3, c.num("type", 0)));
            String kw = c.str("keywords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : since(c.db.find("extension", "extension_user_id", c.uid()), days[type])) {
                JsonObject u = c.db.get("user", J.s(e, "user_id"));
                if (u == null || !J.s(u, "nickname").contains(kw)) continue;
                double spent = 0;
                for (JsonObject o : c.db.find("order", "user_id", J.s(u, "id"), "status", "1")) spent += num(J.s(o, "price"));
                out.add(J.o("userId", J.s(u, "id"), "nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"), "createTimeText", J.s(e, "create_time"),
                        "moneyDollar", money(spent)));
            }
            // order_money / order_create_time ("1") sort by what they spent / when they came
            if ("1".equals(c.str("order_money"))) out.sort((a, b) -> Double.compare(num(J.s(b, "moneyDollar")), num(J.s(a, "moneyDollar"))));
            return c.page(out);
        });
        s.on("UsersShareOfficer/getUserOrderList", c -> {
            // share_type: "0" all, "1" settled, "2" in transit (paid, not settled), "3" cancelled; nothing settles or refunds here
            String type = c.str("share_type", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : broughtOrders(c, c.has("user_id") ? c.str("user_id") : null)) if ("0".equals(type) || "2".equals(type)) out.add(o);
            return c.page(out);
        });
        s.on("UsersShareOfficer/getAllianceList", c -> {
            // status "1" in use, "2" refunded, "3" expired: a paid package is in use until its card expires
            String kw = c.str("keyword"), pack = c.str("package_name");
            List<JsonObject> using = new ArrayList<>();
            for (JsonObject o : allianceOrders(c)) {
                JsonObject u = c.db.get("user", J.s(o, "user_id"));
                JsonObject p = c.db.get("alliance_package", J.s(o, "target_id"));
                if (!kw.isEmpty() && !J.s(u, "nickname").contains(kw) && !J.s(u, "mobile").contains(kw)) continue;
                if (!pack.isEmpty() && !J.s(p, "package_name").contains(pack)) continue;
                if (!inRange(o, c.str("start_time"), c.str("end_time"))) continue;
                using.add(J.o("id", J.s(o, "id"), "order_sn", J.s(o, "order_sn"), "user_id", J.s(u, "id"), "nickname", J.s(u, "nickname"),
                        "avatar", J.s(u, "avatar"), "mobile", J.s(u, "mobile"), "package_name", J.s(p, "package_name"), "status", "10", "status_text", "使用中",
                        "pay_money", J.s(o, "price"), "pay_money_dollar", J.s(o, "price"), "pay_time", J.s(o, "create_time"), "pay_time_text", J.s(o, "create_time"),
                        "profit_money", profit(c, J.s(o, "price")), "profit_status", "1", "extension_user_id", c.uid(), "extension_nickname", J.s(c.me(), "nickname"),
                        "expire_time_text", "", "refund_time_text", ""));
            }
            JsonObject p = c.page("1".equals(c.str("status", "1")) ? using : new ArrayList<>());
            J.put(p, J.o("count", String.valueOf(using.size()), "using_num", String.valueOf(using.size()), "refund_num", "0", "expire_num", "0"));
            return p;
        });

        // ---- identity and permissions of the side menu, teen mode
        s.on("UsersApi/getUserAuth", c -> {
            JsonObject me = c.me();
            String id = J.s(me, "id");
            JsonObject b = c.db.first("boss", "user_id", id);
            JsonObject banners = UserApi.setting(c, "mine_banner");
            return J.o("avatar", J.s(me, "avatar"), "nickname", J.s(me, "nickname"), "user_id", id,
                    "banner", banners.has("list") ? banners.get("list") : new JsonArray(),
                    "is_creator", c.db.count("video", "user_id", id) > 0 ? "1" : "0",
                    // a boss who works for a store (UsersApi/bindStoreStaff) gets the store entry
                    "show_boss_store", b != null && c.db.first("store_staff", "user_id", id) != null ? "1" : "0",
                    "merchant_is_boss", "0", "qst_xcx_status", "0",
                    "is_boss", b == null ? "0" : "1", "boss_status", b == null ? "0" : "3",
                    "is_scope_share", "1".equals(J.s(me, "is_scope_share")) ? "1" : "0");
        });
        s.on("UsersApi/getTeenInfo", c -> {
            JsonObject me = c.me();
            return J.o("teen_status", J.s(me, "teen_status").isEmpty() ? "0" : J.s(me, "teen_status"), "is_set_pwd", J.s(me, "teen_pwd").isEmpty() ? "0" : "1");
        });

        // ---- the scan menu: store staff verify cards and orders by their code; organizations
        s.on("UsersApi/getScanConfig", c -> J.o("is_verify", c.db.first("store_staff", "user_id", c.uid()) != null ? "1" : "0"));
        s.on("UsersApi/bindStoreStaff", c -> {
            JsonObject me = c.me();
            String code = c.need("code");
            JsonObject store = c.db.get("store", c.str("store_id", c.str("merchant_id")));
            if (store == null) throw new Fail("-1", "无效二维码");
            if (c.db.first("store_staff", "user_id", J.s(me, "id"), "store_id", J.s(store, "id")) != null) throw new Fail("-1", "您已是该商家员工");
            c.db.add("store_staff", J.o("user_id", J.s(me, "id"), "store_id", J.s(store, "id"), "code", code));
            return new Server.Msg("绑定成功", J.o("store_name", J.s(store, "store_name")));
        });
        s.on("UsersApi/getUserCardDetail", c -> {
            JsonObject uc = c.db.first("user_card", "verify_code", c.need("verify_code"));
            JsonObject card = uc == null ? null : c.db.get("card", J.s(uc, "card_id"));
            if (card == null) throw new Fail("-1", "核销码无效");
            staffOf(c, J.s(card, "store_id"));
            if (!"1".equals(J.s(uc, "status"))) throw new Fail("-1", "该卡券已使用");
            return J.put(J.copy(uc), J.o("card_name", J.s(card, "name"), "thumb", J.s(card, "thumb"), "record_type", c.str("record_type")));
        });
        s.on("UsersApi/getOrderDetail", c -> {
            JsonObject o = c.db.first("order", "verify_code", c.need("verify_code"));
            if (o == null) throw new Fail("-1", "核销码无效");
            staffOf(c, J.s(o, "store_id"));
            if (!"1".equals(J.s(o, "status"))) throw new Fail("-1", "订单未支付或已核销");
            return J.put(J.copy(o), J.o("record_type", c.str("record_type")));
        });
        s.on("UsersApi/checkOrganization", c -> {
            JsonObject me = c.me();
            if (c.db.get("user", c.need("or_member_id")) == null) throw new Fail("-1", "无效二维码");
            if (c.db.first("organization_member", "user_id", J.s(me, "id")) != null) throw new Fail("-1", "您已提交过入会申请");
            boolean bound = !J.s(me, "mobile").isEmpty();
            return J.o("check_status", bound ? "10" : "20", "message", bound ? "" : "入会需先绑定手机号", "mobile", J.s(me, "mobile"));
        });
        s.on("UsersApi/joinOrganization", c -> {
            JsonObject me = c.me();
            // the join dialog's values: the organisation member's id from the scanned code, the code sent to the
            // user's bound phone and the applicant's name
            JsonObject member = c.db.get("user", c.need("or_member_id"));
            String code = c.need("verify_code"), name = c.need("name"), mobile = J.s(me, "mobile");
            if (member == null) throw new Fail("-1", "无效二维码");
            if (mobile.isEmpty()) throw new Fail("-1", "入会需先绑定手机号");
            if (c.db.first("organization_member", "user_id", J.s(me, "id")) != null) throw new Fail("-1", "您已提交过入会申请");
            if (!c.s.useCode(mobile, code)) throw new Fail("-1", "验证码错误");
            c.db.add("organization_member", J.o("user_id", J.s(me, "id"), "or_member_id", J.s(member, "id"), "name", name, "mobile", mobile, "status", "0"));
            return new Server.Msg("申请已提交，请等待审核", J.o());
        });

        // ---- digital humans (made from the user's own uploaded media; nothing is rendered here)
        // 可用流量: the user's flow balance in G; flow packets are orders no payment completes here, so it stays 0
        s.on("UsersHuman/introductionInfo", c -> J.put(UserApi.setting(c, "human_intro"),
                J.o("dec_flow_desc", "可用流量：" + J.i(c.me(), "flow") + "G")));
        s.on("UsersHuman/submitHumanMedia", c -> {
            JsonObject me = c.me();
            JsonObject r = c.db.add("human_resource", c.take(J.o("user_id", J.s(me, "id")), "type", "media_url", "name", "width", "height"));
            r.addProperty("thumb", c.str("media_url"));
            // the history sheet (DigitalManHistoricalVideoDialog) plays and hands on the resource's url
            r.addProperty("url", c.str("media_url"));
            r.addProperty("media_id", J.s(r, "id"));
            return J.o("media_id", J.s(r, "id"), "id", J.s(r, "id"));
        });
        s.on("UsersHuman/getResourceList", c -> {
            String type = c.str("type");
            JsonObject p = c.page(c.db.where("human_resource", r -> J.s(r, "user_id").equals(c.uid()) && (type.isEmpty() || type.equals(J.s(r, "type")))));
            p.addProperty("media_id", "");
            return p;
        });
        s.on("UsersHuman/setResourceInfo", c -> {
            JsonObject r = own(c, c.rec("human_resource", "id"));
            r.addProperty("name", c.str("name", c.str("title")));
            return J.o();
        });
        s.on("UsersHuman/delResource", c -> {
            c.db.remove("human_resource", J.s(own(c, c.rec("human_resource", "id")), "id"));
            return J.o();
        });
        s.on("UsersHuman/submitHuman", c -> {
            JsonObject me = c.me();
            JsonObject video = own(c, c.rec("human_resource", "video_id"));
            JsonObject w = c.db.add("human_work", J.o("user_id", J.s(me, "id"), "video_id", J.s(video, "id"), "voice_id", c.str("voice_id"),
                    "human_content", c.need("human_content"), "title", "数字人作品", "thumb", J.s(video, "thumb"), "status", "2", "status_text", "生成中", "flow_num", "0"));
            // is_created "1": the work is stored and being made (the create page closes and the list refreshes)
            return J.o("id", J.s(w, "id"), "status", J.s(w, "status"), "is_created", "1", "is_created_msg", "");
        });
        s.on("UsersHuman/workList", c -> {
            // status "0" (or none) lists them all; "2" those being made, "10" the finished, "-10" the failed
            String st = c.str("status");
            return c.page(c.db.where("human_work", w -> J.s(w, "user_id").equals(c.uid()) && (st.isEmpty() || "0".equals(st) || st.equals(J.s(w, "status")))));
        });
        s.on("UsersHuman/setWorkInfo", c -> {
            own(c, c.rec("human_work", "id")).addProperty("title", c.need("title"));
            return J.o();
        });
        s.on("UsersHuman/delWork", c -> {
            c.db.remove("human_work", J.s(own(c, c.rec("human_work", "id")), "id"));
            return J.o();
        });
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject own(Call c, JsonObject r) {
        if (!J.s(r, "user_id").equals(c.uid())) throw new Fail("-1", "记录不存在");
        return r;
    }

    private static String b64(String t) {
        return Base64.getEncoder().encodeToString(t.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject newBoss(Call c, JsonObject u, String name, String phone) {
        u.addProperty("is_boss", "1");
        return c.db.add("boss", J.o("user_id", J.s(u, "id"), "name", name, "mobile", phone, "avatar", J.s(u, "avatar"), "job_name", "", "company_name", "",
                "email", "", "wx", "", "address", "", "lat", "", "lng", "", "status", "1", "view_num", 0, "profile_list", defaultColumns(c),
                "hobby_list", new JsonArray(), "tpl_id", "1", "is_know", "0"));
    }

    /**
     * A new card's columns, in the operator's order (boss_conf.default_columns): the personal (1) and company (2)
     * introductions, to be filled in, and the video tabs (5 works, 6 likes, 7 private, 8 collected).
     */
    private static JsonArray defaultColumns(Call c) {
        JsonArray out = new JsonArray();
        JsonObject conf = UserApi.setting(c, "boss_conf");
        if (!conf.has("default_columns")) return out;
        for (JsonElement e : conf.getAsJsonArray("default_columns")) {
            JsonObject col = e.getAsJsonObject();
            out.add(J.o("id", String.valueOf(out.size() + 1), "type", J.s(col, "type"), "title", J.s(col, "title"), "content", "", "img_list", new JsonArray()));
        }
        return out;
    }

    /** The personal (type 1) and company (type 2) introductions are one each; custom columns (type 3) go by id. */
    private static boolean profileMatch(Call c, JsonObject item) {
        String type = c.str("type");
        if ("1".equals(type) || "2".equals(type)) return type.equals(J.s(item, "type"));
        return J.s(item, "id").equals(c.str("id"));
    }

    /** No ids chosen under key, or the card's field (one id or a list) carries one of them. */
    private static boolean chosen(Call c, String key, JsonObject b, String field) {
        List<String> ids = J.list(c.d, key);
        return ids.isEmpty() || J.list(b, field).stream().anyMatch(ids::contains);
    }

    private static JsonObject myBoss(Call c) {
        JsonObject b = c.db.first("boss", "user_id", c.uid());
        if (b == null) throw new Fail("-1", "请先开通名片");
        return b;
    }

    private static JsonObject bossOf(Call c, String userId) {
        JsonObject b = c.db.first("boss", "user_id", userId);
        if (b == null) throw new Fail("-1", "该用户未开通名片");
        return b;
    }

    private static JsonObject bossRow(Call c, JsonObject b) {
        JsonObject me = c.meOrNull();
        String mine = me == null ? "" : J.s(me, "id");
        return J.put(J.pick(b, "id", "user_id", "name", "avatar", "job_name", "company_name", "lat", "lng", "hobby_list", "view_num"),
                J.o("boss_id", J.s(b, "id"), "is_follow", c.db.has("follow", mine, J.s(b, "user_id")) ? "1" : "0", "is_auth", "0",
                        "is_mobile", J.s(b, "mobile").isEmpty() ? "0" : "1", "is_email", J.s(b, "email").isEmpty() ? "0" : "1", "is_wx", J.s(b, "wx").isEmpty() ? "0" : "1",
                        "need_desc", J.s(b, "need_desc"), "offer_desc", J.s(b, "offer_desc"), "need_industry_list", new JsonArray(), "offer_industry_list", new JsonArray()));
    }

    private static JsonObject bossInfo(Call c, JsonObject b) {
        JsonObject me = c.me();
        JsonObject u = c.db.get("user", J.s(b, "user_id"));
        String mine = J.s(me, "id"), owner = J.s(b, "user_id");
        JsonObject o = J.copy(b);
        o.remove("mobile");
        o.remove("email");
        o.remove("wx");
        return J.put(o, J.o("nickname", J.s(u, "nickname"), "is_self", owner.equals(mine) ? "1" : "0", "is_follow", c.db.has("follow", mine, owner) ? "1" : "0",
                "is_collect", c.db.has("collect_5", mine, J.s(b, "id")) ? "1" : "0", "black_status", c.db.has("black", mine, owner) ? "1" : "2",
                "user_id", owner, "hobby_data", b.get("hobby_list"), "is_resource_info", J.s(b, "need_desc").isEmpty() ? "0" : "1",
                "resource_info", J.o("need", J.o("desc", J.s(b, "need_desc"), "second_industry", new JsonArray()), "offer", J.o("desc", J.s(b, "offer_desc"),
                        "second_industry", new JsonArray()), "all_industry", new JsonArray()),
                "share_title", J.s(b, "name") + "的名片", "share_desc", J.s(b, "company_name"), "share_img", J.s(b, "avatar"), "share_avatar", J.s(b, "avatar"),
                "share_url", c.s.baseUrl() + "page/boss/" + J.s(b, "id"), "poster_qrcode", c.s.baseUrl() + "img/qrcode_boss_" + J.s(b, "id") + ".png",
                "referra_list", new JsonArray(), "is_show_default_tpl", "1", "yudou", J.s(me, "yudou"), "receive_yudou", "0", "tip", "",
                "user_key", J.s(u, "user_key"), "home_video_img", J.s(b, "home_video_img"), "resource_default_img", "", "receive_boss_img", ""));
    }

    /** The caller's counselor contract (contracts are operator data: store_id, owner_name, owner_mobile, rate, times). */
    private static JsonObject contract(Call c) {
        JsonObject k = c.rec("contract", "contract_id");
        if (!J.s(k, "user_id").equals(c.uid())) throw new Fail("-1", "合同不存在");
        return k;
    }

    private static void staffOf(Call c, String storeId) {
        if (c.db.first("store_staff", "user_id", c.uid(), "store_id", storeId) == null) throw new Fail("-1", "您不是该商家员工，无法核销");
    }

    /** Paid orders of the users the caller brought in (of one of them when userId is given), as the promotion lists read them. */
    private static List<JsonObject> broughtOrders(Call c, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.db.find("extension", "extension_user_id", c.uid())) {
            if (userId != null && !userId.equals(J.s(e, "user_id"))) continue;
            JsonObject u = c.db.get("user", J.s(e, "user_id"));
            for (JsonObject o : c.db.find("order", "user_id", J.s(e, "user_id"), "status", "1"))
                out.add(J.o("nickname", J.s(u, "nickname"), "payMoneyDollar", J.s(o, "price"), "refundMoneyDollar", "0.00",
                        "createTimeText", J.s(o, "create_time"), "type", J.s(o, "kind"), "profitDollar", profit(c, J.s(o, "price"))));
        }
        return out;
    }

    private static List<JsonObject> allianceOrders(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.db.find("extension", "extension_user_id", c.uid()))
            out.addAll(c.db.find("order", "user_id", J.s(e, "user_id"), "kind", "alliance_package", "status", "1"));
        return out;
    }

    /** An officer's share of a price (share_officer.profit_rate of the operator data); none before becoming an officer. */
    private static String profit(Call c, String price) {
        if (!"1".equals(J.s(c.me(), "is_scope_share"))) return "0.00";
        return money(num(price) * num(J.s(UserApi.setting(c, "share_officer"), "profit_rate")));
    }

    /** Records made in the last n days (all of them for n = 0). */
    static List<JsonObject> since(List<JsonObject> l, int days) {
        long from = System.currentTimeMillis() / 1000 - days * 86400L;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) if (days == 0 || num(J.s(r, "time_stamp")) >= from) out.add(r);
        return out;
    }

    /** Whether a record was made between two dates (yyyy-MM-dd, either may be empty). */
    static boolean inRange(JsonObject r, String start, String end) {
        String day = J.s(r, "create_time").length() >= 10 ? J.s(r, "create_time").substring(0, 10) : "";
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static double num(String t) {
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The app's UserBean (personal center). */
    static JsonObject userBean(Call c, JsonObject u) {
        JsonObject card = UserApi.card(c, u);
        String id = J.s(u, "id");
        JsonObject b = c.db.first("boss", "user_id", id);
        JsonObject me = c.me();
        boolean self = id.equals(J.s(me, "id"));
        return J.put(card, J.pick(u, "mobile", "bg_image", "ip", "ip_addr", "status"), J.o(
                // the app clears desc_user when the intro is saved: an empty list until the user saves one
                "desc_user", u.has("desc_user") && u.get("desc_user").isJsonArray() ? u.get("desc_user") : new JsonArray(),
                // the app reads a missing is_scope_share as an officer: "1" once the user has become one, else "0"
                "is_scope_share", "1".equals(J.s(u, "is_scope_share")) ? "1" : "0",
                "is_visitor", "0", "is_overt", 1, "is_show_like", "1", "like_num", String.valueOf(likesReceived(c, id)),
                "video_num", String.valueOf(c.db.count("video", "user_id", id)), "collect_num", String.valueOf(c.db.count("collect", "user_id", id)),
                "my_like_num", String.valueOf(c.db.count("like", "user_id", id)), "goods_num", "0", "black_status", c.db.has("black", J.s(me, "id"), id) ? "1" : "2",
                "is_gz", J.i(card, "is_follow"), "is_live", LiveApi.liveOf(c, id) == null ? "" : J.s(LiveApi.liveOf(c, id), "scene_sn"), "is_counselor", "0",
                "mobile", self ? J.s(u, "mobile") : "",
                "boss", J.o("boss_status", b == null ? "0" : "3", "boss_id", b == null ? "" : J.s(b, "id"), "boss_name", b == null ? "" : J.s(b, "name"),
                        "boss_avatar", b == null ? "" : J.s(b, "avatar"), "job_name", b == null ? "" : J.s(b, "job_name"),
                        "is_mobile", b == null || J.s(b, "mobile").isEmpty() ? "0" : "1", "is_email", b == null || J.s(b, "email").isEmpty() ? "0" : "1",
                        "mobile", b == null ? "" : J.s(b, "mobile"), "email", b == null ? "" : J.s(b, "email"),
                        "boss_contact_status", c.db.first("boss_contact", "user_id", J.s(me, "id"), "target_id", id) != null ? "1" : "0",
                        "company_name", b == null ? "" : J.s(b, "company_name"))));
    }

    private static int likesReceived(Call c, String userId) {
        int n = 0;
        for (JsonObject v : c.db.find("video", "user_id", userId)) n += c.db.count("like", "target_id", J.s(v, "id"));
        return n;
    }

    /** The user's labels: those chosen, or the operator's defaults while the user has never edited them. */
    private static List<JsonObject> myLabels(Call c) {
        JsonObject me = c.me();
        if (!"1".equals(J.s(me, "labels_edited"))) return c.db.find("video_cate", "is_default", "1");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : c.db.find("label", "user_id", J.s(me, "id"))) {
            JsonObject cate = c.db.get("video_cate", J.s(l, "target_id"));
            if (cate != null) mine.add(cate);
        }
        return mine;
    }

    /** Before the user's first edit, the defaults become the user's own labels. */
    private static void ownLabels(Call c) {
        JsonObject me = c.me();
        if ("1".equals(J.s(me, "labels_edited"))) return;
        for (JsonObject x : c.db.find("video_cate", "is_default", "1")) c.db.relate("label", J.s(me, "id"), J.s(x, "id"), true);
        me.addProperty("labels_edited", "1");
    }

    private static List<JsonObject> labels(Call c, List<JsonObject> cates) {
        List<JsonObject> out = new ArrayList<>();
        String me = c.meOrNull() == null ? "" : c.uid();
        for (JsonObject x : UserApi.sorted(cates))
            out.add(J.o("id", J.s(x, "id"), "cate_id", J.s(x, "id"), "cate_name", J.s(x, "cate_name"), "name", J.s(x, "cate_name"),
                    "cate_type", J.s(x, "cate_type"), "is_select", c.db.has("label", me, J.s(x, "id")) ? "1" : "0"));
        return out;
    }

    /** Paid orders of users the caller brought in (none is ever paid here, so these lists stay empty). */
    private static List<JsonObject> paidOrdersBroughtBy(Call c) {
        String me = c.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.db.find("extension", "extension_user_id", me))
            for (JsonObject o : c.db.find("order", "user_id", J.s(e, "user_id"), "status", "1")) {
                JsonObject u = c.db.get("user", J.s(o, "user_id"));
                out.add(J.o("nickname", J.s(u, "nickname"), "avatar", J.s(u, "avatar"), "goodsName", J.s(o, "title"), "payMoneyDollar", J.s(o, "price"),
                        "payTimeText", J.s(o, "create_time"), "type", J.s(o, "kind")));
            }
        return out;
    }
}
