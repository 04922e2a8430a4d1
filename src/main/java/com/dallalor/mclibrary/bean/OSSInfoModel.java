/*
 * Flat record of storage connection values: path, access key id and secret, endpoint, bucket and
 * image URL, all strings with getters only. Because the class is Serializable, Java serialization
 * writes the secret along with every other field.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class OSSInfoModel implements Serializable {
    private String path;
    private String access_key_id;
    private String access_key_secret;
    private String endpoint;
    private String bucket;
    private String img_url;

    public String getPath() {
        return path;
    }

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

    public String getImg_url() {
        return img_url;
    }
}
