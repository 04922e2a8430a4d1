/*
 * Stand-in for the Tencent location search SDK (com.tencent.lbssearch, not served): a place, with
 * its distance in metres from the point asked about.
 */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    public float _distance;
}
