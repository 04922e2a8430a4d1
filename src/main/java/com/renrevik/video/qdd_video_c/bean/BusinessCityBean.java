/*
 * Holds a city list reply. Its fields are private with getters only, so values come only from
 * outside filling, and content holds the entries.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The city list answer, read whole (status, msg, content).
 */
public class BusinessCityBean implements Serializable {
    private String status;
    private String msg;
    /**
     * No default list is set, so this stays null when the reply carries no content.
     */
    private List<ContentBean> content;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One city or food category.
     */
    public static class ContentBean implements Serializable {
        private String id;
        private String pid;
        private String name;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }
    }
}
