/*
 * Loads video lists for a user and sets a video's boss status, reporting results through
 * ImVideoView. apiVideoList uses its type string to choose one of three "UsersVideo" list routes
 * over a shared page, size and user_id map, and then extracts the "list" field of the response as
 * VideoListBean objects. apiBossVideoTop sends a video id to "UsersApi/setVideoBossStatus".
 * Success and failure each go to their own view callback, and in both cases the whole response
 * model is passed on.
 */
package com.renrevik.video.qdd_video_c.im.presenter;

import android.content.Context;

import com.aliyun.ugsv.common.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImVideoPreSenter extends BasePresenter<ImVideoPreSenter.ImVideoView> {
    private Context mContext;

    public ImVideoPreSenter(ImVideoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * isLoad is not sent to the server. It is passed as the third argument to BaseObserver.
     */
    public void apiVideoList(String type, int page, int pageSize, String userId, String chat_user_key, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("user_id", userId);
        // Only the "0", "1" and "2" cases assign api.
        Observable<BaseModel<JsonObject>> api = null;
        switch (type) {
            //  视频列表
            case "0": {
                // Only the "0" case sends is_private. It adds chat_user_key only when the value is
                // not blank, so with a blank key the field is left out entirely.
                map.put("is_private", "0");
                if (!StringUtils.isBlank(chat_user_key)) {
                    map.put("chat_user_key", chat_user_key);
                }
                api = mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo" + "/userVideoList", map));
            }
            break;
            //  视频点赞列表
            case "1": {
                api = mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo" + "/videoLikeList", map));
            }
            break;

            //  视频收藏列表
            case "2": {
                api = mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo" + "/videoCollectList", map));
            }
            break;
        }
        addDisposable(api, new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The TypeToken keeps the generic List<VideoListBean> type, which Gson needs
                // because of erasure, so the "list" field is read as video beans rather than
                // generic maps.
                List<VideoListBean> videoListBeans = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                }.getType());
                getBaseView().apiVideoList(videoListBeans);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // This toast comes from the Aliyun common utils, not the app library's ToastUtils
                // used in the other presenters.
                ToastUtils.show(mContext, msg);
            }
        });
    }

    public void apiBossVideoTop(String video_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("video_id", video_id);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersApi" + "/setVideoBossStatus", params)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

                // The full BaseModel is passed to the view rather than just its content.
                getBaseView().apiBossVideoTop(mBaseModel);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                // The error model goes to the separate apiBossVideoTopErro callback, and no toast
                // is shown here.
                getBaseView().apiBossVideoTopErro(mMdel);
            }
        });
    }

    public interface ImVideoView extends BaseView {
        void apiVideoList(List<VideoListBean> videoListBeans);

        void apiBossVideoTop(BaseModel basemodel);

        void apiBossVideoTopErro(BaseModel basemodel);
    }
}
