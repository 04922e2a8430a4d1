/*
 * Follows one clip from the recording entrance to the publish screen, checking each hand-off by
 * the intent the previous activity started. Each next activity is built by Robolectric from the
 * intent caught in the shadow of the one before. The entrance leads to the recorder, the
 * recorder's import asks for content, and the picked file comes back as a result. The recorder
 * then starts the editor, whose next button starts publish. The final checks require the project
 * path handed to publish to be an existing file and a draft the draft manager can find.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.AUIVideoEditor;
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;
import com.renrevik.video.qdd_video_c.ui.video.shortvideo.AUIVideoRecorderEntrance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job: the release button's recording entrance opens the recorder; a clip taken there becomes an
 * editing project in the editor, and "next" keeps it as a draft and opens the publish screen on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordToPublishJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @Test
    public void clipGoesThroughTheEditorToPublishAndIsKeptAsDraft() throws Exception {
        // A plain Activity serves only as the caller, so the intent that startRecord starts can be
        // read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AUIVideoRecorderEntrance.startRecord(home, 60);
        Intent toRecorder = shadowOf(home).getNextStartedActivity();
        assertEquals(AUIVideoRecorderActivity.class.getName(), toRecorder.getComponent().getClassName());
        // The 60 given to startRecord must arrive as the max-duration extra; the default of 0
        // makes a missing extra fail the check.
        assertEquals(60, toRecorder.getIntExtra(AUIVideoRecorderActivity.KEY_MAX_DURATION, 0));

        AUIVideoRecorderActivity recorder = Robolectric.buildActivity(AUIVideoRecorderActivity.class, toRecorder).setup().get();
        recorder.findViewById(R.id.recorder_import).performClick();
        // Import starts an activity for a result, so the request is taken from the for-result
        // queue; receiveResult below needs this same intent to match it.
        Intent pick = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A small file with fixed bytes in the cache directory, so the Uri returned to the
        // recorder points to a file that exists.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip-in.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Delivering RESULT_OK with the file's Uri as data is what makes the recorder start the
        // editor.
        shadowOf(recorder).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        Intent toEditor = shadowOf(recorder).getNextStartedActivity();
        assertEquals(AUIVideoEditor.class.getName(), toEditor.getComponent().getClassName());

        AUIVideoEditor editor = Robolectric.buildActivity(AUIVideoEditor.class, toEditor).setup().get();
        Screens.assertSeen(editor.findViewById(R.id.btn_back), editor.findViewById(R.id.ugsv_editor_toolbar_next),
                editor.findViewById(R.id.btn_play), editor.findViewById(R.id.progress), editor.findViewById(R.id.recycler_bottom_menu));
        RecyclerView menu = editor.findViewById(R.id.recycler_bottom_menu);
        // The bottom menu must lay out exactly three rows, and each row must show both its icon
        // and its title.
        assertEquals(3, menu.getChildCount());
        for (int i = 0; i < menu.getChildCount(); i++) {
            Screens.assertSeen(menu.getChildAt(i).findViewById(R.id.iv_icon), menu.getChildAt(i).findViewById(R.id.tv_title));
        }
        editor.findViewById(R.id.ugsv_editor_toolbar_next).performClick();
        Intent toPublish = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoPublishActivity.class.getName(), toPublish.getComponent().getClassName());
        // The project extra is a path; being a file on disk and known to AliyunDraftManager is
        // what "kept as a draft" means here.
        String project = toPublish.getStringExtra(VideoPublishActivity.KEY_PARAM_CONFIG);
        assertTrue(new File(project).isFile());
        assertNotNull(AliyunDraftManager.getInstance(editor).getDraftByPath(project));
    }
}
