package com.aliyun.svideo.music.music;

import com.aliyun.svideo.base.http.MusicNewFileBean;

/**
 * Told which music was picked and from which point (milliseconds) it should start, or that the
 * pick was cancelled.
 */
public interface MusicSelectListener {
    void onMusicNewSelect(MusicNewFileBean musicFile, int startTime);

    void onCancel();
}
