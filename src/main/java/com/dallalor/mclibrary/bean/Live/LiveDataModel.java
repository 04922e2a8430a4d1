/*
 * A list of live entries, each with its stream URL, view password, poster, start time and size.
 * All values are kept as Strings under snake_case keys read exactly as spelled.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveDataModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String type;
        private String scene_sn;
        private String id;
        private String pull_url;
        /**
         * view_pwd is stored as received; this class neither checks nor masks it.
         */
        private String view_pwd;
        /**
         * width and height are text, so a caller computing an aspect ratio parses both first; for
         * example, "720" and "1280" give 0.5625.
         */
        private String width;
        private String height;
        private String poster;
        /**
         * start_time stays unparsed text.
         */
        private String start_time;
        private String avatar;
        private String title;
        private String person_num;

        public String getType() {
            return type;
        }

        public String getScene_sn() {
            return scene_sn;
        }

        public String getId() {
            return id;
        }

        public String getPull_url() {
            return pull_url;
        }

        public String getView_pwd() {
            return view_pwd;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getPoster() {
            return poster;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getPerson_num() {
            return person_num;
        }
    }
}
