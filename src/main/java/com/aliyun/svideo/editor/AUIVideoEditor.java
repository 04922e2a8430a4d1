/*
 * An editing screen that loads a Project from the file Uri passed to startEditor, plays its first
 * clip in a looping preview, and lets the user add music, captions and stickers. Each change is
 * written back to the project file through saveProject; captions and stickers are also redrawn by
 * showOverlays over the preview. Music arrives as an event-bus event, so the activity registers in
 * onCreate and unregisters in onDestroy. next saves the project, records it as a draft and passes
 * its path and size to the publish screen.
 */
package com.aliyun.svideo.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.base.http.MusicNewFileBean;
import com.aliyun.svideo.editor.databinding.UgsvEditorActivityVideoEditorBinding;
import com.aliyun.svideo.editor.databinding.UgsvEditorLayoutEditorBottomMenuItemBinding;
import com.aliyun.svideo.music.newmusic.MusicListActivity;
import com.aliyun.svideosdk.common.struct.project.Project;
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.google.gson.Gson;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.video.listplayer.utils.TimeFormater;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The editor: previews the project's clip and adds music, captions and stickers to the project.
 * "Next" keeps the project as a draft and opens the publish screen on it.
 */
public class AUIVideoEditor extends AppCompatActivity {

    /**
     * Extra holding the project file's Uri; onCreate uses only its path.
     */
    static final String KEY_PROJECT = "editor_project_uri";
    static final int REQUEST_STICKER = 11;
    /**
     * These values match the order of the titles and icons arrays in initMenu, because onMenu
     * receives the adapter position.
     */
    static final int MENU_MUSIC = 0, MENU_CAPTION = 1, MENU_STICKER = 2;

    private UgsvEditorActivityVideoEditorBinding mBinding;
    private File mProjectFile;
    private Project mProject;
    private AliPlayer mPlayer;

    /** Opens the editor on the project file named by projectUri (a file Uri). */
    public static void startEditor(Context context, Uri projectUri) {
        Intent intent = new Intent(context, AUIVideoEditor.class);
        intent.putExtra(KEY_PROJECT, projectUri);
        // Starting an activity from a non-activity context needs NEW_TASK, since there is no
        // current task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UgsvEditorActivityVideoEditorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Uri uri = getIntent().getParcelableExtra(KEY_PROJECT);
        // A missing extra gives a null uri and a NullPointerException, which is caught along with
        // load failures; the screen then closes before anything is registered or played.
        try {
            mProjectFile = new File(uri.getPath());
            mProject = Project.load(mProjectFile);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Registered only after a successful load, since onMusicEvent writes into mProject.
        EventBusManager.getInstance().registerEvent(this);
        mBinding.btnBack.setOnClickListener(v -> finish());
        mBinding.ugsvEditorToolbarNext.setOnClickListener(v -> next());
        initMenu();
        initPlayer();
        showOverlays();
    }

    private void initMenu() {
        int[] titles = {R.string.ugsv_editor_music, R.string.ugsv_editor_caption, R.string.ugsv_editor_sticker};
        int[] icons = {android.R.drawable.ic_media_play, android.R.drawable.ic_menu_edit, android.R.drawable.ic_menu_gallery};
        mBinding.recyclerBottomMenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerBottomMenu.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                UgsvEditorLayoutEditorBottomMenuItemBinding item = UgsvEditorLayoutEditorBottomMenuItemBinding.inflate(getLayoutInflater(), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                UgsvEditorLayoutEditorBottomMenuItemBinding item = UgsvEditorLayoutEditorBottomMenuItemBinding.bind(holder.itemView);
                item.tvTitle.setText(titles[position]);
                item.ivIcon.setImageResource(icons[position]);
                // The position is read at click time, not captured at bind time, so it stays
                // correct if the item moves.
                holder.itemView.setOnClickListener(v -> onMenu(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
    }

    void onMenu(int which) {
        switch (which) {
            case MENU_MUSIC:
                // The duration is passed as a string and is never below 1000, so a project
                // reporting 0 ms sends "1000".
                MusicListActivity.startRecord(this, String.valueOf(Math.max(1000, mProject.getDurationMs())));
                break;
            case MENU_CAPTION:
                EditText input = new EditText(this);
                input.setHint(R.string.ugsv_editor_caption_hint);
                new AlertDialog.Builder(this)
                        .setView(input)
                        .setPositiveButton(R.string.ugsv_editor_ok, (d, w) -> addCaption(input.getText().toString()))
                        .setNegativeButton(R.string.ugsv_editor_cancel, null)
                        .show();
                break;
            case MENU_STICKER:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    // With no app able to pick images, the launch throws; this shows a failure
                    // message instead of crashing.
                    startActivityForResult(intent, REQUEST_STICKER);
                } catch (android.content.ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /** Adds a caption over the whole video, centred; blank text is ignored. */
    void addCaption(String text) {
        // Text is trimmed, so "  hi " becomes "hi", and whitespace-only input adds nothing.
        if (text == null || text.trim().isEmpty()) return;
        Project.Overlay caption = new Project.Overlay();
        caption.text = text.trim();
        caption.color = Color.WHITE;
        caption.endMs = mProject.getDurationMs();
        mProject.getCaptions().add(caption);
        saveProject();
        showOverlays();
    }

    /** Copies the picked image next to the project and lays it over the video. */
    void addSticker(Uri image) {
        // The timestamp keeps stickers added at different moments from overwriting each other, and
        // the copy sits beside the project file so the overlay stores a file path, not the
        // picker's Uri.
        File file = new File(mProjectFile.getParentFile(), "sticker_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(image); OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; raising an IOException sends that case to the same
            // failure message.
            if (in == null) throw new IOException("cannot open " + image);
            byte[] buf = new byte[32 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
            // Returning here leaves the project unchanged when the copy fails.
            return;
        }
        Project.Overlay sticker = new Project.Overlay();
        sticker.path = file.getPath();
        sticker.endMs = mProject.getDurationMs();
        mProject.getStickers().add(sticker);
        saveProject();
        showOverlays();
    }

    /** The music picked in MusicListActivity, with the point it starts from. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMusicEvent(EventInfEntity event) {
        // Events with any other id are ignored.
        if (event.id != R.id.music_file) return;
        // obj is read as JSON of a MusicNewFileBean; a null parse result is ignored.
        MusicNewFileBean music = new Gson().fromJson(event.obj, MusicNewFileBean.class);
        if (music == null) return;
        // Only the id, path, name and start point are kept in the project; the bean's duration and
        // cover are dropped.
        mProject.setMusic(music.getMusic_id(), music.getPath(), music.getMusic_name(), event.mStartTime);
        saveProject();
    }

    private void saveProject() {
        try {
            mProject.save(mProjectFile);
        } catch (IOException e) {
            Toast.makeText(this, R.string.ugsv_recorder_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Draws the captions and stickers over the preview where the project places them. */
    private void showOverlays() {
        FrameLayout content = mBinding.layoutContent;
        // Earlier overlays are removed first so repeated calls do not stack duplicates; the loop
        // runs backwards because removeViewAt shifts later children.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if ("overlay".equals(content.getChildAt(i).getTag())) content.removeViewAt(i);
        }
        for (Project.Overlay c : mProject.getCaptions()) {
            TextView tv = new TextView(this);
            // The tag marks the views this method owns, so the removal loop leaves the layout's
            // other children alone.
            tv.setTag("overlay");
            tv.setText(c.text);
            tv.setTextColor(c.color);
            tv.setTextSize(20);
            content.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (Project.Overlay s : mProject.getStickers()) {
            ImageView iv = new ImageView(this);
            iv.setTag("overlay");
            iv.setImageBitmap(BitmapFactory.decodeFile(s.path));
            // 96 dp in pixels, e.g. 192 px on a screen with density 2.0.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            content.addView(iv, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
    }

    private void initPlayer() {
        mPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // Looping and auto-play make the preview start on prepare and repeat without further
        // calls.
        mPlayer.setLoop(true);
        mPlayer.setAutoPlay(true);
        mBinding.vSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // The player draws only while this surface exists; setting null on destruction
                // detaches it before the surface goes away.
                mPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                mPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mPlayer.setSurface(null);
            }
        });
        mPlayer.setOnPreparedListener(() -> {
            // Falls back to the project's duration when the player reports none, so the seek bar
            // still gets a usable range.
            long duration = mPlayer.getDuration() > 0 ? mPlayer.getDuration() : mProject.getDurationMs();
            mBinding.tvDuration.setText(TimeFormater.formatMs(duration));
            // The seek bar counts milliseconds, the same unit as seekTo and the CurrentPosition
            // value.
            mBinding.progress.setMax((int) duration);
        });
        mPlayer.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition) {
                mBinding.progress.setProgress((int) info.getExtraValue());
                mBinding.tvCurTime.setText(TimeFormater.formatMs(info.getExtraValue()));
            }
        });
        // The button's selected state mirrors whether the player is started, and the click handler
        // reads it to choose pause or start.
        mPlayer.setOnStateChangedListener(state -> mBinding.btnPlay.setSelected(state == IPlayer.started));
        mBinding.btnPlay.setOnClickListener(v -> {
            if (mBinding.btnPlay.isSelected()) mPlayer.pause();
            else mPlayer.start();
        });
        mBinding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the setProgress calls from position updates would
                // otherwise make the player seek to where it already is.
                if (fromUser) mPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Only the first clip is previewed; a project with no clips leaves the player idle.
        if (!mProject.getClips().isEmpty()) {
            UrlSource source = new UrlSource();
            source.setUri(mProject.getClips().get(0));
            mPlayer.setDataSource(source);
            mPlayer.prepare();
        }
    }

    /** Keeps the project as a draft and goes on to the publish screen with it. */
    void next() {
        // Saved first so the draft and the publish screen read the latest edits from the file.
        saveProject();
        AliyunDraftManager.getInstance(this).saveDraft(mProjectFile.getPath(), null, mProject.getDurationMs());
        Intent intent = new Intent(this, VideoPublishActivity.class);
        intent.putExtra(VideoPublishActivity.KEY_PARAM_CONFIG, mProjectFile.getPath());
        intent.putExtra(VideoPublishActivity.KEY_PARAM_VIDEO_WIDTH, mProject.getWidth());
        intent.putExtra(VideoPublishActivity.KEY_PARAM_VIDEO_HEIGHT, mProject.getHeight());
        intent.putExtra(VideoPublishActivity.INTENT_KEY_MUSIC_ID, mProject.getMusicId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored.
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            addSticker(data.getData());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the looping preview from playing while the screen is hidden.
        if (mPlayer != null) mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unRegisterEvent(this);
        // Null when onCreate ended early; clearing it after release keeps onPause from touching a
        // released player.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
