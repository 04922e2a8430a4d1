/*
 * Drives a roadshow live-video screen: room invitations, roadshow details, entering and leaving
 * the chat room, ending the broadcast and choosing stored videos. Each method puts its fields in a
 * map, wraps them with a route string through RequestBodyUtil, registers the request with
 * addDisposable and answers it with a BaseObserver. Each onSuccess forwards the result to the
 * matching RoadVideoView callback. Room entry and leave go to mImApiServer; the rest go to
 * mApiServer. Most failures show a short toast, but failures of ending the broadcast and leaving
 * the room are dropped, so the view hears about those two only on success.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadInitModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class RoadVideoPresenter extends BasePresenter<RoadVideoPresenter.RoadVideoView> {
    private Context mContext;

    public RoadVideoPresenter(RoadVideoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public interface RoadVideoView extends BaseView {
        /**
         * Receives either the roadshow details with empty status and information, or a null model
         * with the error status and message.
         */
        void apiRoadInfoDate(RoadInfoModel model, String status, String information);

        void apiRoadInit(RoadInitModel model);

        void apiRoadEnd(String venue_id);

        void apiRoadLeave(String venue_id);

        void apiCheckRoadshowVideo();
    }

    public void apiJoinCircle(String room_no) {
        // 环堂圈邀请（全员）

        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        // user_ids and remark are always sent as empty strings, so only room_no varies between
        // calls.
        map.put("user_ids", "");
        map.put("remark", "");

        // Success is ignored; only an error reaches the user, as a toast.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {

            }
        });
    }


    // 路演活动详情
    public void apiRoadInfoDate(String venue_id) {
        // TreeMap keeps keys sorted, so entries reach createRequestBody in alphabetical key order,
        // unlike the HashMap in apiJoinCircle.
        Map<String, Object> map = new TreeMap<>();
        map.put("venue_id", venue_id);

        addDisposable(mApiServer.apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", map)), new BaseObserver<RoadInfoModel>(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Only status "20000000" is handed to the view, as a null model with that status
                // and the message; any other failure just shows a toast and the view is not
                // called.
                if ("20000000".equals(mMdel.status)) {
                    getBaseView().apiRoadInfoDate(null, "20000000", msg);
                } else {
                    ToastUtils.showShort(mContext, msg);
                }
            }

            @Override
            public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                // Empty status and information mark a successful result, which lets the view tell
                // it apart from the error call above.
                getBaseView().apiRoadInfoDate(mBaseModel.content, "", "");
            }
        });
    }

    //  路演活动进场
    public void apiRoadInfo(String user_key, String client_id, String room_no, String venue_id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("user_key", user_key);
        map.put("client_id", client_id);
        map.put("room_no", room_no);
        map.put("venue_id", venue_id);

        // Sent to mImApiServer with the user key, client id, room number and venue; the decoded
        // RoadInitModel goes to the view's apiRoadInit.
        addDisposable(mImApiServer.apiRoadInit(RequestBodyUtil.createRequestBody("UsersMessage/roadGroupInit", map)), new BaseObserver<RoadInitModel>(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void onSuccess(BaseModel<RoadInitModel> mBaseModel) throws Exception {
                getBaseView().apiRoadInit(mBaseModel.content);
            }
        });
    }

    //路演活动直播结束

    public void apiRoadEnd(String venue_id) {
        Map<String, Object> map = new TreeMap<>();
        map.put("venue_id", venue_id);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowEnd", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // venue_id is the method argument captured by the observer, not a value read from
                // the response.
                getBaseView().apiRoadEnd(venue_id);
            }
        });
    }

    /**
     * video_ids is passed through as one string; the view callback gets no data, only notice that
     * the request succeeded.
     */
    public void apiCheckRoadshowVideo(String venue_id, String video_ids) {
        // 设置路演暂存视频

        Map<String, Object> map = new HashMap<>();
        map.put("venue_id", venue_id);
        map.put("video_ids", video_ids);

        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersRoadshow/selectRoadshowVideo", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiCheckRoadshowVideo();
            }
        });
    }

    // 退出房间
    public void apiRoadLeave(String user_key, String client_id, String room_no, String venue_id) {

        Map<String, Object> map = new TreeMap<>();
        map.put("user_key", user_key);
        map.put("client_id", client_id);
        map.put("room_no", room_no);
        map.put("venue_id", venue_id);

        // Same four fields and server as apiRoadInfo; errors are swallowed, and on success the
        // view's apiRoadLeave gets the captured venue_id.
        addDisposable(mImApiServer.api(RequestBodyUtil.createRequestBody("UsersMessage/leaveRoom", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onError(BaseModel mMdel, String msg) {

            }

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().apiRoadLeave(venue_id);
            }
        });
    }


}
