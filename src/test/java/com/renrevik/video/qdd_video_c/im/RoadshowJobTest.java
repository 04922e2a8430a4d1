/*
 * Robolectric tests drive the road show screens against a backend that TestBackend provides, with
 * each test first making its own user, circle and videos through TestBackend.call. The main test
 * follows one road show through the create form and its works sheet, the list, the videos dialog,
 * the room's chat, ending it and the end page. The other tests cover paging past a failed load,
 * the room giving up its receivers and service binding, and back leaving fullscreen. The tests
 * change a road show's status by editing the JsonObject returned from the server's db(), and later
 * reads of that same object see the server's own changes. roomIntent prepares a playing road show
 * and its room intent, listOf opens the list and waits for its single row, and text reads a
 * TextView in that row.
 */
package com.renrevik.video.qdd_video_c.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowCreateActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadEndActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadVideoActivity;
import com.renrevik.video.qdd_video_c.im.RoadshowVideo.RoadshowListActivity;
import com.renrevik.video.qdd_video_c.im.dialog.share.ImSendVideoListDialog;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import cn.jzvd.Jzvd;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the road shows of a circle, by its founder: one created on the create screen is listed as
 * not started; once its video plays it is in progress, a line typed in its room shows in the room's
 * chat, and ending it from the list ends it on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoadshowJobTest {

    /**
     * TestBackend supplies this rule, and JUnit applies it around every test method in the class.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once before any test in the class; server() is called here only for its effect, and the
     * tests call it again to reach baseUrl() and db().
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void createdRoadshowIsListedAndEnded() {
        JsonObject me = TestBackend.newUser();
        // The circle's room_no is passed along to every later screen as "room_no".
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "新品圈", "desc", "新品").get("room_no").getAsString();
        // The play_url points at the test server's own base URL, and this is the user's only work,
        // so the works sheet below should list exactly one item.
        TestBackend.call(me, "UsersVideo/createVideo", "title", "新品视频", "thumb", "", "play_url", TestBackend.server().baseUrl() + "img/v.mp4");
        // Set before the first screen is built, so that the screens this test opens act for this
        // founder.
        ChatSockets.useInApp(me);

        // setup() takes the activity through create, start and resume, so the binding's views
        // exist before the next assertion.
        RoadshowCreateActivity create = Robolectric.buildActivity(RoadshowCreateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RoadshowCreateActivity.class).putExtra("room_no", roomNo).putExtra("venue_id", "").putExtra("source", "1")).setup().get();
        // the form: title bar, title, time, chat box choice, videos, submit at the bottom
        Screens.assertSeen(create.getBinding().btBack, create.getBinding().tvTitle, create.getBinding().etActivityTitle, create.getBinding().tvTime,
                create.getBinding().rbShow, create.getBinding().rbNoShow, create.getBinding().btCheckRoadVideo, create.getBinding().btSubmit);
        create.getBinding().etActivityTitle.setText("春季新品路演");
        // 选择视频 opens the works sheet: a grid of my works, one picked (numbered), 发送 puts it in the form
        create.getBinding().btCheckRoadVideo.performClick();
        Screens.settle();
        // The sheet is a DialogFragment found by its tag, which is ImSendVideoListDialog's class
        // name, and its content view holds both the grid and the send button.
        View sheet = ((DialogFragment) create.getSupportFragmentManager().findFragmentByTag(ImSendVideoListDialog.class.getName())).getView();
        RecyclerView works = sheet.findViewById(R.id.rv_video);
        // The grid fills asynchronously, so the wait also needs position 0 bound with a cover view
        // before the row can be clicked.
        TestBackend.waitFor("my work in the sheet", () -> {
            return works.getAdapter().getItemCount() == 1 && works.findViewHolderForAdapterPosition(0) != null
                && works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover) != null;
        });
        // Clicking picks the work, and the assertion two lines down expects its tick and number to
        // be on screen.
        HomeTestViews.clickItem(works, 0);
        Screens.settle();
        View work = works.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(work.findViewById(R.id.iv_cover), work.findViewById(R.id.bt_check), work.findViewById(R.id.tv_number), sheet.findViewById(R.id.bt_send));
        sheet.findViewById(R.id.bt_send).performClick();
        RecyclerView picked = create.getBinding().rvVideo;
        // Sending fills the form's own list, so the form shows one picked row once the sheet has
        // closed.
        TestBackend.waitFor("the picked video in the form", () -> picked.getAdapter().getItemCount() == 1 && picked.findViewHolderForAdapterPosition(0) != null);
        View pickedRow = picked.findViewHolderForAdapterPosition(0).itemView;
        // Asks every scrolling parent to bring the whole row into view before assertSeen checks
        // its children.
        pickedRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pickedRow.getWidth(), pickedRow.getHeight()), true);
        Screens.assertSeen(pickedRow.findViewById(R.id.iv_cover), pickedRow.findViewById(R.id.tv_title), pickedRow.findViewById(R.id.bt_det));
        Screens.png(create, "roadshow_create_video");
        create.getBinding().btSubmit.performClick();
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then takes
        // it.
        TestBackend.waitFor("the list to open", () -> shadowOf(create).peekNextStartedActivity() != null);

        Intent listIntent = shadowOf(create).getNextStartedActivity();
        // The list is built from the very intent the form started, so it receives the form's
        // extras.
        RecyclerView rv = listOf(listIntent);
        assertEquals("春季新品路演", text(rv, R.id.tv_title));
        assertEquals("未开始", text(rv, R.id.tv_status));

        // its video starts playing (as the manage dialog does); the founder opens the list again
        JsonObject road = TestBackend.server().db().first("roadshow", "title", "春季新品路演");
        // Marking the row "10" in the db stands in for the video playing, and a freshly built list
        // then shows it as 进行中 with 结束 on its right button.
        road.addProperty("status", "10");
        // listOf builds a new list activity each time, so this instance loads the changed status;
        // the first list is not reused.
        RecyclerView again = listOf(listIntent);
        assertEquals("进行中", text(again, R.id.tv_status));
        assertEquals("结束", text(again, R.id.bt_right));
        View row = again.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(row.findViewById(R.id.tv_title), row.findViewById(R.id.tv_status), row.findViewById(R.id.tv_time),
                row.findViewById(R.id.bt_left), row.findViewById(R.id.bt_right));

        // in progress, its left button opens the road show's videos: title, rows with 删除 / 播放, 添加视频 at the bottom
        row.findViewById(R.id.bt_left).performClick();
        Screens.settle();
        // The dialog opened by the left button is the most recent one that ShadowDialog has
        // recorded.
        Dialog videos = ShadowDialog.getLatestDialog();
        RecyclerView videoRows = videos.findViewById(R.id.rvList);
        TestBackend.waitFor("the road show's video", () -> videoRows.getAdapter().getItemCount() == 1 && videoRows.findViewHolderForAdapterPosition(0) != null);
        View videoRow = videoRows.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(videos.findViewById(R.id.txt_title), videos.findViewById(R.id.bt_botton), videoRow.findViewById(R.id.iv_cover),
                videoRow.findViewById(R.id.tv_title), videoRow.findViewById(R.id.bt_left), videoRow.findViewById(R.id.bt_right));
        // Dismissed before the room opens, so the later getLatestDialog calls can only reach the
        // end confirmation.
        videos.dismiss();
        // its card in the circle chat opens the room (as the chat does for one in progress): title, viewers, video, 分享, input bar
        ChatSockets.startAppSocket();
        // roadshowInfo gives the play_url and the road show's own room_no, which differs from the
        // circle's roomNo; the room's intent carries both numbers.
        JsonObject info = TestBackend.call(me, "UsersRoadshow/roadshowInfo", "venue_id", road.get("id").getAsString());
        RoadVideoActivity room = Robolectric.buildActivity(RoadVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoadVideoActivity.class)
                .putExtra("venue_id", road.get("id").getAsString()).putExtra("venue_title", "春季新品路演").putExtra("video_cover", "")
                .putExtra("video_url", info.get("play_url").getAsString()).putExtra("room_no", roomNo).putExtra("road_room_no", info.get("room_no").getAsString())
                .putExtra("is_role_type", "1")).setup().get();
        Screens.assertSeen(room.getBinding().btBack, room.getBinding().tvTitle, room.getBinding().tvRoadVideoPerson,
                room.getBinding().llRoadVideoOver, room.getBinding().tvRoadVideoOver, room.getBinding().imgRoadVideoShare,
                room.getBinding().etRoadVideoInput, room.getBinding().ivAdd);
        Screens.png(room, "roadshow_room");
        // a line typed in the room comes back into its chat
        room.getBinding().etRoadVideoInput.setText("大家好，路演开始了");
        room.getBinding().btnRoadVideoSend.performClick();
        RecyclerView said = room.getBinding().rvRoadChatAll;
        // The line counts only once it has come back through the socket into the chat list, not
        // when it is sent.
        TestBackend.waitFor("the line in the room's chat", () -> said.getAdapter().getItemCount() > 0);
        Screens.settle();
        // getChildAt(0) is the first laid-out child; here it matches the first item, since the
        // chat has just this one line.
        TextView line = said.getChildAt(0).findViewById(R.id.tv_road_item_content);
        // endsWith accepts any text the row puts in front of the typed line.
        assertTrue(line.getText().toString(), line.getText().toString().endsWith("大家好，路演开始了"));
        Screens.assertSeen(line);
        // a second host line: the 主持人 panel holds the two lines once each
        room.getBinding().etRoadVideoInput.setText("第二款新品");
        room.getBinding().btnRoadVideoSend.performClick();
        TestBackend.waitFor("the second line", () -> said.getAdapter().getItemCount() == 2);
        // With two lines sent, both the all-chat list and the host panel must hold exactly 2, so a
        // line added twice to the panel fails the test.
        assertEquals(2, room.getBinding().rvRoadChatManage.getAdapter().getItemCount());
        Screens.settle();
        Screens.png(room, "roadshow_room_hosts");
        // The 结束 button belongs to the list built earlier, which is still alive; it opens a
        // confirmation with text, cancel and OK.
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_right).performClick();
        Screens.assertSeen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_des),
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss), ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // road is the live db object, so status "2" shows the server ended it, and the row must
        // also rebind to 已结束.
        TestBackend.waitFor("ended", () -> "2".equals(road.get("status").getAsString())
                && again.findViewHolderForAdapterPosition(0) != null && "已结束".equals(text(again, R.id.tv_status)));
        // Once ended, the row's bottom bar holding the two buttons is hidden.
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_botoon).getVisibility());
        // an ended one opens its end page: title, 已结束, 分享
        RoadEndActivity end = Robolectric.buildActivity(RoadEndActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoadEndActivity.class)
                .putExtra("venue_id", road.get("id").getAsString()).putExtra("venue_title", "春季新品路演").putExtra("room_no", roomNo)
                .putExtra("road_room_no", road.get("room_no").getAsString())).setup().get();
        // The page loads its content asynchronously, and llRoadEnd turns visible only after that.
        TestBackend.waitFor("the end page", () -> end.getBinding().llRoadEnd.getVisibility() == View.VISIBLE);
        Screens.assertSeen(end.getBinding().btBack, end.getBinding().tvTitle, end.getBinding().tvRoadEnd, end.getBinding().tvShareRoad);
        Screens.png(end, "roadshow_end");
    }

    /**
     * Job: the founder's road show videos come page by page, a page that failed to load coming with
     * the next pull-up; 添加视频 adds a picked work to the road show.
     */
    @Test
    public void roadshowVideosPageAndGrow() {
        JsonObject me = TestBackend.newUser();
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "新品圈", "desc", "新品").get("room_no").getAsString();
        java.util.List<String> videos = new java.util.ArrayList<>();
        // Twelve works are made, but the road show gets only the first 11 (subList(0, 11)), which
        // leaves 新品视频11 to be added later.
        for (int i = 0; i < 12; i++) {
            videos.add(TestBackend.call(me, "UsersVideo/createVideo", "title", "新品视频" + i, "play_url", "https://example.com/" + i + ".mp4").get("video_id").getAsString());
        }
        String venue = TestBackend.call(me, "UsersRoadshow/createRoadshow", "room_no", roomNo, "title", "秋季新品路演", "video_ids", String.join(",", videos.subList(0, 11)))
                .get("venue_id").getAsString();
        // Status "10" puts it in progress, and in that state the left button opens the videos
        // sheet.
        TestBackend.server().db().get("roadshow", venue).addProperty("status", "10");
        ChatSockets.useInApp(me);

        RecyclerView rv = listOf(new Intent(RuntimeEnvironment.getApplication(), RoadshowListActivity.class).putExtra("room_no", roomNo));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_left).performClick();
        Screens.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView videoRows = sheet.findViewById(R.id.rvList);
        // The first page stops at 10 of the 11 rows, so the last one has to come from a second
        // page.
        TestBackend.waitFor("the first page", () -> videoRows.getAdapter().getItemCount() == 10);
        // TestBackend makes one load of roadshowManageVideoList fail during the pull-up; the next
        // wait expects 11 rows, so the failed page has to be fetched again and appended.
        TestBackend.pullUpPastAFailure(sheet.findViewById(R.id.refresh), "UsersRoadshow/roadshowManageVideoList");
        TestBackend.waitFor("the failed page", () -> videoRows.getAdapter().getItemCount() == 11);

        sheet.findViewById(R.id.bt_botton).performClick();
        Screens.settle();
        // The works sheet is reached through the root view of its send button in the latest
        // dialog.
        View works = ShadowDialog.getLatestDialog().findViewById(R.id.bt_send).getRootView();
        RecyclerView grid = works.findViewById(R.id.rv_video);
        // The grid lists all 12 works, including the 11 that are already in the road show.
        TestBackend.waitFor("my works", () -> grid.getAdapter().getItemCount() == 12);
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        // The work is picked by its title rather than its position, so the test does not depend on
        // the order the server returns.
        for (int i = 0; i < shown.size(); i++) {
            if ("新品视频11".equals(((com.renrevik.video.qdd_video_c.bean.VideoListBean) shown.get(i)).getTitle())) HomeTestViews.clickItem(grid, i);
        }
        works.findViewById(R.id.bt_send).performClick();
        // A twelfth roadshow_video row for this venue shows that the add reached the server.
        TestBackend.waitFor("the work added", () -> TestBackend.server().db().find("roadshow_video", "venue_id", venue).size() == 12);
    }

    /**
     * Job: the founder opens a road show's room before the app shares its chat service, so the room
     * binds the service itself, then leaves by its back button; the closed room takes no more of the
     * chat's messages and no longer holds the service.
     */
    @Test
    public void leftRoomLetsGoOfTheChat() {
        Intent intent = roomIntent();
        // Clearing the shared static service makes the room bind the chat service itself.
        MainProgramActivity.jWebSClientService = null;
        // Counts taken before the room opens serve as the baseline for the two assertions at the
        // end.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        // The controller is kept so that the test can move the lifecycle by hand after finish().
        ActivityController<RoadVideoActivity> room = Robolectric.buildActivity(RoadVideoActivity.class, intent).setup();
        room.get().getBinding().btBack.performClick();
        TestBackend.waitFor("the room to close", () -> room.get().isFinishing());
        // Robolectric does not run the later lifecycle steps by itself after finish(), so pause,
        // stop and destroy are called here to reach the room's teardown.
        room.pause().stop().destroy();
        // Equal counts mean that every receiver the room registered and the service it bound were
        // released during teardown.
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        assertEquals(bound, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    /** Job: the room's video is watched fullscreen; back brings it back into the room, which stays open. */
    @Test
    public void backLeavesFullscreenFirst() {
        RoadVideoActivity room = Robolectric.buildActivity(RoadVideoActivity.class, roomIntent()).setup().get();
        Jzvd player = room.getBinding().videoplayer;
        // Jzvd.CURRENT_JZVD points at this player only once it has started.
        TestBackend.waitFor("the video to start", () -> Jzvd.CURRENT_JZVD == player);
        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // The down and up events are both sent, as a real key press would send them.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The first back only brings the player from fullscreen to normal.
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        // Pending backend replies are let through first, so a late finish() would still be seen by
        // the assertion.
        TestBackend.waitForAnswers();
        assertFalse(room.isFinishing());
    }

    /** A road show with one video in my new circle, playing it, its room as the circle's chat card opens it. */
    private static Intent roomIntent() {
        JsonObject me = TestBackend.newUser();
        String roomNo = TestBackend.call(me, "UsersBossCircle/createCircle", "name", "新品圈", "desc", "新品").get("room_no").getAsString();
        String video = TestBackend.call(me, "UsersVideo/createVideo", "title", "新品视频", "play_url", TestBackend.server().baseUrl() + "img/v.mp4")
                .get("video_id").getAsString();
        String venue = TestBackend.call(me, "UsersRoadshow/createRoadshow", "room_no", roomNo, "title", "春季新品路演", "video_ids", video)
                .get("venue_id").getAsString();
        // Playing the first roadshow_video row of this venue is meant to put the road show in
        // progress before roadshowInfo is read.
        TestBackend.call(me, "UsersRoadshow/roadshowVideoPlay", "roadshow_video_id",
                TestBackend.server().db().first("roadshow_video", "venue_id", venue).get("id").getAsString());
        ChatSockets.useInApp(me);
        // The app socket is started here, so callers only have to build the room from the returned
        // intent.
        ChatSockets.startAppSocket();
        JsonObject info = TestBackend.call(me, "UsersRoadshow/roadshowInfo", "venue_id", venue);
        return new Intent(RuntimeEnvironment.getApplication(), RoadVideoActivity.class).putExtra("venue_id", venue).putExtra("venue_title", "春季新品路演")
                .putExtra("video_cover", "").putExtra("video_url", info.get("play_url").getAsString()).putExtra("room_no", roomNo)
                .putExtra("road_room_no", info.get("room_no").getAsString()).putExtra("is_role_type", "1");
    }

    /**
     * Builds a new list activity on each call, waits for its one row to be bound, checks the title
     * bar and the bottom button, and returns the list.
     */
    private static RecyclerView listOf(Intent intent) {
        RoadshowListActivity list = Robolectric.buildActivity(RoadshowListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_lsit);
        // Exactly one row is expected, since every test's user has a single road show.
        TestBackend.waitFor("the road show", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        Screens.assertSeen(list.findViewById(R.id.bt_back), list.findViewById(R.id.tv_title), rv, list.findViewById(R.id.bt_botton));
        return rv;
    }

    private static String text(RecyclerView rv, int id) {
        // A ClassCastException follows if the id in the first row is not a TextView.
        return ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
