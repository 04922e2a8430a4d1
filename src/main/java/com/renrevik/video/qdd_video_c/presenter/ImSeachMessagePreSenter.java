/*
 * Runs one keyword search over a chat room's messages on the IM server and passes the parsed
 * result to the view, or shows the server's message as a toast on failure.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.im.ImSeachMessageModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches the messages of one chat room by keyword.
 */
public class ImSeachMessagePreSenter extends BasePresenter<ImSeachMessagePreSenter.ImSeachMessageView> {
    private Context mContext;

    public ImSeachMessagePreSenter(ImSeachMessageView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public void apiSearchMessage(String user_key, String room_no, String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        map.put("room_no", room_no);
        map.put("keywords", keywords);
        // Always page 1 with 100 items, so at most the first 100 matches are requested and there
        // is no paging.
        map.put("page", 1);
        map.put("size", 100);
        // Goes to the IM API server, unlike the presenters that call mApiServer.
        addDisposable(mImApiServer.apiSearchMessage(RequestBodyUtil.createRequestBody("UsersMessage/searchMessage", map)),
                new BaseObserver<ImSeachMessageModel>(mContext, baseView, true) {
                    @Override
                    public void onSuccess(BaseModel<ImSeachMessageModel> mBaseModel) throws Exception {
                        getBaseView().apiSearchMessage(mBaseModel.content);
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        // On failure the view gets no callback; only the toast is shown.
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    public interface ImSeachMessageView extends BaseView {
        /**
         * Receives the content of a successful search without checks.
         */
        void apiSearchMessage(ImSeachMessageModel items);
    }
}
