/*
 * Serves the audience and data panels of a live scene for a LiveAudienceView. It covers operation
 * entries, official and order statistics with their per-user lists, share, banned, black and
 * online user lists, one user's details, and management actions. Each method puts scene_sn in a
 * map and picks a server path from an int or string state where there are several. It posts the
 * map through RequestBodyUtil and an inherited mLiveApiServer call registered with addDisposable,
 * then passes the content to a view callback. An int state is echoed back so one view can route
 * results of both variants.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveStreamingDataModel;
import com.dallalor.mclibrary.bean.Live.LiveUserInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveUserModel;
import com.dallalor.mclibrary.bean.Live.OperationModel;
import com.dallalor.mclibrary.bean.Live.UserSceneShareModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveAudiencePreSenter extends BasePresenter<LiveAudiencePreSenter.LiveAudienceView> {
    /**
     * Context used by every BaseObserver and for the error toasts.
     */
    private Context mContext;


    /**
     * Five of the nine callbacks have empty default bodies, so a view implements only the panels
     * it shows. The online list, user list, user info and management callbacks are required.
     */
    public interface LiveAudienceView extends BaseView {
        default void onApiLiveAudienceList(LiveUserModel userListModel){};
        void onApiLiveOnlineUserList(LiveUserModel userListModel);
        void onApiLiveUserList(LiveUserModel userListModel);
        void onApiLiveUserInfoDate(LiveUserInfoModel userInfoModel);
        void onApiLiveUserManagement(int type, int itemPostion, String nickName);
        default void onApiLiveUserSceneShareData(int state ,UserSceneShareModel mUserDataModel){};
        default void apiLiveUserSceneShareList(int state ,LiveStreamingDataModel mDataModel){};
        default void onApiLiveStreamingDataList(int state ,LiveStreamingDataModel userDataModel){};
        default void onApiOperationList(OperationModel mOperationModel){};
    }

    public LiveAudiencePreSenter(LiveAudienceView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /*
     * 底部总数据列表
     * */
    public void onApiOperationList(String scene_sn, String is_anchor, String is_c) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);

        // is_anchor must be non-null because equals is called on it; only "1" is sent, any other
        // value leaves the key out, while is_c is always sent as given.
        if (is_anchor.equals("1")){ //传主播  普通观众传空
            map.put("is_anchor", is_anchor);
        }
        map.put("is_c", is_c);

        // This BaseObserver is built without the third boolean the other calls pass. Failures are
        // dropped without a toast.
        addDisposable(mLiveApiServer.onApiOperationList(RequestBodyUtil.createRequestBody("ClientLive/getOperationList", map)), new BaseObserver<OperationModel>(mContext, baseView) {
            @Override
            public void onSuccess(BaseModel<OperationModel> mBaseModel) throws Exception {
                getBaseView().onApiOperationList(mBaseModel.content);
            }
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /*
        直播间两个小数据     0.直播间官方数据   1. 直播间订单数据
     */
    public void ApiLiveStreamingDataList(int state, String scene_sn, int page, boolean isLoad) {
        // state 0 picks the official data list and 1 the order data list. Any other state leaves
        // optionmStr empty and the request is still sent; no size parameter goes with the page.
        String optionmStr = "";
        if (state == 0) {
            optionmStr = "UsersApi/sceneShareOfficerDataList";
        } else if (1 == state) {
            optionmStr = "UsersApi/sceneShareOrderDataList";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("page", page);

        addDisposable(mLiveApiServer.apiLiveStreamingDataList(RequestBodyUtil.createRequestBody(optionmStr, map)), new BaseObserver<LiveStreamingDataModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveStreamingDataModel> mBaseModel) throws Exception {
                // state is passed back so the view knows which of the two lists this page belongs
                // to.
                getBaseView().onApiLiveStreamingDataList(state, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /*
     * state ----  0.直播间官方数据    1. 直播间订单数据
     * */

    public void apiLiveUserSceneShareData(int state, String scene_sn, boolean isLoad) {
        // Same 0/1 choice as ApiLiveStreamingDataList, but it returns a single UserSceneShareModel
        // for the scene instead of a page, so no page is sent.
        String optionmStr = "";
        if (state == 0) {
            optionmStr = "UsersApi/getUserSceneShareOfficerData";
        } else if (state == 1) {
            optionmStr = "UsersApi/getUserSceneShareOrderData";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);

        addDisposable(mLiveApiServer.apiLiveUserSceneShareData(RequestBodyUtil.createRequestBody(optionmStr, map)), new BaseObserver<UserSceneShareModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<UserSceneShareModel> mBaseModel) throws Exception {
                getBaseView().onApiLiveUserSceneShareData(state, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Paged per-user list under the same 0/1 choice. It reuses apiLiveStreamingDataList and
     * LiveStreamingDataModel but reports to apiLiveUserSceneShareList, so its pages stay apart
     * from onApiLiveStreamingDataList in the view.
     */
    public void apiLiveUserSceneShareList(int state, int page, String scene_sn, String extension_user_id, boolean isLoad) {
        String optionmStr = "";
        if (state == 0) {
            optionmStr = "UsersApi/getUserSceneShareOfficerList";
        } else if (state == 1) {
            optionmStr = "UsersApi/getUserSceneShareOrderList";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("page", page);
        // size is sent as the string "20" here, while InvitationScreenPreSenter sends the integer
        // 20.
        map.put("size", "20");
        // extension_user_id is only added when StringUtils.isBlank reports content, so a blank or
        // null id requests the list without that key.
        if (!StringUtils.isBlank(extension_user_id)){
            map.put("extension_user_id", extension_user_id);
        }

        addDisposable(mLiveApiServer.apiLiveStreamingDataList(RequestBodyUtil.createRequestBody(optionmStr, map)), new BaseObserver<LiveStreamingDataModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveStreamingDataModel> mBaseModel) throws Exception {
                getBaseView().apiLiveUserSceneShareList(state, mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Uses the same getShareList path as ApiLiveUserList with state "1", but it also sends state
     * as type and reports to onApiLiveAudienceList.
     */
    public void ApiLiveAudienceList(String state, String scene_sn, int page, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("page", page);
        map.put("size", "20");
        map.put("type", state);

        addDisposable(mLiveApiServer.apiLiveUserList(RequestBodyUtil.createRequestBody("LiveUserGoods/getShareList", map)), new BaseObserver<LiveUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveUserModel> mBaseModel) throws Exception {
                getBaseView().onApiLiveAudienceList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /*
     * 直播间在线列表
     * */
    public void ApiLiveOnlineUserList(String scene_sn, String timestamp, String live_source_type, boolean isLoad) {
        // Paging here is by timestamp rather than page: the caller passes the creation time of the
        // last row it already has, and no size is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("timestamp", timestamp);  //上一次请求的最后一条数据的创建时间
        map.put("live_source_type", live_source_type); // 来源类型
        addDisposable(mLiveApiServer.apiLiveOnlineUserList(RequestBodyUtil.createRequestBody("ClientLive/getLiveOnlineUserList", map)), new BaseObserver<LiveUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveUserModel> mBaseModel) throws Exception {
                getBaseView().onApiLiveOnlineUserList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * state "1", "2" or "3" selects the share, banned or black list; any other value leaves
     * optionUrl empty.
     */
    public void ApiLiveUserList(String state, String scene_sn, int page, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("page", page);
        map.put("size", "20");

        String optionUrl = "";
        if ("1".equals(state)) {  //状态 ----> 直播间分享列表  1
            optionUrl = "LiveUserGoods/getShareList";
        } else if ("2".equals(state)) {  //禁言列表   2
            optionUrl = "ClientLive/getBannedUserList";
        } else if ("3".equals(state)) {  //黑名单列表  3
            optionUrl = "ClientLive/getBlackList";
        }

        addDisposable(mLiveApiServer.apiLiveUserList(RequestBodyUtil.createRequestBody(optionUrl, map)), new BaseObserver<LiveUserModel>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<LiveUserModel> mBaseModel) throws Exception {
                // All three lists report to the same onApiLiveUserList without the state, so the
                // view has to remember which list it asked for.
                getBaseView().onApiLiveUserList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /*
     *    观众详情页
     * */
    public void ApiLiveUserInfoDate(String user_key, String scene_sn) {
        // Loads one user's details by user_key within the scene; failures are dropped without a
        // toast or callback.
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("scene_sn", scene_sn);

        addDisposable(mLiveApiServer.apiLiveUserInfoDate(RequestBodyUtil.createRequestBody("ClientLive/getLiveUserInfo", map)), new BaseObserver<LiveUserInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveUserInfoModel> mBaseModel) throws Exception {
                getBaseView().onApiLiveUserInfoDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }


    /*
     *  type   1.禁言    2.黑名单     3.管理员    4.助理    5.全体禁言
     * */
    public void ApiLiveUserManagement(int type, int itemPostion, String scene_sn, String user_key, String status) {
        // Applies one management action, type 1 to 5, to user_key with the new status string;
        // user_key is sent for every type, including the scene-wide type 5.
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("status", status);

        // Any type outside 1 to 5 leaves baseStr empty, and the request is still built with it.
        String baseStr = "";
        if (1 == type) {  //禁言
            baseStr = "ClientLive/setBannedUser";
        } else if (2 == type) { //黑名单
            baseStr = "ClientLive/setBlackUser";
        } else if (3 == type) { //设置管理员
            baseStr = "ClientLive/setAdmin";
        } else if (4 == type) { //设置助理
            baseStr = "ClientLive/setAssistant";
        } else if (5 == type) { //全体禁言
            baseStr = "ClientLive/setAllBanned";
        }

        // A raw BaseObserver is enough because only getNickname on the base model is read.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody(baseStr, map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Only ban (1) and black list (2) pass the nickname from the response to the view;
                // types 3 to 5 pass an empty string instead.
                if (2 == type || 1 == type) {
                    getBaseView().onApiLiveUserManagement(type, itemPostion, mBaseModel.getNickname());
                } else {
                    getBaseView().onApiLiveUserManagement(type, itemPostion, "");
                }
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
