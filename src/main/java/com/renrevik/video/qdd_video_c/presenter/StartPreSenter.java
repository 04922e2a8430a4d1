/*
 * Runs two requests for a StartView, both with the observer flag set to false. The first reports
 * to BaseCommunal/getIpToUser and discards the reply. The second fetches the ad list with type
 * "14" and reports either the result or a failure to the view. The two calls share only the
 * constructor's view and Context and do not depend on each other.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.NewArrivalsAndMonthAdvModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class StartPreSenter extends BasePresenter<StartPreSenter.StartView> {
    private Context mContext;

    public StartPreSenter(StartView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //按IP向服务器上报用户，结果不处理
    public void apiUserIpGoto(){
        Map<String,Object> parmas = new HashMap<>();
        // Both callbacks are empty, so neither success nor failure reaches the view or the user.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/getIpToUser",parmas)), new BaseObserver(mContext,baseView,false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    public void apiAdvertising(){
        Map<String,Object> parmas = new HashMap<>();
        // Same getAdList route that ShoppingMallPresenter.onAdList uses, with type fixed here
        // instead of supplied by the caller.
        parmas.put("type","14");
        addDisposable(mApiServer.apiMothAndNewArrivalsAdv(RequestBodyUtil.createRequestBody("UsersMall/getAdList",parmas)), new BaseObserver<NewArrivalsAndMonthAdvModel>(mContext,baseView,false) {
            @Override
            public void onSuccess(BaseModel<NewArrivalsAndMonthAdvModel> mBaseModel) throws Exception {
                getBaseView().apiAdvertising(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failure is turned into a message-less apiAdvertisingErro call, so the view hears
                // of a failed fetch as well as a successful one.
                getBaseView().apiAdvertisingErro();
            }
        });
    }

    public interface StartView extends BaseView{
        void apiAdvertisingErro();
        void apiAdvertising(NewArrivalsAndMonthAdvModel model);
    }
}
