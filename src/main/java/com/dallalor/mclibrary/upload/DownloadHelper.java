package com.dallalor.mclibrary.upload;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Installing a downloaded APK and opening links in the browser.
 */
public class DownloadHelper {
    private static final String TAG = "DownloadHelper";

    /**
     * Opens the system installer for the APK. From Android 7 the file is shared through the app's
     * FileProvider (authority: package name + ".fileprovider").
     */
    public static void installApk(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            Log.w(TAG, "no apk to install: " + file);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "FileProvider not set up for " + file, e);
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no installer", e);
        }
    }

    /**
     * Opens url in the browser.
     */
    public static void OpenWebpage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no browser", e);
        }
    }

    /**
     * Opens the download page in the browser (the update is fetched there instead of in the app).
     */
    public static void openBrowser11(Context context, String url) {
        OpenWebpage(context, url);
    }
}
