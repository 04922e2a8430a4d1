/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass, not served): what a prepared
 * source reports about itself.
 */
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private int duration;
    private String title;
    private String coverUrl;

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public String getTitle() { return title; }

    public String getCoverUrl() { return coverUrl; }
}
