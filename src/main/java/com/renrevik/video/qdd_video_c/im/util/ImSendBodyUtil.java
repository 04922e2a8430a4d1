/*
 * Turns chat actions into the JSON text for IM socket frames in two steps. First a getInputPara*
 * method builds the parameter map, then createRequestBody wraps it with a method name, a timestamp
 * and the user's token. All parameter maps share one shape built by message, content and card.
 * Every card type reuses the same five content fields and adds its extras by casting the nested
 * content map back out. getInputParaLive is the exception: it returns finished JSON for a live
 * message instead of a map.
 */
package com.renrevik.video.qdd_video_c.im.util;

import com.dallalor.mclibrary.cache.UserInfoManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Builds the json strings the app writes on the IM websocket. Every frame has the envelope of the
 * http requests (content.base with time, source and token, content.data with the method name and
 * the parameters); a chat message's parameters are its receiver, room, msg_type and the content
 * object the server echoes back to both sides (the IMReceive*Model content beans read it).
 */
public class ImSendBodyUtil {

    /**
     * @param url    the IM method, e.g. UsersMessage/sendCustomerMessage
     * @param params one of the getInputPara* maps
     */
    public static String createRequestBody(String url, Map<String, Object> params) {
        // The timestamp is read once and written to both content.base.time and the top-level time,
        // so the two always match.
        long timeStamp = System.currentTimeMillis();
        // TreeMaps keep their keys sorted, so Gson writes every level in alphabetical key order,
        // e.g.
        // {"content":{"base":{"source":2,"time":…,"token":…},"data":{"method":…,…}},"time":…}.
        TreeMap<String, Object> baseMap = new TreeMap<>();
        baseMap.put("time", timeStamp);
        baseMap.put("source", 2);
        baseMap.put("token", UserInfoManager.getToken());
        TreeMap<String, Object> dataMap = new TreeMap<>();
        dataMap.put("method", url);
        // A null params map sends only the method. Entries with null values are left out of data,
        // while a nested content map is put in unchanged.
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    dataMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        TreeMap<String, Object> content = new TreeMap<>();
        content.put("base", baseMap);
        content.put("data", dataMap);
        TreeMap<String, Object> all = new TreeMap<>();
        all.put("content", content);
        all.put("time", timeStamp);
        return new Gson().toJson(all);
    }

    /**
     * Common parameter map for chat messages: the receiver, the room, the outer msg_type and the
     * per-type content map. It is a mutable HashMap, so callers can add fields such as ref_msg_id
     * afterwards.
     */
    private static Map<String, Object> message(String receive_user_key, String room_no, String msg_type, Map<String, Object> content) {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_user_key", receive_user_key);
        map.put("room_no", room_no);
        map.put("msg_type", msg_type);
        map.put("content", content);
        return map;
    }

    /**
     * Starts a content map that holds only its type, and callers add the type's own fields. The
     * content type can differ from the outer msg_type, as in the notice, read-receipt, recall and
     * card builders.
     */
    private static Map<String, Object> content(String type) {
        Map<String, Object> content = new HashMap<>();
        content.put("type", type);
        return content;
    }

    /**
     * A card: what each of id, title, thumb, url and custom means depends on type (see ChatAdapter).
     */
    private static Map<String, Object> card(String receive_user_key, String room_no, String type, String id, String title,
                                            String thumb, String url, String custom) {
        // Every card fills all five generic slots, even when the caller passes empty strings, and
        // always goes out with msg_type CARD. Only content.type tells the card kinds apart.
        Map<String, Object> content = content(type);
        content.put("id", id);
        content.put("title", title);
        content.put("thumb", thumb);
        content.put("url", url);
        content.put("custom", custom);
        return message(receive_user_key, room_no, IMBaseUtil.CARD, content);
    }

    /**
     * 文本；ref_msg_id 为回复的消息，is_at/at_user_data 为群聊@的人（每人 {"user_key", "show_name"}）
     */
    public static Map<String, Object> getInputParaText(String receive_user_key, String room_no, String text, String ref_msg_id,
                                                       String is_at, List<Map<String, String>> at_user_data) {
        Map<String, Object> content = content(IMBaseUtil.TEXT);
        content.put("text", text);
        content.put("is_at", is_at);
        content.put("at_user_data", at_user_data);
        // ref_msg_id sits on the outer map beside room_no, not inside content with the text and
        // mentions.
        Map<String, Object> map = message(receive_user_key, room_no, IMBaseUtil.TEXT, content);
        map.put("ref_msg_id", ref_msg_id);
        return map;
    }

    /**
     * 单条提示（如发送权限提示语）
     */
    public static Map<String, Object> getInputParaSingleText(String receive_user_key, String room_no, String msg, String extend) {
        Map<String, Object> content = content(IMBaseUtil.SINGLE_NOTICE);
        content.put("msg", msg);
        content.put("extend", extend);
        return message(receive_user_key, room_no, IMBaseUtil.SINGLE, content);
    }

    public static Map<String, Object> getInputParaImage(String receive_user_key, String room_no, String url, String thumb) {
        Map<String, Object> content = content(IMBaseUtil.IMAGE);
        content.put("url", url);
        content.put("thumb", thumb);
        return message(receive_user_key, room_no, IMBaseUtil.IMAGE, content);
    }

    /**
     * Image, video and audio messages use the same constant for the content type and the outer
     * msg_type. Their media fields, including the string duration, sit only in content.
     */
    public static Map<String, Object> getInputParaVideo(String receive_user_key, String room_no, String url, String cover_url, String duration) {
        Map<String, Object> content = content(IMBaseUtil.VIDEO);
        content.put("url", url);
        content.put("cover_url", cover_url);
        content.put("duration", duration);
        return message(receive_user_key, room_no, IMBaseUtil.VIDEO, content);
    }

    public static Map<String, Object> getInputParaAudio(String receive_user_key, String room_no, String url, String duration) {
        Map<String, Object> content = content(IMBaseUtil.AUDIO);
        content.put("url", url);
        content.put("duration", duration);
        return message(receive_user_key, room_no, IMBaseUtil.AUDIO, content);
    }

    /**
     * 已读回执
     */
    public static Map<String, Object> getInputParaRead(String receive_user_key, String room_no, String msg_id) {
        // A read receipt travels as a SYSTEM message whose content type is SYSTEM_READ, and msg_id
        // names the single message that was read.
        Map<String, Object> content = content(IMBaseUtil.SYSTEM_READ);
        content.put("msg_id", msg_id);
        return message(receive_user_key, room_no, IMBaseUtil.SYSTEM, content);
    }

    /**
     * 撤回：type 为 systemRecallMessage，msg 为撤回后显示的提示
     */
    public static Map<String, Object> getInputParaBackDelete(String receive_user_key, String room_no, String msg_id, String type,
                                                             String msg, String user_key) {
        // The content type comes from the caller, so this builder serves any SYSTEM message
        // carrying msg_id, msg and user_key. The outer msg_type is always SYSTEM.
        Map<String, Object> content = content(type);
        content.put("msg_id", msg_id);
        content.put("msg", msg);
        content.put("user_key", user_key);
        return message(receive_user_key, room_no, IMBaseUtil.SYSTEM, content);
    }

    /**
     * 作品：thumb 封面，url 作者头像，custom 作者昵称
     */
    public static Map<String, Object> getInputParaCard(String receive_user_key, String room_no, String id, String title, String thumb,
                                                       String avatar, String userName) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_VIDEO, id, title, thumb, avatar, userName);
    }

    /**
     * 名片：id 用户id，title 昵称，thumb 头像，url 职位，custom 公司
     */
    public static Map<String, Object> getInputParaCardCalling(String receive_user_key, String room_no, String userId, String userName,
                                                              String avatar, String job, String company, String boss_share_key) {
        // The card is built like any other, then boss_share_key is added to its content map. The
        // cast works because card stores the HashMap from content() under the content key.
        Map<String, Object> map = card(receive_user_key, room_no, IMBaseUtil.CARD_CALLING_CARD, userId, userName, avatar, job, company);
        ((Map<String, Object>) map.get("content")).put("boss_share_key", boss_share_key);
        return map;
    }

    /**
     * 商品：url 售价，custom 划线价
     */
    public static Map<String, Object> getInputParaGoodsCalling(String receive_user_key, String room_no, String id, String goodsName, String thumb,
                                                               String price, String scribePrice, String circle_room_no, String scene_sn) {
        // Goods and coupon cards both go through priced and differ only in their content type.
        return priced(receive_user_key, room_no, IMBaseUtil.CARD_GOODS, id, goodsName, thumb, price, scribePrice, circle_room_no, scene_sn);
    }

    /**
     * 卡券：url 售价，custom 划线价
     */
    public static Map<String, Object> getInputParaCouponsCalling(String receive_user_key, String room_no, String id, String goodsName, String thumb,
                                                                 String price, String scribePrice, String circle_room_no, String scene_sn) {
        return priced(receive_user_key, room_no, IMBaseUtil.CARD_CARD, id, goodsName, thumb, price, scribePrice, circle_room_no, scene_sn);
    }

    public static Map<String, Object> getInputParaCouponsUnion(String receive_user_key, String room_no, String id, String goodsName, String thumb,
                                                               String price, String scribePrice) {
        // Unlike the goods, coupon and course cards, this card carries no circle_room_no or
        // scene_sn.
        return card(receive_user_key, room_no, IMBaseUtil.CARD_UNION, id, goodsName, thumb, price, scribePrice);
    }

    public static Map<String, Object> getInputParaCouponsCourse(String receive_user_key, String room_no, String id, String goodsName, String thumb,
                                                                String price, String scribePrice, String circle_room_no) {
        // Course cards always send scene_sn as an empty string.
        return priced(receive_user_key, room_no, IMBaseUtil.CARD_COURSE, id, goodsName, thumb, price, scribePrice, circle_room_no, "");
    }

    private static Map<String, Object> priced(String receive_user_key, String room_no, String type, String id, String name, String thumb,
                                              String price, String scribePrice, String circle_room_no, String scene_sn) {
        // The price and the strike-through price take the url and custom slots. The room and scene
        // fields are then added to the same content map that card returned.
        Map<String, Object> map = card(receive_user_key, room_no, type, id, name, thumb, price, scribePrice);
        Map<String, Object> content = (Map<String, Object>) map.get("content");
        content.put("circle_room_no", circle_room_no);
        content.put("scene_sn", scene_sn);
        return map;
    }

    public static Map<String, Object> getInputParaCouponsLive(String receive_user_key, String room_no, String id, String title, String thumb) {
        // Live, live preview, recommendation officer and shopping mall cards fill only id, title
        // and thumb, and send url and custom as empty strings.
        return card(receive_user_key, room_no, IMBaseUtil.CARD_LIVE, id, title, thumb, "", "");
    }

    public static Map<String, Object> getInputParaCouponsLivePreview(String receive_user_key, String room_no, String id, String title, String thumb) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_LIVE_PREVIEW, id, title, thumb, "", "");
    }

    /**
     * 路演：url 视频地址，custom 会场id（点开时据此查询路演状态）
     */
    public static Map<String, Object> getInputParaCouponsRoad(String receive_user_key, String room_no, String id, String title, String thumb,
                                                              String videoUrl, String venueId) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_ROAD, id, title, thumb, videoUrl, venueId);
    }

    /**
     * 小程序：id 小程序id，url 小程序路径
     */
    public static Map<String, Object> getInputParaCouponsApplet(String receive_user_key, String room_no, String xcx_id, String title, String image_url,
                                                                String xcx_path, String custom) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_MINI, xcx_id, title, image_url, xcx_path, custom);
    }

    public static Map<String, Object> getInputRecommendationOfficer(String receive_user_key, String room_no, String id, String title, String thumb) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_RECOMMENDATION_OFFICER, id, title, thumb, "", "");
    }

    public static Map<String, Object> getInputShoppingMall(String receive_user_key, String room_no, String id, String title, String thumb) {
        return card(receive_user_key, room_no, IMBaseUtil.CARD_SHOPPING_MALL, id, title, thumb, "", "");
    }

    /**
     * 直播间弹幕：直接是一条 live 消息的 json（LiveMessageModel 的形状），经直播群发送，
     * 发送成功后本地也用它显示。text_type 为 "2" 的不进聊天框。
     */
    public static String getInputParaLive(String user_key, String room_no, String msg, String text_type, String scene_sn,
                                          String role, String nickname) {
        // The same random id is written as msg_id both inside content and on the outer map, so the
        // two fields of one message always agree.
        String msgId = UUID.randomUUID().toString();
        Map<String, Object> content = new HashMap<>();
        content.put("type", IMBaseUtil.LIVE_TEXT_MESSAGE);
        content.put("msg", msg);
        content.put("text_type", text_type);
        content.put("role", role);
        content.put("user_key", user_key);
        content.put("msg_id", msgId);
        content.put("scene_sn", scene_sn);
        // Unlike message(), this outer map carries sender_key, sender_user_nickname and send_time,
        // and has no receive_user_key.
        Map<String, Object> map = new HashMap<>();
        map.put("msg_type", IMBaseUtil.LIVE);
        map.put("msg_id", msgId);
        map.put("room_no", room_no);
        map.put("sender_key", user_key);
        map.put("sender_user_nickname", nickname);
        // send_time is written as a string of epoch milliseconds, not as a number.
        map.put("send_time", String.valueOf(System.currentTimeMillis()));
        map.put("content", content);
        // Returns JSON text, not a map, so this message does not pass through createRequestBody's
        // envelope.
        return new Gson().toJson(map);
    }
}
