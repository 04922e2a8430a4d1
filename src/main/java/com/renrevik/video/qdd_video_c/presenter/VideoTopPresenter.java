/*
 * Sends video-pinning requests, equity lookups and friend or share-target list requests, and
 * reports each result to VideoTopView. Each method builds a map, calls its own mApiServer endpoint
 * and registers the subscription with addDisposable. Typed BaseObserver subclasses deliver content
 * beans directly, and apiModel calls pass the whole BaseModel on. Most failures appear as a short
 * toast on mContext. apiBossVideoTop is the exception: it forwards the failed model to
 * apiBossVideoTopErro. The two ApiShareUserList overloads call different server actions but report
 * to the same view method.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ShareUsersBean;
import com.dallalor.mclibrary.bean.UserFriendModel;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频置顶与分享用户列表Presenter
 */
public class VideoTopPresenter extends BasePresenter<VideoTopPresenter.VideoTopView> {


    /**
     * This context is used both for the observers and for error toasts.
     */
    private Context mContext;

    public VideoTopPresenter(VideoTopView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * Success is reported through these methods. Error callbacks are only used by
     * apiBossVideoTopErro, because the other failures are toasted here.
     */
    public interface VideoTopView extends BaseView {
        void apiCircleEquityInfo(CircleEquityInfoBean circleEquityInfoBean, String mScene);

        void onApiVideoTop(BaseModel baseModel);

        void apiBossVideoTop(BaseModel baseModel);

        void apiBossVideoTopErro(BaseModel baseModel);

        void apiUserFriendList(UserFriendModel userFriendModel);

        void ApiShareUserList(ShareUsersBean shareUsersBean);
    }


    /**
     * The scene is both sent and echoed back, so the view knows which scene the equity info
     * belongs to.
     */
    public void apiCircleEquityInfo(final String mScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", mScene);
        addDisposable(mApiServer.apiCircleEquityInfo
                        (RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)),
                new BaseObserver<CircleEquityInfoBean>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                        // The generic observer already types content as CircleEquityInfoBean, so
                        // no manual Gson parse is needed.
                        getBaseView().apiCircleEquityInfo(mBaseModel.content, mScene);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * apiModel gives the view the whole BaseModel unparsed; the view reads any fields itself.
     */
    public void apiVideoTop(String video_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        addDisposable(mApiServer.apiModel
                        (RequestBodyUtil.createRequestBody("UsersVideo/setVideoTop", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().onApiVideoTop(mBaseModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * Unlike apiVideoTop, this uses a different action and lets the view handle failure.
     */
    public void apiBossVideoTop(String video_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        addDisposable(mApiServer.apiModel
                        (RequestBodyUtil.createRequestBody("UsersApi/setVideoBossStatus", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        getBaseView().apiBossVideoTop(mBaseModel);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // No toast here; the failed model goes to the view instead.
                        getBaseView().apiBossVideoTopErro(mMdel);
                    }
                });
    }

    /**
     * Every argument is put as given, including null goods or room values. Paging uses page and
     * size.
     */
    public void apiUserFriendList(String keyword, int page,int pageSize, String goods_id, String goods_type, String circle_room_no, boolean isLoad ) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keyword", keyword);
        map.put("size", pageSize);
        map.put("goods_id", goods_id);
        map.put("goods_type", goods_type);
        map.put("circle_room_no", circle_room_no);
        addDisposable(mApiServer.apiUserFriendList
                        (RequestBodyUtil.createRequestBody("UsersApi/friendUserList", map)),
                new BaseObserver<UserFriendModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<UserFriendModel> mBaseModel) throws Exception {
                        getBaseView().apiUserFriendList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * This overload sends only the room number and source type, to popUpShareUserList.
     */
    public void ApiShareUserList(String circle_room_no, String source_type,boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("circle_room_no", circle_room_no);
        map.put("source_type", source_type);
        addDisposable(mApiServer.ApiShareUserList
                        (RequestBodyUtil.createRequestBody("UsersCircle/popUpShareUserList", map)),
                new BaseObserver<ShareUsersBean>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<ShareUsersBean> mBaseModel) throws Exception {
                        getBaseView().ApiShareUserList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    /**
     * This overload uses a fixed page size of 20 and chooses between circle_room_no and
     * page_source from the arguments.
     */
    public void ApiShareUserList(String keyword,int page,String type,String circle_room_no,int shareType,boolean isLoad) {
        final Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("size",20);
        map.put("type",type);

        // With a non-blank room, the room is sent unless shareType is 13; then neither room nor
        // page_source is sent. With a blank room, shareType maps to page_source, for example 2
        // gives "card", and both 12 and 13 give "live". Values not listed, such as 4, 6 or 14, add
        // no page_source.
        if(!StringUtils.isBlank(circle_room_no)){
            if(13!=shareType)map.put("circle_room_no", circle_room_no);
        }else {
            if(0==shareType)map.put("page_source", "video");//0为小视频 1为老板栏 2为名片 3为联盟 5为商品
            else if (1==shareType)map.put("page_source", "boss");
            else if (2==shareType)map.put("page_source", "card");
            else if (3==shareType)map.put("page_source", "alliance");
            else if (5==shareType)map.put("page_source", "goods");
            else if (9==shareType)map.put("page_source", "sign");//9为老板签到分享
            else if (10==shareType)map.put("page_source", "course");//10为课程详情分享
            else if (11==shareType)map.put("page_source", "im");//11为im分享
            else if (12==shareType)map.put("page_source", "live");
            else if (13==shareType)map.put("page_source", "live");
            else if (16==shareType)map.put("page_source", "shareofficer");
        }
        // keyword is put after the branch and is sent whatever the shareType.
        map.put("keyword",keyword);
        addDisposable(mApiServer.ApiShareUserList
                        (RequestBodyUtil.createRequestBody("UsersApi/getShareFriendUserList", map)),
                new BaseObserver<ShareUsersBean>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<ShareUsersBean> mBaseModel) throws Exception {
                        // Both overloads deliver to the same ApiShareUserList view method, so the
                        // view cannot tell which request answered.
                        getBaseView().ApiShareUserList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }
}
