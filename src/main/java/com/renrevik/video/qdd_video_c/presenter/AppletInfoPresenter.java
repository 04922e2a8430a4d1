/*
 * Presenter that issues two network requests through the inherited mApiServer and reports their
 * results to an AppletInfoView. Each method builds a parameter map, wraps it with
 * RequestBodyUtil.createRequestBody under a server path, and registers the call with addDisposable
 * and a BaseObserver built from mContext and the view. On success the observer forwards to the
 * matching view callback, and only the check call shows the server message as a toast on error.
 */
package com.renrevik.video.qdd_video_c.presenter;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.AppletInfoModel;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AppletInfoPresenter extends BasePresenter< AppletInfoPresenter.AppletInfoView> {
    private Context mContext;

    public AppletInfoPresenter( AppletInfoPresenter.AppletInfoView baseView, Context mContext) {
        super(baseView);
        this.mContext = mContext;
    }


    public void onApiAppletInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries no parameters, so the path alone selects the data, and on failure
        // nothing reaches the view or a toast.
        addDisposable(mApiServer.apiAppletInfo(RequestBodyUtil.createRequestBody("UsersVideo/getXcxDesc", map)), new BaseObserver<AppletInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<AppletInfoModel> mBaseModel) throws Exception {
                getBaseView().onApiAppletInfo(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    /**
     * Sends the title and content for a server-side check, and the view learns only that it
     * succeeded, since onApiCheckApplet takes no data.
     */
    public void onApiCheckApplet(String xcx_content,String xcx_title){
        Map<String, Object> map = new HashMap<>();
        map.put("xcx_content",xcx_content);
        map.put("xcx_title",xcx_title);
        addDisposable(mApiServer.apiModel(RequestBodyUtil.createRequestBody("UsersVideo/checkVideoXcxContent",map)), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiCheckApplet();
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }


    public interface AppletInfoView extends BaseView {

        void onApiAppletInfo(AppletInfoModel appletInfo);

        void onApiCheckApplet();
    }
}
