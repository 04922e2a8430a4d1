/*
 * Requests for the consultant contract screens: a paged list of contract messages, one contract's
 * details, and signing or ending a contract. Each builds a parameter map, posts it under its
 * endpoint name through addDisposable, and sends the content of a success to the matching
 * ContractView method. Every failure only shows the server's message as a toast, so the view
 * receives no callback on error.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AdviserMsgModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ContractDetailBean;
import com.dallalor.mclibrary.bean.SignAdviserModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 顾问合约：合约消息列表（每页 15 条）、合约详情和签约 / 解约处理。失败只提示服务器消息。
 */
public class ContractPreSenter extends BasePresenter<ContractPreSenter.ContractView> {
    /**
     * Used for the observers and for the error toasts.
     */
    private Context mContext;

    public ContractPreSenter(ContractView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //合约消息
    public void getAdviserMsgData(int page, String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 15 messages.
        map.put("size", 15);
        // type is passed through unchanged to choose which notices the server lists.
        map.put("type", type);
        addDisposable(mApiServer.apiContractMsg(RequestBodyUtil.createRequestBody("UsersNotice/getUserNoticeList", map)), new BaseObserver<AdviserMsgModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<AdviserMsgModel> mBaseModel) throws Exception {
                getBaseView().onContracMsg(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    //合约详情
    public void getContractDetail(String contract_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("contract_id", contract_id);
        // Unlike the message list, details and signing always pass true as the observer's third
        // argument.
        addDisposable(mApiServer.apiContractDetail(RequestBodyUtil.createRequestBody("UsersCounselor/getContractDetail", map)), new BaseObserver<ContractDetailBean>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<ContractDetailBean> mBaseModel) throws Exception {
                getBaseView().onContracDet(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * status："2" 确认签约、"9" 拒绝签约、"7" 拒绝解约、"8" 确认解约。
     */
    public void getSignAdviserData(String contract_id, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("contract_id", contract_id);
        map.put("status", status);
        // One endpoint handles signing, refusing, and confirming or refusing termination; only the
        // status value tells them apart.
        addDisposable(mApiServer.apiSignAdviserDeta(RequestBodyUtil.createRequestBody("UsersCounselor/signContract", map)), new BaseObserver<SignAdviserModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<SignAdviserModel> mBaseModel) throws Exception {
                getBaseView().onSignAdviserData(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Each method receives the content of a successful response without checks.
     */
    public interface ContractView extends BaseView {
        void onContracDet(ContractDetailBean mContractModel);

        void onContracMsg(AdviserMsgModel mModel);

        void onSignAdviserData(SignAdviserModel mModel);
    }
}
