/*
 * Holds province, city and area ids and names as strings. Only the city id and city name can be
 * changed after creation; the other three fields have no setter.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * The city of the current place.
 */
public class LocationCityBean implements Serializable {
    /**
     * There is no setter for this field, so code outside the class can fill it only through
     * reflection or Java deserialization. The same holds for province_name and area_id.
     */
    private String province_id;
    private String province_name;
    private String city_id;
    private String city_name;
    private String area_id;

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }
}
