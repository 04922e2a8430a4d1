/*
 * Fetches one page of orders for a contract, narrowed by type and id, and passes the typed
 * ConsultantOrderListModel reply to a ConsultantListDetailsView; failures are only written to the
 * log.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantOrderListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class ConsultantListDetailsPresenter extends BasePresenter<ConsultantListDetailsPresenter.ConsultantListDetailsView> {

    /**
     * Used only to build the BaseObserver, since errors are logged rather than toasted.
     */
    private Context mContext;

    public interface ConsultantListDetailsView extends BaseView {
        void getContractOrderList(ConsultantOrderListModel consultantOrderListModel);
    }

    public ConsultantListDetailsPresenter(ConsultantListDetailsView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //订单
    public void getContractOrderList(int page, String contract_id, String type,String id, boolean isLoad) {
        // type and id pass through unchanged, and size is the string "10".
        Map<String, Object> data = new HashMap<>();
        // contract_id and page are the caller's values, and page stays an int in the map.
        data.put("contract_id", contract_id);
        data.put("page", page);
        data.put("size", "10");
        data.put("type", type);
        data.put("id", id);

        // The typed reply is forwarded without parsing, and isLoad goes straight to BaseObserver,
        // so each caller sets that flag per page.
        addDisposable(mApiServer.getContractOrderList(RequestBodyUtil.createRequestBody("UsersCounselor/getContractOrderList", data)), new BaseObserver<ConsultantOrderListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantOrderListModel> mBaseModel) throws Exception {
                getBaseView().getContractOrderList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Errors are written to logcat under ========Summary and nothing reaches the view.
                Log.i("========Summary", msg);
            }
        });
    }
}
