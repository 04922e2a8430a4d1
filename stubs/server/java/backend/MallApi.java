// Stand-in for the app's back-end server: the shop (goods, categories, ads), nearby stores, cards and alliance
// packages, courses, red packets, carts, collections, orders and invoices. Goods, stores, courses and ads are
// operator data; orders are created unpaid (no payment channel here) and stay so.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MallApi {
    private MallApi() {
    }

    static void register(Server s) {
        // ---- ads and layout
        s.on("UsersMall/getAdList", c -> J.o("list", J.arr(UserApi.sorted(c.db.find("ad", "type", c.str("type"))))));
        s.on("UsersMall/getMallAd", c -> J.o("list", UserApi.setting(c, "mall_ad"), "url", ""));
        s.on("UsersMall/getFeaturedHomeAd", c -> {
            JsonObject o = UserApi.setting(c, "featured_home_ad");
            JsonArray goods = new JsonArray();
            for (JsonObject g : UserApi.sorted(c.db.all("goods"))) goods.add(J.put(goodsView(c, g), J.o("thumb", J.s(g, "thumb"), "type", "goods")));
            for (String k : new String[]{"mall_month_top", "mall_new", "mall_today_recommend"}) if (!o.has(k)) o.add(k, goods);
            return o;
        });
        s.on("UsersMall/getHomeInfo", c -> {
            JsonObject me = c.me();
            JsonObject share = J.o("poster_img", c.s.baseUrl() + "img/mall_poster.png", "share_title", "精选好物", "share_desc", "精选好物",
                    "share_poster_title", "精选好物", "share_poster_desc", "", "qrcode", c.s.baseUrl() + "img/qrcode_mall.png",
                    "share_url", c.s.baseUrl() + "page/mall", "share_path", "");
            return J.o("customer_tel", J.s(UserApi.setting(c, "about"), "customerTel"), "is_scope_share", "0", "is_show_officer_equity", "0",
                    "officer_des", "", "user_coupon", String.valueOf(c.db.count("user_card", "user_id", J.s(me, "id"))), "nickname", J.s(me, "nickname"),
                    "avatar", J.s(me, "avatar"), "featured_share", share, "product_share", share, "officer_desc_img", "");
        });
        s.on("UsersMall/getOrderDataInfo", c -> {
            String me = c.uid();
            return J.o("wait_eva_order_num", String.valueOf(c.db.count("order", "user_id", me, "status", "3")),
                    "featured_eva_order_num", "0", "is_yudou_order", "0");
        });
        s.on("UsersApi/getIntegralMallUrl", c -> J.o("url", c.s.baseUrl() + "page/integral-mall"));
        s.on("UsersApi/getCustomService", c -> J.o("platform", c.s.baseUrl() + "page/customer-service"));
        s.on("UsersApi/getUserOfficerWallet", c -> {
            c.me();
            return J.o("coupon_price", "0.00");
        });

        // ---- categories and goods
        s.on("UsersSearch/GoodsCategory", c -> J.o("list", J.arr(cates(c, "0"))));
        s.on("UsersMall/getChildCateMall", c -> J.o("list", J.arr(cates(c, c.str("cate_id", "0")))));
        s.on("UsersMall/getBrandMall", c -> {
            String cate = c.str("cate_id");
            return J.o("list", J.arr(c.db.where("brand", b -> cate.isEmpty() || cate.equals(J.s(b, "cate_id")))));
        });
        s.on("UsersGoods/goodsSquareList", c -> {
            JsonObject p = c.page(goodsViews(c, c.db.where("goods", g -> !"0".equals(J.s(g, "status")))));
            p.addProperty("goods_key", c.str("goods_key", Long.toHexString(System.nanoTime())));
            return p;
        });
        s.on("UsersGoods/goodsSquareSearchList", c -> {
            String kw = c.str("keyword"), first = c.str("first_cid"), second = c.str("second_cid"), brand = c.str("brand_id");
            String newType = c.str("goods_new_type"), pageType = c.str("page_type");
            double min = price(c.str("min_price")), max = price(c.str("max_price"));
            // goods_new_type "1" is the selected (精选) mall, "2" the quality-goods (优品) mall
            List<JsonObject> l = c.db.where("goods", g -> !"0".equals(J.s(g, "status")) && J.s(g, "name").contains(kw)
                    && (newType.isEmpty() || newType.equals(J.s(g, "goods_new_type")))
                    && (first.isEmpty() || "0".equals(first) || first.equals(J.s(g, "first_cid")))
                    && (second.isEmpty() || second.equals(J.s(g, "second_cid"))) && (brand.isEmpty() || brand.equals(J.s(g, "brand_id")))
                    && (min <= 0 || price(J.s(g, "price")) >= min) && (max <= 0 || price(J.s(g, "price")) <= max));
            // page_type "1" is the month-sales ranking, "2" the new arrivals (newest first), unless a sort is chosen
            if ("2".equals(pageType)) l.sort(Comparator.comparingInt((JsonObject g) -> J.i(g, "id")).reversed());
            if ("1".equals(pageType) && c.str("by").isEmpty()) sortGoods(c, l, "sale_num", "desc");
            else sortGoods(c, l, c.str("order"), c.str("by"));
            JsonObject p = c.page(goodsViews(c, l));
            p.addProperty("goods_key", "");
            return p;
        });
        s.on("UsersGoods/goodsInfo", c -> {
            JsonObject g = c.rec("goods", "goods_id");
            JsonArray skus = new JsonArray(), values = new JsonArray();
            List<String> names = J.list(g, "sku_names");
            if (names.isEmpty()) names = List.of("默认");
            int i = 0;
            for (String n : names) {
                String id = J.s(g, "id") + "_" + (++i);
                skus.add(J.o("id", id, "attr_ids", String.valueOf(i), "goods_price_dollar", J.s(g, "price"), "stock", J.i(g, "stock"),
                        "thumbnail_image_url", J.s(g, "thumb"), "sku_name", n));
                values.add(J.o("id", String.valueOf(i), "name", n));
            }
            JsonObject store = c.db.get("store", J.s(g, "store_id"));
            // the app reads the default sku's ids as one comma-joined string and its name, and each delivery's type
            JsonObject info = J.put(goodsView(c, g), J.o("default_sku_id", J.s(g, "id") + "_1", "default_sku", J.o("ids", "1", "name", names.get(0)),
                    "min_buy_num", "1", "content", J.s(g, "desc")));
            return J.o("goods_info", info, "sku_list", skus, "spec_list", J.a(J.o("name", "规格", "value", values)),
                    "goods_delivery", J.a(J.o("title", "到店自提", "type", "2", "poster_id", "1", "address_list", store == null ? new JsonArray()
                            : J.a(J.o("address", J.s(store, "address"), "lat", J.s(store, "lat"), "lng", J.s(store, "lng"))))), "list", new JsonArray());
        });
        s.on("UsersGoods/getBossActivityGoodsList", c -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : c.db.find("goods", "is_boss_activity", "1")) l.add(J.put(goodsView(c, g), J.o("goods_id", J.s(g, "id"), "limit_num", "1")));
            return J.o("act_id", "1", "species_num", String.valueOf(l.size()), "tip1", "", "tip2", "", "tip3", "", "list", l);
        });
        s.on("UsersBossCircleMall/joinGoodsToCircleFromMarket", c -> {
            JsonObject k = c.db.first("circle", "room_no", c.need("room_no"));
            if (k == null) throw new Fail("-1", "圈子不存在");
            JsonObject m = CircleApi.member(c, k, c.uid());
            if (m == null || "3".equals(J.s(m, "role_type"))) throw new Fail("-1", "只有圈主和管理员可以操作");
            String gid = c.need("goods_id");
            if (c.db.first("circle_goods", "circle_id", J.s(k, "id"), "goods_id", gid) != null) throw new Fail("-1", "已加入圈子商城");
            c.db.add("circle_goods", J.o("circle_id", J.s(k, "id"), "goods_id", gid, "goods_type", c.str("goods_type")));
            return new Server.Msg("已加入圈子商城", J.o());
        });
        s.on("UsersStore/userCollect", c -> {
            String type = c.str("goods_type", "1");
            boolean on = c.db.toggle("collect_" + type, c.uid(), c.need("goods_id"));
            return new Server.Msg(on ? "收藏成功" : "已取消收藏", J.o("is_collect", on ? "1" : "0"));
        });
        s.on("UsersCart/addCart", c -> {
            JsonObject me = c.me();
            String sku = c.need("sku_id");
            JsonObject g = c.db.get("goods", sku.split("_")[0]);
            if (g == null) throw new Fail("-1", "商品不存在");
            int num = Math.max(1, c.num("num", 1));
            JsonObject line = c.db.first("cart", "user_id", J.s(me, "id"), "sku_id", sku);
            if (line == null) line = c.db.add("cart", J.o("user_id", J.s(me, "id"), "sku_id", sku, "goods_id", J.s(g, "id"), "num", 0));
            if (J.i(line, "num") + num > J.i(g, "stock")) throw new Fail("-1", "库存不足");
            line.addProperty("num", J.i(line, "num") + num);
            return new Server.Msg("加入购物车成功", J.o("cart_id", J.s(line, "id")));
        });

        // ---- stores nearby
        s.on("UsersStore/nearbyStoreList", c -> c.page(storeRows(c, stores(c, c.str("keyword")), false)));
        s.on("UsersStore/nearbySearchStoreList", c -> c.page(storeRows(c, stores(c, c.str("keyword")), true)));
        s.on("UsersSearch/nearbySearch", c -> {
            String kw = c.str("keywords");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : c.db.where("goods", g -> J.s(g, "name").contains(kw) && !J.s(g, "store_id").isEmpty()))
                out.add(J.o("type", "goods", "goods", J.put(goodsView(c, g), J.o("distance", distance(c, c.db.get("store", J.s(g, "store_id")))))));
            for (JsonObject k : c.db.where("card", k -> J.s(k, "name").contains(kw)))
                out.add(J.o("type", "privilege_card", "privilege_card", J.put(J.copy(k), J.o("title", J.s(k, "name"), "price", J.s(k, "sell_price"),
                        "money", J.s(k, "market_price"), "distance", distance(c, c.db.get("store", J.s(k, "store_id")))))));
            return c.page(out);
        });
        s.on("UsersStore/storeDetail", c -> {
            JsonObject st = store(c);
            int sold = 0;
            for (JsonObject g : c.db.find("goods", "store_id", J.s(st, "id"))) sold += J.i(g, "sale_num");
            return J.put(J.copy(st), J.o("store_id", J.s(st, "id"), "sell_goods_num", String.valueOf(sold), "is_collect", c.db.has("collect_4", c.uid(), J.s(st, "id")) ? "1" : "0",
                    "card_num", String.valueOf(c.db.count("card", "store_id", J.s(st, "id"))), "goods_num", String.valueOf(c.db.count("goods", "store_id", J.s(st, "id")))));
        });
        s.on("UsersStore/storeIndexAd", c -> {
            JsonObject st = store(c);
            JsonArray alliance = new JsonArray();
            for (JsonObject p : c.db.all("alliance_package"))
                if (J.list(p, "store_ids").contains(J.s(st, "id"))) alliance.add(J.put(J.copy(p), J.o("image", J.s(p, "image"))));
            // status "1" shows the store's top ad (the store's own status is its business state)
            return J.put(J.copy(st), J.o("status", J.s(st, "adv_image").isEmpty() ? "0" : "1", "adv_image", J.s(st, "adv_image"), "alliance_list", alliance, "list", new JsonArray(),
                    "is_collect", c.db.has("collect_4", c.uid(), J.s(st, "id")) ? "1" : "0"));
        });
        s.on("UsersStore/getStoreCateList", c -> {
            JsonObject st = store(c);
            return J.o("list", J.arr(c.db.where("store_cate", x -> J.s(x, "store_id").equals(J.s(st, "id")) && c.str("pid", "0").equals(J.s(x, "pid")))));
        });
        s.on("UsersStore/storeGoodsList", c -> {
            JsonObject st = store(c);
            String cate = c.str("cate_id"), kw = c.str("keyword");
            List<JsonObject> l = c.db.where("goods", g -> J.s(g, "store_id").equals(J.s(st, "id")) && J.s(g, "name").contains(kw)
                    && (cate.isEmpty() || "0".equals(cate) || cate.equals(J.s(g, "store_cate_id"))));
            if (!c.str("order_sales").isEmpty()) sortGoods(c, l, "sale_num", c.str("order_sales"));
            if (!c.str("order_price").isEmpty()) sortGoods(c, l, "price", c.str("order_price"));
            return c.page(goodsViews(c, l));
        });
        s.on("UsersBase/getStoreCardList", c -> {
            JsonObject st = store(c);
            String type = c.str("type");
            // type lists the wanted card types digit by digit: the app asks for "12", types 1 and 2
            List<JsonObject> l = c.db.where("card", k -> J.s(k, "store_id").equals(J.s(st, "id")) && (type.isEmpty() || "0".equals(type) || type.contains(J.s(k, "type"))));
            JsonObject p = c.page(l);
            p.addProperty("is_buy_all_alliance", "0");
            return p;
        });
        s.on("UsersBase/getStoreQualification", c -> {
            JsonObject st = store(c);
            return J.put(J.copy(st), J.o("list", J.arr(J.list(st, "qualification"))));
        });
        s.on("UsersCard/getReceiveVideoInfo", c -> {
            JsonObject card = c.rec("card", "card_id");
            JsonObject v = c.db.first("video", "goods_id", J.s(card, "id"));
            return J.o("video_id", v == null ? "" : J.s(v, "id"));
        });
        // a card hung on a video is received once per user, when the card allows it
        s.on("UsersCard/receiveVideoCard", c -> {
            JsonObject me = c.me();
            JsonObject v = c.rec("video", "video_id");
            JsonObject card = c.db.get("card", J.s(v, "goods_id"));
            if (card == null) throw new Fail("-1", "该视频没有可领取的卡券");
            if (c.db.first("user_card", "user_id", J.s(me, "id"), "card_id", J.s(card, "id")) != null) throw new Fail("-1", "已领取过该卡券");
            int need = J.i(card, "receive_zan_count");
            if (need > 0 && J.i(v, "like_num") < need) throw new Fail("-1", "点赞数达到" + need + "后可领取");
            int left = J.i(card, "total_num") - c.db.count("user_card", "card_id", J.s(card, "id"));
            if (left <= 0) throw new Fail("-1", "卡券已领完");
            c.db.add("user_card", J.o("user_id", J.s(me, "id"), "card_id", J.s(card, "id"), "video_id", J.s(v, "id"), "status", "1",
                    "verify_code", verifyCode(c)));
            return new Server.Msg("领取成功", J.o());
        });

        // ---- alliance packages
        s.on("UsersAlliance/alliancePackageInfo", c -> {
            JsonObject p = c.rec("alliance_package", "package_id");
            JsonObject me = c.meOrNull();
            int buyers = c.db.count("order", "kind", "alliance_package", "target_id", J.s(p, "id"), "status", "1");
            p.addProperty("view_num", String.valueOf(J.i(p, "view_num") + 1)); // each opening of the card counts as a view
            // the union card page collects a package as goods_type "3"
            return J.put(J.copy(p), J.o("is_collect", me != null && c.db.has("collect_3", J.s(me, "id"), J.s(p, "id")) ? "1" : "0",
                    "is_bug", "0", "alliance_info", J.o("status", "1", "content", J.o("coupons_num", J.s(p, "coupons_num"), "merchant_count",
                            String.valueOf(J.list(p, "store_ids").size()), "money_dollar", J.s(p, "money_dollar"), "price_dollar", J.s(p, "price_dollar"))),
                    "view_status", J.o("status", "1", "content", J.o("view_num", J.s(p, "view_num"), "buyer_num", String.valueOf(buyers))),
                    "buyer_scroll_status", J.o("status", "0", "content", J.o("list", new JsonArray())),
                    "head_img_status", heads(p),
                    "join_user_status", J.o("status", "1", "content", J.o("count", String.valueOf(buyers), "list", new JsonArray())),
                    "shareRankStatus", J.o("status", "0", "content", J.o("count", "0", "list", new JsonArray())),
                    "store_status", storeLogos(c, p),
                    "shareStatus", J.o("status", "1", "content", J.o("shareImage", J.s(p, "image"))),
                    "nickname", me == null ? "" : J.s(me, "nickname"), "avatar", me == null ? "" : J.s(me, "avatar"),
                    "poster_qrcode", c.s.baseUrl() + "img/qrcode_package_" + J.s(p, "id") + ".png", "share_image", J.s(p, "image"),
                    "share_desc", J.s(p, "desc"), "share_dollar", "0.00"));
        });
        s.on("UsersAlliance/allianceStoreList", c -> {
            JsonObject p = c.rec("alliance_package", "package_id");
            List<JsonObject> stores = new ArrayList<>();
            for (String id : J.list(p, "store_ids")) {
                JsonObject st = c.db.get("store", id);
                if (st != null) stores.add(st);
            }
            return J.o("list", J.arr(storeRows(c, stores, false)));
        });
        s.on("UsersAlliance/alliancePackageRankList", c -> {
            c.rec("alliance_package", "package_id");
            return c.page(new ArrayList<>());
        });
        s.on("UsersCard/createPackageOrder", c -> {
            JsonObject p = c.rec("alliance_package", "package_id");
            JsonObject o = order(c, "alliance_package", J.s(p, "package_name"), J.s(p, "price_dollar"), J.o("target_id", J.s(p, "id"),
                    "source_video_id", c.str("source_video_id"), "extension_user_key", c.str("extension_user_key")));
            return J.o("batch_sn", J.s(o, "order_sn"));
        });

        // ---- courses
        s.on("UsersCourse/getShopCourseList", c -> {
            String store = c.str("store_id"), kw = c.str("keywords");
            return c.page(courseRows(c, c.db.where("course", x -> (store.isEmpty() || store.equals(J.s(x, "store_id"))) && J.s(x, "name").contains(kw))));
        });
        s.on("UsersCourse/getShopIndexCourseList", c -> {
            String store = c.str("store_id");
            JsonArray groups = new JsonArray();
            for (JsonObject cate : UserApi.sorted(c.db.all("course_cate"))) {
                List<JsonObject> l = c.db.where("course", x -> J.s(x, "cate_id").equals(J.s(cate, "id")) && (store.isEmpty() || store.equals(J.s(x, "store_id"))));
                if (!l.isEmpty()) groups.add(J.o("cate_name", J.s(cate, "cate_name"), "list", J.arr(courseRows(c, l))));
            }
            return J.o("list", groups);
        });
        s.on("UsersCourse/getCourseDetail", c -> {
            JsonObject x = c.rec("course", "course_id");
            JsonObject me = c.meOrNull();
            boolean bought = me != null && c.db.first("order", "user_id", J.s(me, "id"), "kind", "course", "target_id", J.s(x, "id"), "status", "1") != null;
            JsonObject info = J.put(J.copy(x), J.o("chapter_list", x.has("chapter_list") ? x.get("chapter_list") : new JsonArray()));
            return J.o("course_info", info, "buy_status", bought ? "1" : "0", "is_allow_buy", "1",
                    "is_collect", me != null && c.db.has("collect_" + c.str("source", "3"), J.s(me, "id"), J.s(x, "id")) ? "1" : "0",
                    "activity_list", new JsonArray(), "circle_goods_join", "0",
                    "share", J.o("nickname", me == null ? "" : J.s(me, "nickname"), "share_avatar", me == null ? "" : J.s(me, "avatar"),
                            "poster_qrcode", c.s.baseUrl() + "img/qrcode_course.png", "share_title", J.s(x, "name"), "share_url", c.s.baseUrl() + "page/course/" + J.s(x, "id")));
        });
        // free sections play for anyone; the others only after the course was bought
        s.on("UsersCourse/getVideoPlayAuth", c -> {
            JsonObject me = c.me();
            JsonObject x = c.rec("course", "course_id");
            JsonObject section = null;
            for (JsonElement ch : x.has("chapter_list") ? x.getAsJsonArray("chapter_list") : new JsonArray())
                for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("video_list"))
                    if (J.s(v.getAsJsonObject(), "section_id").equals(c.str("section_id"))) section = v.getAsJsonObject();
            if (section == null) throw new Fail("-1", "课程章节不存在");
            boolean bought = c.db.first("order", "user_id", J.s(me, "id"), "kind", "course", "target_id", J.s(x, "id"), "status", "1") != null;
            if (!"1".equals(J.s(section, "is_free")) && !bought) throw new Fail("-1", "请先购买课程");
            // the play auth carries what the player asks the video service for: the video's meta and its play address
            JsonObject auth = J.o("VideoMeta", J.o("VideoId", J.s(section, "video_id"), "Title", J.s(section, "title"), "CoverURL", J.s(x, "thumb")),
                    "PlayInfo", J.o("PlayURL", J.s(section, "play_url")));
            return J.o("auth", java.util.Base64.getEncoder().encodeToString(auth.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                    "oss_video_id", J.s(section, "video_id"), "play_url", J.s(section, "play_url"));
        });

        // ---- red packets
        s.on("UsersRedPacketMall/getGoodsCateList", c -> J.o("list", J.arr(cates(c, "0"))));
        s.on("UsersRedPacketMall/getRedPacketGoodsList", c -> {
            String name = c.str("goods_name"), first = c.str("first_cid");
            List<JsonObject> l = c.db.where("goods", g -> J.i(g, "red_packet_money") > 0 && J.s(g, "name").contains(name)
                    && (first.isEmpty() || "0".equals(first) || first.equals(J.s(g, "first_cid"))));
            sortGoods(c, l, c.str("order"), c.str("by"));
            return c.page(goodsViews(c, l));
        });
        s.on("UsersRedPacketMall/getRedPacketMallAd", c -> {
            JsonObject me = c.me();
            JsonObject o = UserApi.setting(c, "red_packet_mall");
            return J.put(o, J.o("avatar", J.s(me, "avatar"), "nickname", J.s(me, "nickname"), "buy_user_list", new JsonArray(),
                    "share_url", c.s.baseUrl() + "page/red-packet-mall", "poster_qrcode", c.s.baseUrl() + "img/qrcode_red.png"));
        });
        s.on("UsersRedPacketMall/goodsRedList", c -> c.page(c.db.all("red_packet_goods")));
        s.on("UsersRedPacket/receivePlatformRedPacket", c -> receiveRed(c));
        s.on("UsersRedPacket/receiveRedPacket", c -> receiveRed(c));

        // ---- orders and invoices
        s.on("UsersOrder/orderNumData", c -> {
            String me = c.uid();
            JsonArray l = new JsonArray();
            // the app's five entries: types 1-3 open those tabs of the order list, 4 the evaluations, 5 the refunds;
            // each counts the orders of one status
            String[][] kinds = {{"1", "0", "待付款"}, {"2", "1", "待使用"}, {"3", "2", "待收货"}, {"4", "3", "待评价"}, {"5", "4", "退款/售后"}};
            for (String[] k : kinds) {
                int n = c.db.count("order", "user_id", me, "status", k[1]);
                l.add(J.o("type", k[0], "name", k[2], "num_text", n > 0 ? String.valueOf(n) : "", "icon", c.s.baseUrl() + "img/order_" + k[1] + ".png"));
            }
            return J.o("list", l);
        });
        s.on("UsersOrder/createShareOfficerOrder", c -> {
            JsonObject o = order(c, "share_officer", "推荐官", J.s(UserApi.setting(c, "share_officer"), "price"),
                    J.o("share_user_id", c.str("share_user_id"), "scene_sn", c.str("scene_sn")));
            return J.o("batch_sn", J.s(o, "order_sn"));
        });
        // the app sends no code, only the record type: the caller's oldest paid, unused order of that kind is used
        s.on("UsersApi/verifyUserOrder", c -> {
            List<JsonObject> paid = c.db.find("order", "user_id", c.uid(), "status", "1");
            paid.removeIf(o -> c.has("record_type") && !c.str("record_type").equals(J.s(o, "kind")));
            if (paid.isEmpty()) throw new Fail("-1", "没有可核销的订单");
            JsonObject o = paid.get(paid.size() - 1);
            o.addProperty("status", "3");
            return new Server.Msg("核销成功", J.o("order_sn", J.s(o, "order_sn")));
        });
        // the usable (status "1") cards that the holder of a phone number has, for verifying them by number
        s.on("UsersApi/getMobileCardCount", c -> {
            c.me();
            JsonObject u = c.db.first("user", "mobile", c.need("mobile"));
            return J.o("count", String.valueOf(u == null ? 0 : c.db.count("user_card", "user_id", J.s(u, "id"), "status", "1")));
        });
        s.on("UsersInvoice/getOrderInvoiceConfig", c -> {
            JsonObject me = c.me();
            myOrder(c);
            return J.o("addedTaxStatus", "0", "address", "", "userName", J.s(me, "nickname"), "userTel", J.s(me, "mobile"));
        });
        s.on("UsersInvoice/applyInvoice", c -> {
            JsonObject o = myOrder(c);
            if (!"1".equals(J.s(o, "status")) && !"3".equals(J.s(o, "status"))) throw new Fail("-1", "订单未支付，不能开票");
            if (c.db.first("invoice", "order_id", J.s(o, "id")) != null) throw new Fail("-1", "该订单已申请开票");
            c.db.add("invoice", c.take(J.o("order_id", J.s(o, "id"), "status", "0", "money", J.s(o, "price")), "invoice_species", "type", "title",
                    "tax_no", "invoice_content_type", "company_address", "company_tel", "bank_name", "bank_account", "email"));
            return new Server.Msg("申请成功", J.o());
        });
        s.on("UsersInvoice/getOrderInvoiceDetail", c -> {
            JsonObject o = myOrder(c);
            JsonObject inv = c.db.first("invoice", "order_id", J.s(o, "id"));
            if (inv == null) throw new Fail("-1", "未申请开票");
            return J.o("title", J.s(inv, "title"), "typeText", "1".equals(J.s(inv, "type")) ? "企业" : "个人", "invoiceSpeciesText", "电子普通发票",
                    "invoiceContentTypeText", "商品明细", "invoiceMoneyDollar", J.s(inv, "money"), "statusText", "0".equals(J.s(inv, "status")) ? "开票中" : "已开票",
                    "createTimeText", J.s(inv, "create_time"), "successTimeText", "", "invoicePdf", "");
        });
    }

    // ------------------------------------------------------------------ helpers

    /** An order the caller makes; it starts unpaid (status "0") and nothing here marks it paid. */
    static JsonObject order(Call c, String kind, String title, String price, JsonObject extra) {
        JsonObject me = c.me();
        JsonObject o = c.db.add("order", J.put(J.o("user_id", J.s(me, "id"), "kind", kind, "title", title, "price", price.isEmpty() ? "0.00" : price,
                "status", "0", "pay_status", "0"), extra));
        o.addProperty("order_sn", "Q" + System.currentTimeMillis() + J.s(o, "id"));
        o.addProperty("verify_code", verifyCode(c));
        return o;
    }

    /** The code a store's staff enter or scan to verify a card or an order (UsersApi/getUserCardDetail, getOrderDetail). */
    static String verifyCode(Call c) {
        return String.format("%012d", (c.s.random.nextLong() & Long.MAX_VALUE) % 1_000_000_000_000L);
    }

    private static JsonObject myOrder(Call c) {
        JsonObject o = c.rec("order", "order_id");
        if (!J.s(o, "user_id").equals(c.uid())) throw new Fail("-1", "订单不存在");
        return o;
    }

    private static JsonObject receiveRed(Call c) {
        JsonObject me = c.me();
        JsonObject r = c.rec("red_packet", "red_packet_id");
        if (c.db.first("red_packet_receive", "user_id", J.s(me, "id"), "target_id", J.s(r, "id")) != null) throw new Fail("-1", "已领取过该红包");
        int left = J.i(r, "num") - c.db.count("red_packet_receive", "target_id", J.s(r, "id"));
        if (left <= 0) throw new Fail("-1", "红包已领完");
        JsonObject got = c.db.add("red_packet_receive", J.o("user_id", J.s(me, "id"), "target_id", J.s(r, "id"), "money", J.s(r, "single_price_dollar"),
                "video_id", c.str("video_id")));
        return J.o("id", J.s(got, "id"), "red_packet_money", J.s(r, "single_price_dollar"), "single_price_dollar", J.s(r, "single_price_dollar"),
                "is_resume_receive", left > 1 ? "1" : "0");
    }

    private static List<JsonObject> cates(Call c, String pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : UserApi.sorted(c.db.find("goods_cate", "pid", pid))) out.add(J.put(J.copy(x), J.o("name", J.s(x, "cate_name"))));
        return out;
    }

    private static double price(String t) {
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void sortGoods(Call c, List<JsonObject> l, String order, String by) {
        Comparator<JsonObject> cmp;
        if (order.contains("red_packet")) cmp = Comparator.comparingDouble(g -> price(J.s(g, "red_packet_money")));
        else if (order.contains("price")) cmp = Comparator.comparingDouble(g -> price(J.s(g, "price")));
        else if (order.contains("sale")) cmp = Comparator.comparingInt(g -> J.i(g, "sale_num"));
        else return;
        l.sort("desc".equalsIgnoreCase(by) || "2".equals(by) ? cmp.reversed() : cmp);
    }

    static List<JsonObject> goodsViews(Call c, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) out.add(goodsView(c, g));
        return out;
    }

    /** A goods record in the many spellings the app's goods models read. */
    static JsonObject goodsView(Call c, JsonObject g) {
        String id = J.s(g, "id"), price = J.s(g, "price"), market = J.s(g, "market_price"), thumb = J.s(g, "thumb");
        JsonObject st = c.db.get("store", J.s(g, "store_id"));
        JsonObject me = c.meOrNull();
        return J.put(J.copy(g), J.o("goods_id", id, "goods_name", J.s(g, "name"), "goods_no", "G" + id, "thumbnail_image", thumb,
                "thumbnail_image_url", thumb, "thumbnail_image_url2", thumb, "thumb_url", thumb, "thumb_url2", thumb, "image", thumb, "goods_thumb", thumb,
                "default_price", price, "default_price_dollar", price, "goods_price", price, "goods_price_dollar", price, "goods_price_max", price,
                "goods_price_max_dollar", price, "price_dollar", price, "default_market_price", market, "default_market_price_dollar", market,
                "sale30num", J.s(g, "sale_num"), "heat", J.s(g, "sale_num"), "red_packet_money_dollar", J.s(g, "red_packet_money"),
                "red_packet_real_money_dollar", J.s(g, "red_packet_money"), "goods_deduction_price_dollar",
                String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, price(price) - price(J.s(g, "red_packet_money")))),
                "store_name", st == null ? "" : J.s(st, "store_name"), "min_buy_num", "1", "unit_sku", "件",
                "is_collect", me != null && c.db.has("collect_1", J.s(me, "id"), id) ? "1" : "0"));
    }

    private static JsonObject store(Call c) {
        JsonObject st = c.db.get("store", c.need("store_id"));
        if (st == null) throw new Fail("-1", "店铺不存在");
        return st;
    }

    private static List<JsonObject> stores(Call c, String kw) {
        String city = c.str("city_id"), cate = c.str("cate_id"), cate1 = c.str("cate_id_1");
        List<JsonObject> l = c.db.where("store", st -> J.s(st, "store_name").contains(kw)
                && (city.isEmpty() || "0".equals(city) || city.equals(J.s(st, "city_id")))
                && (cate.isEmpty() || "0".equals(cate) || cate.equals(J.s(st, "cate_id")) || cate.equals(J.s(st, "cate_id_1")))
                && (cate1.isEmpty() || "0".equals(cate1) || cate1.equals(J.s(st, "cate_id_1"))));
        l.sort(Comparator.comparingDouble(st -> dist(c, st)));
        return l;
    }

    private static double dist(Call c, JsonObject st) {
        double lat = price(c.str("lat")), lng = price(c.str("lng"));
        if (st == null || lat == 0 && lng == 0) return 0;
        double dLat = Math.toRadians(price(J.s(st, "lat")) - lat), dLng = Math.toRadians(price(J.s(st, "lng")) - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(price(J.s(st, "lat")))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String distance(Call c, JsonObject st) {
        double m = dist(c, st);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    private static List<JsonObject> storeRows(Call c, List<JsonObject> stores, boolean withGoods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : stores) {
            JsonArray cards = new JsonArray();
            for (JsonObject k : c.db.find("card", "store_id", J.s(st, "id")))
                cards.add(J.put(J.copy(k), J.o("title", J.s(k, "name"), "sell_price_dollar", J.s(k, "sell_price"), "discount_price", J.s(k, "market_price"))));
            JsonObject cate = c.db.get("merchant_cate", J.s(st, "cate_id"));
            JsonObject row = J.put(J.copy(st), J.o("store_id", J.s(st, "id"), "card_list", cards, "isCardMore", cards.size() > 2 ? 1 : 0,
                    "cate_name_second", cate == null ? "" : J.s(cate, "name"), "distance_format", distance(c, st)));
            if (withGoods) row.add("goods_list", J.arr(goodsViews(c, c.db.find("goods", "store_id", J.s(st, "id")))));
            out.add(row);
        }
        return out;
    }

    private static List<JsonObject> courseRows(Call c, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l)
            out.add(J.put(J.copy(x), J.o("thumb_img", J.s(x, "thumb"), "price_dollar", J.s(x, "price"), "market_price_dollar", J.s(x, "market_price"),
                    "view_num_text", J.s(x, "virtual_view_num"))));
        return out;
    }

    /** The logos of the package's stores for the card page's merchant grid (on while it has stores). */
    private static JsonObject storeLogos(Call c, JsonObject p) {
        JsonArray list = new JsonArray();
        for (String id : J.list(p, "store_ids")) {
            JsonObject st = c.db.get("store", id);
            if (st != null) list.add(J.o("logo", J.s(st, "logo")));
        }
        return J.o("status", list.size() > 0 ? "1" : "0", "content", J.o("count", String.valueOf(list.size()), "list", list));
    }

    /** The package's head pictures for the card page's banner (on while the package has a picture). */
    private static JsonObject heads(JsonObject p) {
        JsonArray list = new JsonArray();
        if (!J.s(p, "image").isEmpty()) list.add(J.o("head_img", J.s(p, "image")));
        return J.o("status", list.size() > 0 ? "1" : "0", "content", J.o("list", list));
    }
}
