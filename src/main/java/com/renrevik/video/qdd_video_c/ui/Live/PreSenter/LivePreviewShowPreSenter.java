/*
 * Fetches the details of one live-stream preview by its id and hands the result to a callback
 * supplied by the caller, not to the view. The request sends a one-entry map keyed "id" through
 * the inherited live API server. Errors only show a short toast, and the callback is not invoked.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LivePreviewInfoModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class LivePreviewShowPreSenter extends BasePresenter<BaseView> {

    /**
     * Used both to build the observer and to show error toasts.
     */
    Context mContext;

    public LivePreviewShowPreSenter(BaseView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    /**
     * The callback receives mBaseModel.content as it is, and its Void return value is ignored.
     */
    public void getLiveAdvanceDetail(String preview_id, Function1<LivePreviewInfoModel, Void> callback) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("id", preview_id);
        addDisposable(mLiveApiServer.getAdvanceInfo(RequestBodyUtil.createRequestBody("UsersApi/getAdvanceInfo", mMap)), new BaseObserver<LivePreviewInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LivePreviewInfoModel> mBaseModel) {
                LivePreviewInfoModel item = mBaseModel.content;
                callback.invoke(item);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

}
