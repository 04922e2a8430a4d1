/*
 * Exercises the commission (kickback) sheet on the pre-live settings screen. Each test finds the
 * settings button whose type is "commission" and taps it, switches the sheet to its enabled
 * option, enters an amount and commits. It then polls the anchor's live row on the server until
 * commission_status and commission_money hold the submitted values. The second test recreates the
 * activity while the sheet is open and checks that the restored sheet, looked up again by tag,
 * still shows its enabled section and still commits for the room. Finding a button row relies on a
 * forced measure and layout so its view holder exists.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.Live.LiveSettingBtnListModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.activity.LiveBeginSettingActivity;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LivePersonKickbackDialog;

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

/**
 * Job: before going live the anchor opens "commission" among the room settings, turns the
 * kickback on with an amount, and the server keeps it for the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveManageJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void setTheRoomsKickback() {
        JsonObject anchor = TestBackend.newUser();
        // The anchor's user_id is the key for reading the live row back, which is looked up by
        // user_id rather than by a room id.
        String anchorId = anchor.get("user_id").getAsString();
        LiveBeginSettingActivity setting = LiveRooms.settingScreen(anchor);
        RecyclerView buttons = setting.findViewById(R.id.rv_chat_add_btn);
        Screens.assertSeen(buttons, setting.findViewById(R.id.et_live_setting_input), setting.findViewById(R.id.ll_live_begin));
        Screens.assertSeen(buttons.getChildAt(0).findViewById(R.id.img_chat_btn), buttons.getChildAt(0).findViewById(R.id.txt_chat_btn));
        // Forces a layout at 1080 wide and at most 1920 tall so the button rows get view holders;
        // without it findViewHolderForAdapterPosition can return null.
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        buttons.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?> adapter = (BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?>) buttons.getAdapter();
        // Scans every button and keeps the last index whose type is "commission"; if none matches,
        // at stays -1, the lookup below returns null and the click fails with a
        // NullPointerException.
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) if ("commission".equals(adapter.getData().get(i).getType())) at = i;
        buttons.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_chat_item_btn).performClick();
        // Lets the click's dialog transaction run on the main looper before the sheet is looked up
        // by its class-name tag.
        TestBackend.idleFor(100);

        DialogFragment kickback = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(LivePersonKickbackDialog.class.getName());
        View sheet = kickback.requireView();
        Screens.assertSeen(sheet.findViewById(R.id.txt_live_kickback_no_check), sheet.findViewById(R.id.txt_live_kickback_check), sheet.findViewById(R.id.txt_commit));
        // Choosing the enabled option must show the amount section before the amount field is
        // filled in.
        sheet.findViewById(R.id.txt_live_kickback_check).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_kickback_open).getVisibility());
        ((EditText) sheet.findViewById(R.id.et_kickback_num)).setText("5");
        sheet.findViewById(R.id.txt_commit).performClick();

        // commission_status may not be set yet, so the lambda maps a missing field to null instead
        // of calling getAsString on it; the wait ends once it reads "1".
        TestBackend.waitFor("the kickback stored", () -> "1".equals(TestBackend.server().db().first("live", "user_id", anchorId).get("commission_status") == null
                ? null : TestBackend.server().db().first("live", "user_id", anchorId).get("commission_status").getAsString()));
        // The amount typed as "5" is expected back from the server as the same string.
        assertEquals("5", TestBackend.server().db().first("live", "user_id", anchorId).get("commission_money").getAsString());
    }

    /** The system re-creates the setting screen (rotation) while the kickback sheet is open; the sheet comes back and still saves for the room. */
    @Test
    @SuppressWarnings("unchecked")
    public void kickbackSheetSurvivesRecreation() {
        JsonObject anchor = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        // Unlike settingScreen above, this test builds the activity itself so it holds the
        // ActivityController that recreate needs; useInApp is given the anchor before the activity
        // starts.
        TestBackend.useInApp(anchor);
        ActivityController<LiveBeginSettingActivity> screen = Robolectric.buildActivity(LiveBeginSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveBeginSettingActivity.class).putExtra("live_type", "1")).setup();
        RecyclerView buttons = screen.get().findViewById(R.id.rv_chat_add_btn);
        // The buttons are awaited here because the fresh activity fills its list only after it
        // starts.
        TestBackend.waitFor("the setting buttons", () -> buttons.getAdapter().getItemCount() > 0);
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        buttons.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?> adapter = (BaseQuickAdapter<LiveSettingBtnListModel.ListBean, ?>) buttons.getAdapter();
        int at = -1;
        for (int i = 0; i < adapter.getData().size(); i++) if ("commission".equals(adapter.getData().get(i).getType())) at = i;
        buttons.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_chat_item_btn).performClick();
        TestBackend.idleFor(100);
        ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(LivePersonKickbackDialog.class.getName()))
                .requireView().findViewById(R.id.txt_live_kickback_check).performClick();

        // recreate destroys and rebuilds the activity, so the sheet must be fetched again from the
        // new fragment manager; references taken before this point belong to the old instance.
        screen.recreate();
        TestBackend.idleFor(100);

        DialogFragment kickback = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(LivePersonKickbackDialog.class.getName());
        View sheet = kickback.requireView();
        // The enabled section still being visible shows that the earlier check tap was restored
        // along with the sheet.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_kickback_open).getVisibility());
        ((EditText) sheet.findViewById(R.id.et_kickback_num)).setText("7");
        sheet.findViewById(R.id.txt_commit).performClick();

        // Here the wait keys on commission_money reaching "7", and the status is checked
        // separately afterwards.
        TestBackend.waitFor("the kickback stored", () -> "7".equals(TestBackend.server().db().first("live", "user_id", anchorId).get("commission_money") == null
                ? null : TestBackend.server().db().first("live", "user_id", anchorId).get("commission_money").getAsString()));
        assertEquals("1", TestBackend.server().db().first("live", "user_id", anchorId).get("commission_status").getAsString());
    }
}
