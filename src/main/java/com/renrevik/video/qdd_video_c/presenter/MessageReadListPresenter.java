/*
 * Loads the read receipts of one group message from the IM server: paged lists of readers or
 * non-readers and the two counts. A third request resolves an IM user key to the back-end user id
 * through the main API so a tapped member can be opened. Each success hands the content to the
 * matching view method; every error is dropped and the view gets no callback.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.circle.MessageReadModel;
import com.dallalor.mclibrary.bean.circle.MessageReadSizeModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Who has (type "2") and has not (type "1") read one group message, ten a page, and the two
 * counts.
 */
public class MessageReadListPresenter extends BasePresenter<MessageReadListPresenter.MessageReadListView> {
    private Context mContext;

    public MessageReadListPresenter(MessageReadListView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * isLoad is passed into the observer, so the caller chooses it per page, while the counts
     * request always passes false.
     */
    public void apiMessageReadList(int page, String user_key, String msg_id, String type, boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Ten users a page; the caller moves to the next page by raising page.
        map.put("size", 10);
        map.put("user_key", user_key);
        map.put("msg_id", msg_id);
        // "1" lists the users who have not read the message and "2" those who have.
        map.put("type", type);
        // Sent to the IM API server, as is the count request below.
        addDisposable(mImApiServer.apiMessageReadUserList(RequestBodyUtil.createRequestBody("UsersMessage/messageReadUserList", map)),
                new BaseObserver<MessageReadModel>(mContext, baseView, isLoad) {
                    @Override
                    public void onSuccess(BaseModel<MessageReadModel> mBaseModel) throws Exception {
                        getBaseView().apiMessageReadList(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * One request returns both counts, without paging.
     */
    public void apiMessageReadSize(String user_key, String msg_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("msg_id", msg_id);
        addDisposable(mImApiServer.apiMessageReadUserSize(RequestBodyUtil.createRequestBody("UsersMessage/messageReadUserNum", map)),
                new BaseObserver<MessageReadSizeModel>(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel<MessageReadSizeModel> mBaseModel) throws Exception {
                        getBaseView().apiMessageReadSize(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                    }
                });
    }

    /**
     * im的userkey获取后台user_id
     */
    public void apiIMtoUserId(String user_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        // Uses the main API server, not the IM server, with the same endpoint and parameter as
        // ImChatPreSenter.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getUserIdCustomerKey", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // Only the resolved id reaches the view; failures leave it without a callback.
                getBaseView().apiIMtoUserId(mBaseModel.getImtoUserId());
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Each callback receives response content without checks.
     */
    public interface MessageReadListView extends BaseView {
        void apiMessageReadList(MessageReadModel messageReadModel);

        void apiIMtoUserId(String userId);

        void apiMessageReadSize(MessageReadSizeModel messageReadModel);
    }
}
