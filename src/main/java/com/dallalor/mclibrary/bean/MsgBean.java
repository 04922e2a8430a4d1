package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable {

    /**
     * A string flag, not a boolean. Compare its text with equals rather than parsing it.
     */
    private String assistant_is_default;
    private List<ListBean> list;

    public String getAssistant_is_default() {
        return assistant_is_default;
    }

    public void setAssistant_is_default(String assistant_is_default) {
        this.assistant_is_default = assistant_is_default;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String type;
        private String name;
        /**
         * The unread count arrives as a string. Parse it before adding counts across entries, and
         * allow for null or empty text.
         */
        private String unread_num;
        private String notice_id;
        private String notice_desc;
        private String image;
        private String service_url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public String getNotice_desc() {
            return notice_desc;
        }

        public void setNotice_desc(String notice_desc) {
            this.notice_desc = notice_desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getService_url() {
            return service_url;
        }

        public void setService_url(String service_url) {
            this.service_url = service_url;
        }
    }
}
