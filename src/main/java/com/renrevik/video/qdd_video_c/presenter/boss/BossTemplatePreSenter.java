/*
 * Requests pages of boss templates for one BossTemplateView and passes each page to its only
 * callback. Every request asks for 10 items with is_empty_tpl set, while page and type come from
 * the caller.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

public class BossTemplatePreSenter extends BasePresenter<BossTemplatePreSenter.BossTemplateView> {
    private Context mContext;


    public BossTemplatePreSenter(BossTemplateView baseView, Context context) {
        super(baseView);
        this.mContext = context;
    }

    public void apiBossTplList(int page, String type, boolean isLoad) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", type);
        // is_empty_tpl is fixed to the string "1", so callers cannot change it.
        params.put("is_empty_tpl", "1");
        params.put("size", 10);

        addDisposable(mApiServer.apiBossTplList(RequestBodyUtil.createRequestBody("UsersBossTpl/getTplList", params)), new BaseObserver<TemplateBean>(mContext, baseView, isLoad) {
            @Override
            public void onSuccess(BaseModel<TemplateBean> mBaseModel) throws Exception {
                getBaseView().apiBossTplList(mBaseModel.content);
            }

            // Failures are dropped: neither a toast nor a view callback follows.
            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }

    public interface BossTemplateView extends BaseView {
        void apiBossTplList(TemplateBean response);
    }

}
