/*
 * Caches the logged-in user's profile and message list in static fields backed by
 * SharedPreferencesUtil, and keeps assorted timestamps, permission flags and account lists there
 * too. Setters for the two objects update the static field and persist a string form built by
 * StringUtils. Getters load lazily on first use and fall back to a new empty object, so callers
 * never receive null. cleanUserInfoData removes both stored entries and resets the caches.
 * setUserInfoData also reports the push registration id to the server when LocalConfig holds one,
 * and the remaining methods are thin key-value wrappers whose getters cast the stored Object to
 * the expected type.
 */
package com.dallalor.mclibrary.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.network.RetrofitUtil;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.LocalConfig;
import com.dallalor.mclibrary.utils.SharedPreferencesUtil;
import com.dallalor.mclibrary.utils.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuoYuCache {
    // 登录信息保存 Flutter 从 SharedPreferences 里读取 用户信息
    private static final String USER_INFO = "flutter.userInfo";//用户信息

    /**
     * Static, so one copy serves the whole process; it is filled by setUserInfoData or by the
     * first getUserInfoData call, and cleanUserInfoData replaces it with an empty object rather
     * than null.
     */
    private static UserInfoBean mUserInfoMode;//用户信息

    private static final String MSG_MODEL = "msgmodeldate";//存储消息

    private static ImMessageListModel mMsgModel;//消息列表

    private static final String PICK_UP_CARD = "pickUpCardTime";//领取卡的时间

    private static final String BIND_MOBILE_TIME = "bingMobileTime";//绑定手机时间

    public static void setMsgModel(ImMessageListModel mMsgDate, Context mContext) {
        // A null argument is ignored, which leaves both the cached list and the stored list as
        // they were.
        if (mMsgDate != null) {
            mMsgModel = mMsgDate;
            SharedPreferencesUtil.getInstance().saveData(mContext, MSG_MODEL, StringUtils.Object2String(mMsgDate));  //保存消息列表
        }
    }

    public static ImMessageListModel getMsgModel(Context mContext) {
        // Storage is read only while the field is still null; later calls return the same cached
        // instance, so changes made to that instance without calling setMsgModel are not
        // persisted.
        if (mMsgModel == null) {
            String tempData = (String) SharedPreferencesUtil.getInstance().getData(mContext, MSG_MODEL, "");
            if (!TextUtils.isEmpty(tempData)) {
                mMsgModel = StringUtils.String2Object(tempData, ImMessageListModel.class);
            }
            // Covers both a missing entry and a conversion that returned null, so callers always
            // get a usable object.
            if (mMsgModel == null) {
                mMsgModel = new ImMessageListModel();
            }
        }
        return mMsgModel;
    }

    public static void setUserInfoData(UserInfoBean mUserInfoData, Context mContext) {
        if (mUserInfoData != null) {
            mUserInfoMode = mUserInfoData;
            SharedPreferencesUtil.getInstance().saveData(mContext, USER_INFO, StringUtils.Object2String(mUserInfoData));  //保存用户的登陆信息
            // The registration id is sent again after every non-null user save whenever
            // LocalConfig has one, so each user update repeats the upload.
            if (!TextUtils.isEmpty(LocalConfig.getInstance().getConfig("is_register_id"))) {
                upDateRegisterId(mContext, LocalConfig.getInstance().getConfig("is_register_id"));
            }
            Log.i("个人信息===》", mUserInfoData.toString());
        }
    }

    public static UserInfoBean getUserInfoData(Context mContext) {
        if (mUserInfoMode == null) {
            String tempData = (String) SharedPreferencesUtil.getInstance().getData(mContext, USER_INFO, "");
            if (!TextUtils.isEmpty(tempData)) {
                mUserInfoMode = StringUtils.String2Object(tempData, UserInfoBean.class);
            }
            if (mUserInfoMode == null) {
                mUserInfoMode = new UserInfoBean();
            }
        }
        return mUserInfoMode;
    }

    //领取卡的时间
    public static void setPickUpCardTime(long time, Context mContext) {
        if (!StringUtils.isEmpty("" + time)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, PICK_UP_CARD, time);
        }
    }

    //领取卡的时间
    public static long getPickUpCardTime(Context mContext) {
        // The cast unboxes a Long, so this key must only ever be saved as a long; the 0L default
        // keeps the type correct when nothing was saved.
        return (long) (SharedPreferencesUtil.getInstance().getData(mContext, PICK_UP_CARD, 0L));
    }

    //绑定手机时间
    public static void setBindMobileTimeData(long time, Context mContext) {
        if (!StringUtils.isEmpty("" + time)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, BIND_MOBILE_TIME, time);
        }
    }

    //绑定手机时间
    public static long getBindMobileTimeData(Context mContext) {
        return (long) (SharedPreferencesUtil.getInstance().getData(mContext, BIND_MOBILE_TIME, 0L));
    }

    /**
     * 清除用户信息
     */
    public static void cleanUserInfoData(Context mContext) {
        // 直接remove用户信息
        SharedPreferencesUtil.getInstance().remove(mContext, USER_INFO);
        // Both entries are removed and the caches are replaced with new empty objects rather than
        // null, so later getters skip storage and return blanks instead of reloading old data.
        SharedPreferencesUtil.getInstance().remove(mContext, MSG_MODEL);
        mMsgModel = new ImMessageListModel();
        mUserInfoMode = new UserInfoBean();
    }

    /**
     * 缓存切换账户
     */
    public static void saveCutUserInfo(List<CutAccountSaveBean> studentList) {
        // The list is kept by LocalConfig under is_cut_user_info, not in SharedPreferencesUtil,
        // and getCutUserInfo reads it back as CutAccountSaveBean items.
        LocalConfig.getInstance().saveList("is_cut_user_info", studentList);
    }

    public static List<CutAccountSaveBean> getCutUserInfo() {
        return LocalConfig.getInstance().getList("is_cut_user_info", CutAccountSaveBean.class);
    }

    //董事长证审批通知
    public static void saveBossInformation(Context mContext, int isBossInformation) {
        if (!StringUtils.isBlank("" + isBossInformation)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, "isBossInformation", isBossInformation);
        }
    }

    //董事长证审批通知
    public static int getBossInformation(Context mContext) {
        // The value is saved as an int, so the cast unboxes an Integer with 0 as the default;
        // storing any other type under this key would make the cast throw ClassCastException.
        return (int) SharedPreferencesUtil.getInstance().getData(mContext, "isBossInformation", 0);
    }

    //董事长证状态
    public static void saveBossIsCard(Context mContext, String isBossCard) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "bossiscard", isBossCard);
    }

    //董事长证状态
    public static String getBossIsCard(Context mContext) {
        // Both this and SPUtils.getBossCard default to "0", but this reads key bossiscard through
        // SharedPreferencesUtil while SPUtils reads isBossCard from its own file, so the two
        // values are independent.
        return (String) SharedPreferencesUtil.getInstance().getData(mContext, "bossiscard", "0");
    }

    //通讯录权限
    public static void saveAddressBookPermission(Context mContext, long isAddressBookPermission) {
        if (!StringUtils.isBlank("" + isAddressBookPermission)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, "isAddressBookPermission", isAddressBookPermission);
        }
    }

    //通讯录权限
    public static long getAddressBookPermission(Context mContext) {
        // Like the other long getters, this relies on the value having been saved as a long by
        // saveAddressBookPermission.
        return (long) SharedPreferencesUtil.getInstance().getData(mContext, "isAddressBookPermission", 0L);
    }

    //上传通讯录时间
    public static void saveUploadAddressBook(Context mContext, long isUploadAddressBook) {
        if (!StringUtils.isBlank("" + isUploadAddressBook)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, "UploadAddressBook", isUploadAddressBook);
        }
    }

    //上传通讯录时间
    public static long getUploadAddressBook(Context mContext) {
        return (long) SharedPreferencesUtil.getInstance().getData(mContext, "UploadAddressBook", 0L);
    }

    //隐藏用户提示
    public static boolean isOpenHelper(Context mContext) {
        // Returns false until saveOpenHelper stores a value; the boolean cast would throw if the
        // key held another type.
        return (boolean) SharedPreferencesUtil.getInstance().getData(mContext, "isOpenHelper", false);
    }

    public static void saveOpenHelper(Context mContext, boolean onHelper) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "isOpenHelper", onHelper);
    }

    /**
     * 上传 推送id
     *
     * @param context
     * @param registration_id
     */
    public static void upDateRegisterId(Context context, String registration_id) {
        // A blank id sends nothing.
        if (!StringUtils.isBlank(registration_id)) {
            Map<String, Object> localParmap = new HashMap<String, Object>();
            localParmap.put("device_code", registration_id);

            // The request runs on an IO thread and reports back on the main thread. BaseObserver
            // gets the application context, so the pending call holds no Activity. Both callbacks
            // are empty, so the outcome is neither handled nor retried.
            RetrofitUtil.getInstance().getApiServer()
                    .apiUpApp(RequestBodyUtil.createRequestBody("BaseCommunal/getDeviceCode", localParmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver(context.getApplicationContext()) {
                        @Override
                        public void onSuccess(BaseModel mBaseModel) throws Exception {


                        }

                        @Override
                        public void onError(BaseModel mMdel, String msg) {

                        }
                    });
        }
    }

    //董事长权限
    public static void saveBossActivity(Context mContext, boolean bossActivity) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "isBossActivity", bossActivity);
    }

    public static boolean getBossActivity(Context mContext) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(mContext, "isBossActivity", false);
    }

    /**
     * 直播清屏
     */
    public static void saveLiveClearScreen(Context mContext, boolean mPermission) {
        // This flag and the permission flags below all default to false and store whatever boolean
        // the caller passes, with no check.
        SharedPreferencesUtil.getInstance().saveData(mContext, "LiveClearScreen", mPermission);
    }

    public static boolean getLiveClearScreen(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(context, "LiveClearScreen", false);
    }

    /**
     * 相册权限
     */
    public static void saveAlbumPermission(Context mContext, boolean mPermission) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "albumPermission", mPermission);
    }

    public static boolean getAlbumPermission(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(context, "albumPermission", false);
    }

    /**
     * 相机权限
     */
    public static void saveCameraPermission(Context mContext, boolean mPermission) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "cameraPermission", mPermission);
    }

    public static boolean getCameraPermission(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(context, "cameraPermission", false);
    }

    /**
     * 麦克风权限
     */
    public static void saveVoicePermission(Context mContext, boolean mPermission) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "voicePermission", mPermission);
    }

    public static boolean getVoicePermission(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(context, "voicePermission", false);
    }

    /**
     * 保存直播权限
     */
    public static void saveLivePermission(Context mContext, boolean mPermission) {
        SharedPreferencesUtil.getInstance().saveData(mContext, "livePermission", mPermission);
    }

    public static boolean getLivePermission(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance().getData(context, "livePermission", false);
    }

    /**
     * 保存举报时间
     */
    public static void setReportVideoTime(Context mContext, int mTime) {
        if (!StringUtils.isEmpty("" + mTime)) {
            SharedPreferencesUtil.getInstance().saveData(mContext, "ReportVideoTime", mTime);
        }
    }

    public static int getReportVideoTime(Context mContext) {
        // Read as an int to match setReportVideoTime's int parameter, and 0 when nothing was
        // saved.
        return (int) SharedPreferencesUtil.getInstance().getData(mContext, "ReportVideoTime", 0);
    }
}
