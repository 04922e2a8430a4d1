/*
 * Runs HTTP downloads for registered tasks and keeps a persistent record of the finished ones.
 * addTask stores a model under an id derived from its url and path. startTask starts a worker that
 * streams the body to a .part file and renames it into place, posting each stage to the callback
 * on the main thread. mTasks holds registered models and mRunning the active workers; removing an
 * id from mRunning cancels its worker.
 */
package com.aliyun.svideo.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.dallalor.mclibrary.consts.W_SDK;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads resources (music, effects) to their given paths, one worker thread per task, and
 * remembers the finished ones in a small store (DbController) so they are found locally next time.
 */
public class DownloaderManager {

    /**
     * volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile DownloaderManager sInstance;
    private final Map<Integer, FileDownloaderModel> mTasks = new ConcurrentHashMap<>();
    private final Map<Integer, Thread> mRunning = new ConcurrentHashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final DbController mDbController;

    private DownloaderManager(Context context) {
        mDbController = new DbController(context);
    }

    public static DownloaderManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloaderManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloaderManager(W_SDK.getContext());
                }
            }
        }
        return sInstance;
    }

    public DbController getDbController() {
        return mDbController;
    }

    /**
     * Registers a download of url into model's path; the same url and path give the same task id.
     * null when the model has no path.
     */
    public FileDownloaderModel addTask(FileDownloaderModel model, String url) {
        if (model == null || model.getPath() == null || url == null) {
            return null;
        }
        model.setUrl(url);
        // The same url saved to two paths gives two ids, while repeating the same pair overwrites
        // the earlier entry in mTasks.
        model.setTaskId((url + "|" + model.getPath()).hashCode());
        mTasks.put(model.getTaskId(), model);
        return model;
    }

    public boolean isDownloading(int taskId, String path) {
        return mRunning.containsKey(taskId);
    }

    public void startTask(int taskId, FileDownloaderCallback callback) {
        FileDownloaderModel model = mTasks.get(taskId);
        // An unknown id, or one whose worker is still running, is ignored, so repeated calls
        // cannot start two workers writing the same .part file.
        if (model == null || mRunning.containsKey(taskId)) {
            return;
        }
        Thread worker = new Thread(() -> download(model, callback), "download-" + taskId);
        mRunning.put(taskId, worker);
        worker.start();
    }

    private void download(FileDownloaderModel model, FileDownloaderCallback callback) {
        int id = model.getTaskId();
        File target = new File(model.getPath());
        File part = new File(model.getPath() + ".part");
        HttpURLConnection conn = null;
        try {
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(model.getUrl()).openConnection();
            int code = conn.getResponseCode();
            // Any status outside 200 to 299 fails the task; for example, 404 / 100 is 4, not 2.
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + model.getUrl());
            long total = conn.getContentLengthLong();
            mMain.post(() -> callback.onStart(id, 0, total, 0));
            long done = 0;
            long started = System.currentTimeMillis();
            int last = -1;
            byte[] buf = new byte[32 * 1024];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (!mRunning.containsKey(id)) throw new IOException("cancelled");
                    out.write(buf, 0, n);
                    done += n;
                    // total is -1 when the server sends no length, and progress then stays 0; with
                    // total 65536 and done 16384 it is 25.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only when the whole percentage changes keeps main-thread messages to
                    // about 101 per download, not one per 32 KB chunk.
                    if (progress != last) {
                        last = progress;
                        long soFar = done;
                        // Bytes per second since the start, e.g. 65536 bytes after 500 ms gives
                        // 131072; the max avoids dividing by zero in the first millisecond.
                        long speed = soFar * 1000 / Math.max(1, System.currentTimeMillis() - started);
                        mMain.post(() -> callback.onProgress(id, soFar, total, speed, progress));
                    }
                }
            }
            // Writing to .part first means an interrupted download leaves no partial file at the
            // final path; the old target goes first because renameTo can fail when the destination
            // exists.
            if (target.exists()) target.delete();
            if (!part.renameTo(target)) throw new IOException("cannot move " + part + " to " + target);
            mDbController.insert(model);
            // Removed before onFinish is posted, so isDownloading already reports false when the
            // callback runs.
            mRunning.remove(id);
            mMain.post(() -> callback.onFinish(id, target.getPath()));
        } catch (IOException e) {
            // Cancellation, HTTP errors and I/O failures all end here: the partial file is dropped
            // and onError receives a null task.
            part.delete();
            mRunning.remove(id);
            mMain.post(() -> callback.onError(null, e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Removing the id from mRunning stops an active worker at its next chunk, which then reports
     * onError; records in DbController are untouched.
     */
    public void deleteTaskByTaskId(int taskId) {
        mRunning.remove(taskId);
        mTasks.remove(taskId);
    }

    /**
     * The finished downloads, kept as one JSON list in the app's preferences.
     */
    public static class DbController {
        private static final String KEY = "finished";
        private final SharedPreferences mPrefs;
        private final Gson mGson = new Gson();

        DbController(Context context) {
            mPrefs = context.getSharedPreferences("aliyun_downloader", Context.MODE_PRIVATE);
        }

        /**
         * Parses the stored JSON afresh on each call, so callers get their own list to edit; a
         * missing key reads as an empty list.
         */
        private synchronized List<FileDownloaderModel> all() {
            List<FileDownloaderModel> list = mGson.fromJson(mPrefs.getString(KEY, "[]"), new TypeToken<List<FileDownloaderModel>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * An earlier record with the same taskId is removed first, so a repeated download replaces
         * it instead of duplicating it; the loop runs backwards so removals do not shift unvisited
         * indexes.
         */
        synchronized void insert(FileDownloaderModel model) {
            List<FileDownloaderModel> list = all();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getTaskId() == model.getTaskId()) list.remove(i);
            }
            list.add(model);
            mPrefs.edit().putString(KEY, mGson.toJson(list)).apply();
        }

        public synchronized List<FileDownloaderModel> getResourceByType(int effectType) {
            List<FileDownloaderModel> out = new ArrayList<>();
            for (FileDownloaderModel m : all()) {
                if (m.getEffectType() == effectType) out.add(m);
            }
            return out;
        }

        public synchronized void deleteTask(int taskId) {
            List<FileDownloaderModel> list = all();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getTaskId() == taskId) list.remove(i);
            }
            mPrefs.edit().putString(KEY, mGson.toJson(list)).apply();
        }
    }
}
