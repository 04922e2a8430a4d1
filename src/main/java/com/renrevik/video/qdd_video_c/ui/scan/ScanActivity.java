/*
 * Screen that reads a QR code from the live camera or from a gallery image and hands the decoded
 * text back to the caller. setOthers fills in the title bar, then requests camera permission,
 * first showing an explanation dialog when the permission is not yet held. onStart and onStop
 * start and stop the preview. Camera results arrive through the QRCodeView.Delegate callback
 * onScanQRCodeSuccess, and gallery results through onActivityResult, which decodes the bitmap off
 * the main thread. Both paths finish with RESULT_OK and the text in the "data" extra, or show a
 * toast when nothing was decoded.
 */
package com.renrevik.video.qdd_video_c.ui.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.dallalor.mclibrary.dialog.DialogUtils;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseActivity;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.IOException;

/**
 * @描述 扫一扫
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Request code for the gallery picker; onActivityResult compares against it to tell the picked
     * image apart from other results.
     */
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;
    TextView tvTitle;
    TextView tvRight;
    TextView tvFlashLight;
    ZXingView zxingview;
    /**
     * Lets one button toggle the flash; it starts false, so the first tap turns the light on.
     */
    boolean isOpenFlashLight;
    /**
     * Only CAMERA is checked, both for deciding whether to show the explanation dialog and in
     * checkPermission.
     */
    String[] permission = new String[]{Manifest.permission.CAMERA};

    public static void start(Fragment fragment) {
        // Launched for a result with request code 6; the calling fragment receives the decoded
        // text under the "data" extra when the result code is RESULT_OK.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ScanActivity.class),6);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_scan);
    }

    @Override
    public void setListener() {
        zxingview.setDelegate(this);
    }

    @Override
    public void setOthers() {
        tvTitle.setText("扫码");
        tvRight.setText("相册");
        tvRight.setVisibility(View.VISIBLE);
        // When the permission is missing, the dialog comes first: cancel dismisses it and closes
        // the screen, while confirm dismisses it and proceeds to the runtime request. When the
        // permission is already held, the request runs directly.
        boolean checkPermissionsGroup = PermissionUtils.checkPermissionsGroup(this, permission);
        if (!checkPermissionsGroup) {
            DialogUtils.showDialog2(this, "相机权限使用说明", "为用于扫一扫获取基础功能校验等场景，需要您授权开启相机权限/存储权限!",
                    "取消", "确定", view -> {
                        DialogUtils.dismissDialog(ScanActivity.this);
                        finish();
                    }, view -> {
                        DialogUtils.dismissDialog(ScanActivity.this);
                        checkPermission();
                    });
        } else {
            checkPermission();
        }
    }

    /**
     * One handler for the back icon, the flash text and the album text, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_flash_light:
                // Skips the toggle whenever isClickEnabled from the base activity returns false.
                if (!isClickEnabled()) return;
                //  切换闪光灯
                if (!isOpenFlashLight) {
                    zxingview.openFlashlight();
                    isOpenFlashLight = true;
                    tvFlashLight.setText("轻触关闭灯光");
                } else {
                    zxingview.closeFlashlight();
                    isOpenFlashLight = false;
                    tvFlashLight.setText("轻触照亮");
                }
                break;
            case R.id.tv_right:
                // Asks any app that can supply an image; its result comes back to onActivityResult
                // under REQUEST_CODE_SCAN_GALLERY.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_SCAN_GALLERY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview and spotting restart each time the screen becomes visible, and onStop stops
        // the camera again.
        zxingview.startCamera();
        zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity itself is destroyed.
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A non-empty decode ends the screen with the text as its result; an empty one only shows
        // a toast and leaves the screen open.
        if (!EmptyUtil.isEmpty(result)) {
            setResult(RESULT_OK, new Intent().putExtra("data", result));
            finish();
        } else {
            toastMsg("未识别到有效二维码");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    // 检查权限

    @SuppressLint("CheckResult")
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission for CAMERA. If it is granted, the preview and spotting
        // start; both denial branches show the hint and close the screen.
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        // `permission.name` is granted !
                        zxingview.startCamera();
                        zxingview.startSpotAndShowRect();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        toastMsg(getString(R.string.permissions_hint));
                        finish();
                    } else {
                        toastMsg(getString(R.string.permissions_hint));
                        finish();
                        JumpUtil.systemSetting(this);
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts spotting for every returned result, whatever its request code or outcome.
        zxingview.startSpotAndShowRect();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_GALLERY) {
                Uri imageUri = data.getData();
                Bitmap bitmap = null;
                try {
                    // Loads the full image through the content resolver; on IOException the stack
                    // trace is printed and bitmap stays null.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into a final local so that the anonymous task can capture it.
                final Bitmap finalBitmap = bitmap;
                // Decoding runs in doInBackground off the main thread; onPostExecute runs back on
                // the main thread to either toast or set the result and finish.
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        return QRCodeDecoder.syncDecodeQRCode(finalBitmap);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        if (TextUtils.isEmpty(result)) {
                            toastMsg("未识别到有效二维码");
                        } else {
                            setResult(RESULT_OK, new Intent().putExtra("data", result));
                            finish();
                        }
                    }
                }.execute();
            }
        }
    }
}
