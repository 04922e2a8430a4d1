/*
 * Runs resumable HTTP downloads on a cached thread pool and mirrors each one in its own custom
 * notification. Items live in a map under an int key derived from the caller's id. The same key
 * serves as notification id, PendingIntent request code and the broadcast's "item" extra. When the
 * button press returns through updateView, the Item's flags pick the action, and a restart resumes
 * with a Range request from the bytes already on disk.
 */
package com.dallalor.mclibrary.utils.function;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.upload.DownloadHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads for DownloadService, each shown as a notification (layout notification_down) with its
 * name, a progress bar and a button. The button sends the broadcast DownloadService listens to
 * ("com.mcbn.download.update", extra "item"), which comes back here as updateView: it pauses a
 * running download, resumes a paused one (from where it stopped) and installs a finished one.
 */
public class DownloadServiceUtils {
    private static final String ACTION_CLICK = "com.mcbn.download.update";
    private static final String CHANNEL_ID = "download";

    private final Context mContext;
    private final NotificationManager manager;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Integer, Item> items = new HashMap<>();

    /**
     * State of one download, shared between the worker thread and the caller of updateView, hence
     * the volatile fields. running, paused and completed together decide what the button does.
     */
    private static class Item {
        String title;
        String url;
        File file;
        volatile Call call;
        volatile boolean paused;
        volatile boolean completed;
        volatile boolean running;
    }

    public DownloadServiceUtils(Context context) {
        mContext = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Starts downloading url and shows its notification; id names the download (its notification
     * id is derived from it). The file goes to the app's download folder under the url's last
     * path segment.
     */
    public void addToNotification(String id, String title, String url) {
        // With no id, the url's hash is the key. A download already running under that key is left
        // alone; a paused, failed or finished one is replaced and starts over.
        int item = id == null ? url.hashCode() : id.hashCode();
        Item it = items.get(item);
        if (it != null && it.running) {
            return;
        }
        it = new Item();
        it.title = title;
        it.url = url;
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        // The name is the url's last path segment without its query, so ".../app.apk?v=2" becomes
        // "app.apk". An empty segment falls back to the key's absolute value plus ".apk".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        if (name.isEmpty()) {
            name = Math.abs(item) + ".apk";
        }
        it.file = new File(dir, name);
        // Deleting the old file makes a fresh add start at byte 0; only a restart through
        // updateView keeps the partial file for resuming.
        it.file.delete();
        items.put(item, it);
        start(item, it);
    }

    private void start(final int item, final Item it) {
        it.paused = false;
        it.running = true;
        showNotification(item, it, "等待下载", 0, 0, "暂停");
        executor.execute(() -> download(item, it));
    }

    private void download(int item, Item it) {
        // Bytes already on disk become the resume offset, sent as "bytes=5000-" when 5000 bytes
        // exist.
        long have = it.file.exists() ? it.file.length() : 0;
        Request.Builder request = new Request.Builder().url(it.url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        it.call = client.newCall(request.build());
        try (Response response = it.call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            if (response.code() != 206) {
                have = 0; // the server sent the whole file again
            }
            long length = body.contentLength();
            // Without a Content-Length the total is -1 and the bar shows 0%. Otherwise the total
            // includes resumed bytes: 5000 on disk plus 15000 sent gives 20000.
            long total = length < 0 ? -1 : have + length;
            long soFar = have;
            long lastShown = 0;
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(it.file, "rw")) {
                // Truncating to the offset drops any bytes past it. When the server ignored the
                // range, the offset is 0 and the file is rewritten from the start.
                out.setLength(have);
                out.seek(have);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    long now = System.currentTimeMillis();
                    if (now - lastShown > 300) {
                        lastShown = now;
                        showNotification(item, it, "下载中", soFar, total, "暂停");
                    }
                }
            }
            it.running = false;
            it.completed = true;
            showNotification(item, it, "下载完成", soFar, soFar, "安装");
        } catch (IOException e) {
            // A cancel from updateView arrives here as an IOException with paused already set, so
            // it is shown as paused and the bytes are kept. Any other failure marks the item
            // paused, so the next button press restarts it.
            it.running = false;
            if (it.paused) {
                showNotification(item, it, "已暂停", it.file.length(), 0, "继续");
            } else {
                it.paused = true;
                showNotification(item, it, "下载失败", 0, 0, "重试");
            }
        }
    }

    /**
     * The notification button of download item was pressed.
     */
    public void updateView(int item) {
        Item it = items.get(item);
        if (it == null) {
            return;
        }
        // completed is checked before running. An item that is neither (paused or failed) restarts
        // and resumes from its partial file.
        if (it.completed) {
            DownloadHelper.installApk(mContext, it.file);
        } else if (it.running) {
            it.paused = true;
            Call call = it.call;
            if (call != null) {
                call.cancel();
            }
        } else {
            start(item, it);
        }
    }
    private void showNotification(int item, Item it, String message, long soFar, long total, String button) {
        if (manager == null) {
            return;
        }
        // Integer division truncates: 7500 of 20000 bytes gives 37. An unknown or zero total shows
        // 0.
        int percent = total > 0 ? (int) (soFar * 100 / total) : 0;
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.notification_down);
        views.setTextViewText(R.id.tv_name, it.title);
        views.setTextViewText(R.id.tv_message, message);
        views.setProgressBar(R.id.pb, 100, percent, false);
        views.setTextViewText(R.id.tv_progress, percent + "%");
        views.setTextViewText(R.id.bt, button);
        Intent click = new Intent(ACTION_CLICK).setPackage(mContext.getPackageName()).putExtra("item", item);
        // Using the key as request code keeps each download's PendingIntent separate;
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent pi = PendingIntent.getBroadcast(mContext, item, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.bt, pi);
        // The notification is ongoing only while the download is neither finished nor paused.
        // setOnlyAlertOnce keeps the frequent progress updates silent after the first.
        Notification n = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setCustomContentView(views)
                .setOnlyAlertOnce(true)
                .setOngoing(!it.completed && !it.paused)
                .build();
        manager.notify(item, n);
    }
}
