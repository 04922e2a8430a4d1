/*
 * Creates an assistant under a boss: onApiCreateBossAssistant posts the boss id and a nickname,
 * then passes the whole BaseModel response to the view, or shows the error message as a toast.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class BossAssistantePreSenter extends BasePresenter<BossAssistantePreSenter.BossAssistantView> {
    private Context mContext;
    public interface BossAssistantView extends BaseView {
        /**
         * Receives the raw BaseModel rather than a typed bean, so the view reads whatever response
         * fields it needs itself.
         */
        void onApiCreateBossAssistant(BaseModel baseModel);
    }
    public BossAssistantePreSenter(BossAssistantView baseView, Context context) {
        super(baseView);
        mContext = context;
    }
    public void onApiCreateBossAssistant(String boss_id,String nickname){
        Map<String, Object> map = new HashMap<>();
        map.put("boss_id", boss_id);
        map.put("nickname", nickname);
        addDisposable(mApiServer.api(RequestBodyUtil.createRequestBody("UsersApi/createBossAssistant", map)), new BaseObserver(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel mBaseModel) throws Exception {
                getBaseView().onApiCreateBossAssistant(mBaseModel);
            }
            @Override
            public void onError(BaseModel mMdel, String msg) {
                // Uses the context-free showShort from the utilcode ToastUtils, unlike presenters
                // here that pass mContext.
                ToastUtils.showShort(msg);
            }
        });
    }

}
