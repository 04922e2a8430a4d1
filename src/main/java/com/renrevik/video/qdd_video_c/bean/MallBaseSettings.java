/*
 * Settings holder for string flags and texts, with integral settings in MallAppletConfig and video
 * settings in the nested videoBean class. Values that look numeric, such as report_video_time and
 * video_max_time, are kept as strings, so whoever reads them parses them and must handle null or
 * non-numeric text. No checks run on set. Neither this class nor videoBean implements
 * Serializable, so only the integral field's type could be serializable on its own.
 */
package com.renrevik.video.qdd_video_c.bean;

public class MallBaseSettings {

    private String is_show_study;
    private MallAppletConfig integral;
    private videoBean video;
    private String boss_status;
    private String boss_status_text;
    private String report_video_time;

    public String getReport_video_time() {
        return report_video_time;
    }

    public void setReport_video_time(String report_video_time) {
        this.report_video_time = report_video_time;
    }

    public String getBoss_status_text() {
        return boss_status_text;
    }

    public void setBoss_status_text(String boss_status_text) {
        this.boss_status_text = boss_status_text;
    }

    public String getBoss_status() {
        return boss_status;
    }

    public void setBoss_status(String boss_status) {
        this.boss_status = boss_status;
    }

    public String getIs_show_study() {
        return is_show_study;
    }

    public void setIs_show_study(String is_show_study) {
        this.is_show_study = is_show_study;
    }

    public MallAppletConfig getIntegral() {
        return integral;
    }

    public void setIntegral(MallAppletConfig integral) {
        this.integral = integral;
    }

    public videoBean getVideo() {
        return video;
    }

    public void setVideo(videoBean video) {
        this.video = video;
    }

    /**
     * The lower-case nested class name is also the return and parameter type of getVideo and
     * setVideo, so renaming it changes those signatures too.
     */
    public static class videoBean {

        private String address_book_auth_time;
        private String media_type;
        /**
         * This is the only field here with a default: a fresh object returns "0" from its getter
         * until the setter replaces it, while the other three fields start null.
         */
        private String user_address_book_time = "0";
        private String video_max_time;

        public String getUser_address_book_time() {
            return user_address_book_time;
        }

        public void setUser_address_book_time(String user_address_book_time) {
            this.user_address_book_time = user_address_book_time;
        }

        public String getAddress_book_auth_time() {
            return address_book_auth_time;
        }

        public void setAddress_book_auth_time(String address_book_auth_time) {
            this.address_book_auth_time = address_book_auth_time;
        }

        public String getMedia_type() {
            return media_type;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }


        public String getVideo_max_time() {
            return video_max_time;
        }

        public void setVideo_max_time(String video_max_time) {
            this.video_max_time = video_max_time;
        }
    }
}
