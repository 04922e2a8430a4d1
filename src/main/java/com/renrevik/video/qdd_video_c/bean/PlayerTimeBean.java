/*
 * Watch record for one video on one date: video_id and watch_date are strings and watch_time is an
 * int. A fresh object has watch_time 0 and null strings.
 */
package com.renrevik.video.qdd_video_c.bean;

public class PlayerTimeBean {

    private String video_id;
    private String watch_date;
    private int watch_time;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }


    public String getWatch_date() {
        return watch_date;
    }

    public void setWatch_date(String watch_date) {
        this.watch_date = watch_date;
    }

    public int getWatch_time() {
        return watch_time;
    }

    public void setWatch_time(int watch_time) {
        this.watch_time = watch_time;
    }
}
