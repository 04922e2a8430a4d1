/*
 * Handles roadshow screens. It reads roadshow info, lists roadshows and their videos, creates a
 * roadshow, runs delete, end, remove-video and play actions, and lists and selects the videos a
 * roadshow uses. Each method fills a HashMap with request fields, wraps it with a
 * UsersRoadshow/... path through RequestBodyUtil, and registers the call with addDisposable under
 * a BaseObserver bound to the view. On success the content, or a bare acknowledgment, goes to the
 * matching RoadshowView callback. Every onError here shows the message as a short toast. The info
 * read and the calls that change data pass true as the observer flag, while the three list loads
 * pass the caller's isLoad.
 */
package com.renrevik.video.qdd_video_c.presenter.roadshowviedo;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CheckRoadshowVideoModel;
import com.dallalor.mclibrary.bean.circle.RoadShowListModel;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.bean.im.RoadshowVideoListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RoadshowPreSenter extends BasePresenter<RoadshowPreSenter.RoadshowView> {

    /**
     * Used to build each observer and to show error toasts.
     */
    private Context mContext;

    public RoadshowPreSenter(RoadshowView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 路演信息
     */
    public void apiRoadInfo(String venue_id) {
        Map<String,Object> map = new HashMap<>();
        // Only venue_id is sent, and the RoadInfoModel content is passed unchanged to apiRoadInfo.
        map.put("venue_id", venue_id);
        addDisposable(mApiServer.apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowInfo", map)),
                new BaseObserver<RoadInfoModel>(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                        getBaseView().apiRoadInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 路演视频列表
     */
    public void apiRoadshowVideoList(String room_no, int page, boolean isLoad) {
        Map<String,Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("page", page);
        // Page size is fixed at 20 here, compared with 10 for the roadshow list and a
        // caller-chosen size for the manage-video list.
        map.put("size", 20);
        addDisposable(mApiServer.apiRoadshowVideoList(RequestBodyUtil.createRequestBody("UsersRoadshow/getRoadshowVideoList", map)),
                new BaseObserver<RoadshowVideoListModel>(mContext,baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<RoadshowVideoListModel> mBaseModel) throws Exception {
                        getBaseView().apiRoadshowVideoList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     *  创建  路演
     */
    public void apiCreateRoadShow(String venueId, String room_no, String title, String start_time, String poster_img, String preview_video, String chat_box_status, String videoIds, int width, int height) {
        Map<String,Object> map = new HashMap<>();
        map.put("venue_id", venueId);
        map.put("room_no", room_no);
        map.put("title", title);
        map.put("start_time", start_time);
        map.put("poster_img", poster_img);
        map.put("preview_video", preview_video);
        map.put("chat_box_status", chat_box_status);
        // Every text argument is put in as given, and videoIds is sent as one string under
        // video_ids.
        map.put("video_ids", videoIds);
        //有预览视频时才提交宽高
        if (!StringUtils.isBlank(preview_video)){
            map.put("width",width);
            map.put("height",height);
        }
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersRoadshow/createRoadshow", map)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The response content is ignored, and success is only signalled to the
                        // view.
                        getBaseView().apiCreateRoadShow();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 路演列表
     */
    public void apiRoadShowList(String room_no, int page, boolean isLoad) {
        Map<String,Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("page", page);
        // Page size is fixed at 10; page comes from the caller.
        map.put("size", 10);
        addDisposable(mApiServer.apiRoadShowList(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowList", map)),
                new BaseObserver<RoadShowListModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<RoadShowListModel> mBaseModel) throws Exception {
                        getBaseView().apiRoadShowList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 路演   删除  结束  移除视频  播放视频
     */
    public void apiRoadShowControls(String venue_id, int itemPostion, String controlsStates) {
        Map<String,Object> map = new HashMap<>();
        // url starts empty and is set only by a matching case, so the service path depends
        // entirely on controlsStates.
        String url = "";
        // A null controlsStates throws NullPointerException at this string switch. Any value other
        // than "1" to "4" leaves url empty and the map empty, and the request is still sent with
        // them.
        switch (controlsStates) {
            case "1":
                //删除路演
                url = "UsersRoadshow/roadshowDelete";
                // Delete and end send the argument under venue_id.
                map.put("venue_id", venue_id);
                break;
            case "2":
                //结束路演
                url = "UsersRoadshow/roadshowEnd";
                map.put("venue_id", venue_id);
                break;
            case "3":
                //移除视频
                url = "UsersRoadshow/delRoadshowVideo";
                // For remove and play, the same venue_id argument is sent under roadshow_video_id,
                // so callers pass a roadshow video id in this case.
                map.put("roadshow_video_id", venue_id);
                break;
            case "4":
                //视频播放
                url = "UsersRoadshow/roadshowVideoPlay";
                map.put("roadshow_video_id", venue_id);
                break;
        }
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody(url, map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // itemPostion and controlsStates are echoed with the response's role type,
                        // so the view knows which row was acted on and which action ran.
                        getBaseView().apiRoadShowControls(itemPostion,controlsStates,mBaseModel.getRoleType());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 管理视频  视频列表
     */
    public void apiRoadshowManageVideoList(String venue_id, int page, int size, boolean isLoad) {
        Map<String,Object> map = new HashMap<>();
        map.put("venue_id", venue_id);
        map.put("page", page);
        // Unlike the other two lists, the page size here comes from the caller.
        map.put("size", size);
        addDisposable(mApiServer.apiRoadshowManageVideoList(RequestBodyUtil.createRequestBody("UsersRoadshow/roadshowManageVideoList", map)),
                new BaseObserver<CheckRoadshowVideoModel>(mContext, baseView,isLoad) {
                    @Override
                    public void onSuccess(BaseModel<CheckRoadshowVideoModel> mBaseModel) throws Exception {
                        getBaseView().apiRoadshowManageVideoList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 管理视频       选择视频
     */
    public void apiCheckRoadshowVideo(String venue_id, String video_ids) {
        Map<String,Object> map = new HashMap<>();
        map.put("venue_id", venue_id);
        // The whole selection is sent as a single video_ids string, not as a list.
        map.put("video_ids", video_ids);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersRoadshow/selectRoadshowVideo", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // No content is read; the view is only told that the selection was saved.
                        getBaseView().apiCheckRoadshowVideo();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * Each callback belongs to one presenter method and is called only from that method's
     * onSuccess. apiCreateRoadShow and apiCheckRoadshowVideo carry no data, and
     * apiRoadShowControls receives the row position, the action code and the response role type.
     */
    public interface RoadshowView extends BaseView{

        /**
         * 路演信息
         * @param roadInfoModel
         */
        void apiRoadInfo(RoadInfoModel roadInfoModel);

        /**
         * 路演视频列表
         * @param videoListModel
         */
        void apiRoadshowVideoList(RoadshowVideoListModel videoListModel);

        /**
         * 创建路演
         */
        void apiCreateRoadShow();

        /**
         * 路演列表
         */
        void apiRoadShowList(RoadShowListModel roadShowListModel);

        /**
         * 路演   控制
         */
        void apiRoadShowControls(int itemPostion, String controlsStates, String role_type);

        /**
         * 管理视频列表
         */
        void apiRoadshowManageVideoList(CheckRoadshowVideoModel videoModel);

        /**
         * 管理视频    选择
         */
        void apiCheckRoadshowVideo();

    }
}
