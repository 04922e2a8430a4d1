/*
 * Checks a live-room password with the server: apiLiveCheckPwd sends scene_sn and pwd to
 * ClientLive/checkLivePwd and, on success, calls the view's apiLiveCheckPwd with no arguments, so
 * a passed check is signalled only by that callback firing. On error the message is shown as a
 * short toast and no view method is called.
 */
package com.renrevik.video.qdd_video_c.ui.Live.PreSenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class LivePasswordPresenter extends BasePresenter<LivePasswordPresenter.LivePasswordView> {
    /**
     * Kept only to build the BaseObserver for each request.
     */
    private Context mContext;

    public interface LivePasswordView extends BaseView {
        /**
         * 验证直播间密码
         */
        void apiLiveCheckPwd();
    }

    public LivePasswordPresenter(LivePasswordView baseView, Context context) {
        super(baseView);
        mContext = context;
    }


    public void apiLiveCheckPwd(String scene_sn, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene_sn", scene_sn);
        map.put("pwd", pwd);
        addDisposable(mLiveApiServer.apiLiveModel(RequestBodyUtil.createRequestBody("ClientLive/checkLivePwd", map)),
                new BaseObserver(mContext, baseView, false) {
                    @Override
                    public void onSuccess(BaseModel mBaseModel) {
                        getBaseView().apiLiveCheckPwd();
                    }

                    @Override
                    public void onError(BaseModel mMdel, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
