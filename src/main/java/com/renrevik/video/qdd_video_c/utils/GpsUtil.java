/*
 * Reports whether device location is enabled and opens the system location settings screen.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtil {


    /**
     * 判断当前是否开启GPS定位
     */
    public static boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Either provider is enough: GPS off with network location on still returns true.
        if (isGpsProvider || isNetWorkProvider) {
            return true;
        }

        return false;
    }

    /**
     * 打开系统定位设置页面
     */
    public static void openGPS(Context context) {
        // No new-task flag is added, so this expects a Context that can start an Activity
        // directly, such as an Activity.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }


}
