/*
 * Robolectric tests that step an anchor through the going-live screens and the permission sheets,
 * then check the stored values with the live helper, which reads fields of the anchor's row in the
 * backend's "live" table. Most steps follow one pattern: tapButton presses a setting button found
 * by its type, shown waits for a DialogFragment tagged with its class name to have a view, and
 * clickRow lays out a list and taps a row, each idling briefly afterwards. viewAuthSheet and pick
 * chain the 观看权限 sheets with the PartiallyVisibleActivity picker, handing the picker's result back
 * by hand. tapLive plays a viewer tapping the anchor's avatar, and assertEndPage checks that the
 * tap led to the Flutter end page.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.MyFlutterActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginPreviewActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginSettingActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LivePlayActivity;
import com.renrevik.video.qdd_video_c.ui.Live.activity.PartiallyVisibleActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveCommentPermissionDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonAnonymityDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonPasswordDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonPasswordInputDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonTuoyuShowPermissionDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePictureRatioDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveTypeDialog;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.liveauth.LiveViewAuthDialog;
import com.renrevik.video.qdd_video_c.ui.mine.user.UserHomeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.TreeSet;

/**
 * Jobs around going live: an anchor without identity check is told so, a live can be linked to the
 * anchor's preview, the setting screen's 评论权限, 匿名评论, 画面比例 and 观看权限 → 直播间密码 are set through
 * their sheets, 观看权限 counts who is kept out (不给谁看) and 部分可见 picks among the anchor's follows and fans, and the preview form's time
 * is picked on the wheels. Who 观看权限 keeps out (不给谁看, 部分可见, 关注可见, 圈子可见) lands on the end page when tapping the live.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomSettingJobTest {

    /**
     * Applied around every test in this class; what it does is defined in
     * TestBackend.closesScreens.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once before any test, so the backend exists before the first screen is built.
     */
    @BeforeClass
    public static void startServer() {
        // Called only to start the server; the returned server is discarded here.
        TestBackend.server();
    }

    @Test
    public void anAnchorWithoutIdentityCheckIsToldBeforeGoingLive() {
        // A new user whose auth_status is never set, unlike the anchors in the other tests, so the
        // app treats them as unverified.
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        LiveTypeDialog sheet = LivePreviewJobTest.openLiveTypes(main);
        LivePreviewJobTest.tapType(sheet, "live");
        // The warning is a plain Dialog, not a fragment, so it is fetched as the most recently
        // shown dialog.
        Dialog tips = ShadowDialog.getLatestDialog();
        TextView content = tips.findViewById(R.id.tv_content);
        assertEquals("暂未实名认证，无法开播！", content.getText().toString());
        Screens.assertSeen(content, tips.findViewById(R.id.tv_left), tips.findViewById(R.id.tv_right));
        // The right-hand button offers the way to get verified.
        assertEquals("去认证", ((TextView) tips.findViewById(R.id.tv_right)).getText().toString());
        tips.findViewById(R.id.tv_left).performClick();
        TestBackend.idleFor(100); // lets the tap's debounce end, which ButterKnife resets on the main thread
        // Tapping the left button must dismiss the warning.
        assertTrue(!tips.isShowing());
    }

    @Test
    public void goingLiveLinksTheAnchorsPreview() {
        JsonObject anchor = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        // Marks the anchor verified so the "live" row goes on to the preview link instead of the
        // warning.
        TestBackend.server().db().get("user", anchorId).addProperty("auth_status", "1");
        // The preview is created through the server's API before the app starts, so the check on
        // tapping "live" finds it.
        JsonObject advance = TestBackend.call(anchor, "LiveAdvance/addLiveAdvance", "title", "周五新品预告", "live_type", "1", "is_show", "1",
                "live_time", "2026-12-18 20:00:00");
        TestBackend.useInApp(anchor);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        LiveTypeDialog sheet = LivePreviewJobTest.openLiveTypes(main);
        LivePreviewJobTest.tapType(sheet, "live");
        // With a preview on record, tapping "live" shows this link dialog instead of going
        // straight to the setting screen.
        Dialog link = ShadowDialog.getLatestDialog();
        TextView title = link.findViewById(R.id.tv_title);
        assertEquals("周五新品预告", title.getText().toString());
        Screens.assertSeen(title, link.findViewById(R.id.iv_live_pic), link.findViewById(R.id.tv_time), link.findViewById(R.id.bt_left),
                link.findViewById(R.id.bt_right));
        TextView time = link.findViewById(R.id.tv_time);
        assertEquals("直播时间：2026-12-18 20:00:00", time.getText().toString());
        assertEquals("the time shows whole", time.getText().length(), time.getLayout().getLineEnd(0));
        // The right button accepts the link and starts the setting screen.
        link.findViewById(R.id.bt_right).performClick();
        Intent setting = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveBeginSettingActivity.class.getName(), setting.getComponent().getClassName());
        // The setting screen receives the stored preview's id under "advanceId".
        assertEquals(TestBackend.server().db().first("advance", "user_id", anchorId).get("id").getAsString(), setting.getStringExtra("advanceId"));
    }

    @Test
    public void anchorSetsCommentsRatioAndPasswordOnTheSettingScreen() {
        JsonObject anchor = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        // LiveRooms.settingScreen supplies the anchor's setting screen, whose live row the helper
        // below reads.
        LiveBeginSettingActivity setting = LiveRooms.settingScreen(anchor);
        RecyclerView buttons = setting.findViewById(R.id.rv_chat_add_btn);

        // 评论权限: 所有人 / 仅我关注的人 / 仅我粉丝, the last one taken
        tapButton(buttons, "chat_auth");
        View comments = shown(setting.getSupportFragmentManager(), LiveCommentPermissionDialog.class.getName()).requireView();
        Screens.assertSeen(comments.findViewById(R.id.rl_live_show_all), comments.findViewById(R.id.rl_live_portion_person),
                comments.findViewById(R.id.tv_live_show_portion_person), comments.findViewById(R.id.rl_live_show_follow), comments.findViewById(R.id.bt_center));
        // A row tap stores the choice right away; the sheet has no separate confirm step in this
        // test.
        comments.findViewById(R.id.rl_live_show_follow).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.iv_live_show_follow).getVisibility());
        // The row tapped here is stored on the server as speak_auth "3".
        TestBackend.waitFor("the comment permission stored", () -> "3".equals(live(anchorId, "speak_auth")));
        // The sheet dismisses itself after the choice; the next tapButton relies on it being gone.
        TestBackend.waitFor("the sheet closed", () -> setting.getSupportFragmentManager().findFragmentByTag(LiveCommentPermissionDialog.class.getName()) == null);

        // 匿名评论: the switch turns it on
        tapButton(buttons, "anonymous");
        DialogFragment anonymity = shown(setting.getSupportFragmentManager(), LivePersonAnonymityDialog.class.getName());
        View anon = anonymity.requireView();
        Screens.assertSeen(anon.findViewById(R.id.rl_live_room_show), anon.findViewById(R.id.iv_live_anonymity_open));
        anon.findViewById(R.id.iv_live_anonymity_open).performClick();
        // The switch alone writes anonymous_status "1".
        TestBackend.waitFor("the anonymity stored", () -> "1".equals(live(anchorId, "anonymous_status")));
        // This sheet does not close itself, so the test dismisses it and idles before pressing the
        // next button.
        anonymity.dismiss();
        TestBackend.idleFor(100);

        // 画面比例: 横屏, 确定; the preview opens landscape
        tapButton(buttons, "screen_type");
        DialogFragment ratio = shown(setting.getSupportFragmentManager(), LivePictureRatioDialog.class.getName());
        View r = ratio.requireView();
        Screens.assertSeen(r.findViewById(R.id.bt_horizontal_screen), r.findViewById(R.id.bt_vertical_screen), r.findViewById(R.id.view_live),
                r.findViewById(R.id.iv_close), r.findViewById(R.id.bt_confirm));
        r.findViewById(R.id.bt_horizontal_screen).performClick();
        // The choice only takes effect on confirm.
        r.findViewById(R.id.bt_confirm).performClick();
        // Lets the confirm settle before the preview row is tapped.
        TestBackend.idleFor(100);
        setting.findViewById(R.id.ll_live_preview).performClick();
        Intent preview = shadowOf(setting).getNextStartedActivity();
        assertEquals(LiveBeginPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Landscape travels to the preview screen as screen_type "2".
        assertEquals("2", preview.getStringExtra("screen_type"));
        LiveBeginPreviewActivity look = Robolectric.buildActivity(LiveBeginPreviewActivity.class, preview).setup().get();
        Screens.assertSeen(look.findViewById(R.id.img_live_preview_close), look.findViewById(R.id.tv_live_preview_give),
                look.findViewById(R.id.tv_live_open_preview_tip), look.findViewById(R.id.tv_live_preview_back), look.findViewById(R.id.tv_live_preview_begin));
        // Hands the built preview screen to Screens.png under the name "live_open_preview".
        Screens.png(look, "live_open_preview");

        // 观看权限 → 直播间密码 → 设置密码: the password is stored
        tapButton(buttons, "view_auth");
        DialogFragment auth = shown(setting.getSupportFragmentManager(), LiveViewAuthDialog.class.getName());
        RecyclerView rows = auth.requireView().findViewById(R.id.rv_list);
        Screens.assertSeen(rows, auth.requireView().findViewById(R.id.tv_close));
        // Row 2 must be laid out and labelled as well as row 0, since the password step taps it
        // below.
        Screens.assertSeen(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_name),
                rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_name));
        // a new live is open to everyone: 观看权限 ticks 所有人可见, not 不给谁看
        clickRow(rows, 0);
        // Row 0 opens the sheet of who may watch.
        DialogFragment tuoyu = shown(setting.getSupportFragmentManager(), LivePersonTuoyuShowPermissionDialog.class.getName());
        assertEquals(View.VISIBLE, tuoyu.requireView().findViewById(R.id.iv_live_show_all).getVisibility());
        assertEquals(View.GONE, tuoyu.requireView().findViewById(R.id.iv_live_show_no_person).getVisibility());
        // Dismissed by hand, with an idle, before the next row of the 观看权限 list is tapped.
        tuoyu.dismiss();
        TestBackend.idleFor(100);
        clickRow(rows, 2);
        // Row 2 opens the password sheet.
        View pwd = shown(setting.getSupportFragmentManager(), LivePersonPasswordDialog.class.getName()).requireView();
        Screens.assertSeen(pwd.findViewById(R.id.rl_live_password_no), pwd.findViewById(R.id.tv_live_room_none),
                pwd.findViewById(R.id.rl_live_password_setting), pwd.findViewById(R.id.tv_live_password_setting), pwd.findViewById(R.id.bt_center));
        pwd.findViewById(R.id.rl_live_password_setting).performClick();
        // The input dialog is shown inside the password sheet, so it is looked up in that sheet's
        // child fragment manager; shownFragment asserts the parent is present without waiting.
        DialogFragment input = shown(shownFragment(setting.getSupportFragmentManager(), LivePersonPasswordDialog.class.getName()).getChildFragmentManager(),
                LivePersonPasswordInputDialog.class.getName());
        EditText code = input.requireView().findViewById(R.id.et_verify_code);
        Screens.assertSeen(code, input.requireView().findViewById(R.id.iv_show_password), input.requireView().findViewById(R.id.bt_close),
                input.requireView().findViewById(R.id.bt_confirm));
        // The same "8888" is then expected in view_pwd.
        code.setText("8888");
        input.requireView().findViewById(R.id.bt_confirm).performClick();
        // stored, and on the answer both dialogs close
        TestBackend.waitFor("the password stored", () -> "8888".equals(live(anchorId, "view_pwd")) && !input.isAdded());
        // The parent password sheet has closed along with it.
        assertNull(setting.getSupportFragmentManager().findFragmentByTag(LivePersonPasswordDialog.class.getName()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void partlyVisiblePicksAmongTheAnchorsFollowsAndFans() {
        // Four fresh users: the anchor and three others who take different roles toward it.
        JsonObject anchor = TestBackend.newUser(), star = TestBackend.newUser(), fan = TestBackend.newUser(), friend = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        // The anchor follows star and friend.
        TestBackend.call(anchor, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", star.get("user_id").getAsString());
        TestBackend.call(anchor, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", friend.get("user_id").getAsString());
        // fan and friend follow the anchor, so friend is both followed and a fan, while star is
        // only followed.
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", anchorId);
        TestBackend.call(friend, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", anchorId);
        // The circle is created to show that its members are not offered by the picker.
        TestBackend.call(anchor, "UsersBossCircle/createCircle", "name", "主播的圈子");
        LiveBeginSettingActivity setting = LiveRooms.settingScreen(anchor);
        // Sets view_auth "1" with star as the only listed user straight through the API; the scene
        // number is read from the activity's private field scene_sn by reflection.
        TestBackend.call(anchor, "Live/setLiveViewAuth", "scene_sn", org.robolectric.util.ReflectionHelpers.getField(setting, "scene_sn"),
                "view_auth", "1", "user_ids", star.get("user_id").getAsString());

        // 观看权限 → 观看权限 shows who may not watch; 部分可见 opens the picker
        tapButton(setting.findViewById(R.id.rv_chat_add_btn), "view_auth");
        RecyclerView rows = shown(setting.getSupportFragmentManager(), LiveViewAuthDialog.class.getName()).requireView().findViewById(R.id.rv_list);
        clickRow(rows, 0);
        View tuoyu = shown(setting.getSupportFragmentManager(), LivePersonTuoyuShowPermissionDialog.class.getName()).requireView();
        // The single id listed above gives a count of 1.
        assertEquals("不给谁看 1人", ((TextView) tuoyu.findViewById(R.id.tv_live_show_no_person)).getText().toString());
        // Opening 部分可见 starts the picker as an Intent rather than a sheet.
        tuoyu.findViewById(R.id.rl_live_portion_person).performClick();
        Intent start = shadowOf(setting).getNextStartedActivity();
        assertEquals(PartiallyVisibleActivity.class.getName(), start.getComponent().getClassName());
        // The picker is built from the recorded Intent so it gets the same extras.
        PartiallyVisibleActivity picker = Robolectric.buildActivity(PartiallyVisibleActivity.class, start).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        BaseQuickAdapter<UserFriendModel.ListBean, ?> people = (BaseQuickAdapter<UserFriendModel.ListBean, ?>) list.getAdapter();
        Screens.assertSeen(picker.findViewById(R.id.rb_all), picker.findViewById(R.id.rb_follow), picker.findViewById(R.id.rb_fans), list);

        // 全部: follows and fans; 关注: the follows; 粉丝: the fans (not the anchor's circle)
        showsPeople(people, star, fan, friend);
        ((RadioButton) picker.findViewById(R.id.rb_follow)).setChecked(true);
        // Following only: star and friend. Sets ignore order, so the rows may come in any order.
        showsPeople(people, star, friend);
        ((RadioButton) picker.findViewById(R.id.rb_fans)).setChecked(true);
        // Fans only: fan and friend. Friend appears in both filters, and under 全部 as a single
        // nickname.
        showsPeople(people, fan, friend);
    }

    @Test
    public void notShownToAndPartlyVisibleDecideWhoEntersTheLive() {
        JsonObject anchor = TestBackend.newUser(), kept = TestBackend.newUser(), other = TestBackend.newUser();
        for (JsonObject fan : new JsonObject[]{kept, other})
            TestBackend.call(fan, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", anchor.get("user_id").getAsString());
        LiveBeginSettingActivity setting = LiveRooms.settingScreen(anchor);

        // 不给谁看 the one fan: tapping the live takes that fan to the end page, the other fan enters
        pick(setting, R.id.rl_live_no_person, kept);
        // The live is started only after 不给谁看 is stored, so the first taps already see the
        // restriction.
        LiveRooms.runningLive(anchor);
        // The excluded fan is sent to the end page.
        assertEndPage(tapLive(kept, anchor));
        // The other fan, not excluded, gets the play page.
        assertEquals(LivePlayActivity.class.getName(), tapLive(other, anchor).getComponent().getClassName());

        // 部分可见 to that fan alone: now it enters and the other one does not
        TestBackend.useInApp(anchor);
        // tapLive switched the app to the viewers, so the anchor is put back in the app before
        // picking again; 部分可见 now names only kept.
        pick(setting, R.id.rl_live_portion_person, kept);
        assertEquals(LivePlayActivity.class.getName(), tapLive(kept, anchor).getComponent().getClassName());
        // Under 部分可见, anyone not picked is sent to the end page.
        assertEndPage(tapLive(other, anchor));
    }

    @Test
    public void followersOrCircleMembersAloneEnter() {
        JsonObject anchor = TestBackend.newUser(), fan = TestBackend.newUser(), member = TestBackend.newUser();
        TestBackend.call(fan, "UsersVideo/videoUserBehavior", "scenes", "follow", "author_user_id", anchor.get("user_id").getAsString());
        String circle = TestBackend.call(anchor, "UsersBossCircle/createCircle", "name", "主播的圈子").get("room_no").getAsString();
        // member joins the circle by its room number but never follows the anchor.
        TestBackend.call(member, "UsersCircle/inviteJoinCircle", "room_no", circle);
        LiveBeginSettingActivity setting = LiveRooms.settingScreen(anchor);

        // 关注可见: the fan enters, the circle member (no follower) does not
        viewAuthSheet(setting).findViewById(R.id.rl_live_show_follow).performClick();
        // 关注可见 is stored as view_auth "3".
        TestBackend.waitFor("关注可见 stored", () -> "3".equals(live(anchor.get("user_id").getAsString(), "view_auth")));
        // Only the scene number is kept, for the circle call below.
        String sceneSn = LiveRooms.runningLive(anchor)[0];
        assertEquals(LivePlayActivity.class.getName(), tapLive(fan, anchor).getComponent().getClassName());
        // member is not a follower, so 关注可见 keeps them out.
        assertEndPage(tapLive(member, anchor));

        // 圈子可见 (the anchor's circle, as the circle picker sends it): the member enters, the fan does not
        TestBackend.call(anchor, "Live/setLiveViewAuth", "scene_sn", sceneSn, "view_auth", "4", "room_nos", circle);
        // With view_auth "4" limited to the anchor's circle, the member gets in and the fan is
        // kept out.
        assertEquals(LivePlayActivity.class.getName(), tapLive(member, anchor).getComponent().getClassName());
        assertEndPage(tapLive(fan, anchor));
    }

    /** 观看权限 → 观看权限: the sheet of who may watch. */
    private static View viewAuthSheet(LiveBeginSettingActivity setting) {
        // Shared by the tests that set who may watch through the sheets.
        FragmentManager fm = setting.getSupportFragmentManager();
        // A sheet from an earlier choice must be gone first, or the lookup below could return the
        // old one.
        TestBackend.waitFor("the last sheet closed", () -> fm.findFragmentByTag(LivePersonTuoyuShowPermissionDialog.class.getName()) == null);
        // The outer 观看权限 list may still be showing; it is reopened only when it has closed.
        if (fm.findFragmentByTag(LiveViewAuthDialog.class.getName()) == null) tapButton(setting.findViewById(R.id.rv_chat_add_btn), "view_auth");
        // Row 0 leads to the sheet of who may watch.
        clickRow(shown(fm, LiveViewAuthDialog.class.getName()).requireView().findViewById(R.id.rv_list), 0);
        return shown(fm, LivePersonTuoyuShowPermissionDialog.class.getName()).requireView();
    }

    /** On the sheet, 不给谁看 or 部分可见 (row): the user ticked in the picker and 完成; the sheet stores it and closes. */
    @SuppressWarnings("unchecked")
    private static void pick(LiveBeginSettingActivity setting, int row, JsonObject user) {
        // Tapping 不给谁看 or 部分可见 starts the picker Activity.
        viewAuthSheet(setting).findViewById(row).performClick();
        Intent start = shadowOf(setting).getNextStartedActivity();
        PartiallyVisibleActivity picker = Robolectric.buildActivity(PartiallyVisibleActivity.class, start).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_list);
        BaseQuickAdapter<UserFriendModel.ListBean, ?> people = (BaseQuickAdapter<UserFriendModel.ListBean, ?>) list.getAdapter();
        // The candidates load from the server, so ticking waits until at least one row exists.
        TestBackend.waitFor("the people", () -> !people.getData().isEmpty());
        for (int i = 0; i < people.getData().size(); i++)
            if (user.get("nickname").getAsString().equals(people.getData().get(i).getNickname())) clickRow(list, i);
        // Confirming sets the picker's result and ends it.
        picker.findViewById(R.id.bt_join).performClick();
        // Robolectric does not carry a result between separately built activities, so the picker's
        // result code and Intent are handed to the setting screen by hand.
        shadowOf(setting).receiveResult(start, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Returns only once the sheet has stored the choice and closed.
        TestBackend.waitFor("the sheet closed", () -> setting.getSupportFragmentManager().findFragmentByTag(LivePersonTuoyuShowPermissionDialog.class.getName()) == null);
    }

    /** The viewer opens the anchor's page and taps the avatar, ringed while the anchor is live: what opens. */
    private static Intent tapLive(JsonObject viewer, JsonObject anchor) {
        // The app now acts as the viewer, so any later anchor-side screen work needs
        // useInApp(anchor) again.
        TestBackend.useInApp(viewer);
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class)
                .putExtra("userId", anchor.get("user_id").getAsString())).setup().get();
        // The ring view is checked for null first, since it may not be in the layout yet; the tap
        // is only meaningful once the live is shown.
        TestBackend.waitFor("the live ring", () -> home.findViewById(R.id.head_ring) != null && home.findViewById(R.id.head_ring).isShown());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        home.findViewById(R.id.iv_header).performClick();
        // The tap's outcome is decided asynchronously, so the test waits until an Intent is
        // recorded before consuming it.
        TestBackend.waitFor("what the tap opens", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertEndPage(Intent opened) {
        // The end page is the Flutter host activity, told which page to show by its "url" extra.
        assertEquals(MyFlutterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("live/live_watcher_end_page.dart", opened.getStringExtra("url"));
    }

    private static void showsPeople(BaseQuickAdapter<UserFriendModel.ListBean, ?> people, JsonObject... users) {
        // Nicknames go into sets, so row order and repeated rows do not matter.
        Set<String> want = new TreeSet<>();
        for (JsonObject u : users) want.add(u.get("nickname").getAsString());
        Set<String> shown = new TreeSet<>();
        // The rows load and reload asynchronously after a filter change, so each poll clears and
        // refills shown and compares it with want; the wait's message lists the expected names.
        TestBackend.waitFor("the rows " + want, () -> {
            shown.clear();
            for (UserFriendModel.ListBean p : people.getData()) shown.add(p.getNickname());
            return want.equals(shown);
        });
    }

    @Test
    public void thePreviewFormsTimeIsPickedOnTheWheels() {
        TestBackend.useInApp(TestBackend.newUser());
        CreateLivePreviewActivity create = Robolectric.buildActivity(CreateLivePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateLivePreviewActivity.class)).setup().get();
        TextView time = create.findViewById(R.id.tv_time);
        // Tapping the time field opens the wheel picker as a plain Dialog.
        time.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.assertSeen(picker.findViewById(R.id.tx_cancel), picker.findViewById(R.id.tv_title), picker.findViewById(R.id.tx_finish),
                picker.findViewById(R.id.loop_year), picker.findViewById(R.id.loop_month), picker.findViewById(R.id.loop_day),
                picker.findViewById(R.id.loop_hour), picker.findViewById(R.id.loop_min), picker.findViewById(R.id.loop_second));
        // the six wheels stand side by side
        assertEquals(picker.findViewById(R.id.loop_year).getTop(), picker.findViewById(R.id.loop_second).getTop());
        // Finishing without moving any wheel still fills the field.
        picker.findViewById(R.id.tx_finish).performClick();
        // The field must hold year-month-day hour:minute:second, each part zero-padded; on failure
        // the message is the field's actual text.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    private static String live(String anchorId, String field) {
        // Reads the first "live" row for the user.
        JsonObject live = TestBackend.server().db().first("live", "user_id", anchorId);
        // Gives null when the user has no live row or the row lacks the field, so waits on it keep
        // polling instead of throwing.
        return live == null || live.get(field) == null ? null : live.get(field).getAsString();
    }

    @SuppressWarnings("unchecked")
    private static void tapButton(RecyclerView buttons, String type) {
        // The cast relies on the setting buttons' adapter holding LiveSettingBtnListModel.ListBean
        // items.
        BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?> adapter = (BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?>) buttons.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Buttons are found by their type string, such as "chat_auth" or "view_auth"; the
            // first match is pressed.
            if (type.equals(adapter.getData().get(i).getType())) {
                // Laid out only once a match is found, so its view holder exists for the lookup.
                layOut(buttons);
                // The click goes to the inner ll_chat_item_btn, not the row itself.
                buttons.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_chat_item_btn).performClick();
                // Lets the click's consequences run before the caller looks for the sheet it
                // opens.
                TestBackend.idleFor(100);
                return;
            }
        }
        // Reached only when no button carries the type.
        throw new AssertionError("no " + type + " button");
    }

    private static DialogFragment shown(FragmentManager fm, String tag) {
        // Waits for the view as well as the fragment, since requireView throws until the dialog
        // has created its view.
        TestBackend.waitFor(tag, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    private static DialogFragment shownFragment(FragmentManager fm, String tag) {
        // Unlike shown, this does not wait, so the fragment must already be added.
        DialogFragment f = (DialogFragment) fm.findFragmentByTag(tag);
        assertNotNull(tag, f);
        return f;
    }

    private static void clickRow(RecyclerView list, int at) {
        layOut(list);
        // Assumes the row lies within the laid-out area, or its holder would be null.
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // Lets the row's click handler run before the caller looks for what it opened.
        TestBackend.idleFor(100);
    }

    private static void layOut(RecyclerView list) {
        // The same measure and layout as in LivePreviewJobTest.tapType: 1080 px wide exactly, at
        // most 1920 px tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
