/*
 * Holds a list of video entries, each with a video id, thumbnail, title, an avatar, a nickname and
 * a view count.
 */
package com.dallalor.mclibrary.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoadshowVideoListModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String video_id;
        private String avatar;
        private String thumb;
        private String title;
        private String nickname;
        /**
         * The view count is already text, so it can be shown as is but needs parsing before any
         * comparison or sum.
         */
        private String view_num;

        public String getVideo_id() {
            return video_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getView_num() {
            return view_num;
        }
    }
}
