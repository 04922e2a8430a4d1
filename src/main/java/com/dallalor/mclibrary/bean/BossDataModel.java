/*
 * Holds a video_key and a list of entries. Each entry carries an id, user_id, type, title, thumb,
 * person and company names, and a view count, all as strings.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BossDataModel implements Serializable {
    private String video_key;
    private List<ListBean> list = new ArrayList<>();

    public String getVideo_key() {
        return video_key;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String company_name;
        /**
         * width and height are strings, so any aspect-ratio math needs parsing first. For example,
         * width "720" and height "1280" must become 720 and 1280 before dividing to get 0.5625.
         */
        private String width;
        private String height;
        /**
         * type is a string left uninterpreted here, so callers that branch on it compare the text.
         */
        private String type;
        private String name;
        private String view_num;
        private String job_name;
        private String avatar;
        private String title;
        private String thumb;
        private String user_id;
        private String id;

        public String getCompany_name() {
            return company_name;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getView_num() {
            return view_num;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getId() {
            return id;
        }
    }
}
