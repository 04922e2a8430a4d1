package com.aliyun.svideo.music.music;

import java.io.Serializable;

/**
 * A music file found on the device (id, title, artist, path and length in milliseconds).
 */
public class MusicFileBean implements Serializable {
    public String musicId;
    public String title;
    public String artist;
    public String path;
    public int duration;
}
