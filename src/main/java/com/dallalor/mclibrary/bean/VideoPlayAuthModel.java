/*
 * Pairs oss_video_id with auth, both strings readable only through getters.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;

public class VideoPlayAuthModel implements Serializable {
    private String oss_video_id;
    private String auth;

    public String getOss_video_id() {
        return oss_video_id;
    }

    public String getAuth() {
        return auth;
    }
}
