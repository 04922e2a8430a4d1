/*
 * Holds three String settings, each initialized to the empty string so that a freshly built
 * instance returns "" rather than null from every getter.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveSetInfoModel implements Serializable {

    private String circle_no ="";
    private String room_no = "";
    /**
     * Any setter call, including one passing null, replaces the empty default.
     */
    private String join_verify = "";

    public String getCircle_no() {
        return circle_no;
    }

    public void setCircle_no(String circle_no) {
        this.circle_no = circle_no;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getJoin_verify() {
        return join_verify;
    }

    public void setJoin_verify(String join_verify) {
        this.join_verify = join_verify;
    }
}
