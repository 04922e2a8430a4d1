/*
 * Checks a server for a newer app version and, when one is offered, shows an update dialog that
 * downloads and installs the APK. updateApp posts the current version name to an upgrade endpoint
 * on an IO thread and handles the reply on the main thread. A "200" reply saves the
 * is_permission_phone and is_update flags through LocalConfig and then shows nothing, an optional
 * dialog or a forced dialog. The dialog's yes button either opens a browser URL or starts a
 * FileDownloader task whose listener updates the dialog's views and passes the finished file to
 * DownloadHelper.installApk. The private helpers check the unknown-sources install permission on
 * Android 8.0 and later and open the matching settings screen.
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
import android.text.TextUtils;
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

/**
 * Holds no instance state; every member is static, and each call to updateApp builds its own
 * dialog and download task.
 */
public class VersionUpdateUtil {
    /**
     * The download's target path is built from this name, and any existing file at that path is
     * deleted before each new download.
     */
    private static final String FILE_NAME = "qddservices.apk";

    /**
     * Returns nothing; all results arrive through observer and download callbacks. isLoad is
     * passed to BaseObserver along with the activity, and isToast only decides whether a toast
     * appears when no upgrade is needed.
     */
    public static void updateApp(final Activity mActivity, final boolean isLoad, boolean isToast) {
        Map<String, Object> map = new HashMap<>();
        String versionName = Utils.getVersionName(mActivity);
        // The version is sent with a "v" prefix, so a versionName of 1.2.3 is posted as "v1.2.3"
        // alongside the fixed type "customer".
        map.put("app_version", "v" + versionName);
        map.put("type", "customer");
        // The request runs on the IO scheduler and its result is observed on the Android main
        // thread, which the dialog and view calls in onSuccess need.
        RetrofitUtil
                .getInstance()
                .getApiServer()
                .apiUpApp(RequestBodyUtil.createRequestBody("BaseCommunal/getUpgrade", map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<VersionBean>(mActivity, isLoad) {

                            @Override
                            public void onSuccess(BaseModel<VersionBean> mBaseModel) throws Exception {
                                // Only status "200" is processed; any other status returns without
                                // a toast, a dialog or a flag change.
                                if ("200".equals(mBaseModel.status)) {
                                    // is_permission_phone is overwritten on every successful
                                    // check: "1" when open_pay is "1", otherwise an empty string.
                                    if ("1".equals(mBaseModel.content.getOpen_pay())) {
                                        LocalConfig.getInstance().saveConfig("is_permission_phone", "1");
                                    } else {
                                        LocalConfig.getInstance().saveConfig("is_permission_phone", "");
                                    }
                                    // Upgrade values other than "0", "1" and "2" match no case and
                                    // do nothing. A null value makes the String switch throw
                                    // NullPointerException.
                                    switch (mBaseModel.content.getUpgrade()) {
                                        case "1"://选择是否升级
                                        case "2"://强制升级
                                            // is_update stays true while an upgrade is pending. It
                                            // is set back to false by the no button, by a
                                            // completed download and by the "0" case.
                                            LocalConfig.getInstance().saveBoolean("is_update", true);
                                            // The views below are looked up through the dialog's
                                            // window, so they must exist in dialog_upload with
                                            // these ids.
                                            Dialog dialog = DialogUtils.setDialog(mContext, R.layout.dialog_upload, Gravity.CENTER, 0, 0);
                                            Window window = dialog.getWindow();
                                            TextView tvContext = window.findViewById(R.id.tv_context);
                                            tvContext.setText(mBaseModel.content.getVersion_desc());
                                            LinearLayout llBt = window.findViewById(R.id.ll_bt);
                                            ShapeTextView btNo = window.findViewById(R.id.bt_no);
                                            ShapeTextView btYes = window.findViewById(R.id.bt_yes);
                                            ShapeTextView btAnzhuang = window.findViewById(R.id.bt_anzhuang);
                                            ProgressBar progressBar = window.findViewById(R.id.progress);
                                            TextView tvProNum = window.findViewById(R.id.tv_pro_num);
                                            TextView filenameTv = window.findViewById(R.id.filename_tv_1);
                                            TextView speedTv = window.findViewById(R.id.speed_tv_1);
                                            // Forced upgrade: the no button is hidden, and the
                                            // back key ends the whole process through
                                            // System.exit(0) instead of closing the dialog. The
                                            // listener returns false, so other keys are still
                                            // handled normally.
                                            if ("2".equals(mBaseModel.content.getUpgrade())) {
                                                btNo.setVisibility(View.GONE);
                                                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                                                    if (i == KeyEvent.KEYCODE_BACK) {
                                                        System.exit(0);
                                                    }
                                                    return false;
                                                });
                                            } else btNo.setVisibility(View.VISIBLE);
                                            // The no button is only visible for upgrade "1". It
                                            // clears is_update and dismisses the dialog without
                                            // downloading anything.
                                            btNo.setOnClickListener(view -> {
                                                LocalConfig.getInstance().saveBoolean("is_update", false);
                                                dialog.dismiss();
                                            });
                                            btYes.setOnClickListener(view -> {
                                                // The download URL is checked before open_web, so
                                                // the browser route also needs a non-blank
                                                // download_url even though it never uses it.
                                                if (StringUtils.isBlank(mBaseModel.content.getDownload_url())) {
                                                    ToastUtils.showShort(mContext, "未获取到下载地址");
                                                    return;
                                                }
                                                // When open_web is "1", the app opens open_web_url
                                                // in a browser and returns without downloading. An
                                                // empty URL only shows a toast.
                                                if ("1".equals(mBaseModel.content.getOpen_web())) {
                                                    if (TextUtils.isEmpty(mBaseModel.content.getOpen_web_url())) {
                                                        Toast.makeText(mContext, "Url为空", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    DownloadHelper.openBrowser11(mContext, mBaseModel.content.getOpen_web_url());
                                                    return;
                                                }
                                                // The target is the string form of the app-specific
                                                // external documents directory with FILE_NAME
                                                // appended directly. The same string is reused as
                                                // the download path below.
                                                String wjlj = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + FILE_NAME;
                                                LogUtils.i("sadasd==:" + wjlj);
                                                File file = new File(wjlj);
                                                // Removing an earlier file at this path makes each
                                                // tap start a new download rather than reuse old
                                                // bytes.
                                                if (file.exists()) {
                                                    LogUtils.i("sadasd==:1111");
                                                    file.delete();
                                                }
                                                // The storage permission is checked only below API
                                                // 19. When it is missing, the code requests it with
                                                // code 101 and returns, so the user must tap yes
                                                // again after granting it.
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                                                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                        Toast.makeText(mActivity, "需要读取文件权限，否则无法正常安装本应用！", Toast.LENGTH_SHORT).show();
                                                    }
                                                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                                                    return;
                                                }
                                                // The version description is swapped for the
                                                // percentage text that the progress callback fills
                                                // in.
                                                tvProNum.setVisibility(View.VISIBLE);
                                                tvContext.setVisibility(View.GONE);

                                                // setup is called on every tap before getImpl is
                                                // used. setPath with false treats wjlj as a file
                                                // path rather than a directory.
                                                FileDownloader.setup(mContext);
                                                // setCallbackProgressTimes(300) limits how many
                                                // progress callbacks the task sends, and
                                                // setMinIntervalUpdateSpeed(400) sets the minimum
                                                // interval in milliseconds between speed updates.
                                                FileDownloader.getImpl().create(mBaseModel.content.getDownload_url())
                                                        .setPath(wjlj, false)
                                                        .setCallbackProgressTimes(300)
                                                        .setMinIntervalUpdateSpeed(400)
                                                        .setListener(new FileDownloadSampleListener() {

                                                            // Resets the bar to zero and shows the file name
                                                            // while the task waits to start.
                                                            @Override
                                                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                                super.pending(task, soFarBytes, totalBytes);
                                                                filenameTv.setText(task.getFilename());
                                                                progressBar.setProgress(0);
                                                                LogUtils.i("=======pending");
                                                            }

                                                            // A totalBytes of -1 means the length is unknown, so
                                                            // the bar turns indeterminate. The percentage uses 0
                                                            // when totalBytes is not positive.
                                                            @Override
                                                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                                super.progress(task, soFarBytes, totalBytes);
                                                                filenameTv.setText(task.getFilename());
                                                                speedTv.setText(String.format("%dKB/s", task.getSpeed()));
                                                                if (totalBytes == -1) {
                                                                    progressBar.setIndeterminate(true);
                                                                } else {
                                                                    progressBar.setMax(totalBytes);
                                                                    progressBar.setProgress(soFarBytes);
                                                                }
                                                                // The ratio is rounded half-up to three decimals and
                                                                // then printed with one decimal. For example, 1000
                                                                // of 3000 bytes gives 0.3333, rounds to 0.333 and
                                                                // shows "33.3%"; 1536 of 4096 gives 0.375 and shows
                                                                // "37.5%".
                                                                BigDecimal b = new BigDecimal(totalBytes > 0 ? (float) soFarBytes / totalBytes : 0f);
                                                                double f1 = b.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                String sd = String.format("%.1f", f1 * 100.0) + "%";
                                                                tvProNum.setText("下载进度为：" + sd);
                                                                LogUtils.i("=======progress" + soFarBytes + "===:" + totalBytes + "===:" + sd);
                                                            }

                                                            // Re-enables both buttons and shows yes again so the
                                                            // user can retry from the same dialog. The install
                                                            // button is hidden because no complete file exists.
                                                            @Override
                                                            protected void error(BaseDownloadTask task, Throwable e) {
                                                                super.error(task, e);
                                                                Toast.makeText(mActivity, "更新失败,请重新更新", Toast.LENGTH_SHORT).show();
                                                                speedTv.setText(String.format("%dKB/s", task.getSpeed()));
                                                                progressBar.setIndeterminate(false);
                                                                tvProNum.setText("下载失败,请重新下载");
                                                                btNo.setEnabled(true);
                                                                btYes.setEnabled(true);
                                                                btAnzhuang.setVisibility(View.GONE);
                                                                btYes.setVisibility(View.VISIBLE);
                                                                LogUtils.i("=======error" + e.getMessage());
                                                            }

                                                            // Both buttons are disabled once the connection is
                                                            // made, which blocks a second download or a
                                                            // dismissal through no. Only the error callback
                                                            // enables them again.
                                                            @Override
                                                            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                                                                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                                                                progressBar.setVisibility(View.VISIBLE);
                                                                filenameTv.setText(task.getFilename());
                                                                progressBar.setProgress(0);
                                                                btNo.setEnabled(false);
                                                                btYes.setEnabled(false);
                                                                LogUtils.i("=======connected");
                                                            }

                                                            // A pause clears the indeterminate state and
                                                            // refreshes the speed text, but the buttons stay
                                                            // disabled.
                                                            @Override
                                                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                                super.paused(task, soFarBytes, totalBytes);
                                                                progressBar.setIndeterminate(false);
                                                                speedTv.setText(String.format("%dKB/s", task.getSpeed()));
                                                                LogUtils.i("=======paused");
                                                            }

                                                            // Fills the bar from the task's byte counts and
                                                            // clears is_update. The button row is replaced by
                                                            // the install button, which reinstalls the same
                                                            // target file on each tap.
                                                            @Override
                                                            protected void completed(BaseDownloadTask task) {
                                                                super.completed(task);
                                                                speedTv.setText(String.format("%dKB/s", task.getSpeed()));
                                                                progressBar.setIndeterminate(false);
                                                                progressBar.setMax(task.getSmallFileTotalBytes());
                                                                progressBar.setProgress(task.getSmallFileSoFarBytes());
                                                                LocalConfig.getInstance().saveBoolean("is_update", false);
                                                                tvProNum.setText(String.format("下载完成：%s", "开始安装。"));
                                                                btAnzhuang.setVisibility(View.VISIBLE);
                                                                llBt.setVisibility(View.GONE);
                                                                btAnzhuang.setOnClickListener(view -> DownloadHelper.installApk(mActivity, new File(task.getTargetFilePath())));
                                                                // Installation also starts at once without a tap;
                                                                // the install button above lets the user start it
                                                                // again.
                                                                DownloadHelper.installApk(mActivity, new File(task.getTargetFilePath()));
                                                                LogUtils.i("=======completed");
                                                            }

                                                            // Only clears the indeterminate state and logs; the
                                                            // buttons and text are left as they were.
                                                            @Override
                                                            protected void warn(BaseDownloadTask task) {
                                                                super.warn(task);
                                                                progressBar.setIndeterminate(false);
                                                                LogUtils.i("=======warn");
                                                            }
                                                        }).start();
                                            });
                                            // The dialog is shown only after every button listener
                                            // has been attached.
                                            dialog.show();
                                            break;
                                        // No upgrade: a toast appears only when isToast is true,
                                        // and is_update is cleared in either case.
                                        case "0"://无需升级
                                            if (isToast)
                                                ToastUtils.showShort(mActivity, "当前已是最新版本.");
                                            LocalConfig.getInstance().saveBoolean("is_update", false);
                                            break;
                                    }
                                }
                            }

                            // Failures are ignored here: no toast is shown and is_update keeps its
                            // previous value.
                            @Override
                            public void onError(BaseModel mModel, String msg) {
                            }
                        });
    }

    //开启设置安装未知来源应用权限界面
    private static void startInstallPermissionSettingActivity(Context context) {
        // A null context returns silently. The cast below requires an Activity, so any other
        // Context type throws ClassCastException.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The package URI makes the API 26 and later screen open the unknown-sources toggle for
        // this app. Older versions get the general security settings, where the URI has no effect.
        // The result comes back with request code 12.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        //注意这个是8.0新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) context).startActivityForResult(intent, 12);
    }

    /**
     * On API 26 and later, the APK is installed only when canRequestPackageInstalls is true.
     * Otherwise the settings screen opens and nothing is installed, so installation must be
     * started again after the user returns. Below API 26 it installs directly.
     */
    private static void quanXina(Activity mActivity, File file) {
        if (mActivity == null) {
            return;
        }
        //先判断是否有安装未知来源应用的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //没有权限  去获取权限。。
                startInstallPermissionSettingActivity(mActivity);
            } else {
                //有了权限  走你安装之路
                DownloadHelper.installApk(mActivity, file);
            }
        } else {
            DownloadHelper.installApk(mActivity, file);
        }
    }
}
