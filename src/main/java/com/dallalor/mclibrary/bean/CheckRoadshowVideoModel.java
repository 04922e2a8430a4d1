/*
 * Pairs a title with a list of video entries. On each entry, play_url, thumb, title and video_id
 * have setters and can be rewritten after loading, while roadshow_video_id, room_no and venue_id
 * have only getters. The outer title is separate from each entry's title and has no setter.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckRoadshowVideoModel implements Serializable {
    private String title;
    /**
     * Starts empty and is returned live by getList, so callers that change it change this model.
     */
    private List<ListBean> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String roadshow_video_id;
        private String play_url;
        private String thumb;
        private String room_no;
        private String venue_id;
        private String title;
        private String video_id;

        public String getRoadshow_video_id() {
            return roadshow_video_id;
        }

        public String getPlay_url() {
            return play_url;
        }

        /**
         * Stores the value as given, with no null or format check, the same as the other setters
         * on this entry.
         */
        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getVenue_id() {
            return venue_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
