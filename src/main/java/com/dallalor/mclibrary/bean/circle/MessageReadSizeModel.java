/*
 * Holds the read and unread user counts for a message as text, mapped from snake_case keys by
 * @SerializedName, so both must be parsed before adding: "3" and "5" give 8 people in all, where
 * string concatenation would give "35".
 */
package com.dallalor.mclibrary.bean.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageReadSizeModel implements Serializable {

    /**
     * 已读人数
     */
    @SerializedName("read_user_num")
    private String readUserNum;
    /**
     * 未读人数
     */
    @SerializedName("un_read_user_num")
    private String unReadUserNum;

    public String getReadUserNum() {
        return readUserNum;
    }

    public void setReadUserNum(String readUserNum) {
        this.readUserNum = readUserNum;
    }

    public String getUnReadUserNum() {
        return unReadUserNum;
    }

    public void setUnReadUserNum(String unReadUserNum) {
        this.unReadUserNum = unReadUserNum;
    }
}
