/*
 * Sends live-room settings for one scene to the server and reports each success back to a
 * LiveDeviceSettingView. Each public method builds a key/value map that carries scene_sn, wraps it
 * with RequestBodyUtil.createRequestBody together with a server path, and passes the call from
 * mLiveApiServer plus a BaseObserver to addDisposable. On success the observer calls the matching
 * view callback. On error it only shows the message as a short toast, and the presenter calls no
 * view method. The methods share no state beyond the context from the constructor, so they can be
 * called in any order.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveSceneViewAuthInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameterised with the nested view interface, so getBaseView() in the callbacks is used as a
 * LiveDeviceSettingView without casts.
 */
public class LiveDeviceSettingPreSender extends BasePresenter<LiveDeviceSettingPreSender.LiveDeviceSettingView> {

    /**
     * Passed to every BaseObserver this presenter creates; set once in the constructor.
     */
    private Context mContext;

    /**
     * One success callback per request method below; none of them is called on error.
     */
    public interface LiveDeviceSettingView extends BaseView {

        void apiLiveAnonymity();

        void apiLivePassword();

        void apiLiveSceneGoods();

        /**
         * Receives the qst_view_auth argument of the request, not a value read from the response.
         */
        void apiLiveViewAuth(String qst_view_auth);

        /**
         * The only callback here that gets server data: the content of the response.
         */
        void apiLiveSceneViewAuthInfo(LiveSceneViewAuthInfoModel mLiveSceneViewAuthInfoModel);

        /**
         * Has an empty default body, so a view that does not override it ignores a successful
         * chat-auth call.
         */
        default void apiLiveChatAuth(){};
    }

    public LiveDeviceSettingPreSender(LiveDeviceSettingView baseView, Context context) {
        // The view goes to BasePresenter; the observers below read it back as baseView and
        // getBaseView().
        super(baseView);
        mContext = context;
    }

    /**
     * @param scene_sn 场景号
     * @param anonymous_status 匿名状态
     * @Description 设置主播巡检
     */
    public void apiLiveAnonymity(String scene_sn, String anonymous_status) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("anonymous_status", anonymous_status);
        // Posts to Live/setAnonymousStatus; anonymous_status is sent as given, with no check on
        // its value.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setAnonymousStatus", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().apiLiveAnonymity();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // Failure is shown only as a short toast of the message passed to onError.
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * @param scene_sn 场景号
     * @param pwd 密码
     * @Description 设置密码
     */
    public void apiLivePassword(String scene_sn, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("pwd", pwd);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveRoomPwd", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().apiLivePassword();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * @param scene_sn 场景号
     * @param commission_status 是否开启佣金
     * @param commission_money 佣金设置
     * @Description 设置佣金
     */
    public void apiLiveSceneGoods(String scene_sn, String commission_status, String commission_money) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("commission_status", commission_status);
        // commission_money is sent only when commission_status is exactly "1"; e.g. status "0"
        // with money "5" sends just scene_sn and commission_status, and a null status also leaves
        // the money out.
        if ("1".equals(commission_status)) {
            map.put("commission_money", commission_money);
        }
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveSceneGoodsCommission", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().apiLiveSceneGoods();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * @param scene_sn
     * @param view_auth
     * @Description 观看权限
     */
    public void apiLiveViewAuth(String strType, String scene_sn, String view_auth, String user_ids, String qst_view_auth, String qst_view_identity) {

        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // strType "1" sends the general view settings; any other value, null included, sends the
        // qst_view_auth and qst_view_identity pair instead, so the two groups never travel in the
        // same request.
        if("1".equals(strType)){
            map.put("view_auth", view_auth);
            // When view_auth is "4" the user_ids argument is sent under the key room_nos instead;
            // e.g. view_auth "4" with user_ids "abc" puts room_nos=abc, while view_auth "2" puts
            // user_ids=abc.
            if("4".equals(view_auth)){
                map.put("room_nos", user_ids);
            }else {
                map.put("user_ids", user_ids);
            }
        }else {
            map.put("qst_view_auth", qst_view_auth);
            map.put("qst_view_identity", qst_view_identity);
        }

        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveViewAuth", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // Echoes the qst_view_auth argument, even when strType was "1" and that
                        // value was not sent.
                        getBaseView().apiLiveViewAuth(qst_view_auth);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * 聊天权限
     * @param scene_sn
     * @param view_auth
     */
    public void apiLiveChatAuth(String scene_sn, String view_auth) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // The view_auth parameter is sent under the key speak_auth.
        map.put("speak_auth", view_auth);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("Live/setLiveChatAuth", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().apiLiveChatAuth();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * @param scene_sn 场景号
     * @Description 获取观看权限信息
     */
    public void apiLiveSceneViewAuthInfo(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Uses the typed getLiveSceneViewAuthInfo endpoint, so the observer's content arrives as a
        // LiveSceneViewAuthInfoModel.
        addDisposable(mLiveApiServer.getLiveSceneViewAuthInfo(RequestBodyUtil.createRequestBody("Live/getLiveSceneViewAuthInfo", map)),
                new BaseObserver<LiveSceneViewAuthInfoModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveSceneViewAuthInfoModel> mBaseModel) {
                        getBaseView().apiLiveSceneViewAuthInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
