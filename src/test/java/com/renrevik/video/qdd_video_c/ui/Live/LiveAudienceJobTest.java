/*
 * Drives the anchor's live room in Robolectric against TestBackend, with viewers played by backend
 * calls and by raw or ChatSockets websocket clients. LiveRooms.runningLive returns an array whose
 * element 0 is the scene_sn and element 1 the room number, which lineInRoom takes as its roomNo.
 * Navigation goes through layered dialogs: shown waits for a dialog fragment by tag and for its
 * view, page finds a list inside the audience dialog's child pages, and clickRow lays a list out
 * before tapping a row. Results are checked on the server side (banned reads db rows by live id
 * and user id) and on what the viewer's socket hears.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.im.ChatSockets;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveOpenActivity;
import com.dallalor.mclibrary.bean.Live.OperationModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveAudienceMangerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveMoerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveUserMangerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveAudienceMangerDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveAudienceFragment;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.InvitationScreenDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.audience.LiveInviteFragment;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.AudienceUserInfoDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveuserinfo.LiveUserInfoDialog;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Job: in a running live room the anchor opens the audience list, picks a viewer, and through the
 * viewer's card mutes them and then blacklists them: the muted viewer's lines are refused, the
 * blacklisted one is told, put out and can't come back. From 更多 the anchor's 黑名单 lists and
 * lifts it, and 全体禁言 mutes the room. On 人数's 邀请榜 a promoter's invitations, kept to 首次邀请, leave out a
 * user it brought to an earlier live.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveAudienceJobTest {

    /**
     * JUnit applies this rule around every test method in the class; what it does is defined by
     * TestBackend.closesScreens.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once, before any live room is created, so the websocket URL and db read later through
     * TestBackend.server() refer to the same server.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * The viewer joins both over a socket, to hear replies and send a line, and through
     * initLiveRoom, to appear in the audience list; the anchor then acts on the viewer from the
     * room's screens.
     */
    @Test
    public void anchorMutesThenBlacklistsAViewer() throws Exception {
        JsonObject anchor = TestBackend.newUser();
        String[] live = LiveRooms.runningLive(anchor);
        JsonObject viewer = TestBackend.newUser();
        String viewerKey = viewer.get("im_user_key").getAsString();
        // java_websocket calls onMessage on its own thread while the test thread streams this
        // list, so a copy-on-write list is used.
        List<String> heard = new CopyOnWriteArrayList<>();
        // The viewer's socket address is the server's wsUrl with the viewer's im_user_key
        // appended.
        WebSocketClient viewerSocket = new WebSocketClient(URI.create(TestBackend.server().wsUrl() + viewerKey)) {
            @Override
            public void onOpen(ServerHandshake h) {
            }

            @Override
            public void onMessage(String s) {
                heard.add(s);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // connectBlocking returns true only once the handshake has completed, so sending later
        // does not race the connection.
        assertTrue(viewerSocket.connectBlocking());
        // Entering the room through initLiveRoom is what puts the viewer in the online list that
        // manageViewer opens.
        TestBackend.call(viewer, "ClientLive/initLiveRoom", "scene_sn", live[0]);

        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, live[0]);

        // 禁言 (the menu's last row), then 拉黑踢出直播间 (the one above it)
        manageViewer(room, 3);
        TestBackend.waitFor("the mute stored", () -> banned("live_banned", live[0], viewer));
        // The name expected in the muted list is read from the user's stored row, not from the
        // card.
        mutedListShows(room, TestBackend.server().db().get("user", viewer.get("user_id").getAsString()).get("nickname").getAsString());
        // The chat line is sent as the muted viewer; the server must answer 您已被禁言 and must store
        // no message from this sender key.
        viewerSocket.send(lineInRoom(viewerKey, live[1], live[0]));
        TestBackend.waitFor("the refusal", () -> heard.stream().anyMatch(s -> s.contains("您已被禁言")));
        assertTrue(TestBackend.server().db().find("message", "senderKey", viewerKey).isEmpty());

        manageViewer(room, 2);
        TestBackend.waitFor("the blacklisting stored", () -> banned("live_black", live[0], viewer));
        // The viewer's socket must hear a black_list_change message that names its own key.
        TestBackend.waitFor("the viewer told", () -> heard.stream().anyMatch(s -> s.contains("black_list_change") && s.contains(viewerKey)));
        // The viewer's token is sent straight to server().call so that the raw status can be read:
        // "-1" when a blacklisted viewer tries to re-enter.
        JsonObject again = TestBackend.server().call("ClientLive/initLiveRoom", TestBackend.token(viewer), TestBackend.fields("scene_sn", live[0]));
        assertEquals("-1", again.get("status").getAsString());

        // 更多 → 黑名单 lists the viewer and lifts it; 更多 → 全体禁言 mutes the room
        DialogFragment blacklist = moreEntry(room, "black_list", LiveAudienceMangerDialog.class.getName());
        RecyclerView listed = blacklist.requireView().findViewById(R.id.rv_list);
        TestBackend.waitFor("the blacklisted viewer", () -> listed.getAdapter().getItemCount() == 1);
        // Measuring and laying out at 1080 by 1920 makes the row's view holder exist before it is
        // read.
        listed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        listed.layout(0, 0, 1080, 1920);
        // In the blacklist, the row's right-hand button lifts the blacklisting for that viewer.
        listed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_right).performClick();
        TestBackend.waitFor("the blacklisting lifted", () -> !banned("live_black", live[0], viewer));
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(LiveMoerDialog.class.getName())).dismiss();
        TestBackend.idleFor(100);
        // All-mute opens no inner dialog, so null is passed and nothing is returned.
        moreEntry(room, "all_banned", null);
        TestBackend.waitFor("the room muted", () -> "1".equals(TestBackend.server().db().first("live", "scene_sn", live[0]).get("forbidden_speeck").getAsString()));
        viewerSocket.closeBlocking();
    }

    @Test
    public void anchorListsAPromotersFirstInvites() {
        // Four users: the anchor, a promoter, a user the promoter also brought to an earlier live,
        // and one who is new in this live.
        JsonObject anchor = TestBackend.newUser(), promoter = TestBackend.newUser(), again = TestBackend.newUser(), fresh = TestBackend.newUser();
        String promoterKey = promoter.get("im_user_key").getAsString();
        String[] earlier = LiveRooms.runningLive(anchor);
        TestBackend.call(again, "ClientLive/initLiveRoom", "scene_sn", earlier[0], "extension_user_key", promoterKey);
        // The earlier live is closed before a new one starts, so the invitation of "again" belongs
        // to a previous live.
        TestBackend.call(anchor, "Live/closeLive", "scene_sn", earlier[0], "type", "1");
        String[] live = LiveRooms.runningLive(anchor);
        // In the current live both users enter through the promoter's key, but only "fresh" is
        // being invited for the first time.
        for (JsonObject u : new JsonObject[]{again, fresh}) TestBackend.call(u, "ClientLive/initLiveRoom", "scene_sn", live[0], "extension_user_key", promoterKey);
        LiveOpenActivity room = LiveRooms.anchorRoom(anchor, live[0]);

        // 人数 → 邀请榜 → the promoter's count → its invitations → 是否首次邀请 → 首次邀请
        room.findViewById(R.id.ll_live_preview_people).performClick();
        DialogFragment audience = shown(room, LiveAudienceDialog.class.getName());
        androidx.viewpager.widget.ViewPager tabs = audience.requireView().findViewById(R.id.view_pager);
        TestBackend.waitFor("the tabs", () -> tabs.getAdapter() != null);
        // Page index 1 of the audience dialog is the 邀请榜.
        tabs.setCurrentItem(1);
        TestBackend.waitFor("the promoter on the board", () -> page(audience, LiveInviteFragment.class) != null && rows(page(audience, LiveInviteFragment.class)).size() == 1);
        RecyclerView promoters = page(audience, LiveInviteFragment.class);
        promoters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        promoters.layout(0, 0, 1080, 1920);
        // Although the board's data holds one promoter, the promoter's row is at adapter position
        // 1, so one non-data row comes before it.
        promoters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_right).performClick();
        TestBackend.idleFor(100);
        // The invitations window is a plain Dialog rather than a fragment, so it is found among
        // the dialogs Robolectric recorded as shown.
        android.app.Dialog invites = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof InvitationScreenDialog).findFirst().get();
        RecyclerView invited = invites.findViewById(R.id.rv_list);
        TestBackend.waitFor("both invitations", () -> rows(invited).size() == 2);
        invites.findViewById(R.id.bt_is_first).performClick();
        // The 是否首次邀请 filter opens as a PopupWindow, which is read back as the application's latest
        // popup.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("全部", ((TextView) filter.findViewById(R.id.item_all)).getText().toString());
        Screens.assertSeen(filter.findViewById(R.id.item_all), filter.findViewById(R.id.item_no), filter.findViewById(R.id.item_yes));
        filter.findViewById(R.id.item_yes).performClick();
        // Choosing 首次邀请 must leave only the invitation of "fresh", whose name and label are
        // checked next.
        TestBackend.waitFor("the first invitation only", () -> rows(invited).size() == 1);
        Screens.settle();
        View row = invited.findViewHolderForAdapterPosition(0).itemView;
        String name = TestBackend.server().db().get("user", fresh.get("user_id").getAsString()).get("nickname").getAsString();
        assertEquals(name, ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals("首次邀请", ((TextView) row.findViewById(R.id.item_frist)).getText().toString());
        Screens.assertSeen(invites.findViewById(R.id.bt_is_first), row.findViewById(R.id.item_name), row.findViewById(R.id.item_frist));
        // the row opens the invited user's card
        row.performClick();
        // The card is also a plain Dialog; the wait succeeds only when its name field shows the
        // invited user.
        TestBackend.waitFor("the invited user's card", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LiveUserInfoDialog
                && name.equals(((TextView) d.findViewById(R.id.item_c_name)).getText().toString())));
    }

    /** The system re-creates the anchor's room (rotation) while 人数 is open; the list comes back and still shows the viewer. */
    @Test
    public void theAudienceListSurvivesRecreation() throws InterruptedException {
        JsonObject anchor = TestBackend.newUser(), viewer = TestBackend.newUser();
        String sceneSn = LiveRooms.runningLive(anchor)[0];
        // The ChatSockets peer keeps the viewer connected, so the viewer still counts as online
        // after recreation.
        ChatSockets.Peer online = ChatSockets.peer(viewer);
        TestBackend.call(viewer, "ClientLive/initLiveRoom", "scene_sn", sceneSn);
        TestBackend.useInApp(anchor);
        // Camera and microphone are granted before the room is built, so setup does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ActivityController<LiveOpenActivity> screen = Robolectric.buildActivity(LiveOpenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveOpenActivity.class).putExtra("scene_sn", sceneSn)).setup();
        TestBackend.waitForAnswers();
        screen.get().findViewById(R.id.ll_live_preview_people).performClick();
        shown(screen.get(), LiveAudienceDialog.class.getName());

        // recreate replaces the activity instance, so everything after this reads screen.get()
        // again instead of the old object.
        screen.recreate();
        TestBackend.idleFor(100);

        // The audience dialog must come back by itself in the new activity, with its online page
        // listing the viewer.
        DialogFragment audience = shown(screen.get(), LiveAudienceDialog.class.getName());
        TestBackend.waitFor("the viewer online again", () -> onlineList(audience) != null && rows(onlineList(audience)).size() == 1);
        online.closeBlocking();
    }

    /**
     * Returns the adapter's own data list, so later calls see rows that arrive after a load.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<Object, ?>) list.getAdapter()).getData();
    }

    /** 人数 → the online list → the viewer's card → 管理 → the menu row. */
    private static void manageViewer(LiveOpenActivity room, int menuRow) {
        Screens.assertSeen(room.findViewById(R.id.ll_live_preview_people), room.findViewById(R.id.tv_live_preview_people));
        room.findViewById(R.id.ll_live_preview_people).performClick();
        DialogFragment audience = shown(room, LiveAudienceDialog.class.getName());
        // The wait covers both the online page being created and its first load having rows.
        TestBackend.waitFor("the online list", () -> onlineList(audience) != null && onlineList(audience).getAdapter().getItemCount() > 0);
        Screens.settle();
        View firstRow = onlineList(audience).findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(audience.requireView().findViewById(R.id.magic_indicator), audience.requireView().findViewById(R.id.bt_close),
                firstRow.findViewById(R.id.item_avatar), firstRow.findViewById(R.id.item_name));
        // Tapping the first online row opens the viewer's card; in these tests that row is the
        // single viewer who entered.
        clickRow(onlineList(audience), 0);
        DialogFragment card = shown(room, AudienceUserInfoDialog.class.getName());
        TextView name = card.requireView().findViewById(R.id.item_c_name);
        // An empty name field means the card's data has not loaded yet.
        TestBackend.waitFor("the viewer's card", () -> name.length() > 0);
        View manage = card.requireView().findViewById(R.id.bt_c_manger);
        // The 管理 button must be visible on the card when it is opened from the anchor's room.
        assertEquals(View.VISIBLE, manage.getVisibility());
        Screens.assertSeen(name, manage, card.requireView().findViewById(R.id.iv_c_avatar));
        manage.performClick();
        DialogFragment menu = shown(room, LiveUserMangerDialog.class.getName());
        Screens.assertSeen(menu.requireView().findViewById(R.id.rv_list), menu.requireView().findViewById(R.id.bt_diss));
        // menuRow is an adapter position in the manage menu: 3 mutes and 2 blacklists, as the
        // caller's comment says.
        clickRow(menu.requireView().findViewById(R.id.rv_list), menuRow);
        TestBackend.waitFor("the menu closed", () -> room.getSupportFragmentManager().findFragmentByTag(LiveUserMangerDialog.class.getName()) == null);
        // The audience dialog is dismissed so that the next call reopens it from the room's 人数
        // button.
        audience.dismiss();
        TestBackend.idleFor(100);
    }

    /** 更多 → the entry of this type; the dialog it opens inside 更多 (by tag), or null. */
    @SuppressWarnings("unchecked")
    private static DialogFragment moreEntry(LiveOpenActivity room, String type, String opens) {
        room.findViewById(R.id.img_live_more).performClick();
        DialogFragment more = shown(room, LiveMoerDialog.class.getName());
        RecyclerView entries = more.requireView().findViewById(R.id.rv_list);
        TestBackend.waitFor("the 更多 entries", () -> entries.getAdapter().getItemCount() > 0);
        Screens.assertSeen(entries, more.requireView().findViewById(R.id.bt_diss));
        java.util.List<OperationModel.ListBean> data = ((com.chad.library.adapter.base.BaseQuickAdapter<OperationModel.ListBean, ?>) entries.getAdapter()).getData();
        // The first entry whose type matches is used; if none matches, data.get throws
        // IndexOutOfBoundsException once the index passes the end.
        int at = 0;
        while (!type.equals(data.get(at).getType())) at++;
        View entry = entries.findViewHolderForAdapterPosition(at).itemView;
        Screens.assertSeen(entry.findViewById(R.id.item_pic), entry.findViewById(R.id.item_title));
        clickRow(entries, at);
        if (opens == null) return null;
        // Dialogs opened from an entry are children of 更多, so they are looked up in its child
        // fragment manager and must have a view.
        TestBackend.waitFor(opens, () -> more.getChildFragmentManager().findFragmentByTag(opens) != null
                && more.getChildFragmentManager().findFragmentByTag(opens).getView() != null);
        return (DialogFragment) more.getChildFragmentManager().findFragmentByTag(opens);
    }

    /** 更多 → 禁言: the muted viewer is listed with 解除. */
    private static void mutedListShows(LiveOpenActivity room, String nickname) {
        View muted = moreEntry(room, "banned", LiveAudienceMangerDialog.class.getName()).requireView();
        RecyclerView list = muted.findViewById(R.id.rv_list);
        TestBackend.waitFor("the muted list", () -> list.getAdapter().getItemCount() > 0);
        Screens.settle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(nickname, ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        Screens.assertSeen(muted.findViewById(R.id.tv_title), row.findViewById(R.id.item_avatar), row.findViewById(R.id.item_name),
                row.findViewById(R.id.item_right));
        // A muted row's right-hand button reads 解除, the action that lifts the mute.
        assertEquals("解除", ((TextView) row.findViewById(R.id.item_right)).getText().toString());
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(LiveMoerDialog.class.getName())).dismiss();
        TestBackend.idleFor(100);
    }

    /**
     * Waits until a fragment with this tag is attached and its view exists, then returns it as a
     * DialogFragment.
     */
    private static DialogFragment shown(FragmentActivity a, String tag) {
        TestBackend.waitFor(tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static RecyclerView onlineList(DialogFragment audience) {
        return page(audience, LiveAudienceFragment.class);
    }

    /** The list of the audience dialog's page of this kind, once shown. */
    private static RecyclerView page(DialogFragment audience, Class<? extends Fragment> kind) {
        // Returns the rv_list of the first child page of the given class that has a view, or null
        // before that page exists.
        for (Fragment f : audience.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_list);
        }
        return null;
    }

    private static void clickRow(RecyclerView list, int at) {
        // The same fixed 1080 by 1920 measure and layout is used everywhere in these tests, so
        // that the view holder at "at" exists before it is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        TestBackend.idleFor(100);
    }

    private static boolean banned(String kind, String sceneSn, JsonObject user) {
        // Ban tables are keyed by the live's id, not its scene_sn, so the live row is looked up
        // first.
        String liveId = TestBackend.server().db().first("live", "scene_sn", sceneSn).get("id").getAsString();
        return TestBackend.server().db().has(kind, liveId, user.get("user_id").getAsString());
    }

    /** A chat line in the live room as the app sends it over the socket. */
    private static String lineInRoom(String key, String roomNo, String sceneSn) {
        // The inner "content" is a JSON object stating the message type, text, scene and role "0".
        JsonObject said = TestBackend.fields("msg_type", "live", "sender_key", key);
        said.add("content", TestBackend.fields("type", "text_message", "msg", "还能说话吗", "scene_sn", sceneSn, "role", "0"));
        // The outer message carries the inner one as a string, not as a nested object; the final
        // shape is
        // {"content":{"data":{"method":"UsersMessage/sendGroupMessage",…,"content":"{…}"}}}.
        JsonObject data = TestBackend.fields("method", "UsersMessage/sendGroupMessage", "msg_type", "tx_custom", "room_no", roomNo, "content", said.toString());
        JsonObject inner = new JsonObject();
        inner.add("data", data);
        JsonObject body = new JsonObject();
        body.add("content", inner);
        return body.toString();
    }
}
