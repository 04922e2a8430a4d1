/*
 * Publishes a video two ways against the video test server: through VideoPublishActivity and
 * through VideoPublishPresenter directly. MediaStoreFake is registered under the MediaStore
 * authority. Its insert appends the display name to the URI, and openFile and query both map that
 * last segment to a cache-dir file, so a written picture and its DATA path agree. The first test
 * writes a small clip, saves a Project and a draft, then opens the publish screen with the project
 * path and size. It checks the cover, suggested topics and the # and @ lookups, then publishes and
 * polls userVideoList until one video carries the typed title. The second test obtains an oss
 * video id and drives the presenter with a proxy view that records the last callback's name.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.common.struct.project.Project;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.presenter.VideoPublishPresenter;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

/**
 * Job: the publish screen composes the edited project, uploads it and its cover, and publishes it
 * under the title typed; the video is then on the user's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        VideoServerSupport.server();
    }

    /** The device's media store, as far as saving a picture to the gallery needs it: a row is a file. */
    public static class MediaStoreFake extends ContentProvider {
        /**
         * Only the URI's last segment picks the file, so two URIs ending in the same name share
         * one cache file.
         */
        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The display name becomes the URI's last segment, which is what ties insert to file()
            // in openFile and query.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the mode string, such as "w" or "rw", into the flags
            // ParcelFileDescriptor.open expects.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one row holding the file's path in the DATA column, whatever projection,
            // selection or order is asked for.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{file(uri).getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void titledVideoIsPublished() throws Exception {
        // Reports external storage as mounted, so code that checks it before saving carries on.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under MediaStore.AUTHORITY, so content resolver calls to the media store
        // reach MediaStoreFake.
        Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
        JsonObject me = VideoServerSupport.newUser();
        VideoServerSupport.useInApp(me);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File clip = new File(dir, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // A few bytes are enough to give the clip file content on disk.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        Project project = new Project();
        project.getClips().add(clip.getPath());
        // Size and duration agree with the 720 by 1280 extras and the 3000 ms draft passed below.
        project.setSize(720, 1280);
        project.setDurationMs(3000);
        File projectFile = new File(dir, "project.json");
        project.save(projectFile);
        // the editor keeps the project as a draft before it opens the publish screen
        AliyunDraftManager.getInstance(RuntimeEnvironment.getApplication()).saveDraft(projectFile.getPath(), null, 3000);

        // The activity gets the project file path plus the video's width and height.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPublishActivity.class)
                .putExtra(VideoPublishActivity.KEY_PARAM_CONFIG, projectFile.getPath())
                .putExtra(VideoPublishActivity.KEY_PARAM_VIDEO_WIDTH, 720)
                .putExtra(VideoPublishActivity.KEY_PARAM_VIDEO_HEIGHT, 1280);
        VideoPublishActivity activity = Robolectric.buildActivity(VideoPublishActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("第一条作品");
        ImageView cover = activity.findViewById(R.id.iv_cover);
        // Polls until the cover view holds a bitmap, which means the composed video's cover has
        // been produced.
        VideoServerSupport.waitFor("the cover of the composed video", () -> cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Screens.assertSeen(activity.findViewById(R.id.et_content), cover, activity.findViewById(R.id.rl_address),
                activity.findViewById(R.id.tv_save), activity.findViewById(R.id.tv_publish));
        // the topics the back end suggests sit under the title as #chips
        RecyclerView topics = activity.findViewById(R.id.recycler_view_topic);
        VideoServerSupport.waitFor("the suggested topics", () -> topics.getChildCount() > 0);
        Screens.assertSeen(topics.getChildAt(0).findViewById(R.id.tv_name));
        // 话题 puts a # in the title; what follows it looks the topics up in a list over the form
        EditText title = activity.findViewById(R.id.et_content);
        RecyclerView found = activity.findViewById(R.id.recycler_view_search);
        activity.findViewById(R.id.tv_topic).performClick();
        // Inserted at the cursor, so the text follows the # that the topic button just put in.
        title.getText().insert(title.getSelectionStart(), "城市");
        VideoServerSupport.waitFor("the topics found", () -> found.isShown() && found.getChildCount() > 0);
        Screens.assertSeen(found.getChildAt(0).findViewById(R.id.tv_name), found.getChildAt(0).findViewById(R.id.tv_num));
        // Resetting the title clears the lookup text before the @ case.
        title.setText("第一条作品");
        // @好友 puts an @ in the title; what follows it looks the users up in the same list
        activity.findViewById(R.id.tv_friend).performClick();
        title.getText().insert(title.getSelectionStart(), "用户");
        VideoServerSupport.waitFor("the users found", () -> found.isShown() && found.getChildCount() > 0
                && found.getChildAt(0).findViewById(R.id.tv_nick_name) != null);
        Screens.assertSeen(found.getChildAt(0).findViewById(R.id.iv_header), found.getChildAt(0).findViewById(R.id.tv_nick_name));
        title.setText("第一条作品");
        // The hint is checked while the title holds text, so it only confirms the hint set on the
        // field.
        assertEquals("请输入标题", ((EditText) activity.findViewById(R.id.et_content)).getHint().toString());
        activity.findViewById(R.id.tv_publish).performClick();

        String uid = me.get("user_id").getAsString();
        // Publishing runs asynchronously, so the user's list is polled until it holds exactly one
        // video.
        VideoServerSupport.waitFor("the published video", () -> VideoServerSupport.call(me, "UsersVideo/userVideoList", "user_id", uid)
                .getAsJsonArray("list").size() == 1);
        JsonArray mine = VideoServerSupport.call(me, "UsersVideo/userVideoList", "user_id", uid).getAsJsonArray("list");
        assertEquals("第一条作品", mine.get(0).getAsJsonObject().get("title").getAsString());
    }

    /** Job: the publish presenter publishes an uploaded video under its title and then says so. */
    @Test
    public void presenterPublishesTheUploadedVideo() {
        JsonObject me = VideoServerSupport.newUser();
        VideoServerSupport.useInApp(me);
        String ossVideoId = VideoServerSupport.call(me, "UsersApi/getAliVideoToken", "title", "presenter")
                .get("oss_video_id").getAsString();
        // A one-element array lets the proxy's lambda write the result that the test reads
        // afterwards.
        String[] heard = {null};
        // Every call on the proxy, to any method of the view interface, stores that method's name,
        // so heard[0] ends up holding the last callback.
        VideoPublishPresenter.VideoPublishView view = (VideoPublishPresenter.VideoPublishView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VideoPublishPresenter.VideoPublishView.class},
                (proxy, method, args) -> heard[0] = method.getName());
        new VideoPublishPresenter(view, RuntimeEnvironment.getApplication()).videoPublish("presenter", ossVideoId, "", 0, 0, "",
                new ArrayList<>(), "", "", 1, "1", "1", "");
        // Waits until the presenter has called back the view at least once.
        VideoServerSupport.waitFor("the presenter's answer", () -> heard[0] != null);

        assertEquals("onVideoPublish", heard[0]);
        JsonArray mine = VideoServerSupport.call(me, "UsersVideo/userVideoList", "user_id", me.get("user_id").getAsString())
                .getAsJsonArray("list");
        // The new user has only this one video, so the first entry is the one just published.
        assertEquals("presenter", mine.get(0).getAsJsonObject().get("title").getAsString());
    }
}
