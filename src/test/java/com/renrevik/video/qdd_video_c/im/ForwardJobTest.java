/*
 * Runs end-to-end flows against the test backend, started once for the class, using new users, raw
 * peer sockets and the app acting as one user. The first test has a friend send two texts to me
 * and collects their msg ids from the frames the friend's socket gets back. It then makes me and a
 * third user follow each other and forwards the merged record through ShareImFriendDialog and its
 * confirm dialog. Finally it opens both users' private chats and the record screen. The second
 * test creates a private circle and checks for the same refusal notice from three share entry
 * points.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.consts.W_LibsConsts;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.dialog.share.ShareDialogFragment;
import com.renrevik.video.qdd_video_c.dialog.share.ShareImFriendDialog;
import com.renrevik.video.qdd_video_c.im.activity.ChatActivity;
import com.renrevik.video.qdd_video_c.im.activity.ForwardMsgRecordActivity;
import com.renrevik.video.qdd_video_c.im.bean.SendShareModel;
import com.renrevik.video.qdd_video_c.im.util.ImSendBodyUtil;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: two messages of a chat forwarded merged to a third person reach them as one chat record,
 * and the record opens to the two messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForwardJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * The server spells some keys in snake case and others in camel case, so the snake key is used
     * when present and the camel key otherwise. If neither is present, get returns null and
     * getAsString throws.
     */
    private static String str(JsonObject o, String snake, String camel) {
        return (o.has(snake) ? o.get(snake) : o.get(camel)).getAsString();
    }

    /**
     * Keeps, in arrival order, the frames containing either text. The received list is
     * copy-on-write, so it can be walked here while the socket thread appends to it.
     */
    private static List<JsonObject> echoes(ChatSockets.Peer peer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : peer.received) {
            if (f.toString().contains("报价单发你了") || f.toString().contains("请查收")) {
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Looks only at attached child views, not adapter positions, so a row laid out off screen
     * gives null. The first child whose tv_name equals the name exactly is returned.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView v = list.getChildAt(i).findViewById(R.id.tv_name);
            if (v != null && name.equals(v.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void mergedRecordReachesTheThirdAndOpens() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject friend = TestBackend.newUser();
        JsonObject third = TestBackend.newUser();
        ChatSockets.Peer friendSocket = ChatSockets.peer(friend);
        ChatSockets.Peer thirdSocket = ChatSockets.peer(third);
        // The friend sends as itself to my IM key, and the frames that come back on the friend's
        // socket carry the msg ids.
        for (String text : new String[]{"报价单发你了", "请查收"}) {
            friendSocket.send(ImSendBodyUtil.createRequestBody("UsersMessage/sendCustomerMessage",
                    ImSendBodyUtil.getInputParaText(ChatSockets.key(me), "", text, "", "", null)));
        }
        // The frames come from another thread, so the test polls until both have arrived.
        TestBackend.waitFor("the two echoes", () -> echoes(friendSocket).size() == 2);
        List<String> msgIds = new ArrayList<>();
        for (JsonObject frame : echoes(friendSocket)) {
            msgIds.add(str(frame.getAsJsonObject("content"), "msg_id", "msgId"));
        }

        // the third and I follow each other, so the sheet lists them
        TestBackend.call(me, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", third.get("user_id").getAsString());
        // Both follows are needed: the sheet lists the third only once each follows the other.
        TestBackend.call(third, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", me.get("user_id").getAsString());
        ChatSockets.useInApp(me);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the merged forward opens the share sheet on 最近聊天 (as the chat's 合并转发 does); the third's row sends it
        ShareImFriendDialog share = new ShareImFriendDialog(host, "1",
                new SendShareModel(11, "1", me.get("nickname").getAsString(), friend.get("nickname").getAsString(), "2", msgIds));
        share.show();
        RecyclerView people = share.findViewById(R.id.rv_list);
        String thirdName = third.get("nickname").getAsString();
        // The sheet fills its list asynchronously from the server, so the row is awaited before
        // use.
        TestBackend.waitFor("the third in the sheet", () -> row(people, thirdName) != null);
        View thirdRow = row(people, thirdName);
        Screens.assertSeen(share.findViewById(R.id.bt_left), share.findViewById(R.id.bt_right), share.findViewById(R.id.et_seach),
                share.findViewById(R.id.tv_recent_chat), share.findViewById(R.id.tv_firend), share.findViewById(R.id.tv_circle),
                thirdRow.findViewById(R.id.iv_pic), thirdRow.findViewById(R.id.tv_name), thirdRow.findViewById(R.id.bt_share));
        // The row's button opens a confirm dialog, which ShadowDialog.getLatestDialog then
        // returns.
        thirdRow.findViewById(R.id.bt_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.assertSeen(dialog.findViewById(R.id.rv_head_list), dialog.findViewById(R.id.tv_des), dialog.findViewById(R.id.et_leave_message),
                dialog.findViewById(R.id.tv_dismiss), dialog.findViewById(R.id.tv_ok));
        // The head list's first child stands for the one chosen recipient.
        View head = ((RecyclerView) dialog.findViewById(R.id.rv_head_list)).getChildAt(0);
        Screens.assertSeen(head.findViewById(R.id.iv_head), head.findViewById(R.id.tv_name));
        dialog.findViewById(R.id.tv_ok).performClick();
        // Only a frame mentioning "merge" on the third's socket shows that the record was
        // delivered.
        TestBackend.waitFor("the record at the third", () -> thirdSocket.received.stream().anyMatch(f -> f.toString().contains("merge")));

        // the record is a card beside the sender's avatar: on my right, on the third's left; a tap on the third's opens it
        View sent = mergeCard(me, third);
        View got = mergeCard(third, me);
        // On the sender's side the card lies left of the avatar, and on the receiver's side it
        // lies right of it, as the x values compare.
        assertTrue(x(sent, R.id.rc_message_merge) < x(sent, R.id.chat_item_header));
        assertTrue(x(got, R.id.rc_message_merge) > x(got, R.id.chat_item_header));
        got.findViewById(R.id.rc_message_merge).performClick();
        // Robolectric records the started intent instead of launching it, so it is read back here
        // and used to build the record screen.
        Intent open = Shadows.shadowOf((Activity) got.getContext()).getNextStartedActivity();
        assertEquals(ForwardMsgRecordActivity.class.getName(), open.getComponent().getClassName());
        ForwardMsgRecordActivity page = Robolectric.buildActivity(ForwardMsgRecordActivity.class, open).setup().get();
        RecyclerView list = page.getBinding().rvViewMsg;
        // The record screen loads its messages asynchronously, so the two items are awaited.
        TestBackend.waitFor("the record's messages", () -> list.getAdapter().getItemCount() == 2);
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().tvTime, list);
        Screens.png(page, "forward_record");
        assertEquals(me.get("nickname").getAsString() + "和" + friend.get("nickname").getAsString() + "的聊天记录",
                page.getBinding().tvTitle.getText().toString());
        assertTrue(page.getBinding().rvViewMsg.getAdapter().getItemCount() == 2);
        // Closing both peer sockets keeps them from staying connected into later tests.
        friendSocket.close();
        thirdSocket.close();
    }

    /** Job: a private circle's road show is refused when shared to a circle, by its row button, by 多选 发送 and by its tile in the share sheet alike. */
    @Test
    public void privateCircleRoadshowIsRefusedForACircle() {
        JsonObject me = TestBackend.newUser();
        // The new circle's room_no becomes the room of the shared model below.
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "私密圈", "desc", "内部").get("room_no").getAsString();
        ChatSockets.useInApp(me);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SendShareModel roadshow = new SendShareModel(8, roomNo, "2", "r1", "v1", "春季路演", "", "http://img/v.mp4");
        ShareImFriendDialog share = new ShareImFriendDialog(host, "3", roadshow);
        share.show();
        RecyclerView circles = share.findViewById(R.id.rv_list);
        TestBackend.waitFor("the circle in the sheet", () -> row(circles, "私密圈") != null);
        // First entry point: the circle row's own share button.
        row(circles, "私密圈").findViewById(R.id.bt_share).performClick();
        assertRefused(share);
        // Second entry point: bt_right, a tap on the row, then bt_ok. Screens.settle lets the list
        // redraw before the row is looked up again.
        share.findViewById(R.id.bt_right).performClick();
        Screens.settle();
        row(circles, "私密圈").performClick();
        share.findViewById(R.id.bt_ok).performClick();
        assertRefused(share);
        // The first sheet is dismissed so that the fragment sheet is the only one open.
        share.dismiss();

        // The road show's own share sheet: the circle's tile in its friend row
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialogFragment sheet = new ShareDialogFragment(screen, 8);
        Bundle args = new Bundle();
        args.putSerializable(W_LibsConsts.SEND_SHAER, roadshow);
        sheet.setArguments(args);
        sheet.show(screen.getSupportFragmentManager(), "share");
        // Settling lets the fragment's dialog be created before getDialog is used.
        Screens.settle();
        RecyclerView friends = sheet.getDialog().findViewById(R.id.rv_friend);
        TestBackend.waitFor("the circle's tile", () -> row(friends, "私密圈") != null);
        row(friends, "私密圈").performClick();
        assertRefused(sheet.getDialog());
    }

    /**
     * The share sheet must stay open, and the newest dialog must be the notice with the refusal
     * text. The notice is dismissed so the next entry point starts without it.
     */
    private static void assertRefused(Dialog share) {
        assertTrue(share.isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("抱歉，当前为私密圈子，不可分享！", ((TextView) notice.findViewById(R.id.tv_titles)).getText().toString());
        notice.dismiss();
    }

    /** user's chat with other, its only row (the record) seen as a card, pictured. */
    private static View mergeCard(JsonObject user, JsonObject other) {
        // Waits until the chat holds exactly one item and its view holder is bound. The PNG name
        // includes the item's view type, so the sent and received pictures get different files.
        ChatActivity chat = ChatSockets.openPrivateChat(user, other);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        TestBackend.waitFor("the record's card", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(row.findViewById(R.id.chat_item_header), row.findViewById(R.id.rc_message_merge), row.findViewById(R.id.tv_merge_title),
                row.findViewById(R.id.tv_merge_content_all), row.findViewById(R.id.tv_merge_content_last));
        Screens.png(chat, "chat_merge_" + list.getAdapter().getItemViewType(0));
        return row;
    }

    /**
     * getLocationOnScreen fills the array with x then y, and only x is returned, to compare
     * horizontal order.
     */
    private static int x(View row, int id) {
        int[] at = new int[2];
        row.findViewById(id).getLocationOnScreen(at);
        return at[0];
    }
}
