/*
 * Sends user actions (likes, collections, follows, shares, push settings and watch-time reports)
 * to the backend through RtRxOkHttp. Each method builds a parameter map, wraps it with
 * RequestBodyUtil under a route name, and hands the Observable to createRtRx, whose callback
 * receives the parsed BaseModel. Only a successful call whose status is the string "200" reaches
 * the caller's callback or EventBus. Transport failures are dropped silently, and server errors
 * show a toast only in some methods. Likes, collections and follows also post an EventBus event
 * carrying the new state.
 */
package com.renrevik.video.qdd_video_c.utils;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.Interface.Constant;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.cache.UserInfoManager;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.renrevik.video.qdd_video_c.bean.HttpUitlBean;
import com.renrevik.video.qdd_video_c.bean.PlayerTimeBean;
import com.renrevik.video.qdd_video_c.bean.event.CommentChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.FollowChangeEvent;
import com.renrevik.video.qdd_video_c.bean.event.PraiseChangeEvent;
import com.renrevik.video.qdd_video_c.http.RtRxOkHttp;

import de.greenrobot.event.EventBus;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpUtil {

    /**
     * 点赞
     */
    public static void addPraise(Context mContext, String video_id, int type, String number,RequestCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("scenes", "like");
        // Like, collect, follow, share and shareBindUser all send to the
        // UsersVideo/videoUserBehavior route and differ only in the scenes value and ids sent.
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            // A false success means the request itself failed; that case and error_code are both
            // ignored.
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    // A count containing "w" is passed on unchanged without parsing; any other
                    // value must parse as an int, or parseInt throws inside this callback.
                    if (number.contains("w")) {
                        EventBus.getDefault().post(new PraiseChangeEvent(video_id, type, number));
                    } else {
                        // Type 1 adds one and any other type subtracts one: number "12" becomes
                        // "13" for type 1 and "11" for type 0.
                        EventBus.getDefault().post(new PraiseChangeEvent(video_id, type, type == 1 ? Integer.parseInt(number) + 1 + "" : Integer.parseInt(number) - 1 + ""));
                    }
                    if (requestCallBack != null) {
                        requestCallBack.success(baseModel.content);
                    }
                } else {
                    // A non-200 response shows the server message and skips both the event and the
                    // callback.
                    ToastUtils.show(baseModel.msg);
                }
            }
        });
    }

    /**
     * 分享绑定用户
     */
    public static void shareBindUser(Context mContext, String video_id, String scenes, RequestShareCardCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("scenes", scenes);
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (requestCallBack != null) {
                        // The callback receives the tip field of the data parsed as HttpUitlBean;
                        // non-200 responses are ignored without a toast.
                        requestCallBack.success(((HttpUitlBean) baseModel.getData(HttpUitlBean.class)).getTip());
                    }
                }
            }
        });
    }

    /**
     * 收藏
     */
    public static void addCollection(Context mContext, String video_id, int type, String number, RequestCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("scenes", "collect");
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (number.contains("w")) {
                        // Same count rule as addPraise, but the event posted is a
                        // CommentChangeEvent.
                        EventBus.getDefault().post(new CommentChangeEvent(video_id, type, number));
                    } else {
                        EventBus.getDefault().post(new CommentChangeEvent(video_id, type, type == 1 ? Integer.parseInt(number) + 1 + "" : Integer.parseInt(number) - 1 + ""));
                    }
                    if (requestCallBack != null) {
                        requestCallBack.success(baseModel.content);
                    }
                } else {
                    ToastUtils.show(baseModel.msg);
                }
            }
        });
    }

    /**
     * 关注
     */
    public static void addFollow(Context mContext, String author_user_id, int type, RequestCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("author_user_id", author_user_id);
        map.put("scenes", "follow");
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    // type is passed into the event unchanged; no count is adjusted for follows.
                    EventBus.getDefault().post(new FollowChangeEvent(author_user_id, type));
                    if (requestCallBack != null) {
                        requestCallBack.success(baseModel.content);
                    }
                } else {
                    ToastUtils.show(baseModel.msg);
                }
            }
        });
    }

    /**
     * 设置用户推送
     */
    public static void jgUserPush(Context mContext, String room_no, String status, RequestShareCardCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no", room_no);
        map.put("status", status);
        // Uses the UsersApi/setUserPush route, sending room_no and status exactly as given.
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersApi/setUserPush", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (requestCallBack != null) {
                        requestCallBack.success(((HttpUitlBean) baseModel.getData(HttpUitlBean.class)).getTip());
                    }
                }
            }
        });
    }

    /**
     * 直播间分享
     */
    public static void addShareLive(Context mContext, String scene_sn, RequestShareCardCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Goes to the Constant.LIVE_HTTP service through apiLive instead of the default api call.
        Observable observable = RtRxOkHttp.getApiService(Constant.LIVE_HTTP).apiLive(RequestBodyUtil.createRequestBody("ClientLive/addLiveShare", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                }
            }
        });
    }

    /**
     * boss名片分享
     */
    public static void addShareBossCard(Context mContext, RequestShareCardCallBack requestCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map, so only the route name distinguishes this request.
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersBoss/bossShareCard", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (requestCallBack != null) {
                        requestCallBack.success(((HttpUitlBean) baseModel.getData(HttpUitlBean.class)).getTip());
                    }
                } else {
                    // Only this exact server message is shown; every other error message is
                    // dropped.
                    if ("已达到完成上限".equals(baseModel.msg)) {
                        ToastUtils.show(baseModel.msg);
                    }
                }
            }
        });
    }

    /**
     * 分享
     */
    public static void addShare(Context mContext, String video_id, RequestCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", video_id);
        map.put("scenes", "share");
        // Adds the current user's id from UserInfoManager as share_user_id.
        map.put("share_user_id", UserInfoManager.getUserId());
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (requestCallBack != null) {
                        requestCallBack.success(baseModel.content);
                    }
                }
            }
        });
    }

    /**
     * 上传观看视频时长
     */
    public static void uploadReport(Context mContext, List<PlayerTimeBean> list, RequestCallBack requestCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The whole PlayerTimeBean list is passed as the video_list value, and the request goes
        // through apiModel rather than api.
        map.put("video_list", list);
        Observable observable = RtRxOkHttp.getApiService(Constant.HTTP).apiModel(RequestBodyUtil.createRequestBody("VideoCommunal/uploadData", map));
        RtRxOkHttp.getInstance().createRtRx(observable, (object, success, error_code) -> {
            if (success) {
                BaseModel baseModel = (BaseModel) object;
                if ("200".equals(baseModel.status)) {
                    if (requestCallBack != null) {
                        requestCallBack.success(baseModel.content);
                    }
                }
            }
        });
    }

    /**
     * 通用接口回调
     */
    public interface RequestCallBack {
        /**
         * Receives BaseModel.content from a 200 response, typed as a plain Object.
         */
        void success(Object object);
    }

    /**
     * 分享接口回调
     */
    public interface RequestShareCardCallBack {
        /**
         * Receives the tip string parsed from the response data.
         */
        void success(String object);
    }

}
