/*
 * Checks, without a backend, the JSON that ImSendBodyUtil builds for the chat socket and how Gson
 * reads a quoted solitaire. Each send test wraps a parameter body in createRequestBody, reads back
 * content.data through data(), and asserts on it field by field. The last test parses a quote in
 * two steps, outer body first, then its content.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireContentMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app writes on the chat socket and how it reads what comes back: the envelope and the
 * fields of each kind, and the bodies parsed from quoted messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ImWireFormatTest {

    /**
     * Unwraps the envelope down to content.data. If either level is missing, Gson yields null and
     * the next call throws, which fails the test.
     */
    private static JsonObject data(String json) {
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("content").getAsJsonObject("data");
    }

    @Test
    public void replyTextCarriesMethodRoomAndQuotedId() {
        JsonObject d = data(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaText("u2", "r1", "hello", "m9", "", null)));
        assertEquals("UsersMessage/sendCustomerMessage", d.get("method").getAsString());
        assertEquals("text", d.get("msg_type").getAsString());
        assertEquals("u2", d.get("receive_user_key").getAsString());
        assertEquals("r1", d.get("room_no").getAsString());
        // The fourth text argument is the quoted message id and ends up as ref_msg_id.
        assertEquals("m9", d.get("ref_msg_id").getAsString());
        assertEquals("hello", d.getAsJsonObject("content").get("text").getAsString());
        // no mentions: nothing null is written
        assertFalse(d.getAsJsonObject("content").has("at_user_data"));
    }

    @Test
    public void goodsCardPutsPriceInUrlAndScribedPriceInCustom() {
        // In argument order, the price 99 goes into url, the scribed price 129 into custom, and c1
        // into circle_room_no.
        JsonObject c = data(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaGoodsCalling("u2", "r1", "g1", "茶具", "t.png", "99", "129", "c1", "s1"))).getAsJsonObject("content");
        assertEquals("goods", c.get("type").getAsString());
        assertEquals("99", c.get("url").getAsString());
        assertEquals("129", c.get("custom").getAsString());
        assertEquals("c1", c.get("circle_room_no").getAsString());
    }


    @Test
    public void recallAndReadAreSystemMessages() {
        // A recall goes out as a system message, and its content names the recalled message id m5.
        JsonObject recall = data(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaBackDelete("u2", "r1", "m5", "systemRecallMessage", "你已撤回一条消息", "u1")));
        assertEquals("system", recall.get("msg_type").getAsString());
        assertEquals("systemRecallMessage", recall.getAsJsonObject("content").get("type").getAsString());
        assertEquals("m5", recall.getAsJsonObject("content").get("msg_id").getAsString());
        JsonObject read = data(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaRead("u2", "r1", "m6")));
        assertEquals("systemRead", read.getAsJsonObject("content").get("type").getAsString());
    }



    @Test
    public void quotedSolitaireGivesItsKey() {
        // ChatActivity opens a quoted solitaire this way: the quote as SolitaireContentMsgBody,
        // then its content as SolitaireMsgBody
        String quote = "{\"room_no\":\"r1\",\"content\":{\"type\":\"solitaire\",\"content\":\"周末爬山\",\"solitaire_key\":\"s42\","
                + "\"initiator_user_key\":\"u1\",\"exp\":\"2030-01-01\"}}";
        // Two-step parse: the outer body's content is written back to JSON and parsed again as
        // SolitaireMsgBody.
        SolitaireContentMsgBody outer = new Gson().fromJson(quote, SolitaireContentMsgBody.class);
        SolitaireMsgBody inner = new Gson().fromJson(new Gson().toJson(outer.getContent()), SolitaireMsgBody.class);
        assertEquals("s42", inner.getSolitaireKey());
        assertEquals("周末爬山", inner.getContent());
    }

}
