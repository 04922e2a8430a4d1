/*
 * Sends the course page's network requests and hands each parsed reply back to a CurriculumView.
 * Each public method puts its arguments into a string-keyed map and wraps it with
 * RequestBodyUtil.createRequestBody together with a server route such as
 * "UsersCourse/getCourseDetail". It then registers the call through addDisposable with an
 * anonymous BaseObserver. On success the observer forwards the reply to the matching view
 * callback; on failure some methods show the message as a short toast. The Context given to the
 * constructor is shared by every observer and toast.
 */
package com.renrevik.video.qdd_video_c.presenter.curriculum;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.dallalor.mclibrary.bean.VideoPlayAuthModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.CustomServiceBean;

import java.util.HashMap;
import java.util.Map;

public class CurriculumPreSenter extends BasePresenter<CurriculumPreSenter.CurriculumView> {
    /**
     * Handed to every BaseObserver created below and to ToastUtils when an error message is shown.
     */
    private Context mContext;

    public CurriculumPreSenter(CurriculumView baseView, Context context) {
        // BasePresenter keeps the view; every onSuccess reaches it again through getBaseView().
        super(baseView);
        this.mContext = context;
    }

    public void ApiCoursaeDetail(String course_id, String roomNo, String source) {
        // Route "UsersCourse/getCourseDetail" receives course_id, source and room_no as given. The
        // parsed CourseDetailModel content is forwarded unchanged to onApiCoursaeDetail.
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", course_id);
        map.put("source", source);
        map.put("room_no", roomNo);
        addDisposable(mApiServer.ApiCoursaeDetail(RequestBodyUtil.createRequestBody("UsersCourse/getCourseDetail", map))
                , new BaseObserver<CourseDetailModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<CourseDetailModel> mBaseModel) throws Exception {
                        getBaseView().onApiCoursaeDetail(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }

    public void ApiCustomerServiceDate() {
        // No parameters of its own are put in the map; the route alone selects the
        // customer-service data.
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getCustomService", map))
                , new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // This observer is untyped, so content has no bean type yet. It is turned
                        // into text with toString and parsed by Gson into CustomServiceBean, which
                        // requires that text to be JSON Gson can read.
                        CustomServiceBean bean = new Gson().fromJson(mBaseModel.content.toString(), CustomServiceBean.class);
                        getBaseView().onApiCustomerServiceDate(bean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * 用户收藏操作
     */
    public void ApiCollectHandle(String goods_id, String goods_type) {
        // Route "UsersStore/userCollect" receives goods_id and goods_type. The view is given the
        // whole BaseModel rather than only its content.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("goods_type", goods_type);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersStore/userCollect", map))
                , new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().onApiCollectHandle(mBaseModel);

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Unlike the detail and customer-service requests, a failure here is shown
                        // to the user as a short toast with the server's message.
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * 视频播放前的权限验证
     */
    public void ApiVideoPlayAuth(String video_id, String course_id, String section_id) {
        // Permission check run before a video plays, keyed by video, course and section ids; the
        // VideoPlayAuthModel content goes to onApiVideoPlayAuth.
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("course_id", course_id);
        map.put("section_id", section_id);
        addDisposable(mApiServer.ApiVideoPlayAuth(RequestBodyUtil.createRequestBody("UsersCourse/getVideoPlayAuth", map))
                , new BaseObserver<VideoPlayAuthModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<VideoPlayAuthModel> mBaseModel) throws Exception {
                        getBaseView().onApiVideoPlayAuth(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * 从商城将商品加入圈子
     */
    public void ApiJoinFromMarket(String goods_id, String goods_type, String room_no) {
        // Adds a mall item, by goods_id and goods_type, to the room given by room_no. The success
        // callback carries no data, so the view only learns that the call succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("goods_type", goods_type);
        map.put("room_no", room_no);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersBossCircleMall/joinGoodsToCircleFromMarket", map))
                , new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().onApiJoinFromMarket();

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);

                    }
                });
    }

    /**
     * A concrete class implementing this view must define all five callbacks, because none of them
     * has a default body.
     */
    public interface CurriculumView extends BaseView {
        void onApiCoursaeDetail(CourseDetailModel mCourseDetailModel);

        void onApiCustomerServiceDate(CustomServiceBean bean);


        void onApiCollectHandle(BaseModel mBaseModel);


        void onApiVideoPlayAuth(VideoPlayAuthModel mVideoPlayAuthModel);


        void onApiJoinFromMarket();
    }
}
