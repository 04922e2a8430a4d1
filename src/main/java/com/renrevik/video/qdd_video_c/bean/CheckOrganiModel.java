package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * Whether the user's organisation is checked, with the message to show.
 */
public class CheckOrganiModel implements Serializable {
    private String check_status;
    private String message;
    private String mobile;

    public String getCheck_status() {
        return check_status;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }
}
