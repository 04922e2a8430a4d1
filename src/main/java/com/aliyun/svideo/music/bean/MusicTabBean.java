/*
 * Holds one music sheet tab as plain serializable data. The sheet id, name, type, description,
 * free flag, dollar price, cover URL and cover size are all strings and are reached only through
 * getter and setter pairs. isSelect is a public int that callers read and write directly to mark
 * the tab's selection state, starting at 0.
 */
package com.aliyun.svideo.music.bean;

import java.io.Serializable;

public class MusicTabBean implements Serializable {
    private String sheet_id;
    private String sheet_name;
    private String type;
    private String describe;
    private String free;
    private String price_dollar;
    private String cover_url;
    private String cover_size;
    /**
     * Has no getter or setter, so selection state is changed by writing the field itself; new
     * instances start unselected at 0.
     */
    public int isSelect = 0;
    @Override
    public String toString() {
        return "MusicTabBean{" +
                "sheet_id='" + sheet_id + '\'' +
                ", sheet_name='" + sheet_name + '\'' +
                ", type='" + type + '\'' +
                ", describe='" + describe + '\'' +
                ", free='" + free + '\'' +
                ", price_dollar='" + price_dollar + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", cover_size='" + cover_size + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getSheet_id() {
        return sheet_id;
    }

    public void setSheet_id(String sheet_id) {
        this.sheet_id = sheet_id;
    }

    public String getSheet_name() {
        return sheet_name;
    }

    public void setSheet_name(String sheet_name) {
        this.sheet_name = sheet_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getPrice_dollar() {
        return price_dollar;
    }

    public void setPrice_dollar(String price_dollar) {
        this.price_dollar = price_dollar;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getCover_size() {
        return cover_size;
    }

    public void setCover_size(String cover_size) {
        this.cover_size = cover_size;
    }
}
