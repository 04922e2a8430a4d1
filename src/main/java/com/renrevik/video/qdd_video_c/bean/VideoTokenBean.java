/*
 * Pairs an upload video id with a nested AccessBean holding the upload address and auth string. No
 * field has a setter, so values come only through reflection or deserialization.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The upload auth for a video.
 */
public class VideoTokenBean implements Serializable {
    private String oss_video_id;
    /**
     * Null unless filled, so getAccess() needs a null check before uploadAddress or uploadAuth is
     * read.
     */
    private AccessBean access;

    public String getOss_video_id() {
        return oss_video_id;
    }

    public AccessBean getAccess() {
        return access;
    }

    /**
     * The address and auth of the upload.
     */
    public static class AccessBean implements Serializable {
        private String uploadAddress;
        private String uploadAuth;

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }
    }
}
