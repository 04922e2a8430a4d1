/*
 * A lazily created singleton that starts WeChat and Kuaishou authorization. The WeChat path sends
 * a SendAuth request through the app's WeChat API. It also posts a sticky event carrying the
 * caller's origin tag, mobile and verification code, so the WeChat result can be paired with them.
 * The Kuaishou path runs only when one of the two Kuaishou apps is installed. It sends a code-mode
 * request with the shared listener, which hands the returned code to the registered
 * BindLoginCallback on a new thread. That callback must be set through setmBindLoginCallback
 * before a result arrives.
 */
package com.renrevik.video.qdd_video_c.ui.login;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.eventbus.EventBusManager;
import com.dallalor.mclibrary.eventbus.EventInfEntity;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.utils.AppPackageUtil;
import com.renrevik.video.qdd_video_c.App;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.interfacecallback.BindLoginCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;

/**
 * 处理第三方登录工具类
 */
public class ThirdPartyLoginUtils {
    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built instance.
     */
    private volatile static ThirdPartyLoginUtils mInstance;
    /**
     * Reused by every Kuaishou request and cleared first each time, so it holds the two platform
     * names only.
     */
    private final ArrayList<String> platformList = new ArrayList<>(2);
    /**
     * Only one callback is held; a later set replaces the earlier one, and a null callback makes a
     * Kuaishou success do nothing.
     */
    private BindLoginCallback mBindLoginCallback;

    final ILoginListener loginListener = new ILoginListener() {

        @Override
        public void onSuccess(InternalResponse response) {
            // The code is delivered on a new background thread, so implementations of authKsCode
            // do not run on the thread that delivered the result.
            new Thread(() -> {
                if (mBindLoginCallback!=null){
                    mBindLoginCallback.authKsCode(response.getCode());
                }
            }).start();
        }

        @Override
        public void onFailed(String key, int errorCode, String errorMsg) {
            Log.i("kuaishouonFailed->", "code error is " + errorCode + " and msg is " + errorMsg);
            // Failures and cancellations are only logged and toasted; the bind callback is not
            // told.
            ToastUtils.show(errorMsg);
        }

        @Override
        public void onCancel() {
            ToastUtils.show("取消授权。");
            Log.i("kuaishouonCancel->", "login is canceled");
        }
    };

    private ThirdPartyLoginUtils() {
    }

    /**
     * Checks once without the lock for the common case and again inside it, so only one instance
     * is created even under concurrent first calls.
     */
    public static ThirdPartyLoginUtils getInstance() {
        if (mInstance == null) {
            synchronized (ThirdPartyLoginUtils.class) {
                if (mInstance == null) {
                    mInstance = new ThirdPartyLoginUtils();
                }
            }
        }
        return mInstance;
    }

    public void setmBindLoginCallback(BindLoginCallback mBindLoginCallback) {
        this.mBindLoginCallback = mBindLoginCallback;
    }
    public void authWxLogin(Context mContext,String isWxLogin,String mobile,String verify_code){
            SendAuth.Req req = new SendAuth.Req();
            // Requests the user-info scope with a fixed state string.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.getmIwxApi().sendReq(req);
        EventInfEntity entity = new EventInfEntity();
        entity.id = R.id.author_wx;
        entity.from = isWxLogin;
        entity.mobile = mobile;
        entity.verify_code = verify_code;
        // Posted as a sticky event under the author_wx id, so a receiver registered after this
        // call still gets the origin tag, mobile and code.
        EventBusManager.getInstance().postStickEvent(entity);
    }


    public void authKsLogin(Context mContext) {
        platformList.clear();
        platformList.add("nebula_app");
        platformList.add("kwai_app");
        KwaiAuthRequest request = null;
        // Either the standard or the speed Kuaishou package satisfies the check; with neither
        // installed, a toast is shown and no request is sent.
        if (AppPackageUtil.isAppPackageInstalled(mContext, "com.smile.gifmaker")
                || AppPackageUtil.isAppPackageInstalled(mContext, "com.kuaishou.nebula")) {
            request = new KwaiAuthRequest.Builder()
                    .setState("state")
                    .setAuthMode("code")
                    .setLoginType(1)
                    .setPlatformArray(platformList.toArray(new String[platformList.size()]))
                    .build();
        } else {
            ToastUtils.show("手机未安装快手或者快手极速版，无法授权。。。");
            return;
        }
        // mContext must be an Activity, since it is cast before sending.
        KwaiAuthAPI.getInstance().sendRequest((Activity) mContext,request, loginListener);
    }
}
