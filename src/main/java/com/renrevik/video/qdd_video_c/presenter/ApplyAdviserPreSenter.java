/*
 * Presenter for the adviser flow: it fetches the user's adviser info, submits an application,
 * pages through contracts and signs one, reporting each result to an ApplyAdviserView. Every
 * method packs its parameters into a map, wraps it with RequestBodyUtil.createRequestBody under a
 * server path, and registers it with addDisposable and a BaseObserver bound to mContext and the
 * view. All four methods show the server message as a toast on error and call one view method on
 * success, and no state is kept between calls besides the context.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.AdviserListBean;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyAdviserPreSenter extends BasePresenter<ApplyAdviserPreSenter.ApplyAdviserView> {
    private Context mContext;

    public ApplyAdviserPreSenter(ApplyAdviserPreSenter.ApplyAdviserView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getAdviserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty map, so the server path alone decides what info comes back, and the
        // content goes unchanged to onAdviserInfoData.
        addDisposable(mApiServer.apiAdviserInfoDeta(RequestBodyUtil.createRequestBody("UsersCounselor/getUserCounselorInfo", map)), new BaseObserver<AdviserInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<AdviserInfoModel> mBaseModel) throws Exception {
                getBaseView().onAdviserInfoData(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });

    }

    /**
     * Submits the application with no parameters and tells the view only that it succeeded,
     * passing no response content.
     */
    public void getApplyAdviserData() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersCounselor/applyCounselor", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onAppAdviserData();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * page and size are sent as given with no bounds check, so page 2 and size 10 go out
     * unchanged; mInfoModel is not sent but handed back with the list, so the view gets both in
     * one callback.
     */
    public void getAdviserListData(boolean isLoad, int page, int size, AdviserInfoModel mInfoModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        // Passes the caller's isLoad flag to BaseObserver instead of the fixed true the other
        // requests use.
        addDisposable(mApiServer.apiAdviserListDeta(RequestBodyUtil.createRequestBody("UsersCounselor/getContractList", map)), new BaseObserver<AdviserListBean>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<AdviserListBean> mBaseModel) throws Exception {
                getBaseView().onAdviserListData(mBaseModel.content, mInfoModel);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * postion is not sent to the server; it is echoed to onSignAdviserData so the view can tie the
     * result to the index it passed in.
     */
    public void getSignAdviserData(int postion, String contract_id, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("contract_id", contract_id);
        map.put("status", status);
        addDisposable(mApiServer.apiSignAdviserDeta(RequestBodyUtil.createRequestBody("UsersCounselor/signContract", map)), new BaseObserver<SignAdviserModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<SignAdviserModel> mBaseModel) throws Exception {
                getBaseView().onSignAdviserData(mBaseModel.content, postion);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    public interface ApplyAdviserView extends BaseView {
        void onAdviserInfoData(AdviserInfoModel mInfo);

        void onAppAdviserData();

        void onAdviserListData(AdviserListBean mListBean, AdviserInfoModel mInfoModel);

        void onSignAdviserData(SignAdviserModel mAdviserModel, int postion);
    }
}
