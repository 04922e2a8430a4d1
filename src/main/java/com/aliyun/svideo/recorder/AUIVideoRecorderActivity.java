/*
 * Reads the length limit from the intent, 180 s when absent, and offers camera capture with that
 * limit or a video pick through ACTION_GET_CONTENT; a returned URI is copied into a folder under
 * the app's files dir, its length and size are read with MediaMetadataRetriever, an over-long clip
 * is refused and otherwise a Project is saved as project.json beside it and the editor is started
 * with that file's URI. The activity registers with AppManager in onCreate and unregisters in
 * onDestroy.
 */
package com.aliyun.svideo.recorder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.svideo.editor.AUIVideoEditor;
import com.aliyun.svideosdk.common.struct.project.Project;
import com.dallalor.mclibrary.app.AppManager;
import com.renrevik.video.qdd_video_c.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Recording screen. The clip is shot by the device's camera app (with the length limit handed on)
 * or picked from the device; it is copied into a new editing project, which opens in the editor.
 */
public class AUIVideoRecorderActivity extends AppCompatActivity {

    /**
     * Intent extra holding the limit in whole seconds.
     */
    public static final String KEY_MAX_DURATION = "max_duration";
    static final int REQUEST_RECORD = 1;
    static final int REQUEST_IMPORT = 2;

    private int mMaxDurationSeconds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ugsv_recorder_activity_video);
        AppManager.getAppManager().addActivity(this);
        mMaxDurationSeconds = getIntent().getIntExtra(KEY_MAX_DURATION, 180);
        ((TextView) findViewById(R.id.recorder_limit)).setText(getString(R.string.ugsv_recorder_limit, mMaxDurationSeconds));
        findViewById(R.id.recorder_back).setOnClickListener(v -> finish());
        findViewById(R.id.recorder_record).setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_DURATION_LIMIT is in seconds, the unit the limit is stored in, so it is passed
            // unconverted.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mMaxDurationSeconds);
            launch(intent, REQUEST_RECORD);
        });
        findViewById(R.id.recorder_import).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            launch(intent, REQUEST_IMPORT);
        });
    }

    private void launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or a result without a URI, is ignored without a message.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_RECORD || requestCode == REQUEST_IMPORT) {
            onClip(data.getData());
        }
    }

    /**
     * Copies the clip into a new project folder and opens the editor on it. A clip longer than the
     * limit is refused.
     */
    void onClip(Uri clip) {
        // The current time in milliseconds names the folder, so each clip gets its own project
        // folder.
        File dir = new File(getFilesDir(), "AliyunEditor/" + System.currentTimeMillis());
        File file = new File(dir, "clip.mp4");
        try {
            // mkdirs returns false when the folder already exists, so isDirectory decides whether
            // creation failed.
            if (!dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
            // try-with-resources closes both streams before the copied file's metadata is read.
            try (InputStream in = getContentResolver().openInputStream(clip); OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new IOException("cannot open " + clip);
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            long[] info = readInfo(file);
            // The limit becomes milliseconds in long arithmetic: 180 s gives 180000 ms, so a
            // 181000 ms clip is deleted and refused.
            if (info[0] > mMaxDurationSeconds * 1000L) {
                file.delete();
                Toast.makeText(this, getString(R.string.ugsv_recorder_too_long, mMaxDurationSeconds), Toast.LENGTH_SHORT).show();
                return;
            }
            Project project = new Project();
            project.getClips().add(file.getPath());
            project.setSize((int) info[1], (int) info[2]);
            project.setDurationMs(info[0]);
            File projectFile = new File(dir, "project.json");
            project.save(projectFile);
            AUIVideoEditor.startEditor(this, Uri.fromFile(projectFile));
        } catch (IOException | SecurityException e) {
            // A SecurityException from the content resolver when the URI cannot be read ends in
            // the same toast as an I/O failure.
            Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Length in ms, width and height; 0 where the platform cannot tell, 720x1280 for the size. */
    static long[] readInfo(File file) {
        long duration = 0, width = 720, height = 1280;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            // setDataSource and parseLong throw runtime exceptions on unreadable files or
            // non-numeric values; they are caught below and values read before the failure are
            // kept.
            r.setDataSource(file.getPath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (d != null) duration = Long.parseLong(d);
            // Width and height are replaced only together, so the size stays a matched pair.
            if (w != null && h != null) {
                width = Long.parseLong(w);
                height = Long.parseLong(h);
            }
        } catch (RuntimeException ignored) {
            // not readable here: keep the defaults
        } finally {
            // Errors from release are swallowed so the values read are still returned.
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        return new long[]{duration, width, height};
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
