/*
 * Drives a boss-binding form: getSendMoble asks the server to text a verification code to a phone
 * number, and getOpenBoss submits the merchant id, name, phone and that code to open a boss
 * account. Each call posts a parameter map through RequestBodyUtil to the shared API service. On
 * success its observer calls back into the view, and on failure it shows the server message as a
 * toast. So the view receives onSendCodeData after a code is sent and apiOpenBossView after
 * binding, and gets no callback on error.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindBossPresenter extends BasePresenter<BindBossPresenter.BindBossView> {
    private Context mContext;

    public BindBossPresenter(BindBossView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Both callbacks take no arguments, so only the fact of success reaches the view and none of
     * the response body does.
     */
    public interface BindBossView extends BaseView {
        void onSendCodeData();
        void apiOpenBossView();
    }
    /**
     * The user needs a code from an earlier getSendMoble call, because verify_code is sent exactly
     * as given with no local check.
     */
    public void getOpenBoss(String merchant_id,String name,String mobile,String verify_code){
        Map<String,Object> map = new HashMap<>();
        //UsersApi/openBoss
        map.put("merchant_id",merchant_id);
        map.put("name",name);
        map.put("mobile",mobile);
        map.put("verify_code",verify_code);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/openBoss", map)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) {
                getBaseView().apiOpenBossView();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }
    public void getSendMoble(String moble,String scenes) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", moble);
        map.put("scenes", scenes);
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
}
