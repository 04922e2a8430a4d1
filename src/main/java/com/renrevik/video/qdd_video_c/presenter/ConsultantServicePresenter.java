/*
 * Fetches a consultant contract's statistics and its pages of cards from the API and hands each
 * parsed content object straight to the view. Both calls post a request body built from an
 * endpoint name and a parameter map through addDisposable, so the base presenter tracks the
 * subscription. Errors are only logged and never reach the view.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantCardListModel;
import com.dallalor.mclibrary.bean.ConsultantTitleModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 顾问合约的服务信息：合约统计（服务方、卡数、待结算、已结算）和合约下的卡列表，每页 10 条。
 */
public class ConsultantServicePresenter extends BasePresenter<ConsultantServicePresenter.ConsultantServiceView> {

    /**
     * Passed to each BaseObserver.
     */
    private Context mContext;

    /**
     * Receives the raw content of each successful response; there is no error callback.
     */
    public interface ConsultantServiceView extends BaseView {
        void getContractStatistical(ConsultantTitleModel mModel);

        void getContractCardList(ConsultantCardListModel mModel);
    }

    public ConsultantServicePresenter(ConsultantServiceView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //统计
    public void getContractStatistical(String contract_id) {
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        // The statistics request passes false as the observer's third argument, while the card
        // list takes isLoad from its caller.
        addDisposable(mApiServer.getContractStatistical(RequestBodyUtil.createRequestBody("UsersCounselor/getContractStatistical", data)), new BaseObserver<ConsultantTitleModel>(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel<ConsultantTitleModel> mBaseModel) throws Exception {
                // The content is passed on without checks, so the view must cope with whatever the
                // server put there.
                getBaseView().getContractStatistical(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failures are only written to the log, so the view is not told that the request
                // ended.
                Log.i("========Statistical", msg);
            }
        });
    }

    //卡列表
    public void getContractCardList(int page, String contract_id, boolean isLoad) {
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        // page is sent as given; paging starts from whatever page number the caller uses.
        data.put("page", page);
        // The page size is sent as the string "10", while page goes as an int.
        data.put("size", "10");
        addDisposable(mApiServer.getContractCardList(RequestBodyUtil.createRequestBody("UsersCounselor/getContractCardList", data)), new BaseObserver<ConsultantCardListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantCardListModel> mBaseModel) throws Exception {
                getBaseView().getContractCardList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                Log.i("========CardList", msg);
            }
        });
    }
}
