/*
 * Wraps the circle equity screen's server calls, which cover creating an equity order, reading
 * equity info, loading the agreement text and opening an equity. Each public method builds a small
 * parameter map, wraps it with RequestBodyUtil.createRequestBody under an endpoint path, and hands
 * the mApiServer call to addDisposable with a BaseObserver. On success the observer passes the
 * response content to the matching CircleEquityView callback. On error it only toasts the server
 * message. The methods share no state beyond mContext and the view, so they can be called in any
 * order.
 */
package com.renrevik.video.qdd_video_c.presenter.circle;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CircleEquityInfoModel;
import com.dallalor.mclibrary.bean.circle.BuyCircleEquityModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子权益
 */
public class CircleEquityPreSenter extends BasePresenter<CircleEquityPreSenter.CircleEquityView> {

    /**
     * Callbacks the presenter invokes from its success handlers, one for each request method of
     * the same name.
     */
    public interface CircleEquityView extends BaseView{

        /**
         * Receives the order content produced by ApiBuyCircleEquity(String).
         */
        void  ApiBuyCircleEquity(BuyCircleEquityModel buyCircleEquityModel);

        /**
         * Receives the agreement list fetched with the fixed scene "buyCircle".
         */
        void  ApiXieYiData(List<AgreementModel> agreementModels);

        /**
         * Takes no data because apiKTEquity uses an untyped observer and only signals that the
         * request succeeded.
         */
        void  apiKTEquity();

        //圈子权益信息
        void ApiCircleEquityInfo(CircleEquityInfoModel equityInfoModel);
    }

    /**
     * Passed to every BaseObserver and used for error toasts, so it must stay valid while requests
     * are in flight.
     */
    private Context mContext;

    public CircleEquityPreSenter(CircleEquityView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    // 获取购买圈子权益订单
    public void ApiBuyCircleEquity(String roomNo){
        // The room number is the only parameter, so the order is created for exactly one circle.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("room_no", roomNo);
        // The observer is typed to BuyCircleEquityModel, so mBaseModel.content arrives already
        // parsed for the view callback.
        addDisposable(mApiServer.ApiBuyCircleEquity(RequestBodyUtil.createRequestBody("UsersCircleOrder/createCircleOrder", map)), new BaseObserver<BuyCircleEquityModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<BuyCircleEquityModel> mBaseModel) throws Exception {
                getBaseView().ApiBuyCircleEquity(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Errors only show a toast; the view gets no callback, so any waiting UI state
                // must be cleared elsewhere.
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    // 获取圈子权益信息
    public void ApiCircleEquityInfo(){
        // An empty map is still sent so the request body has the same shape as the other calls.
        HashMap<String, Object> map=new HashMap<String, Object>();
        // This posts to UsersApi/getCircleEquityInfo and yields a CircleEquityInfoModel, unlike
        // the CircleEquityInfoBean that UsersApi/getEquityInfo yields in the other presenters.
        addDisposable(mApiServer.ApiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getCircleEquityInfo", map)), new BaseObserver<CircleEquityInfoModel>(mContext,baseView,true){
            @Override
            public void onSuccess(BaseModel<CircleEquityInfoModel> mBaseModel) throws Exception {
                getBaseView().ApiCircleEquityInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    // 获取协议数据
    public void ApiXieYiData(){
        Map<String, Object> map=new HashMap<>();
        // The scene is hard-coded, so this method can only fetch the agreement tied to buying a
        // circle.
        map.put("scene","buyCircle");
        // It reuses the apiLoginAgree service method and tells the requests apart by the scene
        // value alone.
        addDisposable(mApiServer.apiLoginAgree(RequestBodyUtil.createRequestBody("BaseCommunal/getAgreementInfo", map)),
                new BaseObserver<List<AgreementModel>>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<List<AgreementModel>> mBaseModel) throws Exception {
                        getBaseView().ApiXieYiData(mBaseModel.content);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * mScene is forwarded unchanged, so the caller decides which equity the server opens.
     */
    public void apiKTEquity(String mScene){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scene", mScene);
        // The raw BaseObserver means the response content is not parsed, and only success or
        // failure reaches the view.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/openEquity", map)), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The view is told only that the request succeeded, so any refreshed equity state
                // must be fetched again, for example with ApiCircleEquityInfo.
                getBaseView().apiKTEquity();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
