/*
 * Presenter for a live-preview detail screen. Each method posts a small map through
 * RequestBodyUtil.createRequestBody with an anonymous BaseObserver registered via addDisposable,
 * then forwards the decoded reply to the LivePreviewDetailsView given to the constructor. Loading
 * and refreshing the detail share the UsersApi/getAdvanceInfo path, while follow and subscribe go
 * through mLiveApiServer and report only success. Failures mostly appear as short toasts built
 * from mContext; the refresh call instead hands its message to the view, and the customer-service
 * call ignores failures.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;

import java.util.HashMap;
import java.util.Map;

public class LivePreviewDetailsPreSenter extends BasePresenter<LivePreviewDetailsPreSenter.LivePreviewDetailsView> {

    /**
     * Serves both as the observers' context and as the context for ToastUtils.showShort in the
     * error handlers.
     */
    private Context mContext;

    public LivePreviewDetailsPreSenter(LivePreviewDetailsView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * Posts an empty map to UsersApi/getCustomService using an untyped observer, so the content
     * arrives without a declared type, and failures are ignored.
     */
    public void onApiCustomerServiceDate() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getCustomService",
                map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The content is turned into a string and parsed again with Gson into
                // CustomServiceBean; a null content would throw here before the view is called.
                CustomServiceBean bean = new Gson().fromJson(mBaseModel.content.toString(), CustomServiceBean.class);

                LivePreviewDetailsPreSenter.this.getBaseView().onApiCustomerServiceDate(bean);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }


    /**
     * 获取精彩的预习详情
     */
    public void ApiLivePreviewInfo(String id) {
        // Loads the detail by id only; ApiLiveOpenLive calls the same path with is_refresh added.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(mApiServer.ApiLivePreViewDet(RequestBodyUtil.createRequestBody("UsersApi/getAdvanceInfo",
                map)), new BaseObserver<LivePreviewInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LivePreviewInfoModel> mBaseModel) {
                LivePreviewDetailsPreSenter.this.getBaseView().onApiLivePreviewInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * 刷新获取预习详情
     *
     * @param id
     */
    public void ApiLiveOpenLive(String id, int isEndTIme) {
        // Sends the same request as ApiLivePreviewInfo plus is_refresh "1". isEndTIme is not sent
        // but is passed back with the result, and errors go to onApiLiveOpenLiveErro instead of a
        // toast, so the view handles them.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("is_refresh", "1");
        addDisposable(mApiServer.ApiLivePreViewDet(RequestBodyUtil.createRequestBody("UsersApi/getAdvanceInfo",
                map)), new BaseObserver<LivePreviewInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LivePreviewInfoModel> mBaseModel) {
                LivePreviewDetailsPreSenter.this.getBaseView().onApiLiveOpenLive(mBaseModel.content, isEndTIme);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                LivePreviewDetailsPreSenter.this.getBaseView().onApiLiveOpenLiveErro(msg);
            }
        });
    }

    /**
     * 处理关注接口
     *
     * @param scene_sn
     */
    public void apiFollowAnchor(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Sends scene_sn to ClientLive/followAnchor; the view's apiFollowAnchor receives no data,
        // only the call on success.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/followAnchor", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        LivePreviewDetailsPreSenter.this.getBaseView().apiFollowAnchor();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 预习订阅
     *
     * @param id
     */
    public void ApiLivePreviewSub(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id parameter is sent under the key advance_id, not id.
        map.put("advance_id", id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("LiveUserGoods/subScene", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        LivePreviewDetailsPreSenter.this.getBaseView().onApiLivePreviewSub();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * Five required callbacks, plus onApiCustomerServiceDate, which defaults to a no-op.
     */
    public interface LivePreviewDetailsView extends BaseView {
        void onApiLivePreviewInfo(LivePreviewInfoModel livePreviewInfo);

        void onApiLivePreviewSub();

        void onApiLiveOpenLive(LivePreviewInfoModel liveInfo, int isEndTime);

        void onApiLiveOpenLiveErro(String msg);

        void apiFollowAnchor();

        default void onApiCustomerServiceDate(CustomServiceBean mCustomServiceBean) {
        }
    }

}
