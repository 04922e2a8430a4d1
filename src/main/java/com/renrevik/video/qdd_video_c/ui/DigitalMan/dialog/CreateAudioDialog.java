/*
 * Bottom-sheet dialog that produces one audio file in the cache directory, either recorded from
 * the microphone or copied from a picked file, plus a display name. realPath always names the file
 * the dialog currently owns, and deleteAudio removes it. Recording runs MediaRecorder while a
 * main-thread runnable ticks a seconds counter, and a successful stop switches to the listen view.
 * Confirming hands realPath and the name to OnFinishedRecordListener and clears realPath, so the
 * deleteAudio in onDestroyView leaves that file alone. Closing by any other route deletes the
 * file.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogCreateAudioBinding;
import com.renrevik.video.qdd_video_c.ui.DigitalMan.audio.AudioPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * @desc :创建配音。录一段声音（或上传本地音频），试听、改名后确认，把本地文件路径和名称交给
 * OnFinishedRecordListener，由页面上传。录音文件放在缓存目录，上传结束后由页面删除。
 */
public class CreateAudioDialog extends DialogFragment {

    /**
     * Comes from the constructor, or from onAttach when the no-arg constructor was used.
     */
    private Context mContext;
    /**
     * Set to null in onDestroyView. The tick runnable checks for null, so a late tick never
     * touches a destroyed view.
     */
    private DialogCreateAudioBinding binding = null;

    /**
     * Non-null only between startRecord and releaseRecorder.
     */
    private MediaRecorder mRecorder = null;
    private AudioPlayer mAudioPlayer = null;
    /**
     * isPlaying is written only by the AudioPlayer callbacks, so it follows the player's real
     * state and not the button presses.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;
    /**
     * Absolute path of the one cache file the dialog owns. "" means none exists, and deleteAudio
     * skips its work in that case.
     */
    private String realPath = "";
    /**
     * Name shown to the user and reported on confirm. The file on disk uses a different
     * timestamp-based name.
     */
    private String mFilePathName = "";
    private int recordSeconds = 0;
    /**
     * Main-looper handler, so the tick runs on the UI thread and can update the timer text
     * directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ActivityResultLauncher<String> permissionLauncher;
    private ActivityResultLauncher<String> audioPickLauncher;

    /**
     * Needed so the framework can recreate the fragment. mContext is then filled in onAttach.
     */
    public CreateAudioDialog() {
    }

    public CreateAudioDialog(Context context) {
        this.mContext = context;
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String realPath, String mFilePathName);
    }

    private OnFinishedRecordListener mOnFinishedRecordListener;

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        mOnFinishedRecordListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept. The attached one is used only when none was
        // given.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate because AndroidX requires registration before
        // the fragment is started. A granted permission goes straight into recording, with no
        // second tap.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                startRecord();
            } else {
                Toast.makeText(mContext, "请授予录音权限，否则无法录制。", Toast.LENGTH_SHORT).show();
            }
        });
        // GetContent delivers null when the user backs out of the picker, and that case changes
        // nothing.
        audioPickLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                copyPickedAudio(uri);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists: full width, content height,
        // transparent background and anchored to the bottom.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is attached, which happens
        // after onCreateView returns.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A stray tap outside can't dismiss the dialog, which would otherwise delete the recording
        // through onDestroyView.
        getDialog().setCanceledOnTouchOutside(false);
        binding = DialogCreateAudioBinding.inflate(inflater, container, false);
        // The player is created with the view and released in onDestroyView. Its callbacks keep
        // isPlaying and the center button label in step: started shows pause, and every other
        // event shows listen.
        mAudioPlayer = new AudioPlayer(mContext);
        mAudioPlayer.setOnPlaybackListener(new AudioPlayer.OnPlaybackListener() {
            @Override
            public void onPlaybackStarted() {
                isPlaying = true;
                binding.btAudioCenter.setText("暂停");
            }

            @Override
            public void onPlaybackPaused() {
                isPlaying = false;
                binding.btAudioCenter.setText("试听");
            }

            @Override
            public void onPlaybackCompleted() {
                isPlaying = false;
                binding.btAudioCenter.setText("试听");
            }

            @Override
            public void onPlaybackStop() {
                isPlaying = false;
                binding.btAudioCenter.setText("试听");
            }
        });
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvAudioIntroduction.setText("请在安静的环境里，用平常说话的语气朗读一段文字，录好的声音会用来生成数字人的配音。");
        binding.tvAudioUpload.setText("上传音频");
        binding.tvAudioLeft.setText("删除");
        binding.tvAudioRight.setText("确认");
        showRecordView();

        binding.btClose.setOnClickListener(view -> dismiss());

        //开始 / 结束录制
        binding.btAudioStart.setOnClickListener(view -> {
            // The same button starts and stops. It starts right away only when RECORD_AUDIO is
            // already granted; otherwise the permission launcher's result decides.
            if (isRecording) {
                stopRecord();
            } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            }
        });

        //上传本地音频
        binding.btAudioUpload.setOnClickListener(view -> {
            // Picking is ignored while recording, so the recorder's output file can't be swapped
            // out mid-recording.
            if (!isRecording) {
                audioPickLauncher.launch("audio/*");
            }
        });

        //试听 / 暂停
        binding.btAudioCenter.setOnClickListener(view -> {
            if (isPlaying) {
                mAudioPlayer.pauseAudio();
            } else {
                // Plays whatever realPath names, which is the recorded or copied file shown in the
                // listen view.
                mAudioPlayer.playAudio(realPath);
            }
        });

        //删除录音，回到录制
        binding.btAudioLeft.setOnClickListener(view -> {
            // Deletes the file and stops playback before showing the record view again.
            deleteAudio();
            showRecordView();
        });

        //重新录制
        binding.btAudioNew.setOnClickListener(view -> {
            deleteAudio();
            showRecordView();
            // After the reset, performClick runs the start handler, including the permission
            // check. isRecording is already false here, so it starts and never stops.
            binding.btAudioStart.performClick();
        });

        //确认使用
        binding.btAudioRight.setOnClickListener(view -> {
            // Playback is stopped before handing over, so the file isn't being read when the page
            // starts its upload.
            mAudioPlayer.stopAudio();
            if (mOnFinishedRecordListener != null) {
                mOnFinishedRecordListener.onFinishedRecord(realPath, mFilePathName);
            }
            // 文件交给页面上传并在上传后删除，这里不再删除
            realPath = "";
            dismiss();
        });

        //修改名称
        binding.itemEditName.setOnClickListener(view -> {
            // The current name goes in as audioName. Only the returned name is used, and the id is
            // ignored.
            ModifyAudioNameDialog dialog = new ModifyAudioNameDialog(mContext);
            Bundle bundle = new Bundle();
            bundle.putString("souce", "2");
            bundle.putString("audioName", mFilePathName);
            dialog.setArguments(bundle);
            dialog.setOnModifyAudioNameListener((name, id) -> {
                mFilePathName = name;
                binding.tvAudioName.setText(name);
            });
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        });
    }

    /**
     * Resets the UI to the idle record state: the timer shows 00:00 and the recording indicator is
     * hidden.
     */
    private void showRecordView() {
        binding.viewLuzhi.setVisibility(View.VISIBLE);
        binding.viewShiting.setVisibility(View.GONE);
        binding.viewAudioName.setVisibility(View.GONE);
        binding.ivAudioCable.setVisibility(View.INVISIBLE);
        binding.btAudioStart.setText("开始录制");
        binding.tvLuyinTip.setText("点击开始录制");
        binding.tvAudioText.setText(formatSeconds(0));
    }

    /**
     * Shows the listen and rename controls with the current display name.
     */
    private void showListenView() {
        binding.viewLuzhi.setVisibility(View.GONE);
        binding.viewShiting.setVisibility(View.VISIBLE);
        binding.viewAudioName.setVisibility(View.VISIBLE);
        binding.btAudioCenter.setText("试听");
        binding.tvAudioName.setText(mFilePathName);
    }

    private void startRecord() {
        // The display name is "我的声音" plus a yyyyMMddHHmmss timestamp plus ".m4a". It replaces any
        // earlier name, including one set by the rename dialog.
        mFilePathName = "我的声音" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".m4a";
        // On disk the file is named after the current milliseconds. realPath is set before
        // prepare, so the failure branch can delete a partly created file.
        File file = new File(mContext.getCacheDir(), System.currentTimeMillis() + ".m4a");
        realPath = file.getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The MPEG-4 container with AAC encoding matches the .m4a extension used in both
            // names.
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(realPath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed start releases the recorder and deletes the file. isRecording stays false,
            // so the UI remains in the record state.
            releaseRecorder();
            deleteAudio();
            Toast.makeText(mContext, "录音失败，请重试。", Toast.LENGTH_SHORT).show();
            return;
        }
        isRecording = true;
        recordSeconds = 0;
        binding.btAudioStart.setText("结束录制");
        binding.tvLuyinTip.setText("录制中，再次点击结束");
        binding.ivAudioCable.setVisibility(View.VISIBLE);
        binding.tvAudioText.setText(formatSeconds(0));
        // The first tick fires after one second. Each tick then reposts itself while recording
        // continues.
        mHandler.postDelayed(mTickRunnable, 1000);
    }

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain ends once recording stops or the view is gone.
            if (!isRecording || binding == null) {
                return;
            }
            // Example: after 75 ticks the timer reads 01:15.
            recordSeconds++;
            binding.tvAudioText.setText(formatSeconds(recordSeconds));
            mHandler.postDelayed(this, 1000);
        }
    };

    private void stopRecord() {
        // The flag is cleared before the callbacks are removed, so a tick already in progress also
        // exits at its check.
        isRecording = false;
        mHandler.removeCallbacks(mTickRunnable);
        boolean ok = true;
        try {
            // The recorder exists here, because isRecording, which routes the button to this
            // method, is set only after start succeeded.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就结束时没有录到任何数据，stop 会抛出异常
            ok = false;
        }
        // The recorder is released on both paths.
        releaseRecorder();
        if (ok) {
            showListenView();
        } else {
            // A failed stop leaves an unusable file, so it is deleted and the user returns to
            // recording.
            deleteAudio();
            showRecordView();
            Toast.makeText(mContext, "录音时间太短，请重新录制。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选中的本地音频复制到缓存目录，名称取原文件名。
     */
    private void copyPickedAudio(Uri uri) {
        // "" marks the display name as not found. Any failure in the query falls through to the
        // timestamp name below.
        String name = "";
        try (Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // DISPLAY_NAME may be missing from the cursor, in which case getColumnIndex
                // returns -1. The index check covers that, and the null check covers a null value.
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name.isEmpty()) {
            name = "我的声音" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".m4a";
        }
        // The millisecond prefix plus "_" keeps repeated picks of the same file from overwriting
        // each other in the cache.
        File file = new File(mContext.getCacheDir(), System.currentTimeMillis() + "_" + name);
        // If openInputStream returns null, the read throws, and that lands in the same failure
        // branch as an I/O error.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the partial copy is removed. The previous recording is still intact because
            // deleteAudio hasn't run yet.
            file.delete();
            Toast.makeText(mContext, "读取音频失败，请重试。", Toast.LENGTH_SHORT).show();
            return;
        }
        // The old file is deleted only after the new copy is complete, and then ownership moves to
        // the copy.
        deleteAudio();
        realPath = file.getAbsolutePath();
        mFilePathName = name;
        showListenView();
    }

    private static String formatSeconds(int seconds) {
        // Minutes are not capped: 75 becomes "01:15" and 3600 becomes "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void releaseRecorder() {
        // The null check turns a second call into a no-op. Both stopRecord and onDestroyView rely
        // on that.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Playback stops before the file is deleted. realPath returns to "", so a second call does
     * nothing.
     */
    private void deleteAudio() {
        if (mAudioPlayer != null) {
            mAudioPlayer.stopAudio();
        }
        if (!realPath.isEmpty()) {
            File file = new File(realPath);
            if (file.exists()) {
                file.delete();
            }
            realPath = "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer, so no tick runs after the binding is cleared.
        mHandler.removeCallbacks(mTickRunnable);
        // A recording still running at close is stopped. A stop that fails because almost nothing
        // was recorded is ignored, since the file is deleted just below anyway.
        if (isRecording) {
            isRecording = false;
            try {
                mRecorder.stop();
            } catch (RuntimeException ignored) {
            }
        }
        releaseRecorder();
        // 关闭时没有确认的录音不再保留
        deleteAudio();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        // Cleared last, after every step that still touches the view.
        binding = null;
    }
}
