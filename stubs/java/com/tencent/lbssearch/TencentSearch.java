/*
 * Stand-in for the Tencent location search SDK (com.tencent.lbssearch, not served). No network:
 * searches are answered from a small local list of places (PLACES below, or the ones added with
 * addPlace), on the main thread after the call returns. Reverse geocoding returns the places within
 * the radius of the point, nearest first; keyword search and suggestion match the title or address
 * and keep to the city asked for when autoExtend is off. Results are paged as asked.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class TencentSearch {
    /** city, title, address, latitude, longitude */
    private static final Object[][] PLACES = {
            {"北京", "天安门广场", "北京市东城区东长安街", 39.903179, 116.397755},
            {"北京", "故宫博物院", "北京市东城区景山前街4号", 39.916345, 116.397155},
            {"北京", "王府井步行街", "北京市东城区王府井大街", 39.914291, 116.411027},
            {"北京", "北京站", "北京市东城区毛家湾胡同甲13号", 39.902883, 116.427287},
            {"北京", "国家大剧院", "北京市西城区西长安街2号", 39.903434, 116.389443},
            {"上海", "外滩", "上海市黄浦区中山东一路", 31.240186, 121.490614},
            {"上海", "人民广场", "上海市黄浦区人民大道", 31.232099, 121.475601},
            {"上海", "东方明珠", "上海市浦东新区世纪大道1号", 31.239703, 121.499763},
            {"广州", "广州塔", "广州市海珠区阅江西路222号", 23.106414, 113.324553},
            {"深圳", "深圳湾公园", "深圳市南山区滨海大道", 22.520412, 113.948189},
    };

    private static final List<Object[]> sAdded = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, so no key or network client is set up, unlike the SDK.
     */
    public TencentSearch(Context context) {
    }

    /** Adds a place to the local list this stand-in answers from. */
    public static synchronized void addPlace(String city, String title, String address, double lat, double lng) {
        sAdded.add(new Object[]{city, title, address, lat, lng});
    }

    private static synchronized List<Object[]> places() {
        List<Object[]> all = new ArrayList<>();
        for (Object[] p : PLACES) all.add(p);
        all.addAll(sAdded);
        return all;
    }

    static float distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (Math.max(1, index) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static boolean matches(Object[] p, String keyword) {
        // In this stub a place matches only when the keyword is a literal substring of its title
        // or address, and a null or empty keyword finds nothing; the service ranks results by
        // relevance instead.
        return keyword != null && !keyword.isEmpty() && (((String) p[1]).contains(keyword) || ((String) p[2]).contains(keyword));
    }

    private static boolean inCity(Object[] p, String city) {
        return city == null || city.isEmpty() || city.contains((String) p[0]) || ((String) p[0]).contains(city);
    }

    private <T extends BaseObject> void answer(HttpResponseListener<BaseObject> listener, T result) {
        // Each answer here goes to onSuccess with status code 0; only a missing location reaches
        // onFailure, whereas the service can also fail over the network or on quota.
        main.post(() -> listener.onSuccess(0, result));
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        if (param.location == null) {
            main.post(() -> listener.onFailure(310, "location missing", null));
            return;
        }
        List<Poi> near = new ArrayList<>();
        for (Object[] p : places()) {
            float d = distance(param.location.latitude, param.location.longitude, (double) p[3], (double) p[4]);
            if (d <= param.poiOptions.radius) {
                Poi poi = new Poi();
                poi.id = p[0] + ":" + p[1];
                poi.title = (String) p[1];
                poi.address = (String) p[2];
                poi.latLng = new LatLng((double) p[3], (double) p[4]);
                poi._distance = d;
                near.add(poi);
            }
        }
        near.sort((a, b) -> Float.compare(a._distance, b._distance));
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        // With no listed place inside the radius the address stays empty, whereas the service
        // gives an address for any point it can geocode.
        if (!near.isEmpty()) result.result.address = near.get(0).address;
        if (param.getPoi) result.result.pois = page(near, param.poiOptions.pageIndex, param.poiOptions.pageSize);
        answer(listener, result);
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        List<SearchResultObject.SearchResultData> found = new ArrayList<>();
        for (Object[] p : places()) {
            if (!matches(p, param.keyword)) continue;
            if (param.region != null && !param.region.autoExtend && !inCity(p, param.region.city)) continue;
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.id = p[0] + ":" + p[1];
            d.title = (String) p[1];
            d.address = (String) p[2];
            d.latLng = new LatLng((double) p[3], (double) p[4]);
            found.add(d);
        }
        SearchResultObject result = new SearchResultObject();
        result.count = found.size();
        result.data = page(found, param.pageIndex, param.pageSize);
        answer(listener, result);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        List<SuggestionResultObject.SuggestionData> inRegion = new ArrayList<>(), others = new ArrayList<>();
        for (Object[] p : places()) {
            if (!matches(p, param.keyword)) continue;
            SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
            d.id = p[0] + ":" + p[1];
            d.title = (String) p[1];
            d.address = (String) p[2];
            d.city = (String) p[0];
            d.latLng = new LatLng((double) p[3], (double) p[4]);
            (inCity(p, param.region) ? inRegion : others).add(d);
        }
        inRegion.addAll(others);
        SuggestionResultObject result = new SuggestionResultObject();
        result.count = inRegion.size();
        result.data = page(inRegion, param.pageIndex, param.pageSize);
        answer(listener, result);
    }
}
