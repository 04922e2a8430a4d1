/*
 * Data holder for one download: addTask stores it, the worker reads it, and DbController
 * serializes it as JSON, so every field is persisted.
 */
package com.aliyun.svideo.downloader;

import java.io.Serializable;

/**
 * One resource to download: where from, where to, and what it is (effectType, download = the
 * resource's own id). taskId is given by DownloaderManager.addTask.
 */
public class FileDownloaderModel implements Serializable {
    /**
     * DbController treats equal taskIds as the same resource when it replaces or deletes records.
     */
    private int taskId;
    private String url;
    /**
     * addTask rejects a null path; the worker writes path plus .part and then renames that file to
     * path.
     */
    private String path;
    private String download;
    private String name;
    private String description;
    private int isunzip;
    private long duration;
    /**
     * getResourceByType filters finished records on this value.
     */
    private int effectType;

    public int getTaskId() { return taskId; }

    /**
     * Package-private, so only code in this package, such as addTask, assigns ids.
     */
    void setTaskId(int taskId) { this.taskId = taskId; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getDownload() { return download; }

    public void setDownload(String download) { this.download = download; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public int getIsunzip() { return isunzip; }

    public void setIsunzip(int isunzip) { this.isunzip = isunzip; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }

    public int getEffectType() { return effectType; }

    public void setEffectType(int effectType) { this.effectType = effectType; }
}
