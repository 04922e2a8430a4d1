/*
 * Holds three head counts from JSON as Serializable strings, with each field bound by
 * @SerializedName to a snake_case key and exposed through a plain getter and setter.
 */
package com.dallalor.mclibrary.bean.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description:  路演initmodel
 */

public class RoadInitModel implements Serializable {

    //报名人数
    @SerializedName(value = "people_num")
    private String peopleNum;

    //在线人数
    @SerializedName(value = "online_people_num")
    private String onlinePeopleNum;

    // 在线最大人数
    @SerializedName(value = "max_online_people_num")
    private String maxOnlinePeopleNum;

    /**
     * The counts come back as text, so callers must parse them, and nothing here checks that the
     * online count stays within the maximum.
     */
    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getOnlinePeopleNum() {
        return onlinePeopleNum;
    }

    public void setOnlinePeopleNum(String onlinePeopleNum) {
        this.onlinePeopleNum = onlinePeopleNum;
    }

    public String getMaxOnlinePeopleNum() {
        return maxOnlinePeopleNum;
    }

    public void setMaxOnlinePeopleNum(String maxOnlinePeopleNum) {
        this.maxOnlinePeopleNum = maxOnlinePeopleNum;
    }
}
