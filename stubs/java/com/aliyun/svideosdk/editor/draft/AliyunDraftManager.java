/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.draft, not served): drafts
 * are kept in a folder, <files>/AliyunDraft/<id>/draft.json, each naming its project file and its
 * cover; the newest first in the lists.
 */
package com.aliyun.svideosdk.editor.draft;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideosdk.common.struct.project.Source;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AliyunDraftManager {
    private static AliyunDraftManager sInstance;
    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    private AliyunDraftManager(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "AliyunDraft");
    }

    public static synchronized AliyunDraftManager getInstance(Context context) {
        File want = new File(context.getApplicationContext().getFilesDir(), "AliyunDraft");
        if (sInstance == null || !sInstance.root.equals(want)) {
            sInstance = new AliyunDraftManager(context);
        }
        return sInstance;
    }

    /**
     * Keeps the project at projectPath as a draft: the draft already naming that project is updated,
     * otherwise a new one is made.
     */
    public synchronized AliyunDraft saveDraft(String projectPath, String coverPath, long duration) {
        AliyunDraft draft = getDraftByPath(projectPath);
        if (draft == null) {
            draft = new AliyunDraft();
            draft.id = UUID.randomUUID().toString().replace("-", "");
            draft.projectPath = projectPath;
        }
        if (coverPath != null) draft.coverPath = coverPath;
        draft.duration = duration;
        draft.updateTime = System.currentTimeMillis();
        write(draft);
        return draft;
    }

    public synchronized AliyunDraft getDraftByPath(String projectPath) {
        if (projectPath == null) return null;
        for (AliyunDraft d : getDraftList()) {
            if (projectPath.equals(d.projectPath)) return d;
        }
        return null;
    }

    public synchronized List<AliyunDraft> getDraftList() {
        List<AliyunDraft> list = new ArrayList<>();
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs == null) return list;
        for (File dir : dirs) {
            AliyunDraft d = read(new File(dir, "draft.json"));
            if (d != null) list.add(d);
        }
        list.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
        return list;
    }

    public void getDraftListByAsync(AliyunDraftListCallback callback) {
        new Thread(() -> {
            try {
                List<AliyunDraft> list = getDraftList();
                main.post(() -> callback.onSuccess(list));
            } catch (RuntimeException e) {
                main.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }
        }, "draft-list").start();
    }

    public synchronized void updateCover(AliyunDraft draft, Source cover) {
        if (draft == null || cover == null) return;
        draft.coverPath = cover.getPath();
        draft.updateTime = System.currentTimeMillis();
        write(draft);
    }

    public synchronized void deleteDraft(String id) {
        if (id == null) return;
        File dir = new File(root, id);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
        dir.delete();
    }

    private void write(AliyunDraft d) {
        File dir = new File(root, d.id);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "draft.json"))) {
            JSONObject o = new JSONObject();
            o.put("id", d.id).put("project", d.projectPath).put("cover", d.coverPath == null ? "" : d.coverPath)
                    .put("update_time", d.updateTime).put("duration", d.duration);
            out.write(o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot keep draft " + d.id, e);
        }
    }

    private static AliyunDraft read(File f) {
        if (!f.isFile()) return null;
        try {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            AliyunDraft d = new AliyunDraft();
            d.id = o.getString("id");
            d.projectPath = o.optString("project");
            d.coverPath = o.optString("cover");
            d.updateTime = o.optLong("update_time");
            d.duration = o.optLong("duration");
            return d;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
