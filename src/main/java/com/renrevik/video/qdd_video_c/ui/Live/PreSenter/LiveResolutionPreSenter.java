/*
 * Loads and changes the stream resolution settings of a live scene, sending each server reply to
 * the matching LiveResolutionView callback. The two loaders differ only in endpoint and model: one
 * reads the anchor side's info, the other the client side's, and both send the scene id under
 * "scene_sn". The setter posts the chosen resolution key and, on success, passes back the same
 * item it was given, not server data. Each request is registered through addDisposable with an
 * observer that shows a short toast on failure.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.AnchorLiveInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveResolutionPreSenter extends BasePresenter<LiveResolutionPreSenter.LiveResolutionView> {

    private Context mContext;

    /**
     * These callbacks run only on success, so a failed request calls none of them and the view
     * keeps its previous state.
     */
    public interface LiveResolutionView extends BaseView {
        void onApiAnchorLiveResolutDate(AnchorLiveInfoModel mResolutModel);

        void onApiOtherEndLiveResolutDate(LiveInitInfoModel mLiveInfo);

        void onApiSettingAnchorResolut(AnchorLiveInfoModel.ResolutionListBean itemResolutModel);


    }

    public LiveResolutionPreSenter(LiveResolutionView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * Queries the anchor side; the parameter is named scene_id but is sent under the key scene_sn.
     */
    public void ApiAnchorLiveResolutDate(String scene_id) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("scene_sn", scene_id);
        addDisposable(mLiveApiServer.apiAnchorLiveInfoData(RequestBodyUtil.createRequestBody("Live/getLiveInfo", mMap)), new BaseObserver<AnchorLiveInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<AnchorLiveInfoModel> mBaseModel) {
                getBaseView().onApiAnchorLiveResolutDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public void ApiOtherEndLiveResolutDate(String scene_id) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("scene_sn", scene_id);
        addDisposable(mLiveApiServer.apiOtherEndLiveInfoData(RequestBodyUtil.createRequestBody("ClientLive/getLiveInfo", mMap)), new BaseObserver<LiveInitInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveInitInfoModel> mBaseModel) {
                getBaseView().onApiOtherEndLiveResolutDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * itemResolutModel must not be null, because its key is read before the request is sent. The
     * response body is ignored, so the view learns of success only by getting its own item back.
     */
    public void ApiSettingAnchorResolut(String scene_id, AnchorLiveInfoModel.ResolutionListBean itemResolutModel) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("scene_sn", scene_id);
        mMap.put("resolution", itemResolutModel.getKey());
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLivePushQuality", mMap)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) {
                getBaseView().onApiSettingAnchorResolut(itemResolutModel);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
