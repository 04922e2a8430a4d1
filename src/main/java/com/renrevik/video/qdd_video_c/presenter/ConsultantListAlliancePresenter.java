/*
 * Loads two paged lists for one alliance under one contract, the alliance extension sell list and
 * the alliance store rank list, and passes each typed reply to a ConsultantListAllianceView. Both
 * methods send the same four fields: contract_id, alliance_id, page and size. They differ only in
 * endpoint, mApiServer call and reply model. Errors are only written to the log with the tag
 * ========Summary, and the view has no error callback.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceListModel;
import com.dallalor.mclibrary.bean.ConsultantAllianceStoreListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class ConsultantListAlliancePresenter extends BasePresenter<ConsultantListAlliancePresenter.ConsultantListAllianceView> {

    /**
     * Used only to build each BaseObserver; errors here are logged rather than toasted.
     */
    private Context mContext;

    public interface ConsultantListAllianceView extends BaseView {
        void getAllianceExtensionSellList(ConsultantAllianceListModel consultantAllianceListModel);
        void getAllianceStoreRankList(ConsultantAllianceStoreListModel consultantAllianceListModel);
    }

    public ConsultantListAlliancePresenter(ConsultantListAllianceView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //联盟推客卖单数据
    public void getAllianceExtensionSellList(int page, String contract_id,String alliance_id, boolean isLoad) {
        // size is sent as the string 10 while page stays an int, so page 3 for contract c1 gives
        // contract_id c1, the caller's alliance_id, page 3 and size "10".
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        data.put("alliance_id", alliance_id);
        data.put("page", page);
        data.put("size", "10");

        addDisposable(mApiServer.getAllianceExtensionSellList(RequestBodyUtil.createRequestBody("UsersCounselor/getAllianceExtensionSellList", data)), new BaseObserver<ConsultantAllianceListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantAllianceListModel> mBaseModel) throws Exception {
                // content is already a ConsultantAllianceListModel, so it goes to the view with no
                // parsing.
                getBaseView().getAllianceExtensionSellList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Failures go only to logcat at info level, and the view is not called.
                Log.i("========Summary", msg);
            }
        });
    }

    //联盟门店排行数据
    public void getAllianceStoreRankList(int page, String contract_id,String alliance_id, boolean isLoad) {
        // Sends the same fields as getAllianceExtensionSellList; only the endpoint and reply type
        // differ.
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        data.put("alliance_id", alliance_id);
        data.put("page", page);
        data.put("size", "10");

        addDisposable(mApiServer.getAllianceStoreRankList(RequestBodyUtil.createRequestBody("UsersCounselor/getAllianceStoreRankList", data)), new BaseObserver<ConsultantAllianceStoreListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantAllianceStoreListModel> mBaseModel) throws Exception {
                // Forwards the ConsultantAllianceStoreListModel to the view's store rank callback.
                getBaseView().getAllianceStoreRankList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Uses the same log-only error handling as the sell list.
                Log.i("========Summary", msg);
            }
        });
    }
}
