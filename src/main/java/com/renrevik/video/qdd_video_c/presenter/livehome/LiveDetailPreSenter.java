/*
 * Backs a live-record detail screen. Each public method puts scene_sn in a parameter map, plus id,
 * type or is_fresh where that call needs them, and wraps the map with a Live/... service path
 * through RequestBodyUtil. It then registers the call with addDisposable alongside a BaseObserver.
 * On success the observer hands the response content, or just an acknowledgment, to the matching
 * LiveDetailView callback. On error it only shows the message as a short toast. The methods share
 * only the view and the Context kept from the constructor, and nothing in this class ties one call
 * to another.
 */
package com.renrevik.video.qdd_video_c.presenter.livehome;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveRecordDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneLineModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneStatisticsModel;
import com.dallalor.mclibrary.bean.Live.LiveScreenInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class LiveDetailPreSenter extends BasePresenter<LiveDetailPreSenter.LiveDetailView> {

    /**
     * Used both to build every BaseObserver and to show error toasts, so it stays referenced for
     * as long as the presenter lives.
     */
    private Context mContext;

    public LiveDetailPreSenter(LiveDetailView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiLiveRecordDetail(String id, String scene_sn, String isFresh) {
        // TreeMap keeps its keys sorted, so this map always iterates as id then scene_sn, whatever
        // order they are put in.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("scene_sn", scene_sn);
        // isFresh is not sent in the request; it is only captured by the observer and handed back
        // to onApiLiveRecordDetail together with the detail.
        addDisposable(mApiServer.ApiLiveRecordDetail(RequestBodyUtil.createRequestBody("Live/getLiveRecordDetail",map)),
                new BaseObserver<LiveRecordDetailModel>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<LiveRecordDetailModel> mBaseModel) throws Exception {
                        getBaseView().onApiLiveRecordDetail(mBaseModel.content,isFresh);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    public void apiLiveSceneStatistics(String scene_sn,String is_fresh) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        // Unlike the detail call, the fresh flag goes to the server here under is_fresh, and it is
        // not passed back to the view.
        map.put("is_fresh", is_fresh);
        addDisposable(mApiServer.ApiLiveSceneStatistics(RequestBodyUtil.createRequestBody("Live/getLiveSceneStatistics",map)),
                new BaseObserver<LiveSceneStatisticsModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveSceneStatisticsModel> mBaseModel) throws Exception {
                        getBaseView().onApiLiveSceneStatistics(mBaseModel.content);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * type is both sent to the server and echoed to onApiLiveSceneStatisticsLine, so a view that
     * asks for several line types can match each response to the type it requested.
     */
    public void apiLiveSceneStatisticsLine(String scene_sn,String type,String is_fresh) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("type", type);
        map.put("is_fresh", is_fresh);
        addDisposable(mApiServer.ApiLiveSceneStatisticsLine(RequestBodyUtil.createRequestBody("Live/getLiveSceneStatisticsLine",map)),
                new BaseObserver<LiveSceneLineModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveSceneLineModel> mBaseModel) throws Exception {
                        getBaseView().onApiLiveSceneStatisticsLine(mBaseModel.content,type);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * These callbacks are invoked only from the observers' onSuccess. The onError handlers in this
     * presenter call none of them and only show a toast.
     */
    public interface LiveDetailView extends BaseView {

        void onApiLiveRecordDetail(LiveRecordDetailModel recordDetailModel, String isFresh);

        void onApiLiveSceneStatistics(LiveSceneStatisticsModel statisticsModel);

        void onApiLiveSceneStatisticsLine(LiveSceneLineModel liveSceneLineModel,String type);

        /**
         * Called after Live/recoverLiveRecordFile succeeds; like onApiLiveDelete, which follows
         * Live/deleteLiveRecordFile, it receives no response data.
         */
        void onApiLiveRecordFile();

        void onApiLiveDelete();

        void onApiLiveScreenInfo(LiveScreenInfoModel screenInfoModel);

    }

    /**
     * Posts to Live/deleteLiveRecordFile and reports success through onApiLiveDelete. The untyped
     * BaseObserver's response content is never read.
     */
    public void apiLiveDetRecordFile(String scene_sn) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/deleteLiveRecordFile",map)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().onApiLiveDelete();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * Posts to Live/recoverLiveRecordFile and reports success through onApiLiveRecordFile, again
     * without passing any content.
     */
    public void apiLiveRecordFile(String scene_sn) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/recoverLiveRecordFile",map)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().onApiLiveRecordFile();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    public void apiLiveScreenInfo(String scene_sn) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        // Uses its own service method, apiLiveScreenInfo, and passes the LiveScreenInfoModel
        // content straight to the view.
        addDisposable(mApiServer.apiLiveScreenInfo(RequestBodyUtil.createRequestBody("Live/getLiveScreenInfo",map)),
                new BaseObserver<LiveScreenInfoModel>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<LiveScreenInfoModel> mBaseModel) {
                        getBaseView().onApiLiveScreenInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }
}
