/*
 * Builds the server requests for the message screen and passes each response to a MsgView
 * callback. Each public method fills a parameter map and wraps it with RequestBodyUtil under a
 * route string. It then registers the call through addDisposable with an anonymous BaseObserver,
 * whose onSuccess forwards the decoded content to the view returned by getBaseView(). The chat
 * list and unfriend calls go through mImApiServer, and the rest go through mApiServer. Apart from
 * the stored Context, the methods share no state, so they can be called in any order.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.FindFriendModel;
import com.dallalor.mclibrary.bean.MsgBean;
import com.dallalor.mclibrary.bean.im.ImMessageListModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MsgPresenter extends BasePresenter<MsgView> {
    /**
     * Passed to every BaseObserver and used as the context for the toast messages shown by some
     * handlers.
     */
    private Context mContext;
    public MsgPresenter(MsgView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 消息接口
     */
    public void onMsgListData(){
        // The fixed "type" value "other" is the only parameter this request sends.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "other");

        addDisposable(mApiServer.apiMsg(RequestBodyUtil.createRequestBody("UsersNotice/getUserNoticeTypeList", map)),
                new BaseObserver<MsgBean>(mContext, baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<MsgBean> mBaseModel) throws Exception {
                        // The content goes to the view unchecked, and the empty onError means a
                        // failed request produces no callback at all.
                        getBaseView().onMsgListData(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * 全部消息已读
     */
    public void getMsgReadData(String type){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        // This call goes through apiModel rather than apiMsg, so the observer is raw and the
        // content stays untyped.
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("BaseCommunal/readUserNoticeAll", map)),
                new BaseObserver(mContext, baseView,false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // Success is also gated on the status string. Only "200" reaches
                        // onMsgReadData, and any other status shows the server's msg as a toast
                        // instead.
                        if ("200".equals(mBaseModel.status)){
                            getBaseView().onMsgReadData();
                        }else {
                            ToastUtils.showShort(mContext, mBaseModel.msg);
                        }
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }



    /**
     * 可能感兴趣的人
     */
    public void apiFindFriend(){
        // The request body is built from an empty map, so only the route selects what is returned.
        HashMap<String,Object> params = new HashMap<>();
        addDisposable(mApiServer.apiFindFriend( RequestBodyUtil. createRequestBody("UsersApi/getMayKnowUserList", params)),
                new BaseObserver<FindFriendModel>(mContext,baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<FindFriendModel> mBaseModel) throws Exception {
                        // Only the inner list is handed on, so the view never receives the rest of
                        // the FindFriendModel.
                        getBaseView().apiFindFriend(mBaseModel.content.getList());
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 关注
     */
    public void getFollowData(String authorUserId){
        Map<String, Object> params = new HashMap<>();
        params.put("author_user_id",authorUserId);
        params.put("scenes","follow");

        // This sends the same "follow" scene as NewFriendPresenter.onFollowData, but both handlers
        // are empty, so callers get no view callback from this method.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersVideo/videoUserBehavior", params)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }


    /**
     * 聊天列表
     */
    public void onImUserMessageList(String user_key){
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        // Always asks for page 1 with size 500, so at most 500 friends arrive in a single call and
        // no further pages are requested here.
        map.put("page", 1);
        map.put("size", 500);

        addDisposable(mImApiServer.apiImUserFriend(RequestBodyUtil.createRequestBody("Sync/getUserFriendList", map)),
                new BaseObserver<ImMessageListModel>(mContext, baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<ImMessageListModel> mBaseModel) throws Exception {
                        getBaseView().onImUserMessageList(mBaseModel.content);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


    /**
     * 删除好友
     */
    public void onImDeleteMessage(String user_key, String friend_id, int postion){
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        // The list position is not sent to the server.
        map.put("friend_id", friend_id);

        addDisposable(mImApiServer.api(RequestBodyUtil.createRequestBody("Users/unfriend", map)),
                new BaseObserver(mContext, baseView,true) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) throws Exception {
                        // The position is captured from the method argument and returned
                        // unchanged. For example, unfriending the row at index 3 calls
                        // onImDeleteMessage(3) once the server answers.
                        getBaseView().onImDeleteMessage(postion);
                    }
                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }


}
