/*
 * Loads three promotion views from the server and passes each to the nested NewMinePromotionView.
 * The views are a wallet summary, member counts filtered by nickname and time range, and a paged
 * member list with the same filters plus a type. Each method builds a map, wraps it with
 * RequestBodyUtil under a route string, and registers the call through addDisposable. Its
 * BaseObserver forwards the content on success and only writes the error message to the log on
 * failure, so the view gets no callback for failed requests.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;
import android.util.Log;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.PromotionNewCountModel;
import com.dallalor.mclibrary.bean.PromotionNewListModel;
import com.dallalor.mclibrary.bean.PromotionNewWalletModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class NewMinePromotionPresenter extends BasePresenter<NewMinePromotionPresenter.NewMinePromotionView> {

    private Context mContext;

    public NewMinePromotionPresenter(NewMinePromotionView baseView, Context context) {
        super(baseView);
        mContext = context;
    }

    /**
     * Declares one callback per request, each receiving the response content unchanged.
     */
    public interface NewMinePromotionView extends BaseView{
        void onStatisticalSummaryData(PromotionNewWalletModel mStatisticalSummaryModel);
        void getOrderCountData(PromotionNewCountModel mOrderCountData);
        void getUserAllianceListData(PromotionNewListModel mUserAllianceListData);
    }


    /**
     * 统计摘要接口
     */
    public void getStatisticalSummary(){
        // The request body is built from an empty map, so the route alone defines the request.
        HashMap<String, Object> params = new HashMap<>();

        addDisposable(mApiServer.getNewWallet( RequestBodyUtil.createRequestBody("UsersShare/wallet", params)),
                new BaseObserver<PromotionNewWalletModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<PromotionNewWalletModel> mBaseModel) throws Exception {
                        getBaseView().onStatisticalSummaryData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Errors only go to the log under this tag, and the view is not told.
                        Log.i("========Summary", msg);
                    }
                });
    }

    /**
     * 有效无效会员
     */
    public void getOrderCount(String nickname,String start_time,String end_time){
        // These are the same nickname and time filters that getUserAllianceList sends, so the
        // count and the list can be requested with matching values. All three are sent as given,
        // even when null.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname",nickname);
        params.put("start_time",start_time);
        params.put("end_time",end_time);

        addDisposable(mApiServer.getNewOrderCount( RequestBodyUtil.createRequestBody("UsersShare/shareOrderTypeCount", params)),
                new BaseObserver<PromotionNewCountModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<PromotionNewCountModel> mBaseModel) throws Exception {
                        getBaseView().getOrderCountData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Errors only go to the log under this tag, and the view is not told.
                        Log.i("========Count", msg);
                    }
                });
    }


    /**有效无效会员列表
     * @param page
     * @param start_time
     * @param end_time
     * @param nickname
     * @param type
     */
    public void getUserAllianceList(int page, String start_time, String end_time, String nickname, String type, boolean isLoad){
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        // The page size is fixed at 10, and type is passed through unchanged next to the shared
        // filters.
        params.put("size",10);
        params.put("start_time",start_time);
        params.put("end_time",end_time);
        params.put("nickname",nickname);
        params.put("type",type);

        addDisposable(mApiServer.getNewOrderList( RequestBodyUtil.createRequestBody("UsersShare/shareOrderList", params)),
                new BaseObserver<PromotionNewListModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<PromotionNewListModel> mBaseModel) throws Exception {
                        getBaseView().getUserAllianceListData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Errors only go to the log under this tag, and the view is not told.
                        Log.i("========AllianceList", msg);
                    }
                });
    }

}
