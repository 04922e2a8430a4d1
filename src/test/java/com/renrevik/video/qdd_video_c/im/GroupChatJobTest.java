/*
 * Runs circle (group) chat jobs end to end under Robolectric against the test backend. Each test
 * makes fresh users, has one create a circle that the other joins through circleWith, and points
 * the app at one user. In the chat tests, a second user's socket peer then sends frames or
 * receives ours. The two chat tests open ChatGroupActivity, find messages in its ChatAdapter
 * through textOf, and wait on the backend before asserting on message fields, shown views and tab
 * colours. The info and album tests build CircleGroupInfoActivity and ImAlbumActivity directly and
 * check the pages, rows and screenshots they show.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.ChatGroupActivity;
import com.renrevik.video.qdd_video_c.im.activity.CircleBackgroundActivity;
import com.renrevik.video.qdd_video_c.im.activity.CircleGroupInfoActivity;
import com.renrevik.video.qdd_video_c.im.activity.ImAlbumActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ImAlbumAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.TextMsgBody;
import com.renrevik.video.qdd_video_c.im.util.AitEditText;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs: a circle's group chat with @-mentions both ways and read marks, the circle's info page
 * with its members, and its album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupChatJobTest {

    /**
     * JUnit applies this rule around each test method in the class, since it is a public instance
     * field marked as a rule.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once for the class, before the first test, so the backend call happens before any user
     * is made.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Has owner create a circle named 茶友会, then has member join it by the room number from the
     * create answer, and returns that number. Every chat, info and album screen below is opened on
     * it. The circle then has two members, which infoPageCountsMembers reads as 2名圈子成员;
     * readReceiptsCountDownTheUnread adds a third.
     */
    private static String circleWith(JsonObject owner, JsonObject member) {
        String roomNo = TestBackend.call(owner, "UsersBossCircle/createCircle", "name", "茶友会", "desc", "喝茶")
                .get("room_no").getAsString();
        TestBackend.call(member, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        return roomNo;
    }

    /**
     * Checks an @-mention both ways. The friend's frame names us in its at-user list, and we see
     * the mention and its notice. Then our reply names the friend, and their socket receives it
     * with their key.
     */
    @Test
    public void mentionsReachTheMentioned() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        String roomNo = circleWith(me, friend);
        // The app runs as me with its own socket, while peer is a separate socket logged in as the
        // friend. The app socket is started before the chat opens, so the friend's frames that
        // follow can reach the screen.
        ChatSockets.useInApp(me);
        ChatSockets.startAppSocket();
        ChatSockets.Peer peer = ChatSockets.peer(friend);

        // The receive key is left empty and the room number names the circle. The group frames
        // below also pass an empty first argument with the room number.
        ChatGroupActivity chat = ChatSockets.openChat(ChatGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class)
                .putExtra("receive_user_key", "").putExtra("room_no", roomNo).putExtra("avatar_ur", "").putExtra("show_name", "茶友会"));
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();

        // the friend mentions us
        String myName = me.get("nickname").getAsString();
        // Each mention is a map of the mentioned user's key and shown name. The text carries the
        // same name after @, closed by AitEditText.MENTION_END, so it reads @, our name, the end
        // mark, then 开会了.
        List<Map<String, String>> at = new ArrayList<>();
        Map<String, String> mention = new HashMap<>();
        mention.put("user_key", ChatSockets.key(me));
        mention.put("show_name", myName);
        at.add(mention);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendGroupMessage",
                ImSendBodyUtil.getInputParaText("", roomNo, "@" + myName + AitEditText.MENTION_END + "开会了", "", "1", at)));
        // The message is looked up by the words after the mention, since the full text also holds
        // the name and end mark.
        TestBackend.waitFor("the mention", () -> textOf(adapter, "开会了") != null);
        TextMsgBody got = (TextMsgBody) textOf(adapter, "开会了").getBody();
        // The parsed body keeps the at-user list, so its first entry's show name has to equal our
        // nickname.
        assertEquals(myName, got.getAtUserData().get(0).getShowName());
        // A mention of us raises the bt_one notice, and its text says we were mentioned (@了你).
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bt_one).getVisibility());
        assertTrue(((TextView) chat.findViewById(R.id.tv_one_msg)).getText().toString().contains("@了你"));
        // title on top, the list with the mention and its notice, the input bar at the bottom
        View bar = chat.findViewById(R.id.llContent);
        Screens.assertSeen(chat.findViewById(R.id.common_toolbar_title), chat.findViewById(R.id.rv_chat_list), chat.findViewById(R.id.tv_one_msg),
                bar.findViewById(R.id.ivAudio), chat.findViewById(R.id.et_content), chat.findViewById(R.id.ivEmo), chat.findViewById(R.id.ivAdd));

        // we mention the friend back
        AitEditText input = chat.findViewById(R.id.et_content);
        // The friend's mention goes into the input before 收到 is appended, so the one sent frame
        // holds both the friend's key and the reply text.
        input.addAtUser(ChatSockets.key(friend), friend.get("nickname").getAsString(), false);
        input.getText().append("收到");
        chat.findViewById(R.id.btn_send).performClick();
        // Two separate checks: the friend's socket sees our frame, and the server's echo puts the
        // reply in our own list.
        TestBackend.waitFor("our reply at the friend", () -> peer.received.stream()
                .anyMatch(f -> f.toString().contains("收到") && f.toString().contains(ChatSockets.key(friend))));
        TestBackend.waitFor("our reply's echo", () -> textOf(adapter, "收到") != null);
        // The sender id "right" marks a message as our own.
        assertEquals("right", textOf(adapter, "收到").getSenderId());
        peer.close();
    }

    /**
     * With three members (me, friend, other), our message starts with two unread. The friend's
     * read frame takes it to one. The read-by sheet then lists the friend as read, with a time,
     * and other as unread, without one.
     */
    @Test
    public void readReceiptsCountDownTheUnread() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        JsonObject other = TestBackend.newUser();
        String roomNo = circleWith(me, friend);
        // other joins after circleWith and becomes the circle's third member.
        TestBackend.call(other, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        ChatSockets.useInApp(me);
        ChatSockets.startAppSocket();
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        ChatGroupActivity chat = ChatSockets.openChat(ChatGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class)
                .putExtra("receive_user_key", "").putExtra("room_no", roomNo).putExtra("show_name", "茶友会"));
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();
        // the circle's three members are known before we write
        TestBackend.waitFor("the member count", () -> ((TextView) chat.findViewById(R.id.common_toolbar_person)).getText().toString().contains("3"));

        ((AitEditText) chat.findViewById(R.id.et_content)).setText("有人吗");
        chat.findViewById(R.id.btn_send).performClick();
        TestBackend.waitFor("our message", () -> textOf(adapter, "有人吗") != null);
        Message mine = textOf(adapter, "有人吗");
        // The unread count leaves out the sender: 3 members minus us gives 2. isAllRead stays 0
        // while anyone is still unread.
        assertEquals(2, mine.getUnReadUserNum());
        assertEquals(0, mine.getIsAllRead());

        // The friend's read mark is a system frame naming our message id, the same read body that
        // ImWireFormatTest checks as systemRead.
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendSystemMessage",
                ImSendBodyUtil.getInputParaRead("", roomNo, mine.getMsgId())));
        // The count changes on the same Message object the adapter holds, so mine is checked again
        // without a new lookup. With other still unread, isAllRead remains 0.
        TestBackend.waitFor("the friend's read mark", () -> mine.getUnReadUserNum() == 1);
        assertEquals(0, mine.getIsAllRead());
        // 1人未读 under it opens the read-by sheet: its title, the 已读/未读 tabs in their colours, the friend among the readers
        // with the time read, the other member among the unread without one
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // The row's adapter position is taken once and used for both the label wait and the click.
        int at = adapter.getData().indexOf(mine);
        TestBackend.waitFor("1人未读 shown", () -> "1人未读".contentEquals(((TextView) list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.txt_item_is_read)).getText()));
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.txt_item_is_read).performClick();
        Screens.settle();
        // The sheet is the DialogFragment whose tag is the class name of
        // ChatGroupActivity.ReadUserDialog.
        View sheet = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag(ChatGroupActivity.ReadUserDialog.class.getName())).getView();
        ViewPager pages = sheet.findViewById(R.id.viewpager);
        // Page 0 of the pager holds the readers and page 1 the unread members, each in its own
        // rv_promotion_list.
        RecyclerView readers = pages.getChildAt(0).findViewById(R.id.rv_promotion_list);
        TestBackend.waitFor("the reader", () -> readers.getAdapter().getItemCount() == 1 && readers.findViewHolderForAdapterPosition(0) != null);
        ArrayList<View> read = new ArrayList<>(), unread = new ArrayList<>();
        // the counts come in their own answer, apart from the rows
        TestBackend.waitFor("the counts in the tabs", () -> {
            // findViewsWithText appends to the lists, so repeated checks may add the same view
            // again. Only non-emptiness and the first entry are used.
            sheet.findViewsWithText(read, "已读(1)", View.FIND_VIEWS_WITH_TEXT);
            sheet.findViewsWithText(unread, "未读(1)", View.FIND_VIEWS_WITH_TEXT);
            return !read.isEmpty() && !unread.isEmpty();
        });
        View reader = readers.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(sheet.findViewById(R.id.txt_is_read_title), read.get(0), unread.get(0), pages,
                reader.findViewById(R.id.img_message_list_header), reader.findViewById(R.id.tv_message_list_name));
        // Both tab colours must be fully opaque and differ from each other, which tells the two
        // tabs apart without fixing exact colours.
        int on = ((TextView) read.get(0)).getCurrentTextColor(), off = ((TextView) unread.get(0)).getCurrentTextColor();
        assertTrue(Color.alpha(on) == 255 && Color.alpha(off) == 255 && on != off);
        assertEquals(friend.get("nickname").getAsString(), ((TextView) reader.findViewById(R.id.tv_message_list_name)).getText().toString());
        Screens.assertSeen(reader.findViewById(R.id.txt_message_read_time));
        // The read time must start with a four-digit year and end with 已读.
        assertTrue(((TextView) reader.findViewById(R.id.txt_message_read_time)).getText().toString().matches("\\d{4}-.+已读"));
        // Switches without animation (false), so page 1's list is reached at once.
        pages.setCurrentItem(1, false);
        RecyclerView unreaders = pages.getChildAt(1).findViewById(R.id.rv_promotion_list);
        TestBackend.waitFor("the unread member", () -> unreaders.getAdapter().getItemCount() == 1 && unreaders.findViewHolderForAdapterPosition(0) != null);
        View unreader = unreaders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(other.get("nickname").getAsString(), ((TextView) unreader.findViewById(R.id.tv_message_list_name)).getText().toString());
        // The unread member has no read time, so that row's time view is gone rather than just
        // empty.
        assertEquals(View.GONE, unreader.findViewById(R.id.txt_message_read_time).getVisibility());
        peer.close();
    }

    /**
     * Opens the circle info page as me and checks the header's count of 2 members and the intro
     * and members pages. It then follows the cover tap to the background page. No socket is
     * started, because the test uses only this screen's own calls.
     */
    @Test
    public void infoPageCountsMembers() {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        String roomNo = circleWith(me, friend);
        ChatSockets.useInApp(me);

        CircleGroupInfoActivity info = Robolectric.buildActivity(CircleGroupInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleGroupInfoActivity.class)
                        .putExtra(W_LibsConsts.USER_KEY, ChatSockets.key(me)).putExtra(W_LibsConsts.ROOM_NO, roomNo)).setup().get();
        // Waits until the member line has any text, then checks only its start, since more may
        // follow 2名圈子成员.
        TestBackend.waitFor("the circle's info", () -> info.getBinding().tvNamePersonSize.getText().length() > 0);
        assertTrue(info.getBinding().tvNamePersonSize.getText().toString().startsWith("2名圈子成员"));
        assertEquals("茶友会", info.getBinding().tvName.getText().toString());
        Screens.assertSeen(info.getBinding().btBack, info.getBinding().ivAvatar, info.getBinding().tvName, info.getBinding().tvNamePersonSize,
                info.getBinding().btAddShare, info.getBinding().btMessage, info.getBinding().btShareCircle, info.getBinding().btMore,
                info.getBinding().rlCircleManage, info.getBinding().magicIndicator, info.getBinding().viewPage);
        // 简介 page: the industry and region rows with their edit icons
        TestBackend.waitFor("the intro", () -> ((TextView) info.findViewById(R.id.tv_circle_synopsis_industry_content)).getText().length() > 0);
        Screens.assertSeen(info.findViewById(R.id.tv_circle_synopsis_industry), info.findViewById(R.id.tv_circle_synopsis_industry_content),
                info.findViewById(R.id.iv_circle_synopsis_industry_edit), info.findViewById(R.id.tv_circle_synopsis_city),
                info.findViewById(R.id.iv_circle_synopsis_city_edit), info.findViewById(R.id.iv_circle_synopsis_desc));
        Screens.png(info, "circle_info_synopsis");
        // 成员 page: a row per member with avatar, name and the founder's 圈主 mark
        info.getBinding().viewPage.setCurrentItem(1, false);
        RecyclerView members = info.findViewById(R.id.rv_promotion_list);
        TestBackend.waitFor("the members", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2
                && members.findViewHolderForAdapterPosition(0) != null);
        View member = members.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(member.findViewById(R.id.img_circle_list_header), member.findViewById(R.id.tv_circle_list_name));
        Screens.png(info, "circle_info_members");
        // the cover opens the background page: back, the picture, 更换背景 for the founder
        info.getBinding().ivPic.performClick();
        // Takes the intent the cover tap asked to start from the shadow and builds it, so the page
        // checked is the one the app would open.
        CircleBackgroundActivity background = Robolectric.buildActivity(CircleBackgroundActivity.class,
                Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        Screens.assertSeen(background.getBinding().btBack, background.getBinding().ivPic, background.getBinding().btSubmit);
        Screens.png(background, "circle_background");
    }

    /**
     * The friend sends an image to the circle before the album opens, and the app socket is never
     * started here. The album therefore shows what it loads when opened.
     */
    @Test
    public void albumShowsTheCirclesImages() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        String roomNo = circleWith(me, friend);
        ChatSockets.Peer peer = ChatSockets.peer(friend);
        peer.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendGroupMessage",
                ImSendBodyUtil.getInputParaImage("", roomNo, "http://img/tea.png", "http://img/tea_s.png")));
        // Waiting on the peer's own echo makes sure the send has gone through the server before
        // the album is built.
        TestBackend.waitFor("the image's echo", () -> peer.got("tea.png"));
        ChatSockets.useInApp(me);

        ImAlbumActivity album = Robolectric.buildActivity(ImAlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImAlbumActivity.class)
                .putExtra("userKey", ChatSockets.key(me)).putExtra("roomNo", roomNo)).setup().get();
        ImAlbumAdapter adapter = (ImAlbumAdapter) album.getBinding().rvAlbum.getAdapter();
        TestBackend.waitFor("the album", () -> !adapter.getMessages().isEmpty());
        Screens.assertSeen(album.getBinding().btBack, album.getBinding().tvTitle, album.getBinding().rvAlbum);
        Screens.png(album, "album");
        // Exactly one image message is shown. Its url is the first address given to
        // getInputParaImage, not the second.
        assertEquals(1, adapter.getMessages().stream().filter(m -> "image".equals(m.getType())).count());
        assertEquals("http://img/tea.png", adapter.getMessages().stream().filter(m -> "image".equals(m.getType())).findFirst().get().getUrl());
        peer.close();
    }

    /**
     * Returns the first message in the adapter whose body is a TextMsgBody with non-null text
     * containing part, or null if there is none. Callers wait for a non-null result, then call it
     * again to use the message. Bodies of other kinds, and texts that are null, are skipped.
     */
    private static Message textOf(ChatAdapter adapter, String part) {
        for (Message m : adapter.getData()) {
            if (m.getBody() instanceof TextMsgBody && ((TextMsgBody) m.getBody()).getMessage() != null
                    && ((TextMsgBody) m.getBody()).getMessage().contains(part)) {
                return m;
            }
        }
        return null;
    }
}
