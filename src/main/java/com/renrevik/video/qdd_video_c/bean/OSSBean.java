/*
 * Carries what an upload needs: an access key id and secret, an endpoint, a bucket and path, an
 * img_url string, and a nested FilesBean with a list of image keys. No field has a setter, so
 * values can come only through reflection or deserialization.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Where and how to store an upload.
 */
public class OSSBean implements Serializable {
    private String access_key_id;
    private String access_key_secret;
    private String endpoint;
    private String bucket;
    private String path;
    private String img_url;
    /**
     * Null unless filled, so getFiles().getImages() needs a null check at each step.
     */
    private FilesBean files;

    public String getAccess_key_id() {
        return access_key_id;
    }

    public String getAccess_key_secret() {
        return access_key_secret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPath() {
        return path;
    }

    public String getImg_url() {
        return img_url;
    }

    public FilesBean getFiles() {
        return files;
    }

    /**
     * Object keys the server chose for the files.
     */
    public static class FilesBean implements Serializable {
        /**
         * Returned by reference, so a caller that edits the list edits this bean's list.
         */
        private List<String> images;

        public List<String> getImages() {
            return images;
        }
    }
}
