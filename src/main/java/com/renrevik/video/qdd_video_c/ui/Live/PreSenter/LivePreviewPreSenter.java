/*
 * Presenter that fetches preview categories and a preview's detail from LiveAdvance paths and
 * submits a new preview, all through mLiveApiServer. Each method posts a map via
 * RequestBodyUtil.createRequestBody and registers an anonymous BaseObserver with addDisposable.
 * The observer forwards the reply to the LivePreviewView given to the constructor and shows any
 * failure message as a short toast using mContext.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.bean.LivePreviewTypeModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePreviewPreSenter extends BasePresenter<LivePreviewPreSenter.LivePreviewView> {

    private Context mContext;

    public LivePreviewPreSenter(LivePreviewView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }



    /**
     * 获取预览直播的分类
     *
     */
    public void ApiLivePreviewType(String id) {
        // Sends id to LiveAdvance/getLivePreviewType and passes the LivePreviewTypeModel to
        // onApiLivePreviewType.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(mLiveApiServer.ApiLivePreviewType(RequestBodyUtil.createRequestBody("LiveAdvance/getLivePreviewType",
                map)), new BaseObserver<LivePreviewTypeModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LivePreviewTypeModel> mBaseModel) {
                LivePreviewPreSenter.this.getBaseView().onApiLivePreviewType(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 获取精彩的预习详情
     *
     * @param id
     */
    public void ApiLivePreviewInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Has the same name and id argument as the detail presenter's ApiLivePreviewInfo, but this
        // one calls LiveAdvance/getLiveAdvanceDetail through mLiveApiServer.
        addDisposable(mLiveApiServer.ApiLivePreViewInfo(RequestBodyUtil.createRequestBody("LiveAdvance/getLiveAdvanceDetail",
                map)), new BaseObserver<LivePreviewInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LivePreviewInfoModel> mBaseModel) {
                LivePreviewPreSenter.this.getBaseView().onApiLivePreviewInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * 创建精彩预习
     */
    public void ApiCreateLivePreview(String title, String id, String live_type, String live_time, String isShow,
                                     List<LivePreviewInfoModel.InfoBean.ContentBean> mContent) {
        // Besides the five strings, content holds the list of ContentBean objects itself rather
        // than a string, so its serialisation is left to createRequestBody. On success the view
        // gets the advance id read from the reply with getAdvanceId.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("id", id);
        map.put("live_type", live_type);
        map.put("live_time", live_time);
        map.put("content", mContent);
        map.put("is_show", isShow);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("LiveAdvance/addLiveAdvance", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        LivePreviewPreSenter.this.getBaseView().onApiCreateLivePreview(mBaseModel.getAdvanceId());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * Three callbacks, one per request, all required because none has a default.
     */
    public interface LivePreviewView extends BaseView {
        void onApiLivePreviewType(LivePreviewTypeModel previewType);

        void onApiLivePreviewInfo(LivePreviewInfoModel previewInfo);

        void onApiCreateLivePreview(String advanceId);
    }

}
