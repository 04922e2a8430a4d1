/*
 * Loads and updates data for a user's home page: the profile, statistics, order counts, merchant
 * info, scope info, IM user info, blocking, and avatar-related images. Each public method builds a
 * parameter map, wraps it with `RequestBodyUtil` under an endpoint path, and registers the call
 * through `addDisposable`. On success it hands a parsed bean to the matching `UserHomeView`
 * callback. The profile response is the only one decrypted here, in two steps, before Gson parses
 * it. Image changes take two calls: `uploadImageOssData` fetches upload info, and
 * `submitImageData` later sends the resulting URL with the same `requestId`.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.UserScopeInfoModel;
import com.dallalor.mclibrary.bean.mall.HomeOrderInfoModel;
import com.dallalor.mclibrary.bean.user.UserOrderBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.UseAESUtil;
import com.dallalor.mclibrary.utils.UseRSAUtil;
import com.dallalor.mclibrary.utils.currency.EmptyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.OSSBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.bean.UserStatisticsBean;

import io.reactivex.rxjava3.core.Observable;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserHomePresenter extends BasePresenter<UserHomePresenter.UserHomeView> {
    /**
     * Used for the observers and toasts, and for reading the stored latitude and longitude in
     * `onUserHomeInfoData`.
     */
    private Context mContext;

    public UserHomePresenter(UserHomeView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //请求商城订单数量
    public void apiUserOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty body. The typed observer lets `content` arrive as a `UserOrderBean` with
        // no manual Gson step.
        addDisposable(mApiServer.apiUserOrderList(RequestBodyUtil.createRequestBody("UsersOrder/orderNumData", map)), new BaseObserver<UserOrderBean>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserOrderBean> mBaseModel) throws Exception {
                getBaseView().apiUserOrderList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //获取订单数据
    public void onApiHomeOrderInfo(String strType) {
        // `strType` is not sent to the server. It is only passed back with the result, so the
        // caller can tell apart several pending calls.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.getOrderDataInfo(RequestBodyUtil.createRequestBody("UsersMall/getOrderDataInfo", map)), new BaseObserver<HomeOrderInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<HomeOrderInfoModel> mBaseModel) throws Exception {
                getBaseView().onHomeOrderInfo(mBaseModel.content, strType);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //获取商家信息
    public void apiGetInformation() {
        Map<String, Object> map = new HashMap<>();
        map.put("hidden", "0");         //显示屏蔽商家
        addDisposable(mApiServer.apiGetInformation(RequestBodyUtil.createRequestBody("BossAuth/getInformation", map)), new BaseObserver<MationInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<MationInfoModel> mBaseModel) throws Exception {
                getBaseView().apiGetInformation(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Only `user_id` is sent. `status` and `isCheckFollow` are passed back unchanged to
     * `onBlackStatusData` after the server accepts the call.
     */
    public void getBlackUser(String userId,String status,String isCheckFollow) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/blackUser", map)),new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onBlackStatusData(status,isCheckFollow);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // This error path uses a different `ToastUtils` class, referenced by full name,
                // than the `ToastUtils` imported at the top.
                com.aliyun.ugsv.common.utils.ToastUtils.show(mContext,msg);
            }
        });
    }

    public void onImUserInfo(String user_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", params)),new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // `content` is untyped here, so it is turned back into a JSON string and parsed
                // into `ImUserInfoBean`.
                ImUserInfoBean bean = new Gson().fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                getBaseView().onImUserInfo(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * `swipeRefresh` must not be null, because both the success path and the error path call it.
     */
    public void onUserHomeInfoData(SwipeRefreshLayout swipeRefresh, boolean isCheckRefresh, String userId,boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        // A null or empty stored latitude becomes "", so the "lat" key is always present. The same
        // applies to "lng" on the next line. Each value is read from `SPUtils` twice.
        map.put("lat", StringUtils.isEmpty(SPUtils.getLat(mContext)) ? "" : SPUtils.getLat(mContext));
        map.put("lng", StringUtils.isEmpty(SPUtils.getLng(mContext)) ? "" : SPUtils.getLng(mContext));
        Observable<BaseModel> observable = null;
        // An empty `userId` loads the caller's own centre from an endpoint that takes no
        // `user_id`. Any other value adds `user_id` and queries that user's centre.
        if (EmptyUtil.isEmpty(userId)) {
            observable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/personalCenter", map));
        } else {
            map.put("user_id", userId);
            observable = mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/getUserPersonalCenter", map));
        }
        addDisposable(observable,new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The refresh indicator is stopped before decryption. If decryption or parsing
                // throws, the spinner has already been cleared.
                swipeRefresh.setRefreshing(false);
                // The response is encrypted in two steps, so the order matters. First the RSA
                // public key, after passing through UseAESUtil.stripPemHeaders, decrypts the lock
                // field to recover the AES key. Only then can the content be decrypted.
                String aesKey = UseRSAUtil.decryptByPublicKey(mBaseModel.lock, UseAESUtil.stripPemHeaders("-----BEGIN PUBLIC KEY-----" +
                        " MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbctiVJ04Y8XAE/vRbn0Y/bZsg" +
                        " qeaUntDHsR0zAmDjnoLlWME6W0oX1jkkDyUc3FyBSDMiKcKYufA6WUiRo36sgU+Z" +
                        " LEZcMv66nikqfC7bynu9KcT8ZavhWu7MyJyIn280GC74bi4O5lyHNF4//0OZZQRm" +
                        " a23NeA7kwkJBajKs1QIDAQAB" +
                        " -----END PUBLIC KEY-----"));
                // The recovered key string is used as UTF-8 bytes, together with a fixed literal
                // as the second byte argument. The result is the plain JSON text of the profile.
                String str = UseAESUtil.decrypt(mBaseModel.content.toString(), aesKey.getBytes(StandardCharsets.UTF_8), "10f12fe9f862becc".getBytes(StandardCharsets.UTF_8));
                UserBean bean = new Gson().fromJson(str, UserBean.class);
                // `isCheckRefresh` is passed through so the view can tell a pull-to-refresh apart
                // from a first load.
                getBaseView().onUserHomeInfoData(isCheckRefresh, bean);
                // Logs the parsed bean. This line runs only after the view callback returns.
                Log.i("onUserHomeInfoData", bean.toString());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The error path also clears the refresh indicator, so a failed request does not
                // leave the spinner running.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    public void apiUserScopeInfo(String user_id) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("user_id", user_id);
        // A typed observer, so `content` arrives as a `UserScopeInfoModel` without a Gson step.
        addDisposable(mApiServer.apiUserScopeInfo(RequestBodyUtil.createRequestBody("UsersApi/getUserScopeInfo", parmas)), new BaseObserver<UserScopeInfoModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<UserScopeInfoModel> mBaseModel) throws Exception {
                getBaseView().apiUserScopeInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Sends only `path` set to "avatar". `requestId` and `imageUri` stay local and are handed to
     * `onUploadImageOssData` with the parsed `OSSBean`, so the view knows which image to upload.
     */
    public void uploadImageOssData(int requestId, Uri imageUri) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", "avatar");
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("MerchantAccount/getOssInfo", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                OSSBean bean = new Gson().fromJson(mBaseModel.content.toString(), OSSBean.class);
                getBaseView().onUploadImageOssData(bean,requestId,imageUri);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //提交个人中心用户头像相关图片
    public void submitImageData(int requestId, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("image", url);
        // The same `requestId` given to `uploadImageOssData` is sent here as `type`, so one id
        // follows the image from upload info to submission.
        map.put("type", requestId);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/setUserPersonalImage", map)),new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view receives the submitted URL, so it can show the new image without
                // another fetch.
                getBaseView().onSubmitImageData(requestId,url);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //个人中心统计数据
    public void getStatisticsData() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/personalCenterStatistics", map)),new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Statistics come back untyped and are re-parsed from `content`'s string form into
                // `UserStatisticsBean`.
                UserStatisticsBean bean = new Gson().fromJson(mBaseModel.content.toString(), UserStatisticsBean.class);
                getBaseView().onStatisticsData(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * The two order callbacks have empty default bodies, so a view can leave them out. Every other
     * callback must be implemented.
     */
    public interface UserHomeView extends BaseView {
        void onUserHomeInfoData(boolean isRefresh, UserBean bean);

        default void onHomeOrderInfo(HomeOrderInfoModel homeOrderInfoModel, String strType) {
        }

        void apiGetInformation(MationInfoModel mationInfo);

        void apiUserScopeInfo(UserScopeInfoModel scopeInfo);

        default void apiUserOrderList(UserOrderBean mOrderModel) {
        }

        void onUploadImageOssData(OSSBean bean, int requestId, Uri imageUri);

        void onSubmitImageData(int requestId, String imageUrl);

        void onStatisticsData(UserStatisticsBean bean);

        void onImUserInfo(ImUserInfoBean bean);

        void onBlackStatusData(String status, String isCheckFollow);
    }
}
