/*
 * Presenter for changing the bound mobile number: one call asks the server to send a verification
 * code by SMS, and the other submits the number with that code. Both go through mApiServer via
 * addDisposable with a BaseObserver bound to mContext and the view, show the server message as a
 * toast on error, and report success through a BindMoblView callback that carries no data. The
 * class keeps no state between the two calls, so the caller must pass the number again together
 * with the code.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindMoblPresenter extends BasePresenter< BindMoblPresenter.BindMoblView> {

    private Context mContext;

    public BindMoblPresenter( BindMoblView  baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getSendMoble(String moble, String scenes) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", moble);
        map.put("scenes", scenes);
        // scenes is forwarded untouched, and this request uses apiModel while the bind request
        // uses api.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/sendMobileSms", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onSendCodeData();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    public void getBindMoble(String moble, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", moble);
        map.put("code", code);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/changeMobile", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onBindMobleData();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    public interface BindMoblView extends BaseView {

        void onSendCodeData();

        void onBindMobleData();

    }
}
