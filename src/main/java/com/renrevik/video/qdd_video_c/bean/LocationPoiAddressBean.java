/*
 * Carries one nearby place: its name, address, distance text and coordinates, each with a plain
 * getter and setter.
 */
package com.renrevik.video.qdd_video_c.bean;

import java.io.Serializable;

/**
 * A place near the user.
 */
public class LocationPoiAddressBean implements Serializable {
    private String name;
    private String address;
    /**
     * Kept as a String rather than a number, so distances cannot be compared or summed until they
     * are parsed.
     */
    private String distance;
    /**
     * A primitive double, so coordinates that were never set read 0.0 rather than null. The same
     * applies to lng.
     */
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
