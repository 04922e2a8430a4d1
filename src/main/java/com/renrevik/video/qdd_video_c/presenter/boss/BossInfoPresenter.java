/*
 * Loads a boss information screen from three independent endpoints: equity info for a scene, the
 * boss's information record and a paged template list. Each method builds its parameters, posts
 * them through RequestBodyUtil and passes the typed content to the matching BossInfoView callback.
 * Equity and information failures show a toast, while template-list failures produce no callback
 * or message.
 */
package com.renrevik.video.qdd_video_c.presenter.boss;

import android.content.Context;

import com.dallalor.mclibrary.basic.BasePresenter;
import com.dallalor.mclibrary.basic.BaseView;
import com.dallalor.mclibrary.bean.BaseModel;
import com.dallalor.mclibrary.bean.MationInfoModel;
import com.dallalor.mclibrary.bean.TemplateBean;
import com.dallalor.mclibrary.bean.circle.CircleEquityInfoBean;
import com.dallalor.mclibrary.network.base.BaseObserver;
import com.dallalor.mclibrary.network.gson.RequestBodyUtil;
import com.dallalor.mclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BossInfoPresenter extends BasePresenter<BossInfoPresenter.BossInfoView> {
    private Context mContext;
    public interface BossInfoView extends BaseView {
        /**
         * scene comes back with the data, so a view that requests several scenes can tell the
         * replies apart.
         */
        void apiCircleEquityInfo(CircleEquityInfoBean equityInfoBean, String scene);
        void apiGetInformation(MationInfoModel infoModel);
        void apiBossTplList(TemplateBean templateBean);
    }
    public BossInfoPresenter(BossInfoView baseView, Context context) {
        super(baseView);
        mContext = context;
    }
    /**
     * mScene is final so the anonymous observer can capture it and hand the same value back in
     * onSuccess.
     */
    public void apiCircleEquityInfo(final String mScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", mScene);
        addDisposable(mApiServer.apiCircleEquityInfo(RequestBodyUtil.createRequestBody("UsersApi/getEquityInfo", map)), new BaseObserver<CircleEquityInfoBean>(mContext, baseView, true) {

            @Override
            public void onSuccess(BaseModel<CircleEquityInfoBean> mBaseModel) throws Exception {
                getBaseView().apiCircleEquityInfo(mBaseModel.content, mScene);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
    public void apiGetInformation(){
        Map<String, Object> map = new HashMap<>();
        // hidden is always sent as "0".
        map.put("hidden","0");
        addDisposable(mApiServer.apiGetInformation(RequestBodyUtil.createRequestBody("BossAuth/getInformation", map)), new BaseObserver<MationInfoModel>(mContext, baseView, true) {
            @Override
            public void onSuccess(BaseModel<MationInfoModel> mBaseModel) throws Exception {
                getBaseView().apiGetInformation(mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
    public void apiBossTplList(int page,String type,boolean isProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("is_empty_tpl", "0");
        // Page size is fixed at 2 and is_empty_tpl at "0", so only page and type change between
        // calls.
        map.put("size", 2);
        // isProgress goes into BaseObserver's third argument, so callers choose it for each page,
        // while the other two methods pass true.
        addDisposable(mApiServer.apiBossTplList(RequestBodyUtil.createRequestBody("UsersBossTpl/getTplList", map)), new BaseObserver<TemplateBean>(mContext, baseView, isProgress) {

            @Override
            public void onSuccess(BaseModel<TemplateBean> mBaseModel) throws Exception {
                getBaseView().apiBossTplList( mBaseModel.content);
            }

            @Override
            public void onError(BaseModel mMdel, String msg) {
            }
        });
    }
}
