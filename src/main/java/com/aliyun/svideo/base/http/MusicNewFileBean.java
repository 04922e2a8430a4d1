package com.aliyun.svideo.base.http;

import java.io.Serializable;

/**
 * One music item as the music lists carry it. path is set once the file is on the device, and
 * duration (milliseconds) once it has been opened for playing.
 */
public class MusicNewFileBean implements Serializable {
    public String music_id;
    public String music_name;
    public String artist_name;
    public String cover_url;
    public String is_collect;
    public int duration;
    public String path;
    /** Where the file can be played from (a content or file Uri), when it is not a plain path. */
    public String uri;

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
