package com.renrevik.video.qdd_video_c.im.bean;

/**
 * One recipient of a forward. Gson writes it into receive_data as is, so the field names are the
 * json keys: a friend is addressed by user_key, a group by room_no, the other left "".
 */
public class ForwardRecipientModel {

    private String user_key;
    private String room_no;

    public String getUser_key() {
        return user_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }
}
