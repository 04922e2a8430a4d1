/*
 * Loads category labels for a recommend screen (the user's own set and the full set), pages the
 * video list from UsersVideo/getGrassVideoList for one category, and adds or removes labels from
 * the user's set. Each call posts a map through mApiServer with an endpoint code and registers the
 * subscription with addDisposable. On success the result is either parsed with Gson into
 * RecommendTabModel or RecomVideoListModel, or replaced by the caller's own arguments echoed back.
 * Every failure only shows msg through ToastUtils.show, so RecommendVideoView has no error
 * callbacks.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.RecomVideoListModel;
import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;

import java.util.HashMap;
import java.util.Map;

public class RecommendVideoPresenter extends BasePresenter<RecommendVideoPresenter.RecommendVideoView> {
    /**
     * Set in the constructor and used for every observer and toast.
     */
    private Context mContext;

    public RecommendVideoPresenter(RecommendVideoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 获取我的分类
     */
    public void getMyTabData(String sourceType) {
        // The body is an empty map; sourceType is not sent but is handed to onMyTabData alongside
        // the parsed model.
        HashMap<String, Object> map = new HashMap<>();
        // The observer flag is false for both label-loading calls.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/cateLabelList", map)), new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        RecommendTabModel recommendTabModel = new Gson().fromJson(mBaseModel.content.toString(), RecommendTabModel.class);
                        getBaseView().onMyTabData(recommendTabModel,sourceType);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                }
        );
    }

    /**
     * 获取所有分类
     */
    public void getALlTabData() {
        // Same shape as getMyTabData on the all-labels endpoint, with nothing to echo back.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/cateAllLabelList", map)), new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        RecommendTabModel recommendTabModel = new Gson().fromJson(mBaseModel.content.toString(), RecommendTabModel.class);
                        getBaseView().onAllTabData(recommendTabModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                }
        );
    }
    /**
     * 获取种草视频列表
     */
    public void getZcVideoListData(int page,String cate_id,String cate_type,boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size here is 10, while PlayVideoPreSenter's lists use 20; isShow is passed to the
        // observer as its flag.
        map.put("size", 10);
        map.put("cate_id", cate_id);
        map.put("cate_type", cate_type);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/getGrassVideoList", map)), new BaseObserver(mContext, baseView, isShow) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // content is serialised back to JSON and re-parsed into
                        // RecomVideoListModel; a parse failure propagates out of onSuccess.
                        RecomVideoListModel recomVideoListModel = new Gson().fromJson(mBaseModel.content.toString(), RecomVideoListModel.class);
                        getBaseView().onZcVideoListData(recomVideoListModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                }
        );
    }
    /**
     * 删除标签
     */
    public void getMyTabDelData(int checkPostion,String isAddDel,String cate_id,String cate_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("cate_type", cate_type);
        // Sent through apiModel rather than api. The isAddDel string and checkPostion come back
        // unchanged through onZcTabAddAndDelData, the same callback the add request uses. That
        // string is all the view has to tell the two requests apart.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/cateLabelDel", map)), new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // Nothing from the response is used; checkPostion is the index the caller
                        // passed in.
                        getBaseView().onZcTabAddAndDelData(isAddDel,checkPostion);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                }
        );
    }

    /**
     * 添加标签
     */
    public void getMyTabAddData(int checkPostion,String isAddDel,String cate_id,String cate_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("cate_type", cate_type);
        // Mirrors the delete request on the add endpoint. isAddDel is echoed through the same
        // shared callback.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi/cateLabelAdd", map)), new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().onZcTabAddAndDelData(isAddDel,checkPostion);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                }
        );
    }

    /**
     * onZcTabAddAndDelData serves both label calls, with the first argument carrying whatever
     * isAddDel string the caller supplied.
     */
    public interface RecommendVideoView extends BaseView {
        void onMyTabData(RecommendTabModel recommendTabModel,String sourceType);
        void onAllTabData(RecommendTabModel recommendTabModel);
        void onZcVideoListData(RecomVideoListModel recomVideoListModel);
        void onZcTabAddAndDelData(String isAddDel,int checkPostion);

    }
}
