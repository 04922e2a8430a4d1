/*
 * Presenter that loads the main screen's data: live types, closing and previewing a live session,
 * adviser info, unread notice count, upgrade info, base settings, the user's profile and IM user
 * info. Each public method puts its parameters in a map and pairs the map with a route string in
 * RequestBodyUtil.createRequestBody. It hands the resulting call and a BaseObserver to
 * addDisposable. On success the observer passes the parsed content to a MainView callback. The
 * live-session requests go through mLiveApiServer and the rest through mApiServer; on error some
 * requests show a toast, one logs the message and the rest ignore it.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AdviserInfoModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.bean.UserInfoModel;
import com.dallalor.mclibrary.bean.VersionBean;
import com.dallalor.mclibrary.cache.TuoYuCache;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.currency.Utils;
import com.dallalor.mclibrary.utils.function.JsonPraise;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.ImUserInfoBean;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;

import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainPresenter.MainView> {

    /**
     * Context given to every BaseObserver and ToastUtils call, and also used to read the app
     * version name and the TuoYuCache user data.
     */
    private Context mContext;

    public MainPresenter(MainView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * Callbacks reached only from the success handlers below; no error callback is declared, so
     * failures reach the screen only as toasts or not at all.
     */
    public interface MainView extends BaseView {
        void onMsgNun(String data);

        void onApiLiveTypeDate(LiveTypeModel data);

        /**
         * Receives the scene_sn the caller passed to ApiLiveCloseDate, not data from the response.
         */
        void onApiLiveCloseDate(String scene_sn);

        /**
         * device_type is not sent to the server; it comes back unchanged from the caller of
         * ApiPreviewStartLive.
         */
        void onApiPreviewStartLive(LivePreviewModel data, String device_type);

        void onVideoTimeData(MallBaseSettings data);

        void onAdviserInfoData(AdviserInfoModel data);

        void onImUserInfo(ImUserInfoBean data);
    }

    /**
     * 直播类型列表
     */
    public void ApiLiveTypeDate() {
        // The route takes no parameters, but createRequestBody still gets a map, here an empty
        // one.
        HashMap<String, Object> map = new HashMap<>();
        // ApiLiveType is typed to LiveTypeModel, so content arrives already parsed and no Gson
        // step is needed.
        addDisposable(mApiServer.ApiLiveType(RequestBodyUtil.createRequestBody("UsersApi/getLiveType", map)),


                new BaseObserver<LiveTypeModel>(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel<LiveTypeModel> mBaseModel) {
                        getBaseView().onApiLiveTypeDate(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Failure message is shown as a short toast; the view gets no callback.
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 结束直播
     *
     * @param scene_sn
     */
    public void ApiLiveCloseDate(String scene_sn, String type) {
        // Both scene_sn and type go in the body; the response body is not read on success.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("type", type);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/closeLive", map)),


                new BaseObserver(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // The anonymous observer captures the scene_sn parameter, so the view
                        // learns which session was closed even though the response carries nothing
                        // used here.
                        getBaseView().onApiLiveCloseDate(scene_sn);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 开始直播 预览
     *
     * @param scene_sn
     */
    public void ApiPreviewStartLive(String scene_sn, String device_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Only scene_sn is sent; device_type is held by the observer and handed to the view with
        // the preview data.
        addDisposable(mLiveApiServer.apiPreviewLive(RequestBodyUtil.createRequestBody("Live/previewStartLive", map)),


                new BaseObserver<LivePreviewModel>(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel<LivePreviewModel> mBaseModel) throws Exception {
                        getBaseView().onApiPreviewStartLive(mBaseModel.content, device_type);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 个人中心
     */
    public void getAdviserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Typed observer, so content is an AdviserInfoModel; on error the message is only logged,
        // with no toast.
        addDisposable(mApiServer.apiAdviserInfoDeta(RequestBodyUtil.createRequestBody("UsersCounselor/getUserCounselorInfo", map)),
                new BaseObserver<AdviserInfoModel>(mContext, baseView, true) {

                    @Override
                    public void onSuccess(BaseModel<AdviserInfoModel> mBaseModel) throws Exception {
                        getBaseView().onAdviserInfoData(mBaseModel.content);
                    }


                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        LogUtils.i(msg);
                    }
                });
    }

    /**
     * 获取消息数量
     */
    public void onMsgNun() {
        HashMap<String, Object> map = new HashMap<>();
        // Untyped call through mApiServer.api, so the count has to be pulled out of the raw
        // content by hand.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getUserUnreadNoticeNum", map)),


                new BaseObserver(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // content.toString() must be JSON text; JsonPraise.optCode reads its
                        // "unread_notice_num" field as a String.
                        String s = JsonPraise.optCode(mBaseModel.content.toString(), "unread_notice_num");
                        getBaseView().onMsgNun(s);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * 获取版本控制
     */
    public void getVersionController() {
        Map map = new HashMap();
        // The version name gets a "v" prefix, e.g. version name 2.3.1 is sent as "v2.3.1".
        map.put("app_version", "v" + Utils.getVersionName(mContext));
        map.put("type", "customer");//客户端
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getUpgrade", map)),


                new BaseObserver(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        Gson gson = new Gson();
                        // Content is turned back into JSON text by toString and read by Gson into
                        // a VersionBean.
                        VersionBean bean = gson.fromJson(mBaseModel.content.toString(), VersionBean.class);


                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * 支付视频时间
     */
    public void getVideoTime() {
        // No parameters; a raw empty HashMap is passed as the body map.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getBaseSettings", new HashMap())),


                new BaseObserver(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        Gson gson = new Gson();
                        // Same toString-then-Gson step as the version check, this time into
                        // MallBaseSettings.
                        MallBaseSettings bean = gson.fromJson(mBaseModel.content.toString(), MallBaseSettings.class);

                        getBaseView().onVideoTimeData(bean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * 个人详细信息
     */
    public void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.apiUserInfoDeta(RequestBodyUtil.createRequestBody("UsersApi/userPersonalInfo", map)),
                new BaseObserver<UserInfoModel>(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel<UserInfoModel> mBaseModel) throws Exception {

                        // Only the mobile field is read from the response: a non-empty mobile sets
                        // is_bind_mobile to "1", an empty one sets it to "0".
                        UserInfoModel userInfoModel = mBaseModel.content;
                        if (!StringUtils.isEmpty(userInfoModel.getMobile())) {
                            TuoYuCache.getUserInfoData(mContext).setIs_bind_mobile("1");
                        } else {
                            TuoYuCache.getUserInfoData(mContext).setIs_bind_mobile("0");
                        }
                        // After the flag is set, the user info read back from TuoYuCache is
                        // written to the cache again; the view gets no callback from this request.
                        TuoYuCache.setUserInfoData(TuoYuCache.getUserInfoData(mContext), mContext);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    public void onImUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/getImUserInfo", map)),


                new BaseObserver(mContext, baseView, false) {

                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        Gson gson = new Gson();
                        // Raw content is read by Gson into ImUserInfoBean before it reaches the
                        // view.
                        ImUserInfoBean bean = gson.fromJson(mBaseModel.content.toString(), ImUserInfoBean.class);
                        getBaseView().onImUserInfo(bean);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }
}
