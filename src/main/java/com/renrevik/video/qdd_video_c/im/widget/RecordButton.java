/*
 * Push-to-talk button that records AAC audio while held and hands the file path and whole seconds
 * to a listener on release. ACTION_DOWN makes a timestamp-named file under the cache "voice"
 * folder, shows a reused hint dialog and starts a MediaRecorder. ACTION_MOVE flips the cancel
 * state when the finger goes more than CANCEL_DISTANCE pixels above the button. ACTION_UP either
 * cancels or finishes, and ACTION_CANCEL always cancels. Both paths stop and release the recorder,
 * dismiss the dialog and restore the label, and any path that drops the recording deletes the
 * file.
 */
package com.renrevik.video.qdd_video_c.im.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * 按住说话：按下开始录音（AAC 写入缓存目录），松开结束并回调文件路径和秒数；
 * 手指上滑超过按钮顶部后松开为取消；不足 1 秒的录音丢弃。
 */
public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }

    /**
     * Recordings shorter than this many milliseconds are discarded with a toast.
     */
    private static final int MIN_INTERVAL_TIME = 1000;
    /**
     * Also handed to MediaRecorder as its maximum duration, and caps the reported length at 60
     * seconds.
     */
    private static final int MAX_INTERVAL_TIME = 60 * 1000;
    /**
     * In raw pixels, not dp, measured upward from the button's top edge.
     */
    private static final int CANCEL_DISTANCE = 50;

    private OnFinishedRecordListener finishedListener;
    private MediaRecorder mRecorder;
    private String mFile;
    private long startTime;
    private boolean isCancel;
    private Dialog recordDialog;
    private TextView dialogText;

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText("按住 说话");
        setAllCaps(false);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                initDialogAndStartRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the view's top, so it is negative above the button: y = -60
                // gives true, y = -30 gives false.
                boolean cancel = event.getY() < -CANCEL_DISTANCE;
                // Labels change only when the state flips, not on every move event.
                if (cancel != isCancel) {
                    isCancel = cancel;
                    setDialogText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
                    setText(cancel ? "松开 取消" : "松开 结束");
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (isCancel) {
                    cancelRecord();
                } else {
                    finishRecord();
                }
                return true;
            // Delivered when the gesture is taken away, for example by a parent intercepting it;
            // it is treated as a cancel even if the finger never slid up.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                cancelRecord();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void initDialogAndStartRecord() {
        isCancel = false;
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp names the file, so each press writes a new file.
        mFile = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        startTime = System.currentTimeMillis();
        setText("松开 结束");
        showDialog();
        startRecording();
    }

    private void showDialog() {
        // The dialog and its text view are built on the first press and reused afterwards.
        if (recordDialog == null) {
            recordDialog = new Dialog(getContext());
            dialogText = new TextView(getContext());
            dialogText.setTextColor(Color.WHITE);
            dialogText.setGravity(Gravity.CENTER);
            // 24 dp in pixels; at density 3.0 this is 72 px on each side.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            dialogText.setPadding(padding, padding, padding, padding);
            recordDialog.setContentView(dialogText);
            if (recordDialog.getWindow() != null) {
                recordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
            }
        }
        setDialogText("手指上滑，取消发送");
        recordDialog.show();
    }

    private void setDialogText(String text) {
        if (dialogText != null) {
            dialogText.setText(text);
        }
    }

    private void finishRecord() {
        // Read before stopRecording, which nulls the recorder; it is null here when startRecording
        // failed, and the empty file is then deleted without calling the listener.
        boolean recorded = mRecorder != null;
        stopRecording();
        dismissDialog();
        setText("按住 说话");
        if (!recorded) {
            new File(mFile).delete();
            return;
        }
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime < MIN_INTERVAL_TIME) {
            ToastUtils.showShort("录音时间太短");
            new File(mFile).delete();
            return;
        }
        // Truncated to whole seconds: 1999 ms gives 1, and 75000 ms is capped to 60000 and gives
        // 60.
        int seconds = (int) (Math.min(intervalTime, MAX_INTERVAL_TIME) / 1000);
        if (finishedListener != null) {
            finishedListener.onFinishedRecord(mFile, seconds);
        }
    }

    private void cancelRecord() {
        stopRecording();
        dismissDialog();
        setText("按住 说话");
        // mFile is null only if the gesture ended before any press set it.
        if (mFile != null) {
            new File(mFile).delete();
        }
    }

    private void dismissDialog() {
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
        }
    }

    private void startRecording() {
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // At the limit the recorder stops writing by itself, while the button stays in its
            // recording state until the finger is lifted.
            mRecorder.setMaxDuration(MAX_INTERVAL_TIME);
            mRecorder.setOutputFile(mFile);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            LogUtils.e("RecordButton start: " + e.getMessage());
            // Clearing mRecorder here is what makes finishRecord treat this press as not recorded.
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    private void stopRecording() {
        if (mRecorder != null) {
            try {
                // stop can throw, for example when nothing was recorded yet; release still runs
                // afterwards, so the recorder is never leaked.
                mRecorder.stop();
            } catch (Exception e) {
                LogUtils.e("RecordButton stop: " + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
        }
    }
}
