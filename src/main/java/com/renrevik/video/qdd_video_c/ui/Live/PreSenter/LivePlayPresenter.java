/*
 * Drives a viewer's live-room screen: it loads room data and detail, reports likes and goods
 * clicks, follows the anchor, joins a circle, features or unfeatures chat messages and fetches
 * goods links, reporting successes to a LivePlayView. Each method builds a parameter map, wraps it
 * with RequestBodyUtil.createRequestBody and a server path, and passes the call and a BaseObserver
 * to addDisposable. Requests go through mLiveApiServer, except the circle join, which uses
 * mApiServer. Most errors are shown as a toast through the com.hjq.toast ToastUtils. Only the
 * context is kept between calls, so the methods need no particular order.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveGoodsLinkInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveInitDetailModel;
import com.dallalor.mclibrary.bean.Live.LiveInitInfoModel;
import com.dallalor.mclibrary.bean.Live.LiveSetInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Parameterised with LivePlayView, so getBaseView() in the callbacks is used as that interface
 * without casts.
 */
public class LivePlayPresenter extends BasePresenter<LivePlayPresenter.LivePlayView> {
    /**
     * The context handed to every BaseObserver; the only field this class declares.
     */
    private Context mContext;

    /**
     * The last three callbacks have empty default bodies, so a view overrides them only for the
     * requests it issues; the others must be implemented.
     */
    public interface LivePlayView extends BaseView {

        /**
         * 初始化直播间基础信息
         * @param content
         */
        void initLiveRoom(LiveInitInfoModel content);

        /**
         * 初始化直播间内容详情
         * @param mLiveInitDetailModel
         */
        void initLiveDetail(LiveInitDetailModel mLiveInitDetailModel, int isRefresh);

        /**
         * 点赞上报成功
         *
         * @param num
         */
        void onApiLiveLikeToReport(int num);

        /**
         * 关注成功
         */
        void followAnchor();



        /**
         * 设置聊天状态
         *
         * @param chatType 0取消精选成功 1精选
         */
        void onApiSetLiveChatSelected(int chatType);


        /**
         * 获取直播商品链接结果
         *
         * @param liveGoodsLinkInfoModel
         */
        void initLiveGoodsLinkInfo(LiveGoodsLinkInfoModel liveGoodsLinkInfoModel);


        /**
         * 查询直播间数据
         *
         * @param mLiveInfo
         */
        default void onApiGetLiveInfo(LiveSetInfoModel mLiveInfo){}


        /**
         * 加入圈子回调
         * @param JoinVerify
         * @param msg
         */
        default void apiJoinCircle(String JoinVerify,  String msg){}

        /**
         * 查询直播设置信息回调
         * @param mLiveSetInfoModel
         */
        default void onApiSetLiveInfo(LiveSetInfoModel mLiveSetInfoModel){}
    }

    public LivePlayPresenter(LivePlayView baseView, Context context) {
        // The view goes to BasePresenter; the observers read it back as baseView and
        // getBaseView().
        super(baseView);
        this.mContext = context;
    }


    /**
     * @param scene_sn  直播号
     * @param user_key  设置消息发送方的key
     * @param is_banned 是否禁言
     * @param msg_id    聊天id
     * @param itemPostion
     * @return void
     * @Description 禁言或撤回
     */
    public void onApiLiveMsgRevoke(String scene_sn, String user_key, String is_banned, String msg_id, int itemPostion) {
        // A TreeMap keeps the keys in alphabetical order (is_banned, msg_id, scene_sn, user_key)
        // when the body is built; most other requests use HashMap, whose order is unspecified.
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("is_banned", is_banned);
        map.put("msg_id", msg_id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/setLiveMsgRevoke", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {

                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {

                    }
                });
    }


    /**
     * @param scene_sn 直播号
     * @return void
     * @Description 查询直播设置信息
     */
    public void onApiSetLiveInfo(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Reads ClientLive/getSceneSetInfo through the endpoint typed to LiveSetInfoModel; the
        // result goes to the view's onApiSetLiveInfo, which does nothing unless overridden.
        addDisposable(mLiveApiServer.onApiSetLiveInfo(RequestBodyUtil.createRequestBody("ClientLive/getSceneSetInfo", map)),
                new BaseObserver<LiveSetInfoModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveSetInfoModel> mBaseModel) throws Exception {
                        getBaseView().onApiSetLiveInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * @param scene_sn 直播号
     * @param room_no
     * @return void
     * @Description 查询直播间数据
     */
    public void onApiGetLiveInfo(String scene_sn, String room_no) {
        // TreeMap puts room_no before scene_sn in the body.
        Map<String, Object> map = new TreeMap<>();
        map.put("scene_sn", scene_sn);
        map.put("room_no", room_no);
        // Uses the same typed endpoint as onApiSetLiveInfo with the ClientLive/getLiveCircleInfo
        // path, and delivers to onApiGetLiveInfo rather than onApiSetLiveInfo.
        addDisposable(mLiveApiServer.onApiSetLiveInfo(RequestBodyUtil.createRequestBody("ClientLive/getLiveCircleInfo", map)),
                new BaseObserver<LiveSetInfoModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<LiveSetInfoModel> mBaseModel) throws Exception {
                        getBaseView().onApiGetLiveInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 加入圈子
     * @param room_no
     * @param remark
     */
    public void apiJoinCircle(String room_no, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("room_no",room_no);
        map.put("user_ids", "");
        map.put("remark",remark);
        // Goes through mApiServer.apiModel and a UsersCircle path, not the live server used by the
        // other methods.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersCircle/inviteJoinCircle", map)),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The view gets both the value from getJoinVerify() and the server's msg
                        // text from the same response.
                        getBaseView().apiJoinCircle(mBaseModel.getJoinVerify(), mBaseModel.msg);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }



    /**
     * @param scene_sn 直播号
     * @return void
     * @Description 查询直播间数据
     */
    public void initLiveRoom(String scene_sn, String user_key, String extension_user_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("extension_user_key", extension_user_key);
        // The typed initLiveRoom endpoint delivers content as a LiveInitInfoModel, which goes to
        // the view's initLiveRoom.
        addDisposable(mLiveApiServer.initLiveRoom(RequestBodyUtil.createRequestBody("ClientLive/initLiveRoom", map)),
                new BaseObserver<LiveInitInfoModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveInitInfoModel> mBaseModel) {
                        getBaseView().initLiveRoom(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * @param scene_sn 直播号
     * @return void
     * @Description 查询直播间数据
     */
    public void initLiveDetail(String scene_sn, int isResh) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        addDisposable(mLiveApiServer.initLiveDetail(RequestBodyUtil.createRequestBody("ClientLive/getLiveInfo", map)),
                new BaseObserver<LiveInitDetailModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveInitDetailModel> mBaseModel) {
                        // isResh is never sent to the server; the callback captures it and hands
                        // it back with the detail, e.g. initLiveDetail(sn, 1) ends in the view's
                        // initLiveDetail(content, 1).
                        getBaseView().initLiveDetail(mBaseModel.content, isResh);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 关注主播
     *
     * @param scene_sn 直播号
     */
    public void followAnchor(String scene_sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Follows the anchor of the given scene; the view's followAnchor gets no data, only the
        // fact that the call succeeded.
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/followAnchor", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().followAnchor();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 点赞接口
     *
     * @param scene_sn 直播号
     * @param num      点赞的个数
     */
    public void ApiLiveLikeToReport(String scene_sn, int num) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // num is an int and goes into the map boxed as an Integer, unlike the string parameters
        // elsewhere.
        map.put("num", num);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/reportLiveLike", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // Reports back the num captured from the call, not a count from the
                        // server; e.g. reporting 5 likes calls onApiLiveLikeToReport(5).
                        getBaseView().onApiLiveLikeToReport(num);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 精选聊天
     *
     * @param scene_sn
     * @param user_key
     * @param nickname
     * @param msg
     * @param msg_id
     */
    public void apiSetLiveChatSelected(String scene_sn, String user_key, String nickname, String msg, String msg_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("user_key", user_key);
        map.put("nickname", nickname);
        map.put("msg", msg);
        map.put("msg_id", msg_id);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/setLiveChatSelected", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // 1 tells the shared onApiSetLiveChatSelected callback that a message was
                        // featured; apiSetLiveChatUnSelected sends 0 through the same callback.
                        getBaseView().onApiSetLiveChatSelected(1);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 取消精选
     *
     * @param scene_sn
     * @param key
     */
    public void apiSetLiveChatUnSelected(String scene_sn, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        // Unfeaturing identifies the message by key, not by the msg_id sent when featuring.
        map.put("key", key);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/setLiveChatUnSelected", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        // 0 marks an unfeature in the callback shared with apiSetLiveChatSelected.
                        getBaseView().onApiSetLiveChatSelected(0);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * @param scene_sn   直播号
     * @param goods_id
     * @param goods_type
     * @Description 商品点击量统计
     */
    public void apiLiveGoodsClick(String scene_sn, String goods_id, String goods_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("goods_id", goods_id);
        map.put("goods_type", goods_type);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/addLiveGoodsClick", map)),
                new BaseObserver(mContext, baseView, false) {
                    // Success calls no view method; only errors are surfaced, as a toast.
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }



    /**
     * 获取直播商品链接路径
     *  @param scene_sn        直播号
     * @param live_goods_id   直播间商品id
     * @param extension_user_key
     */
    public void getLiveGoodsLinkPath(String scene_sn, String live_goods_id, String extension_user_key ) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("live_goods_id", live_goods_id);
        map.put("extension_user_key", extension_user_key);
        // The typed endpoint delivers content as a LiveGoodsLinkInfoModel, passed to the view's
        // initLiveGoodsLinkInfo.
        addDisposable(mLiveApiServer.getLiveGoodsLinkPath(RequestBodyUtil.createRequestBody("LiveUserGoods/getLiveGoodsLinkPath", map)),
                new BaseObserver<LiveGoodsLinkInfoModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<LiveGoodsLinkInfoModel> mBaseModel) {
                        getBaseView().initLiveGoodsLinkInfo(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }


}
