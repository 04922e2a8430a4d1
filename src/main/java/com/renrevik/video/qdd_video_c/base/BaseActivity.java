/*
 * Base screen that every page here extends. onCreate registers the page with AppManager, builds
 * the view, tints an optional status bar view, binds ButterKnife and ARouter fields and creates
 * the RuntimePermissionsManager. It then runs the listener and extra setup hooks, and closes the
 * page if any step throws; onDestroy removes the registration again. The permission helpers share
 * the manager field: baseCheckPermission either calls baseSelectImage at once or asks through the
 * manager, and onRequestPermissionsResult sends the system's answer back to the manager's current
 * callback. Small helpers cover click throttling, toasts, dp/px conversion and window alpha.
 */
package com.renrevik.video.qdd_video_c.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.app.AppManager;
import com.dallalor.mclibrary.basic.McBaseActivity;
import com.dallalor.mclibrary.port.BaseUI;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.RuntimePermissionsManager;
import com.renrevik.video.qdd_video_c.R;

/**
 * 基Activity
 */
public abstract class BaseActivity extends McBaseActivity implements BaseUI  {
    protected static final String TAG = "McBaseActivity";

    /**
     * Time in milliseconds of the last accepted click; starting at 0 lets the first click pass.
     */
    private long firstTime = 0;

    public RuntimePermissionsManager manager;

    /**
     * Read by onCreate when it tints the status bar, so a subclass must set it before onCreate
     * runs, for example in a field initializer.
     */
    public boolean isDarkFont = false;

    /**
     * 是否可以连续点击(防多次点击)
     *
     * @return true:允许点击
     */
    public boolean isClickEnabled() {
        // A click is accepted only when more than 1000 ms have passed since the last accepted one,
        // and rejected clicks do not move the window: after a click accepted at t, a click at
        // t+600 is rejected and one at t+1200 is accepted.
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - firstTime) > 1000) {
            flag = true;
            firstTime = currentClickTime;
        }
        return flag;
    }

    private static View getRootView(Context context) {
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: initView builds the content before the status bar lookup and
        // ButterKnife binding, and manager is created before setListener and setOthers so code
        // they run can use it. Any exception prints its stack trace and finishes the page.
        try {
            addActivity();
            initView();
            View viewBar =  findViewById(R.id.statusbar);
            if (viewBar != null){
                setStatusBarView(viewBar , false , isDarkFont);
            }
            ButterKnife.bind(this);
            ARouter.getInstance().inject(this);
            manager = new RuntimePermissionsManager(this);
            setListener();
            setOthers();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 添加页面到管理
     */
    protected void addActivity() {
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * 默认点击事件
     */
    public void defaultClick(View v) {
        toastMsg("敬请期待");
    }

    /**
     * 显示提示信息
     */
    @Override
    public void toastMsg(String str) {
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.show(str);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Pairs with addActivity in onCreate.
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * The context argument is only used to build the Intent; the launch always goes through this
     * activity's startActivity.
     */
    public void openActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    public int dp(int value) {
        return Utils.dp2Px(this, value);
    }

    /**
     * Converts pixels to dp, rounding to nearest: at density 3.0, 100 px gives (int)(33.33 + 0.5)
     * = 33.
     */
    public int px(float fpxValue) {
        float scale = getResources().getDisplayMetrics().density;
        int value = (int) (fpxValue / scale + 0.5f);
        return value;
    }

    /**
     * 设置页面的透明度
     *
     * @param bgAlpha 1表示不透明
     */
    public void setBackGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults decides success or failure, so the other results of
        // a multi-permission request are ignored, and an empty array calls neither callback.
        if (grantResults != null && grantResults.length > 0) {
            //授权成功
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (manager.requestCallback != null) {
                    manager.requestCallback.requestSuccess();
                }
            } else {
                //授权失败
                if (manager.requestCallback != null) {
                    manager.requestCallback.requestFailed();
                }
            }
        }
    }


    /**
     * Hook run once the needed permissions are granted, with the same state that was passed to
     * baseCheckPermission; it does nothing here, so subclasses override it.
     */
    public void baseSelectImage(int state) {

    }

    /**
     * State 1 needs camera and storage, and any other value needs storage only. If the permissions
     * are already granted, baseSelectImage runs at once; otherwise the matching request chain
     * starts.
     */
    protected void baseCheckPermission(int state) {
        //1表示要获取照相功能
        if (state == 1) {
            //先检查相机
            boolean isOK = manager.checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (!isOK) {
                showPermissionCamera(state);
            } else {
                baseSelectImage(state);
            }
        } else {
            boolean isOK = manager.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (!isOK) {
                showPermissionPhoto(state);
            } else {
                baseSelectImage(state);
            }
        }
    }

    /**
     * 请求拍照权限
     */
    private void showPermissionCamera(int state) {
        // Camera is requested first and storage only after camera is granted, so baseSelectImage
        // runs only when both are granted. A camera refusal shows the manager's dialog, while a
        // storage refusal only shows a toast.
        manager.workwithPermission(new String[]{Manifest.permission.CAMERA}, new RuntimePermissionsManager.RequestCallback() {
            @Override
            public void requestSuccess() {
                //获取拍照权限成功之后继续获取相册权限
                manager.workwithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RuntimePermissionsManager.RequestCallback() {
                    @Override
                    public void requestSuccess() {
                        baseSelectImage(state);
                    }

                    @Override
                    public void requestFailed() {
                        toastMsg(getString(R.string.permissions_write));
                    }
                });
            }

            @Override
            public void requestFailed() {
                manager.showDialog();
            }
        });
    }

    /**
     * 请求相册权限
     */
    private void showPermissionPhoto(int state) {
        // Storage-only path, used for any state other than 1; a refusal shows the manager's
        // dialog.
        manager.workwithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RuntimePermissionsManager.RequestCallback() {
            @Override
            public void requestSuccess() {
                baseSelectImage(state);
            }

            @Override
            public void requestFailed() {
                manager.showDialog();
            }
        });
    }

    /**
     * 设置view实现沉浸效果
     */
    public void setStatusBarView(View view, boolean isKeyboard, boolean isDark) {
        // A null view does nothing; otherwise ImmersionBar uses the view as the status bar
        // placeholder, with dark status bar text when isDark is true.
        if (view != null) {
            ImmersionBar.with(this)
                    .keyboardEnable(isKeyboard)
                    .statusBarView(view)
                    .statusBarDarkFont(isDark)
                    .init();
        }
    }

    /**
     * 机型适配
     */
    protected boolean isStrangePhone() {
        // Matches Build.DEVICE case-insensitively against a fixed list; two of the entries also
        // require a matching Build.MANUFACTURER.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
                ;
    }


}
