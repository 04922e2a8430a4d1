/*
 * Holds an ad image, a status string and a list of entries, each entry exposing an id, image,
 * package name and two amounts as strings. Everything is read-only through getters, and the
 * entries are Serializable, so the list survives Java serialization together with its parent.
 */
package com.dallalor.mclibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAdModel implements Serializable {
    /**
     * Empty ArrayList by default; the getter returns this instance itself.
     */
    private List<AllianceListBean> alliance_list = new ArrayList<>();
    private String status;
    private String adv_image;

    public List<AllianceListBean> getAlliance_list() {
        return alliance_list;
    }

    public String getStatus() {
        return status;
    }

    public String getAdv_image() {
        return adv_image;
    }

    public static class AllianceListBean implements Serializable {
        private String id;
        private String image;
        private String package_name;
        private String price_dollar;
        private String money_dollar;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPrice_dollar() {
            return price_dollar;
        }

        public String getMoney_dollar() {
            return money_dollar;
        }
    }
}
