/*
 * Requests for the "mine" page and the personal homepage. Each method fills a parameter map, wraps
 * it with RequestBodyUtil under a server path, and subscribes through addDisposable with a
 * BaseObserver. That observer's onSuccess hands the content to the matching MinPreView callback.
 * Most failures become a toast. Auth failures are dropped, and homepage failures go to
 * apiUserHomeInfoErro. The homepage reply is the only encrypted one: the AES key inside lock is
 * unwrapped with the embedded RSA public key, and that key then decrypts content into a UserBean.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.TeenInfoBean;
import com.dallalor.mclibrary.bean.UserAuthBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.bean.mall.IntegralMallUrlBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 我的页面与个人主页：个人中心信息、侧滑菜单权限、身份权益、青少年模式、客服与购物券商城。
 */
public class MinPreSenter extends BasePresenter<MinPreView> {
    /**
     * Context used for the SPUtils location lookups, for every BaseObserver and for the toasts. It
     * is held for the presenter's whole life.
     */
    private Context mContext;

    public MinPreSenter(MinPreView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 个人中心信息。user_id 为空取自己的个人中心，否则取该用户的。返回内容是密文，
     * 先用公钥解出 lock 中的 AES 密钥，再解 content。
     */
    public void apiUserHomeInfo(String user_id, boolean isShowRefreshing) {
        Map<String, Object> map = new HashMap<>();
        // A location that StringUtils reports as empty is sent as "" instead of the stored value,
        // so the server always receives both lat and lng keys.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));
        RequestBody mSignBody;
        // An empty user_id selects the caller's own center, and no user_id key is sent. Any other
        // value adds user_id to the map and switches to the endpoint for that user's center.
        if (EmptyUtil.isEmpty(user_id)) {
            mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", map);
        } else {
            map.put("user_id", user_id);
            mSignBody = RequestBodyUtil.createRequestBody("UsersVideo/getUserPersonalCenter", map);
        }
        // The observer is untyped because content arrives as ciphertext and is parsed by hand
        // below. isShowRefreshing fills the same BaseObserver slot that MineFollowPresenter uses
        // to show a loading box only on first entry.
        addDisposable(mApiServer.apiModel(mSignBody), new BaseObserver(mContext, baseView, isShowRefreshing) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The PEM text goes through stripPemHeaders before it reaches the RSA helper,
                // which is given only what that call returns.
                String pubKey = UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY----- MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm a23NeA7kwkJBajKs1QIDAQAB -----END PUBLIC KEY-----");
                // lock carries the AES key wrapped with RSA. Decrypting it with the public key
                // yields the key as a string, and that key is needed before content can be read.
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, pubKey);
                // The recovered key string and the fixed 16-character string are both converted to
                // UTF-8 bytes and passed to UseAESUtil.decrypt together with the content text. The
                // result is plain JSON.
                String json = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10f12fe9f862becc".getBytes(StandardCharsets.UTF_8));
                // The decrypted JSON maps straight onto UserBean. Only then does the view receive
                // the object, so it never sees ciphertext.
                UserBean userBean = new Gson().fromJson(json, UserBean.class);
                getBaseView().apiUserHomeInfo(userBean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // apiUserHomeInfoErro is a default no-op in MinPreView, so only pages that
                // override it react to a failed load.
                getBaseView().apiUserHomeInfoErro();
            }
        });
    }

    /**
     * 侧滑菜单的身份与权限，每次回到我的页面都会刷新。
     */
    public void apiUserAuth() {
        Map<String, Object> map = new HashMap<>();
        // This call sends an empty body and, unlike the other calls here, passes false in the
        // observer's third argument. It runs on every return to the page.
        addDisposable(mApiServer.apiUserAuth(RequestBodyUtil.createRequestBody("UsersApi/getUserAuth", map)), new BaseObserver<UserAuthBean>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserAuthBean> mBaseModel) throws Exception {
                getBaseView().apiUserAuth(mBaseModel.content);
            }

            // Failures are swallowed: no toast and no callback, so the side menu keeps whatever
            // auth data it already had.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 身份权益，mScene 原样带回给页面以区分入口。
     */
    public void apiCircleEquityInfo(String mScene) {
        Map<String, Object> map = new HashMap<>();
        // The scene value both goes to the server and is captured by the observer. On success the
        // same string is passed back, so the page can tell which entry asked.
        map.put("scene", mScene);
        addDisposable(mApiServer.apiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)), new BaseObserver<CircleEquityInfoBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityInfo(mBaseModel.content, mScene);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //青少年模式
    public void apiTeenInfo() {
        Map<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiTeenInfo(RequestBodyUtil.createRequestBody("UsersApi/getTeenInfo", map)), new BaseObserver<TeenInfoBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<TeenInfoBean> mBaseModel) throws Exception {
                getBaseView().apiTeenInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //购物券商城链接
    public void onIntegralMallUrl() {
        Map<String, Object> parmas = new HashMap<>();
        addDisposable(mApiServer.onIntegralMallUrl(RequestBodyUtil.createRequestBody("UsersApi/getIntegralMallUrl", parmas)), new BaseObserver<IntegralMallUrlBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<IntegralMallUrlBean> mBaseModel) throws Exception {
                // Only the url string is forwarded. onIntegralMallUrl is a default no-op, so pages
                // that don't override it ignore the result.
                getBaseView().onIntegralMallUrl(mBaseModel.content.getUrl());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //平台客服
    public void getCustomService() {
        Map<String, Object> parmas = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getCustomService", parmas)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // content is turned back into text and parsed with Gson into CustomServiceBean,
                // because the observer is untyped.
                CustomServiceBean mService = new Gson().fromJson(mBaseModel.content.toString(), CustomServiceBean.class);
                getBaseView().onService(mService);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
