/*
 * Holds four separate requests for the merged and forwarded message screens: loading a merged
 * message list, submitting a forward, fetching roadshow details, and turning a voice message into
 * text. Two of them go through mImApiServer under "UsersMessage/…" routes and two through
 * mApiServer under other routes. Each one builds a map, wraps it with RequestBodyUtil, registers
 * the observable with addDisposable, and reports success through ForwardMsgRecordView. Only
 * ApiMergeMsgList ignores failures. The others show the server's message in a toast. The calls
 * share no state beyond the view and context, so they can be made in any order.
 */
package com.renrevik.video.qdd_video_c.im.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.ImAudioSwitchTextModel;
import com.dallalor.mclibrary.bean.ImUserMessageList;
import com.dallalor.mclibrary.bean.im.RoadInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.im.adapter.ChatMergeAdapter;
import com.renrevik.video.qdd_video_c.im.bean.ForwardRecipientModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForwardMsgRecordPreSenter extends BasePresenter<ForwardMsgRecordPreSenter.ForwardMsgRecordView> {
    private Context mContext;

    public ForwardMsgRecordPreSenter(ForwardMsgRecordView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 合并转发详情
     */
    public void ApiMergeMsgList(String user_key, String merge_msg_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", user_key);
        params.put("merge_msg_id", merge_msg_id);
        addDisposable(mImApiServer.apiUserMessageList(RequestBodyUtil.createRequestBody("UsersMessage" + "/mergeMessageList", params)), new BaseObserver<ImUserMessageList>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<ImUserMessageList> mBaseModel) throws Exception {
                getBaseView().onApiMergeMsgList(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 合并转发提交
     */
    public void ApiForWardMsgDate(List<ForwardRecipientModel> recipientModelList, List<String> msg_ids, String type, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("receive_data", recipientModelList);
        params.put("msg_ids", msg_ids);
        params.put("type", type);
        params.put("remark", remark);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersNotice" + "/forwardMessage", params)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiForWardMsgDate();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);

            }
        });
    }

    /**
     * 获取路演详情
     */
    public void ApiRoadInfo(String venue_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("venue_id", venue_id);
        addDisposable(mApiServer.apiRoadInfo(RequestBodyUtil.createRequestBody("UsersRoadshow" + "/roadshowInfo", params)), new BaseObserver<RoadInfoModel>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<RoadInfoModel> mBaseModel) throws Exception {
                getBaseView().onApiRoadInfo(mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);

            }
        });
    }

    /**
     * 语音转文字
     */
    public void ApiImAudioSwitchText(ChatMergeAdapter mAdapter, int position, String user_key, String msg_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_key", user_key);
        params.put("msg_id", msg_id);
        // is_listen is always sent as "1" from this method.
        params.put("is_listen", "1");
        addDisposable(mImApiServer.apiImAudioSwitchText(RequestBodyUtil.createRequestBody("UsersMessage" + "/audioToText", params)), new BaseObserver<ImAudioSwitchTextModel>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<ImAudioSwitchTextModel> mBaseModel) throws Exception {
                getBaseView().onApiImAudioSwitchText(mAdapter, position, mBaseModel.content);

            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);

            }
        });
    }

    /**
     * Callbacks the screen must implement, one for each successful request.
     */
    public interface ForwardMsgRecordView extends BaseView {
        void onApiMergeMsgList(ImUserMessageList model);

        void onApiForWardMsgDate();

        void onApiRoadInfo(RoadInfoModel model);

        void onApiImAudioSwitchText(ChatMergeAdapter mAdapter, int position, ImAudioSwitchTextModel model);
    }

}
