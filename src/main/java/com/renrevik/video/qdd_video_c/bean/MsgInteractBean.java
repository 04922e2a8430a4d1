/*
 * Serializable message record: sender id, role, name and avatar, a title and description, a read
 * flag, raw and display timestamps, a link, and an ExtendBean with ids and status linked to the
 * message. Every value is a String with no parsing or checks, so flags such as is_read and status
 * are compared as text by the code that reads them. ExtendBean also implements Serializable; Java
 * serialization of this object needs that, because extend is a non-transient field. Any field type
 * added to either class must be serializable too.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

public class MsgInteractBean implements Serializable {

    private String id;
    private String attr;
    private String title;
    private String desc;
    private String send_user_id;
    private String send_role;
    /**
     * create_time, create_time_text and send_time_text are stored separately; nothing here derives
     * one from another, so setting one leaves the others unchanged.
     */
    private String create_time;
    /**
     * extend stays null until setExtend is called, so a chain like getExtend().getVideo_id() needs
     * a null check first.
     */
    private ExtendBean extend;
    private String create_time_text;
    /**
     * Kept as text, so an unset value is null, which is different from any read or unread string.
     */
    private String is_read;
    private String send_time_text;
    private String send_user_avatar;
    private String send_user_name;
    private String url;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getSend_role() {
        return send_role;
    }

    public void setSend_role(String send_role) {
        this.send_role = send_role;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public String getSend_time_text() {
        return send_time_text;
    }

    public void setSend_time_text(String send_time_text) {
        this.send_time_text = send_time_text;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getSend_user_avatar() {
        return send_user_avatar;
    }

    public void setSend_user_avatar(String send_user_avatar) {
        this.send_user_avatar = send_user_avatar;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Nested holder for extra fields linked to one message. It is static, so it can be created
     * without an outer instance. Every field here, ids included, is a String that starts null, so
     * ids must be compared with equals rather than ==.
     */
    public static class ExtendBean implements Serializable{

        private String top_id;
        private String video_id;
        private String status;
        private String status_text;
        private String boss_id;//老板
        private String user_id;//用户
        private String apply_user_id;//申请人
        private String name;
        private String room_no;
        private String message_id;//消息id
        private String video_thumb;// 照片视频链接
        /**
         * Accessors here follow the field names in snake_case, so a field rename also renames its
         * getter and setter.
         */
        public String getRoom_no() {
            return room_no;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getApply_user_id() {
            return apply_user_id;
        }

        public void setApply_user_id(String apply_user_id) {
            this.apply_user_id = apply_user_id;
        }
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public String getBoss_id() {
            return boss_id;
        }

        public void setBoss_id(String boss_id) {
            this.boss_id = boss_id;
        }
        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getTop_id() {
            return top_id;
        }

        public void setTop_id(String top_id) {
            this.top_id = top_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }
        public String getVideo_thumb() {
            return video_thumb;
        }

        public void setVideo_thumb(String video_thumb) {
            this.video_thumb = video_thumb;
        }
    }
}
