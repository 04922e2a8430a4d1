/*
 * Wraps a LocationCityBean given to the constructor, plus longitude and latitude that stay 0.0
 * until their setters run and a public id left at 0 unless assigned. toString prints all four,
 * using the city bean's own toString, or null.
 */
package com.renrevik.video.qdd_video_c.bean.event;

import com.renrevik.video.qdd_video_c.bean.LocationCityBean;

public class LocationEvent {

    public int id;
    private double longitude;
    private double latitude;

    @Override
    public String toString() {
        return "LocationEvent{" +
                "id=" + id +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", cityBean=" + cityBean +
                '}';
    }

    /**
     * The only constructor; the coordinates must be set afterwards.
     */
    public LocationEvent(LocationCityBean cityBean) {
        this.cityBean = cityBean;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    private LocationCityBean cityBean;

    public LocationCityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(LocationCityBean cityBean) {
        this.cityBean = cityBean;
    }

}
