/*
 * Handles the two network calls for a solitaire (接龙) screen: loading its details and sending the
 * updated entries to a group. Each method builds a parameter map, wraps it with RequestBodyUtil
 * under a "UsersMessage/…" route, and registers the call with addDisposable together with a
 * BaseObserver. On success the observer reports back through BuildUpSequenceView, which the screen
 * implements. The two calls handle failure differently: a failed detail load stays silent here,
 * while a failed send shows the server's message as a toast.
 */
package com.renrevik.video.qdd_video_c.im.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.BuildUpSequenceModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildUpSequencePreSenter extends BasePresenter<BuildUpSequencePreSenter.BuildUpSequenceView> {
    private Context mContext;

    public BuildUpSequencePreSenter(BuildUpSequenceView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * 获取接龙详情
     */
    public void ApiMsgSolitaireInfo(String solitaire_key, String user_key) {
        Map<String, Object> params = new HashMap<>();
        params.put("solitaire_key", solitaire_key);
        params.put("user_key", user_key);
        // The response body's content is passed to the view as is. Nothing is shown at this level
        // when the call fails.
        addDisposable(mImApiServer.ApiMsgSolitaireInfo(RequestBodyUtil.createRequestBody("UsersMessage" + "/getSolitaireDetail", params)), new BaseObserver<BuildUpSequenceModel>(mContext, baseView, true) {


            @Override
            public void onSuccess(BaseModel<BuildUpSequenceModel> mBaseModel) throws Exception {
                getBaseView().onApiMsgSolitaireInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * 接龙群发送
     */
    public void ApiSendSolitaireInfo(String exp, String user_key, String solitaire_key, String room_no, List<BuildUpSequenceModel.UserListBean> mList, String content, List<String> IDs) {
        Map<String, Object> params = new HashMap<>();
        params.put("exp", exp);
        params.put("user_key", user_key);
        params.put("solitaire_key", solitaire_key);
        params.put("room_no", room_no);
        params.put("content_data", mList);
        params.put("content", content);
        params.put("del_ids", IDs);
        // An untyped BaseObserver is used because the view's success callback takes no data.
        addDisposable(mImApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersMessage" + "/sendSolitaireMessage", params)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiSendSolitaireInfo();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    public interface BuildUpSequenceView extends BaseView {
        void onApiMsgSolitaireInfo(BuildUpSequenceModel model);

        void onApiSendSolitaireInfo();
    }
}
