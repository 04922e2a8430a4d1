/*
 * Runs the login screen's requests: the user agreement, an SMS code, phone, WeChat and Kuaishou
 * logins, an IP lookup and the IM account details. Each method builds a parameter map, posts it to
 * a BaseCommunal or UsersApi endpoint through addDisposable and a BaseObserver, and forwards the
 * reply's content to the matching LoginView callback. The three login methods hand a UserInfoBean
 * to the view, and the class stores nothing between calls except the Context. Failed requests show
 * the server message as a toast, except getIP and getImUserInfo, which ignore errors.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    private Context mContext;

    public LoginPresenter(LoginView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    //获取用户协议主体信息
    public void getApiXieYiData() {
        Map<String, Object> map = new HashMap<>();
        // The fixed scene value is the only parameter; the typed apiLoginAgree call returns
        // content as a list of AgreementModel.
        map.put("scene", "userLogin");
        addDisposable(mApiServer.apiLoginAgree(RequestBodyUtil.createRequestBody("BaseCommunal/getAgreementInfo", map)),
                new BaseObserver<List<AgreementModel>>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<List<AgreementModel>> mBaseModel) throws Exception {
                        getBaseView().onUserAgreeData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    //获取验证码
    public void getApiSendCodeData(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The key here is scenes, not scene as in getApiXieYiData, with the fixed value
        // users_login. Success carries no data, so the view is only told that the request went
        // through.
        map.put("scenes", "users_login");
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/sendMobileSms", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().onSendCodeData();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    //手机号登录
    public void getApiAuthorMobileLoginData(String mobile, String verify_code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verify_code", verify_code);
        // Posts the phone number and the entered code; the typed apiMobileLogin call gives content
        // as a UserInfoBean.
        addDisposable(mApiServer.apiMobileLogin(RequestBodyUtil.createRequestBody("BaseCommunal/mobileLogin", map)),
                new BaseObserver<UserInfoBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<UserInfoBean> mBaseModel) throws Exception {
                        getBaseView().onAuthorMobileLoginData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    //微信登录
    public void getApiAuthorWxLoginData(String code, String moibile, String from, String verify_code, String extend_type, String extend_id) {
        // The parameter moibile is sent under the key mobile, and all six values are sent as
        // given, without checks.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile", moibile); //手机号
        map.put("from", from);    //登录来源
        map.put("verify_code", verify_code);  //验证码
        map.put("extend_type", extend_type);
        map.put("extend_id", extend_id);

        // Shares apiMobileLogin and UserInfoBean with phone login but posts to wxQuickLoginUser,
        // and passes false where phone login passes true as the observer's third argument.
        addDisposable(mApiServer.apiMobileLogin(RequestBodyUtil.createRequestBody("BaseCommunal/wxQuickLoginUser", map)),
                new BaseObserver<UserInfoBean>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<UserInfoBean> mBaseModel) throws Exception {
                        getBaseView().onAuthorWxLoginData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    //快手登录
    public void getApiAuthorKsLoginData(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // Only the code and the fixed user_type "5" are sent, to quickLoginUser rather than the
        // WeChat endpoint.
        map.put("user_type", "5");
        addDisposable(mApiServer.apiMobileLogin(RequestBodyUtil.createRequestBody("BaseCommunal/quickLoginUser", map)),
                new BaseObserver<UserInfoBean>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<UserInfoBean> mBaseModel) throws Exception {
                        getBaseView().onAuthorKsLoginData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * Posts an empty map and discards both the reply and any error, so nothing on the client
     * depends on this call.
     */
    public void getIP() {
        HashMap<String, Object> maps = new HashMap<>();
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/getIpToUser", maps)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }


    public void getImUserInfo() {
        HashMap<String, Object> maps = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", maps)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // content is turned back into a string and parsed by Gson into ImUserInfoBean;
                // null content or a parse error throws out of onSuccess before the view is called.
                ImUserInfoBean imUserInfoBean = new Gson().fromJson(mBaseModel.content.toString(),
                        ImUserInfoBean.class);
                getBaseView().onImUserInfo(imUserInfoBean);
            }

            // Errors are ignored, so onImUserInfo runs only after a successful parse.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * Each callback is called only from the onSuccess of one request method; onSendCodeData
     * carries no data.
     */
    public interface LoginView extends BaseView {
        void onUserAgreeData(List<AgreementModel> list);

        void onSendCodeData();

        void onAuthorMobileLoginData(UserInfoBean userInfo);

        void onAuthorWxLoginData(UserInfoBean userInfo);

        void onAuthorKsLoginData(UserInfoBean userInfo);

        void onImUserInfo(ImUserInfoBean imUserInfoBean);
    }
}
