/*
 * Loads two independent sets of data for a live setup screen: the list of live types and the app's
 * base settings. Each call reports to its own LiveTypeView callback, and the two do not depend on
 * each other's order.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.Live.LiveTypeModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;
import com.renrevik.video.qdd_video_c.bean.MallBaseSettings;

import java.util.HashMap;

public class LiveTypePreSenter extends BasePresenter<LiveTypePreSenter.LiveTypeView> {

    private Context mContext;

    public LiveTypePreSenter(LiveTypeView baseView,Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }

    public interface LiveTypeView extends BaseView {
         void onApiLiveTypeDate(LiveTypeModel liveTypeModel);
         void onApiVideoTime(MallBaseSettings mallBaseSettings);
    }

    /**
     * Sends an empty parameter map, so no fields are posted. A failure shows a toast and leaves
     * the view unchanged.
     */
    public void ApiLiveTypeDate(){
        HashMap<String,Object> mMap = new HashMap<>();
        addDisposable(mLiveApiServer.ApiLiveType(RequestBodyUtil.createRequestBody("UsersApi/getLiveType", mMap)), new BaseObserver<LiveTypeModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<LiveTypeModel> mBaseModel) {
                getBaseView().onApiLiveTypeDate(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }

    /**
     * 接口==》获取基础设置
     */
    public void ApiVideoTime() {
        // Uses the general mApiServer instead of the live one, with a raw observer and false as
        // the third argument. The empty onError means a failure produces no toast and no callback,
        // so the view gets onApiVideoTime only on success.
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("BaseCommunal/getBaseSettings", new HashMap<>())), new BaseObserver(mContext, baseView, false) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                // The raw observer leaves content untyped, so its string form is parsed again with
                // a new Gson into MallBaseSettings.
                MallBaseSettings mallBaseSettings = new Gson().fromJson(mBaseModel.content.toString(), MallBaseSettings.class);
                getBaseView().onApiVideoTime(mallBaseSettings);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }
}
