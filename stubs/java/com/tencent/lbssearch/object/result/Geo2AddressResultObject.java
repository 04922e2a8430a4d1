/*
 * Stand-in for the Tencent location search SDK (com.tencent.lbssearch, not served): the places
 * around a point, nearest first.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result = new ReverseAddressResult();

    public static class ReverseAddressResult {
        public String address = "";
        public List<Poi> pois = new ArrayList<>();
    }
}
