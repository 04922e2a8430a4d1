/*
 * A single test follows a solitaire from the founder's group chat to the member and back into the
 * chat. The founder makes a circle, the member joins it, the app socket runs as the founder, and a
 * Peer listens as the member. The + panel's button list comes from the back end, so the test finds
 * 接龙 by name and clicks it; the activity that click starts is built from its intent, filled in and
 * sent. The member's frames must then hold the content, and the founder's chat adapter must hold a
 * SOLITAIRE message whose card opens the details page with the content at its head. The solitaire
 * helper finds that message by scanning the adapter's data.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.im.ChatBtnListModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.activity.BuildUpSequenceActivity;
import com.renrevik.video.qdd_video_c.im.activity.ChatGroupActivity;
import com.renrevik.video.qdd_video_c.im.activity.SolitaireDetailsActivity;
import com.renrevik.video.qdd_video_c.im.adapter.ChatAdapter;
import com.renrevik.video.qdd_video_c.im.adapter.ChatBtnListAdapter;
import com.renrevik.video.qdd_video_c.im.bean.Message;
import com.renrevik.video.qdd_video_c.im.bean.MsgType;
import com.renrevik.video.qdd_video_c.im.bean.SolitaireMsgBody;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the circle's founder starts a solitaire (build-up sequence) from the group chat's + panel;
 * it reaches the member's socket and shows as a solitaire message in the founder's group chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolitaireJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void startedSolitaireReachesTheGroup() throws Exception {
        JsonObject me = TestBackend.newUser();
        JsonObject member = TestBackend.newUser();
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "户外圈", "desc", "户外")
                .get("room_no").getAsString();
        // The member joins the founder's circle by its room_no, so the member's peer is in the
        // group that receives the solitaire.
        TestBackend.call(member, "UsersCircle/inviteJoinCircle", "room_no", roomNo);
        ChatSockets.useInApp(me);
        ChatSockets.startAppSocket();
        ChatSockets.Peer peer = ChatSockets.peer(member);

        ChatGroupActivity chat = ChatSockets.openChat(ChatGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatGroupActivity.class)
                .putExtra("receive_user_key", "").putExtra("room_no", roomNo).putExtra("show_name", "户外圈"));
        // The adapter is taken once and read again later; messages that arrive after this point
        // show up in its data.
        ChatAdapter adapter = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chat_list)).getAdapter();

        // the chat's + panel offers the solitaire among the buttons the back end lists
        chat.findViewById(R.id.ivAdd).performClick();
        RecyclerView buttons = chat.findViewById(R.id.rv_chat_add_btn);
        List<String> names = new ArrayList<>();
        // Each poll first idles, then rebuilds the name list from scratch, so names read on
        // earlier polls do not pile up.
        TestBackend.waitFor("the panel's buttons", () -> {
            TestBackend.idleFor(10);
            names.clear();
            for (ChatBtnListModel.ListBean b : ((ChatBtnListAdapter) buttons.getAdapter()).getData()) names.add(b.getName());
            return names.contains("接龙");
        });
        // The click goes to the index of 接龙 in the adapter's data, because the back end decides
        // where it sits in the panel.
        HomeTestViews.clickChild(buttons, names.indexOf("接龙"), R.id.ll_chat_item_btn);
        // The click only records the start of BuildUpSequenceActivity; the test checks that
        // intent's class and builds the activity from it.
        Intent started = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(BuildUpSequenceActivity.class.getName(), started.getComponent().getClassName());
        BuildUpSequenceActivity build = Robolectric.buildActivity(BuildUpSequenceActivity.class, started).setup().get();
        build.getBinding().etContent.setText("周末爬山");
        build.getBinding().etExample.setText("姓名+人数");
        Screens.assertSeen(build.getBinding().btBack, build.getBinding().tvTitle, build.getBinding().etContent, build.getBinding().etExample,
                build.getBinding().rvList, build.getBinding().btAdds, build.getBinding().btSend);
        Screens.png(build, "solitaire");
        // Sending must do two things checked below: reach the member's socket and add the message
        // to the founder's chat.
        build.getBinding().btSend.performClick();

        TestBackend.waitFor("the member's copy", () -> peer.received.stream().anyMatch(f -> f.toString().contains("周末爬山")));
        TestBackend.waitFor("the solitaire in our chat", () -> solitaire(adapter) != null);
        assertEquals("周末爬山", ((SolitaireMsgBody) solitaire(adapter).getBody()).getContent());
        // The founder's own solitaire must carry senderId "right".
        assertEquals("right", solitaire(adapter).getSenderId());
        // the card in the chat: its title on top and 我要接龙 under it
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // The row's position is taken from the adapter's data, and the list is scrolled to it so a
        // view holder exists to inspect.
        int at = adapter.getData().indexOf(solitaire(adapter));
        list.scrollToPosition(at);
        Screens.settle();
        View card = list.findViewHolderForAdapterPosition(at).itemView;
        Screens.assertSeen(card.findViewById(R.id.rc_message_solitaire), card.findViewById(R.id.tv_solitaire_title),
                card.findViewById(R.id.txt_message_solitaire_join));
        Screens.png(chat, "solitaire_card");
        // tapping the card opens its details: the initiator and the content at the top of the list
        card.findViewById(R.id.rc_message_solitaire).performClick();
        // The tap only records the details activity's intent, which the test then builds itself.
        Intent details = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(SolitaireDetailsActivity.class.getName(), details.getComponent().getClassName());
        SolitaireDetailsActivity page = Robolectric.buildActivity(SolitaireDetailsActivity.class, details).setup().get();
        // the details reuse the form's layout; the solitaire's head is the list's header
        RecyclerView rows = page.getBinding().rvList;
        // The head counts as loaded once tv_initiator exists and has text, since the details fill
        // in after a load.
        TestBackend.waitFor("the details' head", () -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_initiator) != null
                && ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_initiator)).getText().length() > 0);
        View head = rows.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(head.findViewById(R.id.iv_head_pic), head.findViewById(R.id.tv_initiator), head.findViewById(R.id.et_content));
        assertEquals("周末爬山", ((android.widget.EditText) head.findViewById(R.id.et_content)).getText().toString());
        Screens.png(page, "solitaire_details");
        peer.close();
    }

    /**
     * Returns the first SOLITAIRE message in the adapter's data, or null while there is none,
     * which lets it serve as the wait condition.
     */
    private static Message solitaire(ChatAdapter adapter) {
        for (Message m : adapter.getData()) {
            if (m.getMsgType() == MsgType.SOLITAIRE) {
                return m;
            }
        }
        return null;
    }
}
