/*
 * workwithPermission stores the callback and answers at once when every permission is already
 * granted. Otherwise it starts the system request with REQUEST_CODE, and the activity must match
 * that code and pass the result on through requestCallback. showDialog is separate and only opens
 * the app's settings screen.
 */
package com.dallalor.mclibrary.utils.function;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions. The activity forwards onRequestPermissionsResult to
 * requestCallback; granted permissions call back at once. showDialog sends the user to the app's
 * settings page after a denial.
 */
public class RuntimePermissionsManager {
    /**
     * The activity's onRequestPermissionsResult compares its requestCode with this value to know
     * the result belongs to this manager.
     */
    public static final int REQUEST_CODE = 1001;

    public interface RequestCallback {
        void requestSuccess();

        void requestFailed();
    }

    private final Activity mActivity;
    /**
     * Public so the activity's result handler can reach the callback stored by the last
     * workwithPermission call; it may be null.
     */
    public RequestCallback requestCallback;

    public RuntimePermissionsManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns true for an empty array, since the loop then never meets a denied permission.
     */
    public boolean checkPermission(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void workwithPermission(String[] permissions, RequestCallback callback) {
        // Stored before the check so the later system result can still find this callback when a
        // request is sent.
        requestCallback = callback;
        if (checkPermission(permissions)) {
            if (callback != null) {
                callback.requestSuccess();
            }
            return;
        }
        // Asynchronous: nothing is called back here, as the answer arrives in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(mActivity, permissions, REQUEST_CODE);
    }

    public void showDialog() {
        new AlertDialog.Builder(mActivity)
                .setTitle("权限申请")
                .setMessage("请在设置中打开所需权限，否则该功能无法使用")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the details screen at this app instead of a list of
                    // apps.
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    mActivity.startActivity(intent);
                })
                .show();
    }
}
