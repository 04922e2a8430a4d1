/*
 * Static helpers that test whether a package is installed, and that open a driving route in a map
 * app by building that app's URI from the given coordinates and name. A coordinate conversion maps
 * points between the two coordinate systems these URIs expect.
 */
package com.dallalor.mclibrary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Map apps: whether one is installed, opening a route in Baidu or Amap (Gaode), and the Baidu
 * (BD-09) to Mars (GCJ-02) coordinate conversion Amap needs.
 */
public class PackageMapUtil {

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图导航到目的地 (BD-09 坐标)
     */
    public static void goBaiduMap(Context context, String lat, String lng, String address) {
        // lat, lng and address are joined into the URI as given, without encoding.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + (address == null ? "" : address) + "&coord_type=bd09ll&mode=driving");
        open(context, uri, "com.baidu.BaiduMap");
    }

    /**
     * 高德地图导航到目的地 (GCJ-02 坐标)
     */
    public static void goGaodeMap(Context context, String lat, String lng, String address) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng
                + "&dname=" + (address == null ? "" : address) + "&dev=0&t=0");
        open(context, uri, "com.autonavi.minimap");
    }

    private static void open(Context context, Uri uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setPackage limits the intent to that one app; if it is missing, startActivity throws and
        // the failure is only printed.
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * BD-09 to GCJ-02; returns {lat, lng}.
     */
    public static double[] bd09_To_Gcj02(double lat, double lng) {
        // Removes the fixed offsets, turns the point into polar form, adjusts the radius and angle
        // slightly, and turns it back; index 0 is latitude (z·sin θ) and index 1 is longitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
