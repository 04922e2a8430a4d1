package com.renrevik.video.qdd_video_c.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * Saves a picture or video from its address into the public Downloads folder, through the
 * system's download manager.
 */
public class DownFileUtil {

    public static void downLoadFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.show("下载地址为空");
            return;
        }
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            ToastUtils.show("下载失败");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        manager.enqueue(request);
        ToastUtils.show("开始下载");
    }
}
