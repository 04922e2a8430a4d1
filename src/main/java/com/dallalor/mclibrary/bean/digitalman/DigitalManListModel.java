/*
 * Holds a banner image value, a count and a list of ListBean entries as plain Serializable data,
 * where each entry is a flat set of string fields. Values go in through setters and come out
 * through getters unchanged, with no parsing, defaults or validation, so every field stays null
 * until it is set.
 */
package com.dallalor.mclibrary.bean.digitalman;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field here or in ListBean changes the identity of the serialized form.
 */
public class DigitalManListModel implements Serializable {

    private String banner_img;
    /**
     * Kept as text even though it reads as a number, so callers must parse it themselves and
     * handle null or non-numeric values; nothing ties it to the actual size of list.
     */
    private String count;
    /**
     * Stays null until setList is called; the setter stores the given reference and the getter
     * returns that same list, so changes made through either side are seen by this model.
     */
    private List<ListBean> list;

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without an outer instance, and Serializable, so that
     * serializing the outer model can also write the entries held in list.
     */
    public static class ListBean implements Serializable{

        private String result_video_url;
        private String result_video_cover;
        private String id;
        private String thumb;
        private String title;
        /**
         * Stored as text like every other field in the entry; nothing in this class converts it to
         * a number.
         */
        private String flow_num;
        private String media_video_id;
        private String media_voice_id;
        private String media_video_url;
        private String media_voice_url;
        private String status;
        /**
         * status and koubo_status are two independent string fields, and nothing in this class
         * sets one from the other.
         */
        private String koubo_status;
        private String content;
        private String api_msg;

        public String getResult_video_url() {
            return result_video_url;
        }

        public void setResult_video_url(String result_video_url) {
            this.result_video_url = result_video_url;
        }

        public String getResult_video_cover() {
            return result_video_cover;
        }

        public void setResult_video_cover(String result_video_cover) {
            this.result_video_cover = result_video_cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFlow_num() {
            return flow_num;
        }

        public void setFlow_num(String flow_num) {
            this.flow_num = flow_num;
        }

        public String getMedia_video_id() {
            return media_video_id;
        }

        public void setMedia_video_id(String media_video_id) {
            this.media_video_id = media_video_id;
        }

        public String getMedia_voice_id() {
            return media_voice_id;
        }

        public void setMedia_voice_id(String media_voice_id) {
            this.media_voice_id = media_voice_id;
        }

        public String getMedia_video_url() {
            return media_video_url;
        }

        public void setMedia_video_url(String media_video_url) {
            this.media_video_url = media_video_url;
        }

        public String getMedia_voice_url() {
            return media_voice_url;
        }

        public void setMedia_voice_url(String media_voice_url) {
            this.media_voice_url = media_voice_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getKoubo_status() {
            return koubo_status;
        }

        public void setKoubo_status(String koubo_status) {
            this.koubo_status = koubo_status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApi_msg() {
            return api_msg;
        }

        public void setApi_msg(String api_msg) {
            this.api_msg = api_msg;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
