/*
 * Logs in as a chosen account on an account-selection screen, and offers the same IP lookup and IM
 * account request as LoginPresenter. getApiAuthorSelectCutLoginData posts open_id and user_type to
 * cutUserLogin, gives the SelectAccountBean content to the view, and shows the server message as a
 * toast on failure. getIP discards its reply, and getImUserInfo parses content into an
 * ImUserInfoBean for onImUserInfo while ignoring errors.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.SelectAccountBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class LoginSelectAccountPresenter extends BasePresenter<LoginSelectAccountPresenter.LoginSelectAccountView> {

    private Context mContext;

    public LoginSelectAccountPresenter(LoginSelectAccountPresenter.LoginSelectAccountView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    //切换账号登录
    public void getApiAuthorSelectCutLoginData(String open_id, String user_type) {
        // Both values are sent as given; user_type comes from the caller here, unlike the fixed
        // "5" in LoginPresenter's quick login.
        Map<String, Object> map = new HashMap<>();
        map.put("open_id", open_id);
        map.put("user_type", user_type);
        addDisposable(mApiServer.apiSelectLogin(RequestBodyUtil.createRequestBody("BaseCommunal/cutUserLogin", map)),
                new BaseObserver<SelectAccountBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<SelectAccountBean> mBaseModel) throws Exception {
                        getBaseView().onAuthorSelectCutLoginData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Same empty-map post to getIpToUser as in LoginPresenter, with the reply and any errors
     * discarded.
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
                // Re-reads content through toString and Gson; null content or bad JSON throws
                // before onImUserInfo runs.
                ImUserInfoBean imUserInfoBean = new Gson().fromJson(mBaseModel.content.toString(),
                        ImUserInfoBean.class);
                getBaseView().onImUserInfo(imUserInfoBean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /**
     * onAuthorSelectCutLoginData receives a SelectAccountBean rather than the UserInfoBean that
     * LoginPresenter's logins deliver.
     */
    public interface LoginSelectAccountView extends BaseView {
        void onAuthorSelectCutLoginData(SelectAccountBean selectAccountBean);

        void onImUserInfo(ImUserInfoBean imUserInfoBean);
    }
}
