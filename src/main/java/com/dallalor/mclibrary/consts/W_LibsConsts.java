/*
 * Collects app-wide settings and key strings: HTTP timeouts, a logging switch, storage directory
 * names, and the string keys used for user, share, video and QR-code values. Most members are
 * static. RETRY_HTTP_TIMES and UPDATE_FILE_PATH_NAME are instance fields, so code reads them
 * through the object handed to W_SDK.start and returned by W_SDK.getConfig.
 */
package com.dallalor.mclibrary.consts;

public class W_LibsConsts {
    /**
     * The timeouts are bare numbers; the unit is chosen wherever they are read.
     */
    public static long CONNECT_TIMEOUT_REQUEST = 15;// 连接超时时间
    public static long READ_TIMEOUT_REQUEST = 15;// 读取超时时间
    public static long TIMEOUT_HTTP_REQUEST = 15;// 写入超时时间
    /**
     * Non-final statics such as this one can be reassigned at runtime, and every reader then sees
     * the new value.
     */
    public static boolean LOG_ENABLE = true;
    public static String FILE_STORE_PATH_NAME = "tuoyuc";// 存放文件的主目录

    /**
     * Instance field, so each W_LibsConsts object carries its own retry count.
     */
    public int RETRY_HTTP_TIMES = 1;// http重试次数

    /**
     * Computed once per instance at construction, giving "tuoyuc/update" from the current store
     * path; changing FILE_STORE_PATH_NAME later does not update an existing instance.
     */
    public String UPDATE_FILE_PATH_NAME = FILE_STORE_PATH_NAME + "/update";

    public static String STATE = "1234";
    /**
     * Static final int and String fields set from literals are compile-time constants that Java
     * copies into calling classes, so changing them requires recompiling those classes.
     */
    public static final int TX_APPID = 0; // 腾讯视频appID
    public static final String SOURCE = "userIdentity";
    public static final String QST_XCX = "qst_xcx";

    public static String DOWNLOAD_URL = "downloadUrl";
    public static final int RESULT_EDITOR_RPRERSONAL = 2000;


    //用户KEY
    public static String USER_KEY = "user_key";
    public static String USER_ID = "user_id";


    public static String VIEDEO_TYPE = "video_type";

    public static String RECEIVE_USER_KEY = "receive_user_key";

    public static String SEND_SHAER = "sendShareKey";
    public static String ROOM_NO = "room_no";

    public static String SHARE_REFERRA_LIST = "refferraList";//推广名单
    public static String SHARE_AVATAR = "share_avatar";//头像
    public static String SHARE_NICKNAME = "share_nickname";//昵称
    public static String SHARE_TYPE = "share_type";//分享类型
    public static String SHARE_TITLE = "share_title";//分享标题
    public static String SHARE_DESC = "share_desc";//分享描述
    public static String SHARE_URL = "share_url";//分享链接
    public static String WX_APPID = "YOUR_WX_APPID";

    //share
    public static String SHARE_IMAGER = "share_image";//分享图片
    public static String SHARE_LIVE_TITLE = "share_live_title"; //直播标题
    public static String SHARE_LIVE_POS_TITLE = "share_live_pos_title";
    public static String SHARE_GOODS_NAME = "share_goods_name";
    public static String SHARE_QRCODE = "poster_qrcode";

    //二维码
    public static final String FIRM_INFO = "boss_company_info"; /*品牌介绍*/
    public static final String RESOURCE_INFO = "boss_resource_info";/*资源对接*/
    public static final String CRITE_SHOP = "open_store";/*开门店*/
    public static final String CREATE_CIRCLE = "create_circle";/*创建圈子*/
    public static final String CRITE_BOSS_CARD = "share_open_boss";/*'开张老板卡分享'*/
    public static final String BOSS_TOP_VIDEO = "boss_top_video";
    public static String SERVICE_PHONE = "service_phone";//客服电话
    public static String SHARE_REPORT_ID = "reportID";


}
