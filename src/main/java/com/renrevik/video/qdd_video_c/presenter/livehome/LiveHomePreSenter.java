/*
 * Loads the live home feeds: a recommended list, a home list paged by the last item's id and type,
 * and a page-numbered list whose service path depends on the tab position. Each method builds its
 * parameters, wraps them with a UsersApi/... path through RequestBodyUtil, and registers the call
 * with addDisposable. Its observer then passes the response content to a LiveHomeView callback.
 * The two LiveDataModel calls do nothing on error, while the paged list call shows a toast.
 */
package com.renrevik.video.qdd_video_c.presenter.livehome;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveDataModel;
import com.dallalor.mclibrary.bean.Live.LiveListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveHomePreSenter extends BasePresenter<LiveHomePreSenter.LiveHomeView> {

    private Context mContext;

    public LiveHomePreSenter(LiveHomeView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiLiveRecommendData(boolean isLoad) {
        // Sends an empty parameter map. This observer is built from the Context and isLoad only,
        // without the view, and its empty onError leaves the view unchanged when the call fails.
        addDisposable(mApiServer.apiLiveRecommendData(RequestBodyUtil.createRequestBody("UsersApi/getRecommendLiveList", new HashMap<>())),
                new BaseObserver<LiveDataModel>(mContext, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<LiveDataModel> mBaseModel) throws Exception {
                        getBaseView().apiLiveRecommendData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    public void apiLiveHomeList(int type,String last_id,String last_type,boolean isLoad) {
        Map<String,Object> map = new HashMap<>();
        map.put("type", type);
        // Page size is fixed at 10, and paging is driven by last_id and last_type rather than a
        // page number.
        map.put("size", 10);
        map.put("last_id", last_id);
        map.put("last_type", last_type);
        // Reuses the apiLiveRecommendData service method with a different path, because both
        // return LiveDataModel.
        addDisposable(mApiServer.apiLiveRecommendData(RequestBodyUtil.createRequestBody("UsersApi/getHomeLiveList", map)),
                new BaseObserver<LiveDataModel>(mContext,isLoad) {
                    @Override
                    public void onSuccess(BaseModel<LiveDataModel> mBaseModel) throws Exception {
                        getBaseView().apiLiveHomeList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }

    public void ApiLiveList(int page, int itemPostion, boolean isLoad) {
        Map<String,Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);
        String method;
        // Position 0 selects UsersApi/getLiveList; any other position, for example 1, selects
        // UsersApi/getAdvanceList with the same page and size 10.
        if (itemPostion == 0){
            method = "UsersApi/getLiveList";
        }else {
            method = "UsersApi/getAdvanceList";
        }
        addDisposable(mApiServer.ApiLiveList(RequestBodyUtil.createRequestBody(method,map)),
                new BaseObserver<LiveListModel>(mContext,baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<LiveListModel> mBaseModel) throws Exception {
                        // itemPostion is echoed back, so the view can put the page into the tab
                        // that asked for it.
                        getBaseView().onApiLiveList(itemPostion,mBaseModel.content);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    public interface LiveHomeView extends BaseView{
        /**
         * The empty default bodies let a view implement only the callbacks for the calls it
         * actually makes.
         */
        default void apiLiveHomeList(LiveDataModel mLiveHomeModel){

        }

        default void apiLiveRecommendData(LiveDataModel mListDataModel) {

        }
        default void onApiLiveList(int itemPostion, LiveListModel liveListModel){

        }
    }
}
