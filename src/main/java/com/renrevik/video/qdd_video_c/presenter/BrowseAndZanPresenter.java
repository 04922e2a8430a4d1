/*
 * Requests data about one video and its users from the server, and passes each reply to a
 * BrowseAndZanView. The requests are a filtered page of video users, a page of likers, a page of
 * reshares, IM account info for a user, and a follow action. Every method fills a map of request
 * fields and wraps it with RequestBodyUtil.createRequestBody under an endpoint path. It sends that
 * through the matching mApiServer call and hands it to addDisposable with a BaseObserver. Only
 * onSuccess reaches the view, since every onError here is empty, and the methods share no state
 * beyond mContext, so any call order works.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.BrowseDataModel;
import com.dallalor.mclibrary.bean.ReshipModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.ZanBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseAndZanPresenter extends BasePresenter<BrowseAndZanPresenter.BrowseAndZanView> {

    /**
     * Kept from the constructor and passed to every BaseObserver this presenter creates.
     */
    private Context mContext;

    /**
     * Each callback is called only from a successful reply, never for an error.
     */
    public interface BrowseAndZanView extends BaseView {
        void onVideoBrowseList(BrowseDataModel model);
        void apiReshipDate(ReshipModel model);
        void onVideoZanList(List<ZanBean> zanList);
        void onFollowData(int posNum); //关注成功操作
        void onImUserInfo(ImUserInfoBean imUserInfoBean,String user_id); //im账号信息
    }

    public BrowseAndZanPresenter(BrowseAndZanView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void getImUserInfo(String userId) {
        Map<String, Object> data = new HashMap<>();
        data.put("user_id", userId);

        // The untyped api call leaves content unparsed, so onSuccess parses its string form with
        // Gson. The third BaseObserver argument is fixed at false here, while the list methods
        // pass the caller's isLoad.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", data)), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                Gson gson = new Gson();
                ImUserInfoBean imUserInfoBean = gson.fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                // userId is captured from the call and handed back with the bean, so the view can
                // tell which user the reply is for. If Gson fails to parse, the exception leaves
                // onSuccess before this line runs.
                getBaseView().onImUserInfo(imUserInfoBean, userId);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });

    }

    /**
     * Every filter value goes into the map exactly as the caller gives it, as a string; only page
     * and the fixed size 20 are integers. For example, page 2 of video v1 gives video_id v1, page
     * 2, size 20, plus each filter key with its caller value.
     */
    public void getVideoBrowseData(int page, String videoId, String time_type,
                                   String start_time, String end_time,
                                   String duration_start, String duration_end,
                                   String view_num_start, String view_num_end,
                                   String is_follow_me, boolean isLoad) {
        Map<String, Object> data = new HashMap<>();
        data.put("video_id", videoId);
        data.put("page", page);
        data.put("size", 20);
        //筛选
        data.put("time_type", time_type);
        data.put("start_time", start_time);
        data.put("end_time", end_time);
        data.put("duration_start", duration_start);
        data.put("duration_end", duration_end);
        data.put("view_num_start", view_num_start);
        data.put("view_num_end", view_num_end);
        data.put("is_follow_me", is_follow_me);

        // apiBrowseData yields a typed BaseModel<BrowseDataModel>, so content is forwarded to the
        // view without a parsing step.
        addDisposable(mApiServer.apiBrowseData(RequestBodyUtil.createRequestBody("UsersVideo/getVideoUser", data)), new BaseObserver<BrowseDataModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<BrowseDataModel> mBaseModel) throws Exception {
                getBaseView().onVideoBrowseList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }


    public void getVideoZanData(int page, String videoId, boolean isLoad) {
        Map<String, Object> data = new HashMap<>();
        data.put("video_id", videoId);
        data.put("page", page);
        data.put("size", 20);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoZanUserList", data)), new BaseObserver(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

                // The likers come from the list field of the reply, read by getListData with a
                // Gson TypeToken for List<ZanBean>. The cast to List<ZanBean> is unchecked at run
                // time.
                List<ZanBean> zanBeans = (List<ZanBean>) mBaseModel.getListData("list", new TypeToken<List<ZanBean>>() {
                }.getType());

                getBaseView().onVideoZanList(zanBeans);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    /**
     * Uses the same paging fields as getVideoZanData (video_id, page, size 20), but the reply
     * arrives typed as ReshipModel and goes to the view's apiReshipDate callback.
     */
    public void apiReshipDate(int page, String video_id, boolean isLoad)
    {
        Map<String, Object> data = new HashMap<>();
        data.put("video_id", video_id);
        data.put("page", page);
        data.put("size", 20);

        addDisposable(mApiServer.apiReshipData(RequestBodyUtil.createRequestBody("UsersVideo/getVideoReshipList", data)), new BaseObserver<ReshipModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<ReshipModel> mBaseModel) throws Exception {
                getBaseView().apiReshipDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }

    //关注接口
    public void getFollowData(String authorUserId, int posNum) {
        Map<String, Object> data = new HashMap<>();
        data.put("author_user_id", authorUserId);
        // scenes is fixed to follow, and the request carries only this value and the author id,
        // with no video id.
        data.put("scenes", "follow");

        // Passes true as the third BaseObserver argument whatever the caller is doing.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", data)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // posNum never goes to the server; it is handed back unchanged so the view knows
                // which entry the follow was for.
                getBaseView().onFollowData(posNum);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {

            }
        });
    }
}
