/*
 * Serializable holder for one track's download details: file size, file, wave and lyric URLs, an
 * expiry and a music id. Every field is a String, so no parsing or unit conversion happens here,
 * and toString prints all seven quoted for logging.
 */
package com.aliyun.svideo.music.newmusic;

import java.io.Serializable;

/**
 * Field names use underscores, and each pair of accessors reads or writes one field directly with
 * no checks.
 */
public class MusicInfoBean implements Serializable {
    private String file_size;
    private String file_url;
    private String wave_url;
    private String expires;
    private String music_id;
    private String dynamic_lyric_url;
    private String static_lyric_url;

    /**
     * Null fields are printed as the text null inside quotes, so a missing value and a literal
     * string look alike in logs.
     */
    @Override
    public String toString() {
        return "MusicInfoBean{" +
                "file_size='" + file_size + '\'' +
                ", file_url='" + file_url + '\'' +
                ", wave_url='" + wave_url + '\'' +
                ", expires='" + expires + '\'' +
                ", music_id='" + music_id + '\'' +
                ", dynamic_lyric_url='" + dynamic_lyric_url + '\'' +
                ", static_lyric_url='" + static_lyric_url + '\'' +
                '}';
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getWave_url() {
        return wave_url;
    }

    public void setWave_url(String wave_url) {
        this.wave_url = wave_url;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getDynamic_lyric_url() {
        return dynamic_lyric_url;
    }

    public void setDynamic_lyric_url(String dynamic_lyric_url) {
        this.dynamic_lyric_url = dynamic_lyric_url;
    }

    public String getStatic_lyric_url() {
        return static_lyric_url;
    }

    public void setStatic_lyric_url(String static_lyric_url) {
        this.static_lyric_url = static_lyric_url;
    }
}
