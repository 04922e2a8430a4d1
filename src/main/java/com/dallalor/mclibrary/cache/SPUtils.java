/*
 * Reads and writes small app settings in two Android SharedPreferences files. One is
 * FlutterSharedPreferences, the file the Flutter shared_preferences plugin uses on Android with
 * keys prefixed flutter.; the other is TuoyuSharedPreferences. Each save writes its keys in one
 * editor and commits with apply(), which updates memory at once and writes to disk in the
 * background, so a following get already sees the value. Getters pass a default, so a missing key
 * yields "", false or "0" instead of null. A getter must read the same file and key its save
 * wrote, because the two files share nothing.
 */
package com.dallalor.mclibrary.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SPUtils {
    /**
     * Both helpers look the file up by name on each call; Android returns the same cached instance
     * for a given name within one process, so this costs a lookup, not a disk read.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("FlutterSharedPreferences",
                Context.MODE_PRIVATE);
    }

    public static SharedPreferences getAppSharedPreferences(Context context){
        return context.getSharedPreferences("TuoyuSharedPreferences",
                Context.MODE_PRIVATE);
    }

    /**
     * 保存经纬度
     */
    public static void saveWLatLng(Context context, String lat,String longitude){
        // These coordinates go to the Flutter file under wwwlat and wwwlng, apart from
        // saveLatLng's values in the app file, so getWCitylat and getLat never see each other's
        // data.
        getSharedPreferences(context).edit().putString("wwwlat",lat).putString("wwwlng",longitude).apply();
    }
    public static String getWCitylat(Context context){
        String wlat = getSharedPreferences(context).getString("wwwlat", "");
        // A missing key already yields "" from the default, so both branches return the stored
        // text or "", never null.
        if (wlat.isEmpty()){
            return "";
        }
        return wlat;
    }
    public static String getWCitylng(Context context){
        String wlng = getSharedPreferences(context).getString("wwwlng", "");
        if (wlng.isEmpty()){
            return "";
        }
        return wlng;
    }
    /**保存坐标点位*/
    public static void saveLatLng(Context context, String lat,String lng){
        // These keys carry the flutter. prefix even though they are written to
        // TuoyuSharedPreferences, not the Flutter file.
        getAppSharedPreferences(context).edit().putString("flutter.lat",lat).putString("flutter.lng",lng).apply();

    }
    public static String getLat(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.lat", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }
    public static String getLng(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.lng", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }
    /**保存城市信息*/
    public static void saveCityName(Context context, String cityName,String cityId){
        getAppSharedPreferences(context).edit().putString("flutter.cityName",cityName).putString("flutter.cityId",cityId).apply();
    }
    public static void saveCityName2(Context context, String cityName,String cityId){
        // A second city pair stored under separate keys and read back by getCityName2 and
        // getCityId2; it never overwrites what saveCityName stored.
        getAppSharedPreferences(context).edit().putString("flutter.cityName2",cityName).putString("flutter.cityId2",cityId).apply();
    }
    public static String getCityName2(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.cityName2", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }
    public static String getCityId2(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.cityId2", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }

    /**
     *开屏是否环信登录 成功
     */
    public static void setIsLoginEase(Context context, Boolean isLoginEase) {
        // The Boolean parameter is unboxed by putBoolean, so passing null throws
        // NullPointerException.
        getSharedPreferences(context).edit().putBoolean("flutter.isLoginEase", isLoginEase).apply();
    }
    public static Boolean getIsLoginEase(Context context) {
        boolean isLoginEase = getSharedPreferences(context).getBoolean("flutter.isLoginEase", false);
        return isLoginEase;
    }
    /*城市信息*/
    public static String getCityName(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.cityName", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }
    public static String getCityId(Context context){
        String miFenString = getAppSharedPreferences(context).getString("flutter.cityId", "");
        if (miFenString.isEmpty()){
            return "";
        }
        return miFenString;
    }
    public static void saveBossCard(Context context, String isBossCard){
        getAppSharedPreferences(context).edit().putString("isBossCard",isBossCard).apply();
    }
    public static String getBossCard(Context context){
        // Unlike the other string getters here, an absent key yields "0" rather than "".
        return getAppSharedPreferences(context).getString("isBossCard", "0");
    }
    /*同意协议*/
    public static void saveAgreement(Context context, boolean isAgreement){
        getAppSharedPreferences(context).edit().putBoolean("isAgree",isAgreement).apply();
    }
    public static boolean getAgreement(Context context){
        return getAppSharedPreferences(context).getBoolean("isAgree", false);
    }

    //保存避免导览页面 执行多次
    public static void saveGuide(Context context, boolean isAgreement){
        getAppSharedPreferences(context).edit().putBoolean("isGuide",isAgreement).apply();
    }
    public static boolean getGuide(Context context){
        return getAppSharedPreferences(context).getBoolean("isGuide", false);
    }
    //董事长 互动
    public static void saveBossCardHuadong(Context context, boolean isAgreement){
        getAppSharedPreferences(context).edit().putBoolean("BossCardHuadong",isAgreement).apply();
    }
    public static boolean getBossCardHuadong(Context context){
        return getAppSharedPreferences(context).getBoolean("BossCardHuadong", false);
    }

    /**
     * 是否为平板
     * @param context
     * @param isPad true 平板
     */
    public static void savePad(Context context, boolean isPad){
        getAppSharedPreferences(context).edit().putBoolean("isPad",isPad).apply();
    }
    public static boolean getPad(Context context){
        return getAppSharedPreferences(context).getBoolean("isPad", false);
    }

    /**
     * 保存草稿文章
     * @param context
     * @param type
     * @param content
     */
    public static void saveDraftData(Context context, String type,String content){
        // The key joins the current user id and the type, so user 42 saving type article writes
        // 42_article and each account keeps its own drafts; getDraftData must build the same key
        // to read it back.
        getAppSharedPreferences(context).edit().putString(UserInfoManager.getUserId()+"_"+type,content).apply();
    }
    public static String getDraftData(Context context,String type){
        return getAppSharedPreferences(context).getString(UserInfoManager.getUserId()+"_"+type, "");
    }
    /**
     * 保存BaseUrl和LiveBaseUrl
     * @param context 上下文
     * @param baseUrl 基础URL
     * @param liveBaseUrl 直播基础URL
     */
    public static void saveLiveAndBaseUrl(Context context, String baseUrl, String liveBaseUrl) {
        String server = System.getProperty("qdd.server"); // the setting (stand-in server) wins over given hosts
        // When the qdd.server system property is set, its value replaces both URLs before saving
        // and the arguments are ignored; otherwise the arguments are stored unchanged under
        // flutter.baseUrl and flutter.liveBaseUrl in the Flutter file.
        if (server != null) baseUrl = liveBaseUrl = server;
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("flutter.baseUrl", baseUrl);
        editor.putString("flutter.liveBaseUrl", liveBaseUrl);
        editor.apply();

        Log.d("SPUtils", "Saved baseUrl: " + baseUrl + ", liveBaseUrl: " + liveBaseUrl);
    }
    /**
     *  保存liveHttp  newUrl  imUrl  wsUrl
     */
    public static void saveAndroidLiveHttp(Context context,String liveHttp,String newUrl,String imUrl,String wsUrl){
        String server = System.getProperty("qdd.server"); // the setting wins; its socket listens on the next port
        if (server != null) {
            java.net.URI uri = java.net.URI.create(server);
            liveHttp = newUrl = imUrl = server;
            // The socket address uses that value's host and the next port, so a server on port
            // 8080 gives a ws URL on port 8081 with path /wss/?user_type=1&user_key=. With no
            // explicit port, getPort returns -1, so the port becomes 0.
            wsUrl = "ws://" + uri.getHost() + ":" + (uri.getPort() + 1) + "/wss/?user_type=1&user_key=";
        }
        // All four values go to the app file, not the Flutter file that saveLiveAndBaseUrl uses,
        // under androidLiveHttp, androidHttp, androidImHttp and androidWS.
        getAppSharedPreferences(context).edit().putString("androidLiveHttp",liveHttp)
                .putString("androidHttp",newUrl)
                .putString("androidImHttp",imUrl)
                .putString("androidWS",wsUrl).apply();
    }
    public static String getAndroidLiveHttp(Context context,String strParam){
        // The caller passes the key name itself, and any key that was never saved yields "".
        return getAppSharedPreferences(context).getString(strParam, "");
    }
}
