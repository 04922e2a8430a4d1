/*
 * Resolves an IM user key to the back-end user id through the main API and passes that id to the
 * view, so a chat screen can open the user's home page.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat screens' requests: the back-end user id of an IM user key, to open that user's home page.
 */
public class ImChatPreSenter extends BasePresenter<ImChatPreSenter.ImChatView> {
    private Context mContext;

    public ImChatPreSenter(ImChatView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    /**
     * im的userkey获取后台user_id
     */
    public void apiIMtoUserId(String user_key) {
        Map<String, Object> map = new HashMap<>();
        // The IM user key is the only parameter.
        map.put("user_key", user_key);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getUserIdCustomerKey", map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // getImtoUserId reads the user id out of the response body.
                getBaseView().apiIMtoUserId(mBaseModel.getImtoUserId());
            }

            // Failures are dropped, so the view gets no callback and nothing opens.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    public interface ImChatView extends BaseView {
        void apiIMtoUserId(String userId);
    }
}
