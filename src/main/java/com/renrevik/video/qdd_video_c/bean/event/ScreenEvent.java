/*
 * Carries a message, an int position and three Strings named steBeginDate, steEndDate and
 * stePerson, all supplied together through the single constructor and each replaceable through its
 * setter. Nothing checks the values, so the date strings keep whatever form the sender used.
 */
package com.renrevik.video.qdd_video_c.bean.event;

public class ScreenEvent {

    private int position;
    private String msg;

    /**
     * Parameter order differs from field order, msg before position, and swapping two of the
     * String arguments would still compile.
     */
    public ScreenEvent(String msg, int position, String steBeginDate, String steEndDate, String stePerson) {
        this.msg = msg;
        this.position = position;
        this.steBeginDate = steBeginDate;
        this.steEndDate = steEndDate;
        this.stePerson = stePerson;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSteBeginDate() {
        return steBeginDate;
    }

    public void setSteBeginDate(String steBeginDate) {
        this.steBeginDate = steBeginDate;
    }

    public String getSteEndDate() {
        return steEndDate;
    }

    public void setSteEndDate(String steEndDate) {
        this.steEndDate = steEndDate;
    }

    public String getStePerson() {
        return stePerson;
    }

    public void setStePerson(String stePerson) {
        this.stePerson = stePerson;
    }

    private String steBeginDate;
    private String steEndDate;
    private String stePerson;
}
