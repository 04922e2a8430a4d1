/*
 * Builds request maps for video lists, single-video details, sale info, video card receipt and
 * video deletion, posts each to a named endpoint through mApiServer, and returns results through
 * the PlayVideoView callbacks. Each request follows one pattern: fill a HashMap, wrap it with
 * RequestBodyUtil.createRequestBody together with an endpoint code string, and register the
 * subscription with addDisposable. The only state kept is the Context, which is used for stored
 * city values, the device id, toasts and every BaseObserver. List responses go to the view
 * unparsed, details are parsed here with Gson into VideoListBean, and sale info arrives already
 * typed as SaleBean.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.SaleBean;
import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.PhoneUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type argument binds getBaseView() to the nested PlayVideoView, so every callback below lands
 * on that interface.
 */
public class PlayVideoPreSenter extends BasePresenter<PlayVideoPreSenter.PlayVideoView> {
    /**
     * Set once in the constructor and read by every request: SPUtils and PhoneUtil reads, toasts,
     * and the observer constructors.
     */
    private Context mContext;
    public PlayVideoPreSenter(PlayVideoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * Picks one endpoint code and extra keys from columnType, and always sends page and a fixed
     * size of 20; arguments a type does not use are simply not put in the map. For example,
     * columnType 4 sends page, size and user_id to UsersVideo/userVideoList and ignores videoKey.
     * A value matched by no branch, such as 0 or 8, falls to the final else and requests
     * UsersVideo/VideoList with only page and size.
     */
    public void apiVideoListDate(boolean isLoad, int page, int columnType, String videoKey, String wxJumpVideo, String userId, String searchType, String searchKeywords, String videoId,String roomNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        String code;
        // Types 1 and 3 hit the same recommendVideoList endpoint with video_key and video_id; type
        // 3 can add a city filter.
        if (1 == columnType) {
            map.put("video_key", videoKey);
            // For types 1 to 3 the wxJumpVideo argument, not videoId, fills video_id; videoId is
            // read only by types 11 and 12.
            map.put("video_id", wxJumpVideo);
            code = "UsersVideo/recommendVideoList";
        } else if (2 == columnType) {//关注模块推荐
            map.put("is_follow", 1);
            map.put("video_id", wxJumpVideo);
            code = "UsersVideo/VideoList";
        } else if (3 == columnType) {//卖货模块
            map.put("video_key", videoKey);
            try {
                // city_id is added only when neither stored value equals the empty string; if a
                // NullPointerException is thrown while reading, it is printed and the request
                // still goes out without city_id.
                if (!"".equals(SPUtils.getCityName(mContext))&&!"".equals(SPUtils.getCityId(mContext))){
                    map.put("city_id", SPUtils.getCityId(mContext));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            map.put("video_id", wxJumpVideo);
            code = "UsersVideo/recommendVideoList";
        } else if (4 == columnType) {//我的视频列表
            map.put("user_id", userId);
            code = "UsersVideo/userVideoList";
        } else if (5 == columnType) {//我喜欢的视频列表
            map.put("user_id", userId);
            code = "UsersVideo/videoLikeList";
        } else if (6 == columnType) {//我的收藏列表
            map.put("user_id", userId);
            code = "UsersVideo/videoCollectList";
        } else if (7 == columnType) {//其他用户列表
            // Same request as type 4; only the columnType echoed to the view differs.
            map.put("user_id", userId);
            code = "UsersVideo/userVideoList";
        } else if (10 == columnType) {//搜索列表
            // Search still carries page and size, so its results are paged like the other lists.
            map.put("type", searchType);
            map.put("keywords", searchKeywords);
            code = "UsersSearch/search";
        } else if (11 == columnType) {//种草视频列表
            map.put("video_id", videoId);
            code = "UsersApi/goodsVideoList";
        }else if(12==columnType){   //专属APP 投稿视频
            // Same endpoint as types 4 and 7, but keyed by video_id and the string "1" for
            // is_boss_video instead of by user_id.
            map.put("video_id", videoId);
            map.put("is_boss_video", "1");
            code = "UsersVideo/userVideoList";
        }
       else if (13==columnType) {
            // Types 13, 14 and 15 send nothing beyond page and size.
            code = "UsersApi/getMeetingCourseVideoList";
        }
        else if (14==columnType) {
            code = "UsersApi/getStudyVideoList";
        }
        else if (15==columnType) {   //专属视频列表
            code = "UsersApi/getBossVideoList";
        }

        else if (16==columnType) {   //专属视频列表
            // Differs from type 15 by its endpoint and by adding video_key.
            map.put("video_key", videoKey);
            code = "UsersApi/getBossVideoListNew";
        }
        else if (17==columnType) {
            map.put("video_key", videoKey);
            // The circle list needs both video_key and the caller's room number.
            map.put("room_no", roomNo);
            code = "UsersCircle/circleUserVideoList";
        }
        else {//广场推荐列表、我的草稿、动态进视频
            code = "UsersVideo/VideoList";
        }
        // isLoad goes straight to the observer, and on success the raw BaseModel is handed to the
        // view together with columnType, with no parsing here.
        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody(code, map)),
                new BaseObserver(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiVideoListDate(columnType, mBaseModel);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Only the model reaches the view; the msg string is not forwarded.
                        getBaseView().apiVideoListDateError(mMdel);
                    }
                });
    }

    /**
     * @param videoId 视频ID
     */
    public void apiVideoZhongCaoListDate(int page, String videoId) {
        // Sends the same request as apiVideoListDate with columnType 11 (page, size 20, video_id
        // to UsersApi/goodsVideoList), but the observer flag is fixed at true and the "list" field
        // is parsed here before the view sees it.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        map.put("video_id", videoId);
        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody("UsersApi/goodsVideoList", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The anonymous TypeToken subclass carries the full List<VideoListBean>
                        // type, which a plain class literal cannot express after generic erasure.
                        List<VideoListBean> videoDetailBeans = (List<VideoListBean>) mBaseModel.getListData("list", new TypeToken<List<VideoListBean>>() {
                        }.getType());
                        getBaseView().apiVideoZhongCaoListDate(videoDetailBeans);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        getBaseView().apiVideoZhongCaoListDateError(mMdel);
                    }
                });
    }

    /**
     * Requests one video's detail by video_id plus this device's id from PhoneUtil. postion and
     * columnType are not sent; they are captured as finals and echoed to apiVideoDetails with the
     * parsed bean.
     */
    public void apiVideoDetails(final int postion, final int columnType, String video_id, String meeting_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("unique_code", PhoneUtil.getDeviceId(mContext));

        // meeting_id is sent only for columnType 13, the same number that selects the meeting
        // course list in apiVideoListDate.
        if(13==columnType) {
            map.put("meeting_id", meeting_id);
        }
        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody("UsersVideo/videoDetail", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // content is turned back into a JSON string and re-parsed; any parse
                        // failure propagates out of onSuccess, which declares throws Exception.
                        VideoListBean videoListBean = new Gson().fromJson(mBaseModel.content.toString(), VideoListBean.class);
                        getBaseView().apiVideoDetails(postion, columnType, videoListBean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        getBaseView().apiVideoDetailsError(mMdel);
                    }
                });
    }


    /**
     * Same videoDetail request as apiVideoDetails but never with meeting_id; only the caller's
     * type is echoed back.
     */
    public void apiDetailsByVideoId(final int type, String videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        map.put("unique_code", PhoneUtil.getDeviceId(mContext));

        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody("UsersVideo/videoDetail", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        VideoListBean videoListBean = new Gson().fromJson(mBaseModel.content.toString(), VideoListBean.class);
                        getBaseView().apiDetailsByVideoId(type, videoListBean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        getBaseView().apiDetailsByVideoIdError(mMdel);
                    }
                });
    }

    /**
     *
     * 视频页卖货点击
     */
    public void apiGoodsSaleInfo(String activity_id,int position){
        // Uses the typed apiGoodsSaleInfo service call, so content arrives as a SaleBean with no
        // Gson step; position is echoed back with it.
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        addDisposable(mApiServer.apiGoodsSaleInfo(
                RequestBodyUtil.createRequestBody("UsersVideo/getUserActivityInfo", map)),
                new BaseObserver<SaleBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<SaleBean> mBaseModel) throws Exception {
                        getBaseView().apiGoodsSaleInfo(position,mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // On failure the server message from the model is shown as a short toast
                        // and the view gets no callback.
                        ToastUtils.showShort(mContext, mMdel.msg);
                    }
                });
    }
    /**
     * 领取视频
     */
    public void apiShowReceiveTips(int posNum, String videoId) {
        // Posts only video_id; on success the response body is not read and only the caller's
        // posNum is returned.
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody("UsersCard/receiveVideoCard", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiShowReceiveTips(posNum);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, mMdel.msg);
                    }
                });
    }

    /**
     * The caller builds the whole request map; nothing is added before it is posted to
     * UsersVideo/delVideo.
     */
    public void apiSubmitDeleteVideo(Map<String, Object> mMap){
        addDisposable(mApiServer.api(
                RequestBodyUtil.createRequestBody("UsersVideo/delVideo", mMap)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiSubmitDeleteVideo();

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, mMdel.msg);
                    }
                });
    }

    /**
     * The list, grass-list, details and details-by-id requests each have an Error callback here;
     * sale info, card receipt and delete report failures by toast instead.
     */
    public interface PlayVideoView extends BaseView {
        /**
         * type is the columnType passed in, unchanged, so an implementation must branch on the
         * same numbers that chose the endpoint.
         */
        void apiVideoListDate(int type, BaseModel mBaseModel);

        void apiVideoListDateError(BaseModel mMdel);

        void apiVideoZhongCaoListDate(List<VideoListBean> listData);

        void apiVideoZhongCaoListDateError(BaseModel mMdel);

        void apiVideoDetails(int postion, int columnType, VideoListBean bean);

        void apiVideoDetailsError(BaseModel mMdel);

        void apiDetailsByVideoId(int videoTpye,VideoListBean bean);

        void apiDetailsByVideoIdError(BaseModel mMdel);

        void apiGoodsSaleInfo(int position,SaleBean bean);

        void apiShowReceiveTips(int posNum);

        void apiSubmitDeleteVideo();
    }

}
