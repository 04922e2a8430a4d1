/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.editor.draft, not served): one
 * draft, i.e. a project file with its cover, kept in a folder of the draft store.
 */
package com.aliyun.svideosdk.editor.draft;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class AliyunDraft implements Serializable {
    String id;
    String projectPath;
    String coverPath;
    long updateTime;
    long duration;

    public String getId() { return id; }

    public String getProjectPath() { return projectPath; }

    public String getCoverPath() { return coverPath; }

    /** Last change, in milliseconds since the epoch. */
    public long getUpdateTime() { return updateTime; }

    public long getDuration() { return duration; }

    /** The project file as a file Uri, as the editor opens it. */
    public Uri getEditorProjectUri() {
        return Uri.fromFile(new File(projectPath));
    }
}
