/*
 * Carries the values that tie a goods link to a live scene (an extension user id, a goods id and a
 * scene number) plus the type and target details of the link, all as Strings with accessors that
 * do no checks.
 */
package com.dallalor.mclibrary.bean.Live;

import java.io.Serializable;

public class LiveGoodsLinkInfoModel implements Serializable {

    private String extension_user_id;
    private String goods_id;
    private String scene_sn;

    /**
     * This second group describes where the link points; link_type is raw text, so any code
     * comparing it must match the exact string the producer sends, and each field stays null until
     * set.
     */
    private String link_type;
    private String mp_link_path;
    private String mp_app_id;
    private String mp_origin_id;

    public String getExtension_user_id() {
        return extension_user_id;
    }

    public void setExtension_user_id(String extension_user_id) {
        this.extension_user_id = extension_user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getScene_sn() {
        return scene_sn;
    }

    public void setScene_sn(String scene_sn) {
        this.scene_sn = scene_sn;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getMp_link_path() {
        return mp_link_path;
    }

    public void setMp_link_path(String mp_link_path) {
        this.mp_link_path = mp_link_path;
    }

    public String getMp_app_id() {
        return mp_app_id;
    }

    public void setMp_app_id(String mp_app_id) {
        this.mp_app_id = mp_app_id;
    }

    public String getMp_origin_id() {
        return mp_origin_id;
    }

    public void setMp_origin_id(String mp_origin_id) {
        this.mp_origin_id = mp_origin_id;
    }
}
