/*
 * Drives the digital-person screens in Robolectric against the shared TestBackend, after creating
 * each test's data through backend calls. Every test makes a fresh user, stores media or works for
 * it with TestBackend.call, hands that user to the app with useInApp, and only then builds the
 * activity under test. Each step waits on a visible condition with TestBackend.waitFor, then
 * checks views with Screens.assertSeen or checks stored rows through the server's db(). Two
 * helpers find a tab's list in the main page (rows) and open the video sheet on the create page
 * (openVideoSheet), which several tests then drive through its history and upload buttons.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.digitalman.DigitalResourceDateModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.creativedigitalperson.CreativeDigitalPersonActivity;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.creativedigitalperson.SetDubbingActivity;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.CreateAudioDialog;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.DigitalManHistoricalVideoDialog;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.ModifyAudioNameDialog;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog.VideoRequirementsDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Job: a digital person the user submitted shows under "all" and "being made", and not yet under
 * "finished".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalManJobTest {

    /**
     * JUnit applies this rule around every test method in the class; what it does before and after
     * each test is defined by TestBackend.closesScreens.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Runs once, before any test builds an activity, so the backend is up before the first screen
     * makes a request; the tests reach the same server later through TestBackend.server().db().
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Stores one video (type "1") and one work built from it, then checks three tabs: ViewPager
     * index 0 holds the fragment for status 0, index 1 the one for status 2, and index 2 the one
     * for status 10. The work must appear under statuses 0 and 2 but not 10.
     */
    @Test
    public void submittedWorkIsListedByStatus() {
        JsonObject user = TestBackend.newUser();
        // The returned media_id is the only link between the video and the work, because it is
        // passed as video_id on the next call.
        String media = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "1", "media_url", "https://example.com/me.mp4")
                .get("media_id").getAsString();
        TestBackend.call(user, "UsersHuman/submitHuman", "video_id", media, "human_content", "大家好，欢迎来到我的小店。");
        // The activity is built only after this call, so its first list request goes out for this
        // user.
        TestBackend.useInApp(user);

        DigitalManMainActivity page = Robolectric.buildActivity(DigitalManMainActivity.class).setup().get();
        // rows returns null until the status-0 fragment has a view, so the null check must run
        // before getData().
        TestBackend.waitFor("all works", () -> rows(page, 0) != null && rows(page, 0).getData().size() == 1);
        // The view holder is read only after settling, because findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        Screens.settle();
        android.view.View row = rows(page, 0).getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().ivAdv, page.getBinding().magicIndicator,
                row.findViewById(R.id.item_pic), row.findViewById(R.id.item_title), row.findViewById(R.id.state_in_formation));
        // Tab indexes do not match status values: index 1 loads the fragment whose
        // "fragmentPostion" argument is 2.
        page.getBinding().viewPager.setCurrentItem(1, false);
        TestBackend.waitFor("works being made", () -> rows(page, 2) != null && rows(page, 2).getData().size() == 1);
        page.getBinding().viewPager.setCurrentItem(2, false);
        // For the finished tab the wait is on getItemCount()==1 while the data stays empty, so the
        // one counted row is not a work; the wait only ensures the tab has loaded before the next
        // line checks its data.
        TestBackend.waitFor("the finished tab", () -> rows(page, 10) != null && rows(page, 10).getItemCount() == 1);
        assertEquals(0, rows(page, 10).getData().size());
    }

    /**
     * Job: from the banner the user reaches the create page, picks a video from the history sheet,
     * sees the dubbing page with their voices and its recorder, and with a voice creates a work,
     * which is stored and listed.
     */
    @Test
    public void aHistoryVideoAndAVoiceMakeAWork() {
        JsonObject user = TestBackend.newUser();
        String media = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "1", "media_url", "https://example.com/me.mp4", "name", "我的视频")
                .get("media_id").getAsString();
        // Type "2" with an .mp3 URL is the voice; its id is later handed back from the dubbing
        // page as "audioId".
        String voiceId = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "2", "media_url", "https://example.com/me.mp3", "name", "我的声音")
                .get("media_id").getAsString();
        TestBackend.useInApp(user);
        DigitalManMainActivity main = Robolectric.buildActivity(DigitalManMainActivity.class).setup().get();
        // Robolectric records the banner's startActivity without running it, so the create page is
        // built by hand from the recorded intent.
        main.getBinding().ivAdv.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        CreativeDigitalPersonActivity create = Robolectric.buildActivity(CreativeDigitalPersonActivity.class, open).setup().get();
        // a new user's flow balance under 创建
        TestBackend.waitFor("the flow balance", () -> "可用流量：0G".contentEquals(create.getBinding().tvUtilizableFlow.getText()));
        Screens.assertSeen(create.getBinding().btBack, create.getBinding().tvTitle, create.getBinding().btCheckVideo,
                create.getBinding().btCloneTimbre, create.getBinding().tvTimbreDes, create.getBinding().tvUtilizableFlow, create.getBinding().btCreate);
        Screens.png(create, "digital-create");

        // Each dialog is looked up by a tag equal to its class name; the same string later shows
        // whether the sheet is still open.
        String sheet = VideoRequirementsDialog.class.getName();
        View video = openVideoSheet(create).getView();
        Screens.assertSeen(video.findViewById(R.id.tv_headline), video.findViewById(R.id.bt_go_shoot),
                video.findViewById(R.id.bt_historical_video), video.findViewById(R.id.bt_upload));
        DialogFragment videoSheet = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(sheet);
        video.findViewById(R.id.bt_historical_video).performClick();
        // The history dialog is added to the video sheet's child fragment manager, so that
        // manager's pending transactions must run before findFragmentByTag can return it.
        videoSheet.getChildFragmentManager().executePendingTransactions();
        View history = ((DialogFragment) videoSheet.getChildFragmentManager()
                .findFragmentByTag(DigitalManHistoricalVideoDialog.class.getName())).getView();
        RecyclerView histories = history.findViewById(R.id.rv_histor);
        TestBackend.waitFor("the history videos", () -> {
            TestBackend.idleFor(50);   // the sheet asks for its list when its pull-down animation has run
            return ((BaseQuickAdapter<?, ?>) histories.getAdapter()).getData().size() == 1;
        });
        // getChildAt(0) is the first laid-out card, which is the only video since the wait above
        // required exactly one.
        View card = histories.getChildAt(0);
        Screens.assertSeen(history.findViewById(R.id.tv_headline), histories,
                card.findViewById(R.id.item_pic), card.findViewById(R.id.bt_det), card.findViewById(R.id.bt_check));
        // Tapping a history card picks that video and closes the whole video sheet, which the next
        // line waits for by tag.
        card.performClick();
        TestBackend.waitFor("the sheet closed", () -> create.getSupportFragmentManager().findFragmentByTag(sheet) == null);

        create.getBinding().btCloneTimbre.performClick();
        // The dubbing page is opened for a result; this same intent is passed to receiveResult
        // further down so the answer matches this request.
        Intent toDubbing = shadowOf(create).getNextStartedActivityForResult().intent;
        SetDubbingActivity dubbing = Robolectric.buildActivity(SetDubbingActivity.class, toDubbing).setup().get();
        Screens.assertSeen(dubbing.getBinding().btBack, dubbing.getBinding().tvTitle, dubbing.getBinding().btCreateAudio,
                dubbing.getBinding().etTextContent, dubbing.getBinding().btPaste, dubbing.getBinding().btClean, dubbing.getBinding().btCretate);
        // The one voice stored above must load before its row can be read; Screens.settle then
        // lays the row out.
        TestBackend.waitFor("the voices", () -> ((BaseQuickAdapter<?, ?>) dubbing.getBinding().rvAudio.getAdapter()).getData().size() == 1);
        Screens.settle();
        View voice = dubbing.getBinding().rvAudio.getChildAt(0);
        Screens.assertSeen(voice.findViewById(R.id.bt_audio_play), voice.findViewById(R.id.item_name),
                voice.findViewById(R.id.item_edit_name), voice.findViewById(R.id.item_delete));
        dubbing.getBinding().btCreateAudio.performClick();
        dubbing.getSupportFragmentManager().executePendingTransactions();
        // The recorder dialog sits in the dubbing activity's own fragment manager, not under
        // another dialog, and executePendingTransactions above makes it findable at once.
        View record = ((DialogFragment) dubbing.getSupportFragmentManager().findFragmentByTag(CreateAudioDialog.class.getName())).getView();
        Screens.assertSeen(record.findViewById(R.id.bt_close), record.findViewById(R.id.tv_audio_introduction),
                record.findViewById(R.id.bt_audio_start), record.findViewById(R.id.tv_luyin_tip), record.findViewById(R.id.bt_audio_upload));

        // the voice picked on the dubbing page comes back to the create page
        shadowOf(create).receiveResult(toDubbing, android.app.Activity.RESULT_OK,
                new Intent().putExtra("audioId", voiceId).putExtra("audioName", "我的声音").putExtra("dubbingContent", "大家好，欢迎来到我的小店。"));
        // The create page finishing is taken as the sign that the work was submitted.
        create.getBinding().btCreate.performClick();
        TestBackend.waitFor("the work created", create::isFinishing);
        JsonObject work = TestBackend.server().db().first("human_work", "user_id", user.get("user_id").getAsString());
        // The stored work's video_id must equal the history video's media_id, which proves the
        // card picked from the sheet was the one used.
        assertEquals(media, work.get("video_id").getAsString());
        // workList with status "0" is the same status the main page's first tab asks for, so the
        // new work is counted there.
        assertEquals(1, TestBackend.call(user, "UsersHuman/workList", "status", "0").getAsJsonArray("list").size());
    }

    /**
     * Job: on the video sheet the user taps 上传, grants reading the storage when asked, and the
     * video gallery opens.
     */
    @Test
    public void grantingStorageOnUploadOpensTheGallery() {
        // No media is stored, because only the upload path is exercised.
        TestBackend.useInApp(TestBackend.newUser());
        CreativeDigitalPersonActivity create = Robolectric.buildActivity(CreativeDigitalPersonActivity.class).setup().get();
        openVideoSheet(create).getView().findViewById(R.id.bt_upload).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(create).getLastRequestedPermission();
        shadowOf(create).getNextStartedActivityForResult();   // the system's permission prompt
        // Robolectric does not answer permission requests by itself: the test grants the
        // permissions on the shadow application, then calls onRequestPermissionsResult with the
        // same request code and a GRANTED result.
        shadowOf(create.getApplication()).grantPermissions(asked.requestedPermissions);
        create.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // After the grant the page starts the gallery for a result, and its action must be
        // ACTION_PICK.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    /**
     * Job: the user closes the history sheet while its list is still on the way, and a voice's
     * rename dialog before its keyboard comes up, and is shown no error for either.
     */
    @Test
    public void closingASheetAtOnceLeavesNoErrorBehind() {
        JsonObject user = TestBackend.newUser();
        // One voice is stored so that the dubbing page has a row whose rename button can be
        // tapped.
        TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "2", "media_url", "https://example.com/me.mp3", "name", "我的声音");
        TestBackend.useInApp(user);
        CreativeDigitalPersonActivity create = Robolectric.buildActivity(CreativeDigitalPersonActivity.class).setup().get();
        DialogFragment videoSheet = openVideoSheet(create);
        videoSheet.getView().findViewById(R.id.bt_historical_video).performClick();
        videoSheet.getChildFragmentManager().executePendingTransactions();
        DialogFragment history = (DialogFragment) videoSheet.getChildFragmentManager()
                .findFragmentByTag(DigitalManHistoricalVideoDialog.class.getName());
        SmartRefreshLayout list = history.getView().findViewById(R.id.refresh);
        // one task at a time, so the list's answer has not come yet when the sheet closes
        for (int i = 0; i < 1000 && list.getState() != RefreshState.Refreshing; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // The loop stops at 1000 tasks even if Refreshing is never reached; this assert then fails
        // instead of hanging.
        assertEquals(RefreshState.Refreshing, list.getState());
        // The toast count is taken before closing, so the check below covers only toasts raised
        // after the dismissal.
        int toasts = ShadowToast.shownToastCount();
        // dismissNow removes the dialog synchronously, so it is already gone when waitForAnswers
        // lets the list's response be delivered.
        history.dismissNow();
        TestBackend.waitForAnswers();
        assertEquals(toasts, ShadowToast.shownToastCount());

        SetDubbingActivity dubbing = Robolectric.buildActivity(SetDubbingActivity.class).setup().get();
        TestBackend.waitFor("the voice", () -> ((BaseQuickAdapter<?, ?>) dubbing.getBinding().rvAudio.getAdapter()).getData().size() == 1);
        Screens.settle();
        dubbing.getBinding().rvAudio.getChildAt(0).findViewById(R.id.item_edit_name).performClick();
        // Only 50 ms pass before the rename dialog is closed, which is too short for its keyboard
        // to come up.
        TestBackend.idleFor(50);
        ((DialogFragment) dubbing.getSupportFragmentManager().findFragmentByTag(ModifyAudioNameDialog.class.getName()))
                .getView().findViewById(R.id.bt_diss).performClick();
        // No assertion follows; the 300 ms idle lets any delayed work left by the closed dialog
        // run inside the test.
        TestBackend.idleFor(300);
    }

    /**
     * Job: back on the dubbing page with a voice already chosen, the user picks another voice,
     * pulls the list down to refresh it, and the voice handed back is the one just picked.
     */
    @Test
    public void aNewlyPickedVoiceStaysPickedAfterARefresh() {
        JsonObject user = TestBackend.newUser();
        String before = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "2", "media_url", "https://example.com/a.mp3", "name", "原来的声音")
                .get("media_id").getAsString();
        String picked = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "2", "media_url", "https://example.com/b.mp3", "name", "新选的声音")
                .get("media_id").getAsString();
        TestBackend.useInApp(user);
        // Source "2" and an audioId open the dubbing page with the older voice already chosen, as
        // when returning to it.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SetDubbingActivity.class)
                .putExtra("source", "2").putExtra("audioId", before).putExtra("dubbingContent", "大家好，欢迎来到我的小店。");
        SetDubbingActivity dubbing = Robolectric.buildActivity(SetDubbingActivity.class, open).setup().get();
        BaseQuickAdapter<?, ?> voices = (BaseQuickAdapter<?, ?>) dubbing.getBinding().rvAudio.getAdapter();
        TestBackend.waitFor("the voices", () -> voices.getData().size() == 2);
        Screens.settle();
        // The order of the two voices in the list is not fixed, so the row of the newly stored
        // voice is found by comparing ids: 0 if the first item's id is "picked", otherwise 1.
        int row = picked.equals(((DigitalResourceDateModel.ListBean) voices.getData().get(0)).getId()) ? 0 : 1;
        dubbing.getBinding().rvAudio.getChildAt(row).performClick();

        // A reference to the current data list is kept so that the wait below can tell by identity
        // when the refresh has replaced it.
        java.util.List<?> shown = voices.getData();
        dubbing.getBinding().refresh.autoRefresh();
        // A different list object that still holds 2 voices means the refresh answer has been
        // applied after the pick.
        TestBackend.waitFor("the refreshed voices", () -> voices.getData() != shown && voices.getData().size() == 2);
        dubbing.getBinding().btCretate.performClick();
        // The result intent's "audioId" must be the voice picked before the refresh, not the one
        // the page was opened with.
        assertEquals(picked, shadowOf(dubbing).getResultIntent().getStringExtra("audioId"));
    }

    /**
     * Job: the works list and the voices on the dubbing page come page by page; a page that failed
     * to load comes with the next pull-up.
     */
    @Test
    public void aFailedPageComesOnTheNextPullUp() {
        JsonObject user = TestBackend.newUser();
        String media = TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "1", "media_url", "https://example.com/me.mp4")
                .get("media_id").getAsString();
        // 21 works make a full first page of 20 plus one left for the second page, which is the
        // page made to fail once.
        for (int i = 0; i < 21; i++) TestBackend.call(user, "UsersHuman/submitHuman", "video_id", media, "human_content", "作品" + i);
        // 101 voices give a first page of 100 and one more, so paging of the voices works the same
        // way as the works.
        for (int i = 0; i < 101; i++) TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "2", "media_url", "https://example.com/" + i + ".mp3", "name", "声音" + i);
        TestBackend.useInApp(user);

        DigitalManMainActivity page = Robolectric.buildActivity(DigitalManMainActivity.class).setup().get();
        TestBackend.waitFor("the first page of works", () -> rows(page, 0) != null && rows(page, 0).getData().size() == 20);
        // The works list's parent is the SmartRefreshLayout that handles pull-up, hence the cast
        // of getParent().
        TestBackend.pullUpPastAFailure((com.scwang.smart.refresh.layout.SmartRefreshLayout) ((View) rows(page, 0).getRecyclerView().getParent()),
                "UsersHuman/workList");
        // A count of 21 means the page that failed was asked for again and appended on the next
        // pull-up.
        TestBackend.waitFor("the failed page of works", () -> rows(page, 0).getData().size() == 21);

        SetDubbingActivity dubbing = Robolectric.buildActivity(SetDubbingActivity.class).setup().get();
        BaseQuickAdapter<?, ?> voices = (BaseQuickAdapter<?, ?>) dubbing.getBinding().rvAudio.getAdapter();
        TestBackend.waitFor("the first page of voices", () -> voices.getData().size() == 100);
        TestBackend.pullUpPastAFailure(dubbing.getBinding().refresh, "UsersHuman/getResourceList");
        TestBackend.waitFor("the failed page of voices", () -> voices.getData().size() == 101);
    }

    /**
     * Job: the user uploads a 45-second video picked from an app that names no file for it, and is
     * told it cannot be read, the sheet staying open.
     */
    @Test
    public void aPickedVideoWithNoFileIsRefusedWithANote() {
        TestBackend.useInApp(TestBackend.newUser());
        CreativeDigitalPersonActivity create = Robolectric.buildActivity(CreativeDigitalPersonActivity.class).setup().get();
        // With the storage permission granted beforehand, tapping upload goes straight to the
        // gallery pick without a prompt.
        shadowOf(create.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        openVideoSheet(create).getView().findViewById(R.id.bt_upload).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // A content URI from another app that names no file path.
        Uri video = Uri.parse("content://com.example.files/video/1");
        // The retriever's shadow reports a duration of 45000 ms (45 s) for this URI, so duration
        // is not the reason the video is refused.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(create, video), MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
        shadowOf(create).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(video));
        // The refusal is shown as a toast with this exact text.
        assertEquals("无法读取该视频文件", ShadowToast.getTextOfLatestToast());
        // The video sheet is still attached afterwards, so the user can pick again.
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag(VideoRequirementsDialog.class.getName()));
    }

    /**
     * Job: on the history sheet the user pulls up for more videos; a page that failed to load comes
     * with the next pull-up.
     */
    @Test
    public void aFailedPageOfHistoryVideosComesOnTheNextPullUp() {
        JsonObject user = TestBackend.newUser();
        // 101 videos of type "1" give a first page of 100 and a second page of one.
        for (int i = 0; i < 101; i++) TestBackend.call(user, "UsersHuman/submitHumanMedia", "type", "1", "media_url", "https://example.com/" + i + ".mp4", "name", "视频" + i);
        TestBackend.useInApp(user);
        CreativeDigitalPersonActivity create = Robolectric.buildActivity(CreativeDigitalPersonActivity.class).setup().get();
        DialogFragment videoSheet = openVideoSheet(create);
        videoSheet.getView().findViewById(R.id.bt_historical_video).performClick();
        videoSheet.getChildFragmentManager().executePendingTransactions();
        View history = ((DialogFragment) videoSheet.getChildFragmentManager()
                .findFragmentByTag(DigitalManHistoricalVideoDialog.class.getName())).getView();
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.rv_histor)).getAdapter();
        TestBackend.waitFor("the first page of history videos", () -> {
            // As in the flow test above, each check idles 50 ms first so the sheet's pull-down
            // animation can finish and its list request can go out.
            TestBackend.idleFor(50);
            return videos.getData().size() == 100;
        });
        // The history sheet pages through the same getResourceList path as the voices on the
        // dubbing page.
        TestBackend.pullUpPastAFailure(history.findViewById(R.id.refresh), "UsersHuman/getResourceList");
        TestBackend.waitFor("the failed page of history videos", () -> videos.getData().size() == 101);
    }

    /** The list of the tab asking for this status, once its page exists. */
    private static BaseQuickAdapter<?, ?> rows(DigitalManMainActivity page, int status) {
        // Walks the activity's fragments and picks the DigitalManDateFragment whose
        // "fragmentPostion" argument equals the requested status and whose view exists; it returns
        // null when no such page has been created yet.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DigitalManDateFragment && f.getView() != null && f.getArguments().getInt("fragmentPostion") == status) {
                RecyclerView list = f.getView().findViewById(R.id.recy_list);
                return (BaseQuickAdapter<?, ?>) list.getAdapter();
            }
        }
        return null;
    }

    /** Taps 选择视频 on the create page until the video sheet is there, and returns it. */
    private static DialogFragment openVideoSheet(CreativeDigitalPersonActivity create) {
        // The tag is the dialog's class name, as everywhere else in these tests.
        String sheet = VideoRequirementsDialog.class.getName();
        TestBackend.waitFor("the video sheet", () -> {
            // The button is tapped only while the sheet is absent, so later polls do not stack a
            // second sheet on the first; a tap that opened nothing is repeated on the next poll.
            if (create.getSupportFragmentManager().findFragmentByTag(sheet) == null) {
                create.getBinding().btCheckVideo.performClick();
                create.getSupportFragmentManager().executePendingTransactions();
            }
            return create.getSupportFragmentManager().findFragmentByTag(sheet) != null;
        });
        return (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(sheet);
    }
}
