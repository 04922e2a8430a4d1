/*
 * Loads three paged promotion lists for one contract (new users, new orders and new amounts) and
 * passes each reply to the matching ConsultantListPromotionView callback. The three methods send
 * identical maps of contract_id, page and the string size 10, and differ only in endpoint,
 * mApiServer call and reply type. The first two both reply with ConsultantNewUserListModel, and
 * the third with ConsultantNewAmountListModel. Errors are logged under the tag ========Summary and
 * never passed to the view.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ConsultantNewAmountListModel;
import com.dallalor.mclibrary.bean.ConsultantNewUserListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class ConsultantListPromotionPresenter extends BasePresenter<ConsultantListPromotionPresenter.ConsultantListPromotionView> {

    private Context mContext;

    /**
     * getNewUsersOrderList and getNewOrderOrderList take the same model type, so the view can tell
     * the two lists apart only by which callback fires.
     */
    public interface ConsultantListPromotionView extends BaseView {
        void getNewUsersOrderList(ConsultantNewUserListModel consultantNewUserListModel);
        void getNewOrderOrderList(ConsultantNewUserListModel consultantNewUserListModel);
        void getNewAmountOrderList(ConsultantNewAmountListModel consultantNewUserListModelModel);
    }

    public ConsultantListPromotionPresenter(ConsultantListPromotionView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    //推广数据列表1
    public void getNewUsersOrderList(int page, String contract_id, boolean isLoad) {
        // For page 1 and contract c1 the map holds contract_id c1, page 1 and size "10".
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        data.put("page", page);
        data.put("size", "10");

        addDisposable(mApiServer.getNewUsersOrderList(RequestBodyUtil.createRequestBody("UsersCounselor/newUsersOrderList", data)), new BaseObserver<ConsultantNewUserListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantNewUserListModel> mBaseModel) throws Exception {
                // content is forwarded as the typed model, with no parsing step.
                getBaseView().getNewUsersOrderList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                Log.i("========Summary", msg);
            }
        });
    }

    //推广数据列表2
    public void getNewOrderOrderList(int page, String contract_id, boolean isLoad) {
        // Sends the same fields as getNewUsersOrderList and returns the same model type; only the
        // endpoint newOrdersOrderList differs.
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        data.put("page", page);
        data.put("size", "10");

        addDisposable(mApiServer.getNewOrderOrderList(RequestBodyUtil.createRequestBody("UsersCounselor/newOrdersOrderList", data)), new BaseObserver<ConsultantNewUserListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantNewUserListModel> mBaseModel) throws Exception {
                getBaseView().getNewOrderOrderList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // This list's failures are also only logged.
                Log.i("========Summary", msg);
            }
        });
    }

    //推广数据列表3
    public void getNewAmountOrderList(int page, String contract_id, boolean isLoad) {
        // Sends the same fields again, but the reply is ConsultantNewAmountListModel, which goes
        // to getNewAmountOrderList.
        Map<String, Object> data = new HashMap<>();
        data.put("contract_id", contract_id);
        data.put("page", page);
        data.put("size", "10");

        addDisposable(mApiServer.getNewAmountOrderList(RequestBodyUtil.createRequestBody("UsersCounselor/newAmountOrderList", data)), new BaseObserver<ConsultantNewAmountListModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ConsultantNewAmountListModel> mBaseModel) throws Exception {
                getBaseView().getNewAmountOrderList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Log-only failure handling, like the other two lists.
                Log.i("========Summary", msg);
            }
        });
    }

}
