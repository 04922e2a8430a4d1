/*
 * Bottom-anchored dialog that shows the video requirements from a HumanIntroductionInfoModel
 * argument and hands a chosen video to the caller through onUploadListener. There are three ways
 * in: the history dialog returns an existing id and path with state "1", while camera recording
 * and gallery picking first pass a runtime permission request and then both land in
 * checkVideoDuration. That method accepts clips of 30 to 60 seconds and resolves a file path. It
 * then reports the path with state "2" or, when the file is over 98 MB, re-encodes it with
 * Mp4Composer and reports the output once checkFileSize passes it. The dialog dismisses itself
 * after a report, and only when a listener is set.
 */
package com.renrevik.video.qdd_video_c.ui.DigitalMan.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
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

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.dallalor.mclibrary.bean.digitalman.HumanIntroductionInfoModel;
import com.dallalor.mclibrary.dialog.LoadingDialog;
import com.dallalor.mclibrary.utils.ThreadUtils;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.databinding.DialogVideoRequirementsBinding;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class VideoRequirementsDialog extends DialogFragment {
    private DialogVideoRequirementsBinding binding = null;
    private HumanIntroductionInfoModel mIntroductionInfoModel = null;
    /**
     * Comes from the one-argument constructor if that was used; otherwise onAttach fills it in.
     */
    Context mContext = null;
    /**
     * realPath, checkState and videoId hold the last result sent to the listener: state "1"
     * carries a history id and path, state "2" a local file path with an empty id.
     */
    private String realPath = "";
    private onUploadListener mOnUploadListener = null;
    private String checkState = "0";
    private String videoId = "";
    /**
     * Both bounds are in seconds; checkVideoDuration multiplies them by 1000 to compare against
     * millisecond metadata.
     */
    private int videoMaxTime = 60;
    private int videoMinTime = 30 ;
    /**
     * The system recreates fragments through this no-argument constructor, so mContext then
     * depends on onAttach.
     */
    public VideoRequirementsDialog() {
    }

    public VideoRequirementsDialog(Context context) {
        mContext = context;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context passed to the constructor and only falls back to the attached one when
        // none was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    /**
     * All three launchers are registered in onCreate, because registerForActivityResult must run
     * before the fragment is started.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;


    //加载框
    private LoadingDialog mLoadingDialog;

    /**
     * 隐藏进度框
     */
    protected final void dismissLoading() {
        try {
            // Only a dialog that exists and is currently showing is dismissed, so calling this
            // twice or before showLoading does nothing.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading(String mString) {
        try {
            // The loader is created lazily on first use and then reused, so a repeat call only
            // updates its text.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext);
            }
            if (mLoadingDialog != null) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();

                }
                mLoadingDialog.setTV_Loading(mString);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void setOnUploadListener(onUploadListener onUploadListener) {
        mOnUploadListener = onUploadListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog window exists only after creation;
        // each start stretches it to full width, wraps its height, clears the background and pins
        // it to the bottom.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = WindowManager.LayoutParams.MATCH_PARENT;  // 设置宽度
            param.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
            window.setAttributes(param);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM); // 将对话框移动到底部
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView later reads this model without a null check, so callers must put it in the
        // arguments under the key "mIntroductionInfoModel".
        if (getArguments() != null) {
            mIntroductionInfoModel = (HumanIntroductionInfoModel) getArguments().getSerializable("mIntroductionInfoModel");

        }

        // 注册Activity Result - 处理视频录制和选择结果
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The recording app returns the recorded clip's URI as the intent data; a
                    // cancelled or empty result is ignored.
                    if (result.getResultCode() == getActivity().RESULT_OK && result.getData() != null) {
                        Uri videoUri = result.getData().getData();
                        if (videoUri != null) {
                            checkVideoDuration(videoUri);
                        }
                    }
                }
        );

        // 注册权限请求 - 处理相机、录音和存储权限
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // A permission counts as granted only if it is present in the result map and
                    // true. The upload request asks for storage reading alone, so a result without
                    // the camera opens the gallery once that is granted. The camera opens only
                    // when all four pass.
                    boolean cameraPermissionGranted = result.containsKey(Manifest.permission.CAMERA) &&
                            result.get(Manifest.permission.CAMERA);
                    boolean audioPermissionGranted = result.containsKey(Manifest.permission.RECORD_AUDIO) &&
                            result.get(Manifest.permission.RECORD_AUDIO);
                    boolean readStoragePermissionGranted = result.containsKey(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            result.get(Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean writeStoragePermissionGranted = result.containsKey(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (!result.containsKey(Manifest.permission.CAMERA) && readStoragePermissionGranted) {
                        openVideoGallery();
                    } else if (cameraPermissionGranted && audioPermissionGranted && readStoragePermissionGranted && writeStoragePermissionGranted) {
                        startCamera();
                    } else {
                        Toast.makeText(mContext, "请授予相机和录音,以及存储权限,否则会录制,上传失败.", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        // Gallery picks are handled exactly like camera results, so both sources pass through the
        // same duration and size checks.
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == getActivity().RESULT_OK && result.getData() != null) {
                        Uri videoUri = result.getData().getData();
                        if (videoUri != null) {
                            checkVideoDuration(videoUri);
                        }
                    }
                }
        );

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the view is returned, while getDialog() is non-null.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is reused while it lives; onDestroyView clears it, so a recreated view
        // inflates a fresh one.
        if (binding == null) {
            binding = DialogVideoRequirementsBinding.inflate(inflater, container, false);
        }
        View rootView = binding.getRoot();
        // A reused root view may still belong to an old container, and adding it again would fail,
        // so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // initView fills the texts and picture, and initOnclick wires the buttons; both need the
        // binding assigned above.
        initView();
        initOnclick();
        return rootView;
    }

    private void initOnclick() {
        binding.btHistoricalVideo.setOnClickListener(v -> {
            // The history dialog is shown as a child fragment, and its listener reports the picked
            // id and path as state "1".
            DigitalManHistoricalVideoDialog digitalManHistoricalVideoDialog = new DigitalManHistoricalVideoDialog(mContext);
            digitalManHistoricalVideoDialog.show(getChildFragmentManager(), digitalManHistoricalVideoDialog.getClass().getName());
            digitalManHistoricalVideoDialog.setListener((id,path) -> {
                    checkState = "1";
                    videoId = id;
                    realPath = path;
                    // Without a listener the choice is stored in the fields but the dialog stays
                    // open.
                    if (mOnUploadListener != null) {
                        mOnUploadListener.onUploadListener(checkState, videoId, realPath);
                        dismiss();
                    }

            });
        });
        binding.btGoShoot.setOnClickListener(v -> {
            checkAndRequestPermissions();
        });
        // The gallery needs only storage reading, so this request contains no CAMERA key and the
        // permission callback routes it to the gallery.
        binding.btUpload.setOnClickListener(v -> {
            // 检查并请求存储权限
            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 如果权限未授予，请求权限
                permissionLauncher.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE});
            } else {
                // 权限已授予，打开视频库
                openVideoGallery();
            }
        });

    }

    private void openVideoGallery() {
        // ACTION_PICK on the external video collection, narrowed to video MIME types, returns the
        // chosen item's content URI to galleryLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        galleryLauncher.launch(intent);
    }


// 检查权限并请求权限（在按钮点击事件中调用）

    private void checkAndRequestPermissions() {
        // 检查权限并请求权限
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            // 所有权限已授予，启动相机
            startCamera();
        } else {
            // 请求所有需要的权限
            permissionLauncher.launch(new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }



    // 启动相机
    private void startCamera() {
        // The intent is launched only if some installed app can handle video capture; otherwise a
        // toast is shown.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            // The limit is in seconds, so a full-length recording (at most 59 s) stays under the
            // 60-second upper bound, though the 30-second minimum still applies.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 59); // 限制最大录制时长为59秒
            activityResultLauncher.launch(intent);
        } else {
            Toast.makeText(mContext, "设备不支持拍摄视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Title, requirement text and sample picture all come from the argument model.
     */
    private void initView() {
        binding.tvTitleDes.setText(mIntroductionInfoModel.getTitle());
        LoadImageApi.getInstance().loadPicture2(mContext, binding.ivRule, mIntroductionInfoModel.getVideo_diagram(), R.color.color_1E1F24);
        binding.tvVideoRequirement.setText(mIntroductionInfoModel.getDesc());
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding when the view is destroyed, while the dialog instance itself
        // lives on.
        binding = null;
    }

    /**
     * 上传回调
     */
    public interface onUploadListener {
        /**
         * @param videoId  视频id
         * @param filePath 视频文件 filePath
         */
        void onUploadListener(String state,String videoId, String filePath);
    }
    /**
     * 检查视频时长是否满足要求
     * @param videoUri
     */
    private void checkVideoDuration(Uri videoUri) {
        // Duration comes from container metadata in milliseconds: a 45,500 ms clip passes, 29,999
        // ms is too short and 60,001 ms too long.
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(mContext, videoUri);

            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                long duration = Long.parseLong(durationStr); // 毫秒
                String path;
                // Duration is in milliseconds, so the bounds are 30,000 and 60,000, and both ends
                // are accepted. A rejected clip, one with no duration metadata, or one with no
                // file path leaves the dialog open and fires no callback.
                if (duration < videoMinTime * 1000) { // 少于30秒
                    Toast.makeText(mContext, "视频过短，视频时长至少"+videoMinTime+"秒", Toast.LENGTH_SHORT).show();
                } else if (duration > videoMaxTime * 1000) { // 超过1分钟
                    Toast.makeText(mContext, "视频过长，视频时长不超过"+videoMaxTime+"秒", Toast.LENGTH_SHORT).show();
                } else if ((path = getRealPathFromURI(videoUri)) == null) {
                    Toast.makeText(mContext, "无法读取该视频文件", Toast.LENGTH_SHORT).show();
                } else {
                    // The path comes from the MediaStore DATA column, so the size check reads the
                    // file on disk rather than the URI.
                    File file = new File(path);
                    // 检查文件大小
                    long fileSizeInMB = file.length() / (1024 * 1024);  // 文件大小，单位为MB
                    if (fileSizeInMB > (MAX_VIDEO_SIZE_MB)) {
                        // 超过限制大小，进行压缩
                        compressVideoWithAndroidVideoCompressor((int) (duration / 1000), file.getAbsolutePath(), MAX_VIDEO_SIZE_MB);
                    } else {
                        // 直接使用该文件
                        realPath = file.getAbsolutePath();
                        // A directly used file is reported as state "2" with no id, the same shape
                        // checkFileSize sends after compression.
                        checkState = "2";
                        videoId = "";

                        Log.i("VideoPath", "Real Path: " + realPath);

                        if (mOnUploadListener != null) {
                            mOnUploadListener.onUploadListener(checkState, videoId, realPath);
                            dismiss();
                        }
                    }
                    Log.i("dizhi====>",realPath);
                }
            }
            // The retriever is released once metadata has been read, whichever branch ran.
            retriever.release();
        } catch (IOException e) {
            // Any IOException from the retriever is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }

    }

    /**
     * Queries the content provider for the DATA column of the given URI and reads only the first
     * row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
        // Null when the provider gives no cursor, no DATA column, no row or no path in it.
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
        String result = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return result;
    }

    /**
     * Files above this size, in whole megabytes, are re-encoded before being reported.
     */
    private static final int MAX_VIDEO_SIZE_MB = 98; // 最大视频大小限制 (MB)

    /**
     * Runs after compression and accepts an output of up to 100 MB: 100 passes, 101 is rejected
     * with a toast and no callback.
     */
    final void checkFileSize(String outputFilePath) {
        File compressedFile = new File(outputFilePath);
        long fileSizeInMB = compressedFile.length() / (1024 * 1024);
        // The same round-down division as checkVideoDuration applies, so 100.9 MB counts as 100
        // and passes.
        if (fileSizeInMB > 100) {
            Log.w("Mp4Composer", "File size exceeds limit: " + fileSizeInMB + " MB");
            Toast.makeText(mContext, "视频压缩完大于100M,压缩失败...", Toast.LENGTH_SHORT).show();
        } else {
            checkState = "2";
            videoId = "";
            if (mOnUploadListener != null) {
                mOnUploadListener.onUploadListener(checkState, videoId, outputFilePath);
                dismiss();
            }
            Log.i("Mp4Composer", "File size within limit: " + fileSizeInMB + " MB");
        }
    }

    private void compressVideoWithAndroidVideoCompressor(int videoTime,String inputFilePath, int maxFileSizeMB) {
        // The millisecond timestamp gives each run its own output name in the public Movies
        // directory.
        String fileName = "compre_video_" + String.valueOf(System.currentTimeMillis()) + ".mp4";
        File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        String outputFilePath = new File(outputDir, fileName).getAbsolutePath();
        File inputFile = new File(inputFilePath);

        // Returns before the loader is shown, so an invalid input leaves no progress dialog on
        // screen.
        if (!inputFile.exists() || !inputFile.isFile()) {
            Log.e("Mp4Composer", "Input file does not exist or is not a file: " + inputFilePath);
            Toast.makeText(mContext, "输入文件无效", Toast.LENGTH_SHORT).show();
            return;
        }

        // This File is the output directory itself; it is created if missing, and failure aborts
        // before compression.
        File outputFile = new File(String.valueOf(outputDir));
        if (!outputFile.exists() && !outputFile.mkdirs()) {
            Log.e("Mp4Composer", "无法创建输出目录: " + outputFile.getAbsolutePath());
            Toast.makeText(mContext, "无法创建输出目录", Toast.LENGTH_SHORT).show();
            return;
        }

        // The loader stays up until onCompleted or onFailed dismisses it.
        showLoading("视频压缩中,请稍等.");

        // 读取视频宽度和高度
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Reads the source dimensions from the file path, not the content URI.
        retriever.setDataSource(inputFilePath);
        String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        // Both dimension values must be present and numeric; a missing one makes parseInt throw.
        int width = Integer.parseInt(widthStr);
        int height = Integer.parseInt(heightStr);
        Log.i("VideoInfo1", "width1: " + width + ", height1: " + height);

        // After this swap width is never larger than height, so calculateDynamicResolution always
        // takes its portrait branch.
        if (width > height) {
            Log.w("VideoInfo", "检测到宽度小于高度，可能需要交换宽高");
            width = Integer.parseInt(heightStr);
            height = Integer.parseInt(widthStr);
        }
        // The retriever is released in the try block and again in finally; exceptions from the
        // second call are only printed.
        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 动态计算分辨率（设置最大宽度和高度）
        int[] newResolution = calculateDynamicResolution(width, height, 720, 1280);
        // For a 1920x1080 source, swapped to 1080x1920, the target becomes 720x1280.
        int newWidth = newResolution[0];
        int newHeight = newResolution[1];
        Log.i("VideoInfo", "New width: " + newWidth + ", height: " + newHeight);
        // 计算目标比特率
        int targetSizeInMB = maxFileSizeMB; // 目标文件大小
        // The result depends only on the size cap: 98 * 1,048,576 * 7 / 60 = 11,988,718, whatever
        // the clip length; the product stays below the int limit.
        int targetBitrate = calculateTargetBitrate(videoTime, targetSizeInMB); // 比特率计算函数
        Log.i("VideoInfo", "targetBitrate " + targetBitrate);

        // 延迟执行视频压缩
        new Handler().postDelayed(() -> {
            // Starts 500 ms later through a Handler on the current thread's looper; the call
            // returns at once and the result arrives through the listener.
            new Mp4Composer(inputFilePath, outputFilePath)
                    .size(newWidth, newHeight)
                    .videoBitrate(targetBitrate)
                    .fillMode(FillMode.PRESERVE_ASPECT_CROP)
                    .listener(new Mp4Composer.Listener() {
                        @Override
                        public void onProgress(double progress) {
                            Log.d("Mp4Composer", "Compression progress: " + progress);
                        }

                        @Override
                        public void onCurrentWrittenVideoTime(long timeUs) {}

                        @Override
                        public void onCompleted() {
                            Log.i("Mp4Composer", "Compression completed");
                            // UI work goes through ThreadUtils.runOnUiThread: the loader is
                            // dismissed first, then the output size decides whether the listener
                            // is called.
                            ThreadUtils.runOnUiThread(() ->{
                                dismissLoading();
                                checkFileSize(outputFilePath);

                            });

                        }

                        @Override
                        public void onCanceled() {
                            Log.w("Mp4Composer", "Compression canceled");
                        }

                        @Override
                        public void onFailed(Exception exception) {
                            Log.e("Mp4Composer", "Compression failed: " + exception.getMessage());
                            // On failure the loader is dismissed and a toast is shown; no callback
                            // fires and the dialog stays open.
                            ThreadUtils.runOnUiThread(() -> {
                                dismissLoading();
                                Toast.makeText(mContext, "视频压缩失败", Toast.LENGTH_SHORT).show();
                            });
                        }
                    })
                    .start();
        }, 500);
    }
    // 比特率计算函数
    private int calculateTargetBitrate(int videoTime, int maxFileSizeMB) {
        // 按 60 秒时长估算
        return maxFileSizeMB * 1024 * 1024 * 7 / 60;
    }

    /**
     * Scales the longer side down to its cap and derives the other side from the aspect ratio,
     * never enlarging the source.
     */
    private int[] calculateDynamicResolution(int originalWidth, int originalHeight, int maxWidth, int maxHeight) {
        double aspectRatio = (double) originalWidth / originalHeight;

        int newWidth, newHeight;

        // 根据原始宽高比例动态计算新宽高
        if (originalWidth > originalHeight) {
            // 宽图
            newWidth = Math.min(originalWidth, maxWidth);
            // Landscape case: a 1000x500 source gives width min(1000, 720) = 720 and height 720 /
            // 2.0 = 360.
            newHeight = (int) (newWidth / aspectRatio);
        } else {
            // 高图或正方形
            newHeight = Math.min(originalHeight, maxHeight);
            // Portrait or square case: a 640x1281 source gives height 1280 and width (int)(1280 *
            // 0.49961) = 639.
            newWidth = (int) (newHeight * aspectRatio);
        }

        // 确保新宽高是偶数以避免编码问题
        if (newWidth % 2 != 0) {
            newWidth -= 1;
        }
        if (newHeight % 2 != 0) {
            newHeight -= 1;
        }
        return new int[]{newWidth, newHeight};
    }

}
