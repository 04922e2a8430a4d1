/*
 * Robolectric tests that drive the live-preview screens against the in-process backend from
 * TestBackend. Each test seeds users, and where needed edits their rows straight in the server's
 * db, then makes the app act as one of them with useInApp before building any activity. After each
 * tap, TestBackend.waitFor polls until the asynchronous answer shows up. The test then checks the
 * stored records and the Intent the screen started. openLiveTypes and tapType are package-visible
 * statics, so LiveRoomSettingJobTest reuses them to reach the same sheet.
 */
package com.renrevik.video.qdd_video_c.ui.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.LiveTypeDialog;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: from the main screen's release button a verified user picks "直播预告" in the live type
 * sheet, fills in the preview form (title, hidden from the square) and creates it; the server
 * stores the preview and the app opens its page, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePreviewJobTest {

    /**
     * Applied around every test in this class; what it does is defined in
     * TestBackend.closesScreens.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once before any test, so the backend exists before the first activity is built.
     */
    @BeforeClass
    public static void startServer() {
        // Called only to start the server; the returned server is discarded here.
        TestBackend.server();
    }

    /** The live type sheet the release button opens, once its list has arrived. */
    static LiveTypeDialog openLiveTypes(MainProgramActivity main) {
        // The sheet is shown asynchronously, once its list has arrived, so the click alone does
        // not guarantee it exists.
        main.getBinding().btRelease.performClick();
        // The fragment is looked up by its class name as tag; if the dialog were added under any
        // other tag this wait would never succeed.
        TestBackend.waitFor("the live type sheet", () -> main.getSupportFragmentManager().findFragmentByTag(LiveTypeDialog.class.getName()) != null);
        return (LiveTypeDialog) main.getSupportFragmentManager().findFragmentByTag(LiveTypeDialog.class.getName());
    }

    /** Taps the sheet's row of the given type. */
    @SuppressWarnings("unchecked")
    static void tapType(LiveTypeDialog sheet, String type) {
        // The list needs a measure and layout pass before it creates view holders; without one,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = sheet.requireView().findViewById(R.id.rv_list);
        // Width is forced to 1080 px and height capped at 1920 px, so only rows that fit in that
        // height get holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The cast relies on the sheet's adapter holding LiveTypeModel.ListBean items.
        BaseQuickAdapter<LiveTypeModel.ListBean, ?> adapter = (BaseQuickAdapter<LiveTypeModel.ListBean, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Rows are matched on their type string ("advance", "live"), not on their label; the
            // first match is tapped.
            if (type.equals(adapter.getData().get(i).getType())) {
                // The matching row must be within the 1920 px laid out above for its holder to
                // exist.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Reached only when no row carries the type, naming it in the failure.
        throw new AssertionError("no " + type + " row");
    }

    @Test
    public void createAPreviewFromTheReleaseButton() {
        JsonObject anchor = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        // Setting auth_status to "1" in the server's user row makes the anchor verified without
        // going through identity checking.
        TestBackend.server().db().get("user", anchorId).addProperty("auth_status", "1");
        // Must come before the activity is built so the app starts as this user.
        TestBackend.useInApp(anchor);

        // setup() takes the activity through create, start and resume so its views and listeners
        // are live.
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        LiveTypeDialog sheet = openLiveTypes(main);
        Screens.assertSeen(sheet.requireView().findViewById(R.id.iv_close), sheet.requireView().findViewById(R.id.rv_list));
        // Tapping the "advance" row starts the form as an Intent recorded on the main screen's
        // shadow rather than actually opening it.
        tapType(sheet, "advance");
        Intent form = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded Intent, so it is read once and reused below
        // to build the form.
        assertEquals(CreateLivePreviewActivity.class.getName(), form.getComponent().getClassName());

        CreateLivePreviewActivity create = Robolectric.buildActivity(CreateLivePreviewActivity.class, form).setup().get();
        RecyclerView types = create.findViewById(R.id.rv_type);
        // The preview types come from the server, so the form is only usable once its list holds
        // both of them.
        TestBackend.waitFor("the preview types", () -> types.getAdapter().getItemCount() == 2);
        // title bar, title, time, the types as rows, show or hide, create at the bottom
        Screens.assertSeen(create.findViewById(R.id.bt_back), create.findViewById(R.id.tv_title), create.findViewById(R.id.et_title),
                create.findViewById(R.id.tv_time), types, types.getChildAt(0).findViewById(R.id.item_name), create.findViewById(R.id.rb_yes_show),
                create.findViewById(R.id.rb_no_show), create.findViewById(R.id.bt_create));
        ((EditText) create.findViewById(R.id.et_title)).setText("周五新品预告");
        // Choosing the hide option is what makes is_show come back as "2" below.
        create.findViewById(R.id.rb_no_show).performClick();
        create.findViewById(R.id.bt_create).performClick();

        // The form finishes only after the server has answered the create request, so finishing
        // doubles as the signal that the record exists.
        TestBackend.waitFor("the preview page", create::isFinishing);
        // The first "advance" row whose user_id is the anchor's; with a fresh user it is the one
        // just created.
        JsonObject advance = TestBackend.server().db().first("advance", "user_id", anchorId);
        assertEquals("周五新品预告", advance.get("title").getAsString());
        // No type row was tapped on the form, so "1" is what the form sends without a choice.
        assertEquals("1", advance.get("live_type").getAsString());
        assertEquals("2", advance.get("is_show").getAsString());
        Intent page = shadowOf(create).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(LivePreviewViewActivity.class.getName(), page.getComponent().getClassName());
        // The page is opened by the new record's id, passed under the "livePreviewId" extra.
        assertEquals(advance.get("id").getAsString(), page.getStringExtra("livePreviewId"));

        advance.addProperty("live_time", "2099-01-01 20:00:00"); // as if picked on the form: the page counts down
        LivePreviewViewActivity preview = Robolectric.buildActivity(LivePreviewViewActivity.class, page).setup().get();
        TextView people = preview.findViewById(R.id.tv_live_preview_people);
        TestBackend.waitFor("the preview's countdown", () -> preview.findViewById(R.id.view_live_countdown).getVisibility() == View.VISIBLE);
        // A freshly created preview has had no visitors, so the counter reads zero.
        assertEquals("0人次", people.getText().toString());
        assertFalse(preview.isFinishing());
        Screens.assertSeen(preview.findViewById(R.id.bt_back), preview.findViewById(R.id.tv_title), preview.findViewById(R.id.img_live_share),
                preview.findViewById(R.id.tv_invite_num), preview.findViewById(R.id.et_live_input), preview.findViewById(R.id.btn_live_send),
                preview.findViewById(R.id.view_live_countdown));
        // the room's two greeting lines carry the operator's words, no empty bubbles
        com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageAdapter lines =
                (com.renrevik.video.qdd_video_c.ui.Live.livemessage.LiveMessageAdapter) ((RecyclerView) preview.findViewById(R.id.rv_road_chat_all)).getAdapter();
        // The greeting lines arrive asynchronously; LiveRooms.waitTicking waits until exactly two
        // are in the adapter.
        LiveRooms.waitTicking("the greeting lines", () -> lines.getMessageList().size() == 2);
        for (com.dallalor.mclibrary.bean.Live.livemessage.LiveMessageModel line : lines.getMessageList()) {
            // Fails on a line whose text is null, empty or only whitespace.
            assertFalse(line.getContent().getMsg() == null || line.getContent().getMsg().trim().isEmpty());
        }
    }

    /** Job: a preview that is gone (say, from an old link) opens with its error, and tapping share there keeps the page up. */
    @Test
    public void sharingAPreviewThatIsGoneKeepsThePage() {
        TestBackend.useInApp(TestBackend.newUser());
        // "999999" is an id no record in the fresh backend has, so the page's lookup fails.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), LivePreviewViewActivity.class).putExtra("livePreviewId", "999999");
        LivePreviewViewActivity preview = Robolectric.buildActivity(LivePreviewViewActivity.class, page).setup().get();
        // String.valueOf turns a missing toast into "null", which never equals the expected text,
        // so the wait keeps polling until the error toast appears.
        TestBackend.waitFor("the error", () -> "记录不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Share is tapped after the lookup failed, with no preview data loaded.
        preview.findViewById(R.id.img_live_share).performClick();
        assertFalse(preview.isFinishing());
    }

    @Test
    public void aPreviewWithoutTitleIsRefusedAndNotStored() {
        JsonObject anchor = TestBackend.newUser();
        String anchorId = anchor.get("user_id").getAsString();
        TestBackend.server().db().get("user", anchorId).addProperty("auth_status", "1");
        TestBackend.useInApp(anchor);

        // Built straight from an Intent, skipping the main screen and the sheet, since only the
        // form's refusal is under test.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), CreateLivePreviewActivity.class);
        CreateLivePreviewActivity create = Robolectric.buildActivity(CreateLivePreviewActivity.class, form).setup().get();
        RecyclerView types = create.findViewById(R.id.rv_type);
        // Create is only tapped after the types have loaded, so the refusal comes from the missing
        // title and not from an unready form.
        TestBackend.waitFor("the preview types", () -> types.getAdapter().getItemCount() == 2);
        create.findViewById(R.id.bt_create).performClick();
        // The refusal text is the server's message for the absent title parameter.
        TestBackend.waitFor("the refusal", () -> "缺少参数: title".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        // Nothing was stored, so there is no "advance" row for the anchor.
        assertNull(TestBackend.server().db().first("advance", "user_id", anchorId));
    }
}
