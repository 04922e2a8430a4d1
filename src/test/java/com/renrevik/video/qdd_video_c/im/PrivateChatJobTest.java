/*
 * Drives private chats between two fresh users: the app runs as one user and a socket peer plays
 * the other, sending frames built by ImSendBodyUtil. After each frame the test waits on the
 * adapter size, so rows can be checked by index in send order. The long test covers five message
 * kinds, the long-press menu, the user page, blocking and search. Shorter tests cover back-to-back
 * texts, a text to a user who has blocked us, and goods cards with their tap, menu and
 * multi-select. x turns a view inside a row into its left edge on screen, for side checks.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.ChatActivity;
import com.renrevik.video.qdd_video_c.im.activity.ImSeachMessageActivity;
import com.renrevik.video.qdd_video_c.im.activity.ImUserInfoActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.bean.AudioMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.CardMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.ImageMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.bean.VideoMsgBody;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job: a private chat. The user sends a text from the chat screen; the other user, on their own
 * socket, answers with an image, a work card, a voice and a video. All five show in the screen in
 * the order sent, ours on the right, and our text reached the other user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateChatJobTest {

    /**
     * JUnit applies this rule around each test method in the class.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Each peer frame is sent only after the previous one shows, the adapter growing from 1 to 5.
     * Rows 0 to 4 are therefore our text, then the image, the card, the voice and the video.
     */
    @Test
    public void messagesOfBothSidesShowInOrder() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        // The room number is needed here because the chat intent names it, unlike the tests that
        // use openPrivateChat.
        String roomNo = ChatSockets.privateRoom(me, friend);
        ChatSockets.useInApp(me);
        ChatSockets.startAppSocket();
        ChatSockets.Peer peer = ChatSockets.peer(friend);

        ChatActivity chat = ChatSockets.openChat(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("receive_user_key", ChatSockets.key(friend)).putExtra("room_no", roomNo)
                .putExtra("avatar_ur", "").putExtra("show_name", friend.get("nickname").getAsString()));
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();

        ((EditText) chat.findViewById(R.id.et_content)).setText("你好");
        // title bar on top, the list between, the input bar (voice, text, emoji, send) at the bottom
        View bar = chat.findViewById(R.id.llContent);
        Screens.assertSeen(chat.findViewById(R.id.common_toolbar_title), chat.findViewById(R.id.rv_chat_list), bar.findViewById(R.id.ivAudio),
                chat.findViewById(R.id.et_content), chat.findViewById(R.id.ivEmo), chat.findViewById(R.id.btn_send));
        // The echo of this send is waited for only after the + panel has been checked.
        chat.findViewById(R.id.btn_send).performClick();
        // the + panel: 相册, 拍摄, 视频, 作品 and 小程序, each a square with its word
        chat.findViewById(R.id.ivAdd).performClick();
        Screens.assertSeen(chat.findViewById(R.id.rlPhoto), chat.findViewById(R.id.rlCamera), chat.findViewById(R.id.rlVideo),
                chat.findViewById(R.id.rlLocation), chat.findViewById(R.id.rlApplet));
        Screens.png(chat, "chat_add_panel");
        // One row means our text came back and the room held nothing before it.
        TestBackend.waitFor("our text's echo", () -> adapter.getData().size() == 1);

        String myKey = ChatSockets.key(me);
        // Frames to us name our key as the receiver and leave the room empty.
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaImage(myKey, "", "http://img/a.png", "http://img/a_s.png")));
        TestBackend.waitFor("the image", () -> adapter.getData().size() == 2);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaCard(myKey, "", "v1", "我的作品", "http://img/v.png", "http://img/av.png", "朋友")));
        TestBackend.waitFor("the card", () -> adapter.getData().size() == 3);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaAudio(myKey, "", "http://img/a.aac", "3")));
        TestBackend.waitFor("the voice", () -> adapter.getData().size() == 4);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                ImSendBodyUtil.getInputParaVideo(myKey, "", "http://img/v.mp4", "http://img/v.png", "5")));
        TestBackend.waitFor("the video", () -> adapter.getData().size() == 5);

        List<Message> shown = adapter.getData();
        assertEquals(MsgType.TEXT, shown.get(0).getMsgType());
        assertEquals("right", shown.get(0).getSenderId());
        assertEquals("你好", ((TextMsgBody) shown.get(0).getBody()).getMessage());
        assertEquals("left", shown.get(1).getSenderId());
        assertEquals("http://img/a.png", ((ImageMsgBody) shown.get(1).getBody()).getUrl());
        // A work card's content type is card_video, and its body is a CardMsgBody carrying the
        // title.
        assertEquals("card_video", shown.get(2).getStrContentType());
        assertEquals("我的作品", ((CardMsgBody) shown.get(2).getBody()).getTitle());
        assertEquals("3", ((AudioMsgBody) shown.get(3).getBody()).getDuration());
        assertEquals("http://img/v.mp4", ((VideoMsgBody) shown.get(4).getBody()).getVideoUrl());

        // our text shows in its row; a long press on it opens the menu with its entries
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // After five rows, row 0 may be off screen with no view holder, so the list scrolls back
        // and settles before it is looked up.
        list.scrollToPosition(0);
        Screens.settle();
        View text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item_content_text);
        Screens.assertSeen(text);
        text.performLongClick();
        // The menu is the content of the latest popup window the application has shown.
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.assertSeen(menu.findViewById(R.id.txt_chat_item_copy), menu.findViewById(R.id.txt_chat_item_huifu), menu.findViewById(R.id.txt_chat_item_relay),
                menu.findViewById(R.id.txt_chat_item_more), menu.findViewById(R.id.txt_chat_item_delete), menu.findViewById(R.id.txt_chat_item_back),
                menu.findViewById(R.id.bt_report));

        // the title bar's right icon opens the chat user page: back, search, avatar, name, the three actions;
        // its search opens the chat search
        chat.findViewById(R.id.common_toolbar_right).performClick();
        // The started intent is checked by class name, then built into the page by hand.
        Intent info = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(ImUserInfoActivity.class.getName(), info.getComponent().getClassName());
        ImUserInfoActivity page = Robolectric.buildActivity(ImUserInfoActivity.class, info).setup().get();
        TestBackend.waitFor("the user's name", () -> page.getBinding().tvName.length() > 0);
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().btSeach, page.getBinding().ivAvatar,
                page.getBinding().tvName, page.getBinding().btConcern, page.getBinding().btMessage, page.getBinding().btBlocking, page.getBinding().viewPage);
        Screens.png(page, "chat_user_info");
        // 拉黑: the sheet with the name and its 拉黑 row, then the confirmation with 取消 / 确认拉黑
        page.getBinding().btBlocking.performClick();
        Screens.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.assertSeen(sheet.findViewById(R.id.tv_name), sheet.findViewById(R.id.tv_userId), sheet.findViewById(R.id.btn_close),
                sheet.findViewById(R.id.btn_black_list), sheet.findViewById(R.id.tv_stats));
        sheet.findViewById(R.id.btn_black_list).performClick();
        Screens.settle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.assertSeen(confirm.findViewById(R.id.tv_title), confirm.findViewById(R.id.tv_desc), confirm.findViewById(R.id.tv_dismiss),
                confirm.findViewById(R.id.tv_ok));
        confirm.findViewById(R.id.tv_ok).performClick();
        // Blocking counts as done once the button reads 取消拉黑.
        TestBackend.waitFor("blocked", () -> "取消拉黑".equals(page.getBinding().btBlocking.getText().toString()));
        page.getBinding().btSeach.performClick();
        assertEquals(ImSeachMessageActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // the friend got our text over their socket
        assertTrue(peer.received.stream().anyMatch(f -> f.toString().contains("你好")));
        peer.close();
    }

    /** Job: the friend sends two texts right one after the other; both show, in order. */
    @Test
    public void twoTextsInARowBothShow() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        ChatActivity chat = ChatSockets.openPrivateChat(me, friend);
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        String myKey = ChatSockets.key(me);
        // Both frames go out with no wait between them, so two arrivals come close together. Each
        // has empty room and quote arguments and no mentions.
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaText(myKey, "", "在吗", "", "", null)));
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaText(myKey, "", "明天见", "", "", null)));
        TestBackend.waitFor("both texts", () -> adapter.getData().size() == 2);
        assertEquals("在吗", ((TextMsgBody) adapter.getData().get(0).getBody()).getMessage());
        assertEquals("明天见", ((TextMsgBody) adapter.getData().get(1).getBody()).getMessage());
        peer.close();
    }

    /** Job: once the friend has blocked me, my text shows as failed: the failure mark, no spinner. */
    @Test
    public void textToABlockerShowsFailedWithoutSpinner() {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        // The friend blocks me before the chat opens, using my user id rather than my key.
        TestBackend.call(friend, "UsersVideo/blackUser", "user_id", me.get("user_id").getAsString());
        ChatActivity chat = ChatSockets.openPrivateChat(me, friend);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        ((EditText) chat.findViewById(R.id.et_content)).setText("还在吗");
        chat.findViewById(R.id.btn_send).performClick();
        // the text is row 0; the notice sent in its place follows it
        TestBackend.waitFor("the failed row", () -> list.getAdapter().getItemCount() >= 1 && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_item_fail).getVisibility() == View.VISIBLE);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(row.findViewById(R.id.chat_item_fail), row.findViewById(R.id.txt_item_fail));
        // Once the failure shows, the spinner is gone rather than left beside it.
        assertEquals(View.GONE, row.findViewById(R.id.chat_item_progress).getVisibility());
    }

    /** Job: goods cards, mine on the right and the friend's on the left, read as cards; a tap opens the goods, 多选 ticks them. */
    @Test
    public void goodsCardsOpenTheGoods() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        // My own card is sent from a peer socket logged in as me, and that socket is closed before
        // the chat opens. Both cards reach the chat only from what is already stored.
        ChatSockets.Peer mine = ChatSockets.peer(me);
        mine.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaGoodsCalling(
                ChatSockets.key(friend), "", "g1", "明前龙井", "http://img/g1.png", "88", "128", "", "")));
        TestBackend.waitFor("my card's echo", () -> mine.got("明前龙井"));
        mine.close();
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaGoodsCalling(
                ChatSockets.key(me), "", "g2", "白毫银针", "http://img/g2.png", "66", "99", "", "")));
        TestBackend.waitFor("the friend's card's echo", () -> peer.got("白毫银针"));
        ChatActivity chat = ChatSockets.openPrivateChat(me, friend);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // Row 0 is my card, sent first, and row 1 the friend's.
        TestBackend.waitFor("both cards", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View sent = list.findViewHolderForAdapterPosition(0).itemView, got = list.findViewHolderForAdapterPosition(1).itemView;
        for (View row : new View[]{sent, got}) {
            Screens.assertSeen(row.findViewById(R.id.chat_item_header), row.findViewById(R.id.rc_message_goods), row.findViewById(R.id.rc_msg_iv_goods_type_image),
                    row.findViewById(R.id.msg_tv_goods_name), row.findViewById(R.id.msg_tv_goods_price), row.findViewById(R.id.msg_tv_type));
        }
        // the card is a bubble beside the avatar: mine left of my avatar, the friend's right of theirs
        assertTrue(x(sent, R.id.rc_message_goods) < x(sent, R.id.chat_item_header));
        // Compares left edges on screen. For the friend's card, the bubble starts right of their
        // avatar.
        assertTrue(x(got, R.id.rc_message_goods) > x(got, R.id.chat_item_header));
        Screens.png(chat, "chat_goods_cards");
        got.findViewById(R.id.rc_message_goods).performClick();
        Intent goods = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The goods page is matched by its intent URI containing goods_detail. On failure the
        // intent itself is printed.
        assertTrue(String.valueOf(goods), goods.toUri(0).contains("goods_detail"));
        // a card that comes in while the chat is open names no promoter: once its tap is answered, no refusal shows
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage", ImSendBodyUtil.getInputParaGoodsCalling(
                ChatSockets.key(me), "", "g3", "正山小种", "http://img/g3.png", "55", "77", "", "")));
        TestBackend.waitFor("the new card", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rc_message_goods).performClick();
        // The refusal check runs after waitForAnswers, so it sees any toast the tap's answer would
        // raise.
        TestBackend.waitForAnswers();
        assertFalse(ShadowToast.showedCustomToast("推广人不存在", android.R.id.message));
        // 多选 from the card's menu: a small round tick beside each card
        got.findViewById(R.id.rc_message_goods).performLongClick();
        // 多选 is the txt_chat_item_more entry in the card's long-press menu.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_chat_item_more).performClick();
        View tick = got.findViewById(R.id.iv_select_check);
        Screens.assertSeen(tick);
        // The tick must be square and less than an eighth of the row width. On failure the message
        // gives its size as width x height.
        assertTrue(tick.getWidth() + "x" + tick.getHeight(), tick.getWidth() == tick.getHeight() && tick.getWidth() * 8 < got.getWidth());
        Screens.png(chat, "chat_goods_multi");
        peer.close();
    }

    /**
     * Returns the on-screen x of the view with this id inside row. getLocationOnScreen fills the
     * array as [x, y].
     */
    private static int x(View row, int id) {
        int[] at = new int[2];
        row.findViewById(id).getLocationOnScreen(at);
        return at[0];
    }
}
