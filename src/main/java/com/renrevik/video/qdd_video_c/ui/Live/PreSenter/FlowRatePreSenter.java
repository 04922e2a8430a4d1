/*
 * Fetches live-stream flow packet data for a FlowRateView: the purchase agreement, the packet list
 * for a type, and an order for one packet. Each public method builds a parameter map and wraps it
 * with a server path through RequestBodyUtil.createRequestBody. It passes the resulting call from
 * an inherited API service to addDisposable, and hands the response content to the view callback
 * of the same name. The three calls do not depend on each other. They share the Context given at
 * construction, which goes to each observer and shows errors as toasts.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AgreementModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CreateOrderModel;
import com.dallalor.mclibrary.bean.FlowRateModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/********************
 *   流量  包
 */
public class FlowRatePreSenter extends BasePresenter<FlowRatePreSenter.FlowRateView> {
    /**
     * Context handed to every BaseObserver and used to show the server's error message as a short
     * toast.
     */
    private Context mContext;


    /**
     * Callbacks the view implements; each one receives the content field of a successful response
     * from the presenter method of the same name.
     */
    public interface FlowRateView extends BaseView {
        void ApiXieYiData(List<AgreementModel> xieyiModel);
        void ApiLiveFlowRateList(FlowRateModel liveModel);
        void ApiLiveFlowRateListOrder(CreateOrderModel createOrderModel);
    }

    public FlowRatePreSenter(FlowRateView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * Requests the agreement entries for the liveBuy scene; unlike the other two calls it goes
     * through the inherited mApiServer rather than mLiveApiServer.
     */
    public void ApiXieYiData() {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", "liveBuy");

        addDisposable(mApiServer.apiLoginAgree(RequestBodyUtil.createRequestBody("BaseCommunal/getAgreementInfo", map)), new BaseObserver<List<AgreementModel>>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<List<AgreementModel>> mBaseModel) throws Exception {
                // The whole list from content goes to the view unchanged, with no filtering or
                // null check here.
                getBaseView().ApiXieYiData(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Loads the packets for one type; type is the only parameter sent and is passed through as an
     * int.
     */
    public void ApiLiveFlowRateList(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        addDisposable(mLiveApiServer.ApiLiveFlowRateList(RequestBodyUtil.createRequestBody("LiveUserFlow/getFlowPacketList", map)), new BaseObserver<FlowRateModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<FlowRateModel> mBaseModel) throws Exception {
                getBaseView().ApiLiveFlowRateList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Orders the packet named by packet_id under the given type; the CreateOrderModel returned by
     * the server goes to the view, and a failure only shows msg as a toast.
     */
    public void ApiLiveFlowRateListOrder(int type,String packet_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("packet_id", packet_id);

        addDisposable(mLiveApiServer.ApiLiveFlowRateListOrder(RequestBodyUtil.createRequestBody("LiveUserFlow/rechargeLive", map)), new BaseObserver<CreateOrderModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<CreateOrderModel> mBaseModel) throws Exception {
                getBaseView().ApiLiveFlowRateListOrder(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
