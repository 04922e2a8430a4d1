/*
 * Asks the server whether a newer app version exists and, if so, takes the user through
 * downloading and installing it. updateApp posts the current version name to the upgrade endpoint
 * on an IO thread and handles the reply on the main thread. The reply's upgrade code picks an
 * optional dialog, a forced dialog or an up-to-date notice. Tapping the confirm button downloads
 * the APK with FileDownloader, whose listener callbacks drive the dialog's progress bar, speed and
 * percent texts, and completion hands the file to DownloadHelper.installApk. The is_update and
 * is_permission_phone config entries are saved from the reply and the user's choices.
 */
package com.dallalor.mclibrary.upload;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.VersionBean;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class AboutVersionUpdateUtil {
    /**
     * Base name and extension of the downloaded APK; the running version code plus one is placed
     * between them.
     */
    private static final String FILE_NAME = "qddtuoyu";
    private static final String FILE_NAME_suffix = ".apk";

    /**
     * Starts the upgrade check. isLoad goes to BaseObserver unchanged, and isToast only decides
     * whether an up-to-date reply shows a toast. The result arrives asynchronously, so the method
     * returns before any dialog appears.
     */
    public static void updateApp(final Activity mActivity, boolean isLoad, boolean isToast) {
        Map<String, Object> stringStringMap = new HashMap<>();
        // The server receives the running version name with a leading v, e.g. name 1.2.0 is sent
        // as v1.2.0.
        stringStringMap.put("app_version", "v" + Utils.getVersionName(mActivity));
        stringStringMap.put("type", "customer");

        // The request runs on the IO scheduler and results are observed on the main thread, which
        // the dialog and toast code below needs.
        RetrofitUtil.getInstance().getApiServer()
                .apiUpApp(RequestBodyUtil.createRequestBody("BaseCommunal/getUpgrade", stringStringMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseObserver<VersionBean>(mActivity, isLoad) {
                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseModel<VersionBean> mBaseModel) throws Exception {
                        // Any status other than "200" leaves the dialog and every config entry
                        // untouched.
                        if ("200".equals(mBaseModel.status)) {
                            // Stores "1" under is_permission_phone only when open_pay is "1"; any
                            // other value, null included, stores an empty string.
                            if ("1".equals(mBaseModel.content.getOpen_pay())) {
                                LocalConfig.getInstance().saveConfig("is_permission_phone", "1");
                            } else {
                                LocalConfig.getInstance().saveConfig("is_permission_phone", "");
                            }
                            // Upgrade code "1" shows a dismissible dialog and "2" a forced one,
                            // and both share the body below. "0" means already current, and any
                            // other code does nothing.
                            switch (mBaseModel.content.getUpgrade()) {
                                case "1":
                                case "2":
                                    // is_update stays true while the dialog offers the update; the
                                    // No button, a completed download or a "0" reply resets it.
                                    LocalConfig.getInstance().saveBoolean("is_update", true);
                                    // The dialog is built from the observer's mContext, and every
                                    // view below is looked up in the dialog window, so the
                                    // dialog_upload layout must contain all these ids.
                                    Dialog dialog = DialogUtils.setDialog(mContext, R.layout.dialog_upload, Gravity.CENTER, 0, 0);
                                    Window window = dialog.getWindow();
                                    TextView tv_context = window.findViewById(R.id.tv_context);
                                    tv_context.setText(mBaseModel.content.getVersion_desc());
                                    LinearLayout ll_bt = window.findViewById(R.id.ll_bt);

                                    ShapeTextView bt_no = window.findViewById(R.id.bt_no);
                                    ShapeTextView bt_yes = window.findViewById(R.id.bt_yes);
                                    ShapeTextView bt_anzhuang = window.findViewById(R.id.bt_anzhuang);
                                    ProgressBar progressBar = window.findViewById(R.id.progress);
                                    TextView tv_pro = window.findViewById(R.id.tv_pro_num);
                                    TextView filedName = window.findViewById(R.id.filename_tv_1);
                                    TextView speed = window.findViewById(R.id.speed_tv_1);
                                    // In forced mode the No button is hidden and pressing Back
                                    // ends the whole process with System.exit, so Back cannot
                                    // simply close the dialog and return to the app.
                                    if ("2".equals(mBaseModel.content.getUpgrade())) {
                                        bt_no.setVisibility(View.GONE);
                                        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                System.exit(0);
                                            }
                                            // Returning false leaves the key unconsumed, but for
                                            // Back the process has already exited by this point.
                                            return false;
                                        });
                                    } else {
                                        bt_no.setVisibility(View.VISIBLE);
                                    }
                                    // Declining clears is_update and closes the dialog; the button
                                    // can only be pressed in optional mode.
                                    bt_no.setOnClickListener(view -> {
                                        LocalConfig.getInstance().saveBoolean("is_update", false);
                                        dialog.dismiss();
                                    });

                                    bt_yes.setOnClickListener(view -> {
                                        // A blank download URL stops here with a toast and leaves
                                        // the dialog open.
                                        if (StringUtils.isBlank(mBaseModel.content.getDownload_url())) {
                                            ToastUtils.showShort(mContext, "未获取到下载地址");
                                            return;
                                        }
                                        // The path is built from the external Documents directory,
                                        // the base name, the next version code and the extension;
                                        // for version code 41 the name part reads FILE_NAME + "42"
                                        // + ".apk".
                                        String downFileDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                                                + FILE_NAME
                                                + (Utils.getVersionCode(mActivity) + 1) + FILE_NAME_suffix;
                                        LogUtils.i("sadasd==:" + downFileDir);
                                        File file = new File(downFileDir);
                                        // An existing file at that path is deleted first, so each
                                        // tap downloads to an empty path.
                                        if (file.exists()) {
                                            LogUtils.i("sadasd==:" + "1111");
                                            file.delete();
                                        }
                                        //判断是否有读写SD卡的权限
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                                                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                != PackageManager.PERMISSION_GRANTED) {
                                            // The rationale toast appears only when the system
                                            // reports that a rationale should be shown.
                                            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                Toast.makeText(mActivity, "需要读取文件权限，否则无法正常安装本应用！", Toast.LENGTH_SHORT).show();
                                            }
                                            // This branch runs only below KITKAT when the storage
                                            // grant is missing. It requests the permission with
                                            // request code 101 and starts no download itself.
                                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                                        } else {
                                            // The percent text is shown and the release notes
                                            // hidden while downloading.
                                            tv_pro.setVisibility(View.VISIBLE);
                                            tv_context.setVisibility(View.GONE);
                                            // FileDownloader needs setup before getImpl, and here
                                            // it runs on each tap with the observer's context.
                                            FileDownloader.setup(mContext);
                                            // The false flag makes the path a target file rather
                                            // than a directory, and at most 300 progress callbacks
                                            // are made per download.
                                            FileDownloader.getImpl().create(mBaseModel.content.getDownload_url())
                                                    .setPath(downFileDir, false)
                                                    .setCallbackProgressTimes(300)
                                                    //建议设置该回调间隔时间，避免更新进度回调过于频繁，影响性能
                                                    .setMinIntervalUpdateSpeed(400)
                                                    .setListener(new FileDownloadSampleListener() {
                                                        // Queued: names the file and zeroes the bar before
                                                        // any bytes arrive.
                                                        @Override
                                                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                            super.pending(task, soFarBytes, totalBytes);
                                                            filedName.setText(task.getFilename());
                                                            progressBar.setProgress(0);
                                                            LogUtils.i("=======pending");
                                                        }

                                                        @Override
                                                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                            super.progress(task, soFarBytes, totalBytes);
                                                            filedName.setText(task.getFilename());
                                                            speed.setText(String.format("%dKB/s", task.getSpeed()));
                                                            // A total of -1 means the size is unknown, so the
                                                            // bar switches to indeterminate instead of getting a
                                                            // negative max.
                                                            if (totalBytes == -1) {
                                                                progressBar.setIndeterminate(true);
                                                            } else {
                                                                progressBar.setMax(totalBytes);
                                                                progressBar.setProgress(soFarBytes);
                                                            }
                                                            // The fraction is rounded half-up to three decimals,
                                                            // then scaled to a percent. For example, 512 of 2048
                                                            // bytes gives 0.250, shown as 25.0%, and 1 of 3
                                                            // gives 0.333, shown as 33.3%. A total of zero or -1
                                                            // shows 0.0%.
                                                            String percent = String.format("%.1f",
                                                                    new BigDecimal(totalBytes > 0 ? (float) soFarBytes / totalBytes : 0f)
                                                                            .setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue() * 100) + "%";
                                                            tv_pro.setText("下载进度为：" + percent);
                                                            LogUtils.i("=======progress" + soFarBytes + "===:" + totalBytes + "===:" + percent);
                                                        }

                                                        // On failure both buttons are re-enabled, the
                                                        // install button is hidden and the confirm button is
                                                        // shown again, so the user can retry through the
                                                        // same click path.
                                                        @Override
                                                        protected void error(BaseDownloadTask task, Throwable e) {
                                                            super.error(task, e);
                                                            Toast.makeText(mActivity, "更新失败,请重新更新", Toast.LENGTH_SHORT).show();
                                                            speed.setText(String.format("%dKB/s", task.getSpeed()));
                                                            progressBar.setIndeterminate(false);
                                                            tv_pro.setText("下载失败,请重新下载");
                                                            bt_no.setEnabled(true);
                                                            bt_yes.setEnabled(true);
                                                            bt_anzhuang.setVisibility(View.GONE);
                                                            bt_yes.setVisibility(View.VISIBLE);
                                                            LogUtils.i("=======error" + e.getMessage());
                                                        }

                                                        // Once connected, the bar is shown and both buttons
                                                        // are disabled, so the dialog cannot be declined and
                                                        // a second download cannot be started until error
                                                        // re-enables them.
                                                        @Override
                                                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                                                            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                                                            progressBar.setVisibility(View.VISIBLE);
                                                            filedName.setText(task.getFilename());
                                                            progressBar.setProgress(0);
                                                            bt_no.setEnabled(false);
                                                            bt_yes.setEnabled(false);
                                                            LogUtils.i("=======connected");
                                                        }

                                                        // Pausing clears the indeterminate state and shows
                                                        // the last speed; the bar keeps its last value.
                                                        @Override
                                                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                            super.paused(task, soFarBytes, totalBytes);
                                                            progressBar.setIndeterminate(false);
                                                            speed.setText(String.format("%dKB/s", task.getSpeed()));
                                                            LogUtils.i("=======paused");
                                                        }

                                                        // Completion fills the bar from the task's byte
                                                        // counts, clears is_update, hides the ll_bt row,
                                                        // shows the install button and starts installation
                                                        // right away. The install button repeats the same
                                                        // installApk call so the user can start it again
                                                        // later.
                                                        @Override
                                                        protected void completed(BaseDownloadTask task) {
                                                            super.completed(task);
                                                            speed.setText(String.format("%dKB/s", task.getSpeed()));
                                                            progressBar.setIndeterminate(false);
                                                            progressBar.setMax(task.getSmallFileTotalBytes());
                                                            progressBar.setProgress(task.getSmallFileSoFarBytes());
                                                            LocalConfig.getInstance().saveBoolean("is_update", false);
                                                            tv_pro.setText(String.format("下载完成：%s", "开始安装。"));
                                                            bt_anzhuang.setVisibility(View.VISIBLE);
                                                            ll_bt.setVisibility(View.GONE);
                                                            bt_anzhuang.setOnClickListener(view1 ->
                                                                    DownloadHelper.installApk(mActivity, new File(task.getTargetFilePath())));
                                                            DownloadHelper.installApk(mActivity, new File(task.getTargetFilePath()));

                                                            LogUtils.i("=======completed");
                                                        }

                                                        // warn clears the indeterminate state and logs; the
                                                        // dialog buttons keep their current enabled state.
                                                        @Override
                                                        protected void warn(BaseDownloadTask task) {
                                                            super.warn(task);
                                                            progressBar.setIndeterminate(false);
                                                            LogUtils.i("=======warn");
                                                        }
                                                    }).start();
                                        }
                                    });
                                    // The dialog is shown only after all its listeners are
                                    // attached.
                                    dialog.show();
                                    break;
                                // Up to date: the toast depends on isToast, and is_update is
                                // cleared either way.
                                case "0":
                                    if (isToast) {
                                        ToastUtils.showShort(mActivity, "当前已是最新版本.");
                                    }
                                    LocalConfig.getInstance().saveBoolean("is_update", false);
                                    break;
                            }
                        }
                    }
                });
    }


    // android 8.0 打开未知应该权限开关
    private static void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // From Android O this opens the screen that allows installs from this app; older versions
        // open the general security settings. The result comes back with request code 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) context).startActivityForResult(intent, 12);
    }

    private static void quanXina(Activity mActivity, File file) {
        // 兼容8.0
        if (mActivity == null) {
            return;
        }
        // From Android O, installing needs the per-app unknown-sources grant. Without it the
        // settings screen opens and the file is not installed in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                startInstallPermissionSettingActivity(mActivity);
            } else {
                DownloadHelper.installApk(mActivity, file);
            }
        } else {
            DownloadHelper.installApk(mActivity, file);
        }
    }
}
